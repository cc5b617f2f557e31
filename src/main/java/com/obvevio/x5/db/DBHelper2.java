/*
 * Keeps one lazily created SQLite helper over motordatabase.db, which holds the pingfen table of
 * vehicle ids with the time each was added. getInstance builds it from App.mContext on first call,
 * and the constructor calls open() right away. onCreate creates the table, addVehicle inserts a
 * row, and hasPingfen counts matching rows through the insert and count methods of CommonDB.
 */
package com.obvevio.x5.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obvevio.x5.lib.App;

public class DBHelper2 extends CommonDB {

    private static final String DATABASE_NAME = "motordatabase.db";
    private static int DATABASE_VERSION = 2;
    private String TAG = "DBHelper";
    public static DBHelper2 sDB;

    public DBHelper2(Context c) {
        super(c, DATABASE_NAME, DATABASE_VERSION);
        open();
    }

    public static synchronized DBHelper2 getInstance() {
        if (sDB == null) {
            sDB = new DBHelper2(App.mContext);
        }
        return sDB;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only logs, so an upgrade leaves the existing schema and rows untouched.
        Log.d(TAG, "onUpgrade: ---");
    }

    private void createTables(SQLiteDatabase db) {
        Log.d(TAG, "createTables: ----------");
        db.execSQL(PingfenTable.newCreateTableString());
    }

    public void addVehicle(int vid) {
        ContentValues cv = new ContentValues();
        cv.put(PingfenTable.VID, vid);
        // Stored as epoch milliseconds although the column is declared date; SQLite keeps the
        // integer value as given.
        cv.put(PingfenTable.ADD_TIME, System.currentTimeMillis());
        insert(PingfenTable.TB_NAME, cv);
    }

    public boolean hasPingfen(int vid){
        int c = count(PingfenTable.TB_NAME,new String[]{PingfenTable.VID},new String[]{String.valueOf(vid)},true);
        // Any number of rows for the vehicle, including duplicates from repeated addVehicle calls,
        // counts as true.
        return  c >0;
    }


}
