/*
 * Immutable holder of one non-null String; equality compares that value.
 */
package com.obvevio.x5.bean

data class TProduct(
    val KS_shiyongrenshu:String
)
