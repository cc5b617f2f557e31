/*
 * Holds a nullable color string and a selection flag defaulting to false.
 */
package com.obvevio.x5.bean

data class ColorList(var color: String?, var select: Boolean = false)
