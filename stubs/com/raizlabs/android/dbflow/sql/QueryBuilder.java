package com.raizlabs.android.dbflow.sql;

/**
 * Small replacement for DBFlow's query helper: SQL name quoting.
 */
public class QueryBuilder {
    /**
     * Wraps a name in backticks unless it already is.
     */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return "`" + name + "`";
        }
        return name;
    }
}
