/*
 * Serializable mutable record of contactman, province, city, diqu, mobile, address and qq strings.
 */
package com.obvevio.x5.bean

data class Address(
        var contactman: String,
        var province: String,
        var city: String,
        var diqu: String,
        var mobile: String,
        var address: String,
        var qq: String
) : java.io.Serializable
