/*
 * Holds the column names and the create and drop SQL for conversation_user_info, which DBHelper
 * runs at onCreate and, as a drop-then-create pair, at onUpgrade.
 */
package com.obvevio.x5.db

object ConversationUserInfo {

    val ID = "_id"
    val USERID = "user_id"
    val USERNAME = "user_name"
    val USER_PHOTO = "user_photo"
    val ADD_TIME = "add_time"
    val TB_NAME = "conversation_user_info"

    fun newCreateTableString(): String {
        val trails = " varchar,"
        val builder = StringBuilder()
        builder.append("create table if not exists " + TB_NAME + " (")
        builder.append(ID + " integer primary key autoincrement,")
        // The trails suffix gives each middle column its type and comma, so only add_time closes
        // the parenthesis.
        builder.append(USERID + trails)
        builder.append(USERNAME + trails)
        builder.append(USER_PHOTO + trails)
        builder.append(ADD_TIME + " date)")
        return builder.toString()
    }


    fun newDeleteTableString(): String {
        return "DROP TABLE IF EXISTS " + TB_NAME
    }

}
