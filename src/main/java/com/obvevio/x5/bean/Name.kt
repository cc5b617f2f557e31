/*
 * Data holder for one mutable string whose empty default allows a no-argument constructor.
 */
package com.obvevio.x5.bean

data class Name(var lang: String = "") {
}
