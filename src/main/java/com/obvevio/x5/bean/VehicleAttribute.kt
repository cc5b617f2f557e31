/*
 * Every field is nullable and defaulted, so construction needs no arguments.
 */
package com.obvevio.x5.bean

data class VehicleAttribute(
        var id: String? = "",
        var NO: String? = "",
        var color: String? = "",
        var price: String? = "",
        var number: String? = ""
)
