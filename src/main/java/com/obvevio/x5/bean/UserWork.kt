/*
 * Immutable record of one work; as a data class, equality compares every field.
 */
package com.obvevio.x5.bean

data class UserWork(
        val id: Int,
        val photourl: String,
        val spurl: String,
        val channelid: Int,
        val dianzan: String,
        val adddate: String,
        val hits: String,
        val zpxh: String,
        val tid: String,
        val type: Int
)
