package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Small replacement for DBFlow's typed column: builds conditions on it.
 */
public class Property<T> implements IProperty {
    private final String name;

    /**
     * This stub ignores the table class, while DBFlow's Property keeps it with the column name.
     */
    public Property(Class<?> table, String name) {
        this.name = name;
    }

    /**
     * The condition column = value; the value is bound as a parameter.
     */
    public Operator<T> eq(T value) {
        return new Operator<>(name, value);
    }
}
