/*
 * Mutable holder of ret, msg and companyface; nullable strings default empty.
 */
package com.obvevio.x5.bean

data class UPdianpuhead(
        var ret: Int=0,
        var msg: String?="",
        var companyface: String?=""
)
