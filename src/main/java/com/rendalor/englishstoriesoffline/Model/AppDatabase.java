/*
 * Holds the database's name and schema version as shared constants.
 */
package com.rendalor.englishstoriesoffline.Model;

public class AppDatabase {

    public static final String NAME = "stsbnnn";
    public static final int VERSION = 2;
}
