/*
 * Each public query opens the database, creates the table if needed, fills it when it has no rows,
 * runs one select ordered by pinyin and closes the database again, so no connection lives between
 * calls. Rows come from a JSON array of provinces, each holding a "city" array.
 */
package com.obvevio.x5.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obvevio.x5.bean.City;
import com.obvevio.x5.utils.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list (table cities: name, province, pinyin, code), filled on first use from
 * assets/province.json and ordered by pinyin, so cities of one section stand together.
 */
public class DBManager {
    private static final String DB_NAME = "cities.db";
    private static final String TABLE = "cities";

    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // The table has no unique key; only the row count check below keeps a second fill from
        // doubling every city.
        db.execSQL("create table if not exists " + TABLE + " (name text, province text, pinyin text, code text)");
        Cursor c = db.rawQuery("select count(*) from " + TABLE, null);
        // count(*) always returns one row; zero rows means a fill is due, so a fill that rolled
        // back is tried again on the next open.
        boolean empty = c.moveToFirst() && c.getInt(0) == 0;
        c.close();
        if (empty) fill(db);
        return db;
    }

    private void fill(SQLiteDatabase db) {
        String text = FileUtils.readStringFromAssetFile(context.getAssets(), "province.json");
        db.beginTransaction();
        try {
            JSONArray provinces = new JSONArray(text.isEmpty() ? "[]" : text);
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                // A missing "city", "name" or "pinyin" throws and aborts the whole fill; "code"
                // may be absent, as optString then gives an empty string.
                JSONArray cities = province.getJSONArray("city");
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    ContentValues values = new ContentValues();
                    values.put("name", city.getString("name"));
                    values.put("province", province.getString("name"));
                    values.put("pinyin", city.getString("pinyin"));
                    values.put("code", city.optString("code"));
                    db.insert(TABLE, null, values);
                }
            }
            // Reached only when every insert ran; after a JSONException endTransaction rolls all
            // rows back, leaving the table empty.
            db.setTransactionSuccessful();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private List<City> query(String where, String[] args) {
        SQLiteDatabase db = open();
        // where must be empty or start with a space, since it is glued straight after the table
        // name.
        Cursor c = db.rawQuery("select name, province, pinyin, code from " + TABLE + where + " order by pinyin", args);
        List<City> result = new ArrayList<>();
        while (c.moveToNext()) {
            result.add(new City(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        c.close();
        // The database is closed after each query, so every call pays for opening it and the count
        // check again.
        db.close();
        return result;
    }

    public List<City> getAllCities() {
        return query("", null);
    }

    /** Cities whose name or pinyin contains the keyword. */
    public List<City> searchCity(String keyword) {
        // The keyword goes in as a bound argument, but any '%' or '_' in it still act as LIKE
        // wildcards.
        String like = "%" + keyword + "%";
        return query(" where name like ? or pinyin like ?", new String[]{like, like});
    }
}
