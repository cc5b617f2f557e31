/*
 * Plain holder of seven mutable fields, compared and printed by value as a data class.
 */
package com.obvevio.x5.bean

data class Violation(
    var wzsj: String,
    var wzdd: String,
    var wzxw: String,
    var wzfk: String,
    var wzjf: String,
    var csmc: String,
    var clbj: Int
)
