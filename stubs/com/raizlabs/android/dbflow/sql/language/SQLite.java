package com.raizlabs.android.dbflow.sql.language;

/**
 * Small replacement for DBFlow's query entry point.
 */
public class SQLite {
    /**
     * Takes no columns and always selects every column, unlike DBFlow's select(IProperty...).
     */
    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE", table);
    }
}
