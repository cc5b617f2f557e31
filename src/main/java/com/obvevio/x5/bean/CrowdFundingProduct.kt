/*
 * Product record with string dates that can tell whether its end time has passed.
 */
package com.obvevio.x5.bean

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 产品信息
 */
data class CrowdFundingProduct(var id: Int, var title: String, var photourl: String, var dingjin: String = "", var zongjia: String= "",
                               var begdate: String, var enddate: String, var a1: String, var a2: String, var a3: String) {
    fun hasEnd(): Boolean {
        // parse throws ParseException if enddate does not match this pattern.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val endDate = format.parse(enddate)
        return Date().after(endDate!!)
    }
}
