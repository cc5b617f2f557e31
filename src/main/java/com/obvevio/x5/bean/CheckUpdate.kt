/*
 * Update-check result holding ret, msg, version and appurl, all mutable and non-null.
 */
package com.obvevio.x5.bean

data class CheckUpdate(
    var ret: Int,
    var msg: String,
    /**
     * 版本号
     */
    var version: String,
    var appurl: String
)
