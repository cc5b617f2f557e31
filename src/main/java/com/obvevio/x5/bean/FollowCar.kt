/*
 * Data class holding an integer id and three required non-null string fields.
 */
package com.obvevio.x5.bean

data class FollowCar(
    var id: Int,
    var title: String,
    var photourl: String,
    var jiage: String
)
