/*
 * Holds a ret code and msg alongside three IDCard string fields.
 */
package com.obvevio.x5.bean

data class InvoiceInfo(var ret: Int, var msg: String, var IDCard: String, var IDCardName: String, var IDCardAddress: String)
