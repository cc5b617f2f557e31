/*
 * Holds one published item as mutable fields, with data-class equality, copy and toString.
 */
package com.obvevio.x5.bean

/**
 * All properties are var, so hashCode changes if an item is edited while used as a set or map key.
 */
data class Publish(
    var id: Int,
    var infoid: Int,
    var channelid: Int,
    var title: String,
    var adddate: String,
    var photourl: String,
    var classid: Int,
    var spurl: String,
    var hits: Int,
    var dianzan: Int,
    var comment: Int,
    var verific: Int,
    var a1: String,
    var a2: String,
    var a3: String
)
