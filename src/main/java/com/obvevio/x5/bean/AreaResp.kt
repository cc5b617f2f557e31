/*
 * Pairs an integer ret code with the list of provinces it returns.
 */
package com.obvevio.x5.bean

data class AreaResp(
        val ret: Int,
        val provincelist: List<Province>
)
