/*
 * Builds the SQL to create and drop the pingfen table, keyed by an autoincrement _id and holding
 * an integer vehicle_id and an add_time column; DBHelper2 creates this table and writes to it.
 */
package com.obvevio.x5.db;

public class PingfenTable {

    public static final String ID = "_id";

    public static final String VID = "vehicle_id";

    public static final String ADD_TIME = "add_time";

    public static String TB_NAME = "pingfen";

    public static String newCreateTableString() {
        return "create table if not exists " + TB_NAME + " ("
                + ID + " integer primary key autoincrement,"
                + VID + " integer,"
                + ADD_TIME + " date"
                + ")";
    }

    public static String newDeleteTableString() {
        return "DROP TABLE IF EXISTS " + TB_NAME;
    }
}
