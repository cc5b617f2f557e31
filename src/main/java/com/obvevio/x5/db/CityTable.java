/*
 * Builds the SQL to create and drop a table named by TB_NAME, with an autoincrement _id and three
 * varchar columns: province, city and quxian.
 */
package com.obvevio.x5.db;

public class CityTable {

    public static final String PROVINCE = "province";

    public static final String CITY = "city";

    public static final String QUXIAN = "quxian";

    public static final String ID = "_id";


    /**
     * Not final, and both builders read it at call time, so a reassignment changes every string
     * built afterwards.
     */
    public static String TB_NAME = "city";

    public static String newCreateTableString() {
        return "create table if not exists " + TB_NAME + " ("
                + ID + " integer primary key autoincrement,"
                + PROVINCE + " varchar,"
                + CITY + " varchar,"
                + QUXIAN + " varchar"
                + ")";
    }

    public static String newDeleteTableString() {
        return "DROP TABLE IF EXISTS " + TB_NAME;
    }
}
