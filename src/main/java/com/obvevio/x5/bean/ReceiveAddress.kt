package com.obvevio.x5.bean

// 收货地址
data class ReceiveAddress(
    var id: Int,
    //联系人
    var contactMan: String,
    // 省
    var province: String,
    //城市
    var city: String,
    //地区
    var diqu: String,
    var address: String,
    //手机号码
    var mobile: String,
    // QQ
    var qq: String,
    //是否默认地址
    var ismoren: Int
) : CommonConfig()
