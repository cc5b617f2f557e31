package com.obvevio.x5.bean

/**
 * 订单详情数据结构
 */
class OrderDetail {
    /**
     * Every field has a default, so an unset field reads as 0, an empty string or null.
     */
    var id: Int = 0     //订单详情id
    /**
     * This is the only nullable field; callers must handle null when no product list is set.
     */
    var list: List<OrderProduct>? = null   //产品列表
    var ret: Int = 0
    var totalnum: Int = 0
    var msg: String = ""
    var orderid: String = ""
    var mobile: String = ""     //电话号码
    var phone: String = ""
    var orderStatus: String = ""    //订单状态
    var fukuanqingkuang: String = "" //付款情况
    var wuliuzhuangtai: String = ""  //物流状态
    var inputtime: String = ""      //下单时间
    var contactman: String = ""     //收货人
    var shouhuodizhi: String = ""   //收货地址
    var zipcode: String = ""        //邮编
    var IDCardName: String = ""     //购车人名字
    var IDCard: String = ""         //身份证号码
    var IDCardAddress: String = ""  //购车人住址
    var Remark: String = ""         //特殊需求
    var yingfujine: String = ""     //应付金额
    var yingfuzongjine: String = ""  //应付总金额
    var yifukuan: String = ""       //已付款
    var buttonStr: String = ""      //按钮
    var wenxintishi: String = ""    //温馨提示
    var fukuanjine: String = ""     //付款金额 (the old order page reads these three)
    var totalprice: String = ""     //总价
    var buttonstr: String = ""      //按钮
}
