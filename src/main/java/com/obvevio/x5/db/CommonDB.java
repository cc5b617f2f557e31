package com.obvevio.x5.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the app's SQLite helpers: open() keeps one writable database, and the helpers below
 * read and write rows by column values. Every value is passed as a parameter of the SQL.
 */
public abstract class CommonDB extends SQLiteOpenHelper {

    protected SQLiteDatabase db;

    public CommonDB(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * Opens (creating or upgrading as needed) the database the other methods use.
     */
    public void open() {
        db = getWritableDatabase();
    }

    /**
     * Every row of table whose column equals value, all columns, in insert order. The caller
     * reads and closes the cursor.
     */
    public Cursor queryAndAll(String table, String column, Object value) {
        return db.query(table, null, column + "=?", new String[]{String.valueOf(value)}, null, null, null);
    }

    /**
     * Updates the rows whose keyColumn equals the value in values, or inserts values as a new row
     * when there is none.
     */
    public void updateOrInsert(String table, ContentValues values, String keyColumn) {
        String[] key = {values.getAsString(keyColumn)};
        if (db.update(table, values, keyColumn + "=?", key) == 0) {
            db.insert(table, null, values);
        }
    }

    /**
     * Inserts values as a new row; returns its row id, or -1 on failure.
     */
    public long insert(String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    /**
     * Counts the rows of table where columns[i] equals values[i]: all of the pairs when matchAll,
     * any of them otherwise.
     */
    public int count(String table, String[] columns, String[] values, boolean matchAll) {
        StringBuilder where = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                where.append(matchAll ? " and " : " or ");
            }
            where.append(columns[i]).append("=?");
        }
        Cursor cursor = db.query(table, new String[]{"count(*)"}, where.toString(), values, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
