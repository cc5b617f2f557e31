package com.obvevio.x5.bean

/**
Description: 普通问答
 */
data class Question(
    var userid:Int,
    var username:String,
    var title:String,
    var content:String,
    var hits:Int,
    var adddate:String,
    var isjj:Int,
    var ks_proid:Int,
    var verific:Int,
    var photourl:String
) {
    /** The id, the answer count and the title as the old question lists read them. */
    @JvmField var id: Int = 0
    @JvmField var hdnum: Int = 0
    @JvmField var wtitle: String? = null
}
