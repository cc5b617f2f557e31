/*
 * Immutable data holder whose thirteen fields are all required and non-null, with equals, hashCode
 * and copy generated from them.
 */
package com.obvevio.x5.bean

data class MotorReference(
    val id: Int,
    val TFTcont: String,
    val FFTcont: String,
    val XZcont: String,
    val Content: String,
    val support: String,
    val Score: Int,
    val Adddata: String,
    val realname: String,
    val userFace: String,
    val photourl: String,
    val userid: Int,
    val userName: String)
