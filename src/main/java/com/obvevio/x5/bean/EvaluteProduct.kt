/*
 * Data class holding product fields plus a nested list of EvaluteList entries; generated equality
 * also compares that list element by element.
 */
package com.obvevio.x5.bean

data class EvaluteProduct(
    var proid: Int,
    var photourl: String,
    var productname: String,
    var begindate: String,
    var OrderItemId: Int,
    var shangjia: String,

    var pingjialist: List<EvaluteList>

)
