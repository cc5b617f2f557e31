/*
 * Extends ListData<Product4>, called with no arguments, adding two URL string fields.
 */
package com.obvevio.x5.bean

data class Hd717Resp(var photourl: String,var fsurl: String):ListData<Product4>()
