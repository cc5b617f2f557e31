/*
 * Recursive record: category nests further MallOption values, and every field defaults to null.
 */
package com.obvevio.x5.bean

data class MallOption(var category: List<MallOption>? = null,
                      var options: Array<String>? = null,
                      var param_key: Array<String>? = null) : Node()
