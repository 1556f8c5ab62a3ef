package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Small replacement for DBFlow's column type: a column of a table.
 */
public interface IProperty {
}
