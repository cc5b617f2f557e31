/*
 * Mutable data holder pairing an integer and a message with a list of UserInfo entries.
 */
package com.obvevio.x5.bean

data class MyFragment(
    var ret : Int,
    var msg :String,
    var userinfo : List<UserInfo>)
