/*
 * Groups eleven values. Only Address accepts null, so every other String property needs a value.
 */
package com.obvevio.x5.bean

data class PersonalInfo(
    var ret:Int,
    var realname:String,
    var sex:String,
    var sign:String,
    var Province:String,
    var City:String,
    var quxian:String,
    var Address:String?,
    var RegDate:String,
    var UserFace:String,
    var groupid:Int
)
