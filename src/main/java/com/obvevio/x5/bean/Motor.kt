package com.obvevio.x5.bean

/**
 * 车型, as the new-motor and ranking lists show it. photourl and photoUrl are two fields of the
 * server's answer; the ks_ and KS_ prefixes are kept as the server spells them.
 */
data class Motor(
    val id: Int = 0,
    val title: String = "",
    val title2: String = "",
    val photourl: String = "",
    val photoUrl: String = "",
    val KS_pingjunjia: Int = 0,
    val KS_fupinpai: String = "",
    val ks_ppname: String = "",
    val ks_sssh: String = ""
)
