/*
 * Static get and set wrappers around SharedPreferences, one pair per value type. Calls without a
 * name use the private file named by PrefName; the overloads that take a name read or write that
 * file instead. Each call fetches the preferences anew, and every setter saves with commit, which
 * writes to disk synchronously on the calling thread.
 */
package com.obvevio.x5.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/** SharedPreference存储工具类 */
public class PrefUtils

{

        /**
         * The default file name shared by all overloads without a name argument; changing it makes
         * values written under the old name unreachable through them.
         */
        public static final String PrefName = "article";

        public static boolean getPrefBoolean(Context context, String key,

                boolean defValue) {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                // defValue is returned only when the key is absent; a key stored with another type
                // makes the getter throw ClassCastException.
                return pref.getBoolean(key, defValue);

        }

        public static void setPrefBoolean(Context context, String key, boolean value)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putBoolean(key, value);

                // commit blocks until the write is done and returns whether it succeeded; that
                // result is dropped here.
                editor.commit();

        }

        /**
         * Reads from the named file rather than PrefName, so it sees only values written by the
         * setPrefLong overload given the same name.
         */
        public static long getPrefLong(Context context, String name, String key,

                long defValue) {

                SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);

                return pref.getLong(key, defValue);

        }

        public static long getPrefLong(Context context, String key,

                long defValue) {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                return pref.getLong(key, defValue);

        }

        public static void setPrefLong(Context context, String key, long value)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putLong(key, value);

                editor.commit();

        }

        /**
         * Writes into the named file; getPrefLong without a name will not see this value.
         */
        public static void setPrefLong(Context context, String name, String key, long value)

        {

                SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putLong(key, value);

                editor.commit();

        }


        public static void setPrefInt(Context context, String key, int value)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putInt(key, value);

                editor.commit();

        }

        public static int getPrefInt(Context context, String key, int defValue)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                return pref.getInt(key, defValue);

        }

        public static String getPrefString(Context context, String key,

                String defValue) {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                // getString also returns defValue, possibly null, when the key is absent.
                return pref.getString(key, defValue);

        }

        public static String getPrefString(Context context, String name, String key,

                String defValue) {

                SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);

                return pref.getString(key, defValue);

        }

        public static void setPrefString(Context context, String key, String value)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                // A null value removes the key, so later reads return the default.
                editor.putString(key, value);

                editor.commit();

        }

        /**
         * The named-file counterpart of the setter above; pair it with the getPrefString overload
         * given the same name.
         */
        public static void setPrefString(Context context, String name, String key, String value)

        {

                SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putString(key, value);

                editor.commit();

        }

        public static float getPrefFloat(Context context, String key,

                float defValue) {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                // Reading a key that setPrefLong or setPrefInt wrote fails here, because the
                // stored type must be float.
                return pref.getFloat(key, defValue);

        }

        public static void setPrefFloat(Context context, String key, float value)

        {

                SharedPreferences pref = context.getSharedPreferences(PrefName, Context.MODE_PRIVATE);

                Editor editor = pref.edit();

                editor.putFloat(key, value);

                editor.commit();

        }

}
