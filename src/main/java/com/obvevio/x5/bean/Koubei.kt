/*
 * Immutable value type carrying twenty fields for one content record, mixing integer ids and
 * scores with string-typed values.
 */
package com.obvevio.x5.bean

data class Koubei(val id: Int, val username: String, val content: String, val pkphotourl: String, val adddate: String, val support: String, val role: Int, val productid: Int, val productname: String, val photourl: String, val userid: Int, val realname: String, val userface: String, val chenghao: String, val tftcont: String, val fftcont: String, val xzcont: String, val score: Int, val motor_score: String, val jiage: String)
