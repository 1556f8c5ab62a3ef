package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Small replacement for DBFlow's condition type: writes itself as SQL with ? for each value, and
 * adds the values in order.
 */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
