/*
 * Holds user fields, with equality and hashing both keyed solely on userid.
 */
package com.obvevio.x5.bean

data class User(
        val userid: Int,
        val userface: String,
        var username: String,
        var realname: String,
        var groupid: Int,
        var juli: String,
        var zuobiao: String
) {
        // Two users are equal when their ids match
        override fun equals(other: Any?): Boolean {
                // Other fields, mutable ones included, are ignored, so edited copies still match.
                return other != null && other is User && other.userid == userid
        }

        override fun hashCode(): Int {
                return userid.hashCode()
        }
}
