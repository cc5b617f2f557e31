package com.obvevio.x5.bean

/**
 * All fields are mutable vars, so hash-based lookups break after changes.
 */
data class Notice(
    var id: Int,    //通知id
    var title:String,
    var num:  Int,  //通知数量
    var desc: String)//通知描述
