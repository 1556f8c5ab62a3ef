package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/**
 * Small replacement for DBFlow's single condition: column = ?, with its value bound.
 */
public class Operator<T> implements SQLOperator {
    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // Writes column=? and binds the value; DBFlow itself writes the value into the SQL text
        // and supports operators besides equality.
        query.append(QueryBuilder.quoteIfNeeded(column)).append("=?");
        args.add(value);
    }
}
