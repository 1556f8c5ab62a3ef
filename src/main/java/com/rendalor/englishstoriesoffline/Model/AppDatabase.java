package com.rendalor.englishstoriesoffline.Model;

public class AppDatabase {

    /**
     * Database version; raising it makes existing installs run upgrade handling.
     */
    public static final String NAME = "stsbnnn";
    public static final int VERSION = 2;
}
