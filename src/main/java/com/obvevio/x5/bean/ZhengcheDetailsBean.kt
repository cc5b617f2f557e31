package com.obvevio.x5.bean

class ZhengcheDetailsBean {
    /**
     * id : 59
     * aitemno : P100001-0101
     * attr : 基本版
     * aprice : 2505
     * aamount : 200
     * attrimg :
     */

    var id: String = ""
    var aitemno: String = ""
    var attr: String = ""
    /**
     * Price and amount are kept as strings, so parse them before doing arithmetic.
     */
    var aprice: String = ""
    var aamount: String = ""
    var attrimg: String = ""
}
