/*
 * Response carrying two string fields plus a ListData list of Wenda items.
 */
package com.obvevio.x5.bean

data class WendaResp(
        var cxs: String,
        var jdl: String
) : ListData<Wenda>()
