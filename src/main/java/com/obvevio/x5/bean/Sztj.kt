/*
 * Extends ListData of ListBean_sztj with a nullable shouru string and an integer zhichu.
 */
package com.obvevio.x5.bean

data class Sztj( var shouru: String? = null, var zhichu: Int = 0):ListData<ListBean_sztj>()
