package com.raizlabs.android.dbflow.sql.language;

/**
 * Small replacement for DBFlow's SELECT: names the table next.
 */
public class Select {
    private final String head;

    Select(String head) {
        this.head = head;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(head, table);
    }
}
