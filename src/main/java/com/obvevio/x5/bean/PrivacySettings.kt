package com.obvevio.x5.bean

/**
 * 用于更新字段隐私状态
 */
data class PrivacySettings  (
        var ret: Int,
        var msg: String,
        var isyoushow: Int,
        var ismoshow: Int
        )
