/*
 * Data class with five required non-null string fields; generated equality and hashing compare all
 * five.
 */
package com.obvevio.x5.bean

data class EvaluteList(
    var id: String,
    var score: String,
    var content: String,
    var adddate: String,

    var imglist: String
)
