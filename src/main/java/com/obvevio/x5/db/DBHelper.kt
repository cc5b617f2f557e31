/*
 * Lazily built singleton SQLite helper that opens the database when constructed, creates three
 * tables and rebuilds them on any version change. Conversation users are read by user_id and
 * written through updateOrInsert with user_id as the key column. Vote and loto counts share
 * VoteCountTable rows whose DATE value is today's yyyyMMdd followed by the user id, so each user
 * starts fresh counts each day. Province, city and quxian lists come from distinct queries on the
 * city table.
 */
package com.obvevio.x5.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import com.obvevio.x5.lib.App

import io.rong.imlib.model.UserInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import sellaza.call.international.phone.wifi.vcallfree.db.VoteCountTable

class DBHelper : CommonDB {
    companion object {
        private const val DATABASE_NAME = "moterdatabase.db"

        /**
         * Raising this runs onUpgrade, which drops and recreates the tables, so stored rows are
         * lost.
         */
        private const val DATABASE_VERSION = 3
        /**
         * Reading instance builds the helper on first access and then returns that same object, so
         * the getter never yields null.
         */
        @JvmStatic
        var instance: DBHelper? = null
            get() {
                if (field == null) {
                    field = DBHelper()
                }
                return field
            }

        fun get(): DBHelper {
            return DBHelper.instance!!
        }
    }

    /**
     * App's context must exist before first use or the !! throws; the database is opened here,
     * once per helper.
     */
    constructor() : super(App.Companion.getContext()!!, DATABASE_NAME, DATABASE_VERSION) {
        open()
    }

    /**
     * Runs when the database has no schema yet; the conversation table string uses create table if
     * not exists.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(ConversationUserInfo.newCreateTableString())
        db?.execSQL(VoteCountTable.newCreateTableString())
        db?.execSQL(CityTable.newCreateTableString())
    }

    /**
     * Ignores oldVersion and newVersion: every upgrade wipes the tables rather than migrating
     * them.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Order matters within each pair: creating first would do nothing for the conversation
        // table, since its create string skips an existing table, and the drop would then leave it
        // missing.
        db?.execSQL(ConversationUserInfo.newDeleteTableString())
        db?.execSQL(ConversationUserInfo.newCreateTableString())
        db?.execSQL(VoteCountTable.newDeleteTableString())
        db?.execSQL(VoteCountTable.newCreateTableString())
        db?.execSQL(CityTable.newDeleteTableString())
        db?.execSQL(CityTable.newCreateTableString())
    }


    /**
     * Only the first matching row is used; a null or empty cursor leaves the result null, and the
     * cursor is closed whenever one was returned.
     */
    fun getConversationUserInfo(id: Int): UserInfo? {
        var conversationUserInfo: UserInfo? = null
        val cursor = queryAndAll(ConversationUserInfo.TB_NAME, ConversationUserInfo.USERID, id)
        if (cursor != null) {
            if (cursor.moveToNext()) {
                conversationUserInfo = UserInfo(
                    cursor.getString(
                        cursor.getColumnIndex(
                            ConversationUserInfo.USERID
                        )
                    ),
                    cursor.getString(
                        cursor.getColumnIndex(
                            ConversationUserInfo.USERNAME
                        )
                    ),
                    Uri.parse(
                        cursor.getString(
                            cursor.getColumnIndex(
                                ConversationUserInfo.USER_PHOTO
                            )
                        )
                    )
                )
            }
            cursor.close()
        }
        return conversationUserInfo
    }

    /**
     * The id is stored as text in user_id, and add_time is left unset here.
     */
    fun addConversationUserInfo(id: Int, username: String, photo: String) {
        println("DBHelper 存入用户：" + id + "," + username+"."+photo)
        val values = ContentValues()
        values.put(ConversationUserInfo.USERID, id.toString())
        values.put(ConversationUserInfo.USERNAME, username)
        values.put(ConversationUserInfo.USER_PHOTO, photo)
        updateOrInsert(ConversationUserInfo.TB_NAME, values, ConversationUserInfo.USERID)
    }

    /**
     * For userid u7 the DATE value is today's eight-digit yyyyMMdd followed by u7, so a new day
     * writes a new row; addVoteCount writes COUNT against the same key.
     */
    fun addLotoCount(count: Int, userid: String) {
        val values = ContentValues()
        // Locale.ENGLISH keeps the digits the same on every device locale, so writes and reads
        // build matching keys.
        val dateformat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = dateformat.format(Date())
        values.put(VoteCountTable.COUNT_LOTO, count)
        values.put(VoteCountTable.DATE, date + userid)
        updateOrInsert(VoteCountTable.TB_NAME, values, VoteCountTable.DATE)
    }

    fun addVoteCount(count: Int, userid: String) {
        val values = ContentValues()
        val dateformat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = dateformat.format(Date())
        values.put(VoteCountTable.COUNT, count)
        values.put(VoteCountTable.DATE, date + userid)
        updateOrInsert(VoteCountTable.TB_NAME, values, VoteCountTable.DATE)
    }

    /**
     * Rebuilds the date-plus-userid key used by addVoteCount; with no row for today the result
     * stays 0.
     */
    fun getVoteCount(userid: String): Int {
        var count = 0
        val dateformat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = dateformat.format(Date()) + userid
        println("getPlayCount date=$date")
        val cursor = queryAndAll(VoteCountTable.TB_NAME, VoteCountTable.DATE, date)
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex(VoteCountTable.COUNT))
            }
            cursor.close()
        }
        return count
    }

    /**
     * Same lookup as getVoteCount but reads COUNT_LOTO from the shared row.
     */
    fun getLotoCount(userid: String): Int {
        var count = 0
        val dateformat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = dateformat.format(Date()) + userid
        println("getLotoCount date=$date")
        val cursor = queryAndAll(VoteCountTable.TB_NAME, VoteCountTable.DATE, date)
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex(VoteCountTable.COUNT_LOTO))
            }
            cursor.close()
        }
        return count
    }

    /**
     * The provinces of the city table, each once, in the order they were stored.
     */
    fun getProvince(): List<String> = distinct(CityTable.PROVINCE, null, null)

    /**
     * The province is passed as a bound argument for the placeholder rather than concatenated into
     * the SQL.
     */
    fun getCities(province: String): List<String> =
        distinct(CityTable.CITY, CityTable.PROVINCE + "=?", arrayOf(province))

    /**
     * The arguments fill the placeholders in order: province first, then city.
     */
    fun getQuxian(province: String, city: String): List<String> =
        distinct(CityTable.QUXIAN, CityTable.PROVINCE + "=? and " + CityTable.CITY + "=?", arrayOf(province, city))

    /**
     * Runs a DISTINCT query on one column of the city table, ordered by CityTable.ID; null
     * selection and args read every row, and use closes the cursor even if reading throws.
     */
    private fun distinct(column: String, selection: String?, args: Array<String>?): List<String> {
        val values = ArrayList<String>()
        readableDatabase.query(true, CityTable.TB_NAME, arrayOf(column), selection, args, null, null, CityTable.ID, null).use { cursor ->
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0))
            }
        }
        return values
    }
}
