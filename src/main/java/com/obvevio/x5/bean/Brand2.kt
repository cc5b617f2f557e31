/*
 * Holds one brand record: ppid, ppname, ppzm, ppimg, adddate and isrenzheng.
 */
package com.obvevio.x5.bean

data class Brand2(
    var id: Int,
    var ppid: Int,
    var ppname: String,
    var ppzm: String,
    var ppimg: String,
    var adddate: String,
    var isrenzheng:Int
)
