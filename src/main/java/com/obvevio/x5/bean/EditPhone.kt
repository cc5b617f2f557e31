package com.obvevio.x5.bean

//编辑手机号
data class EditPhone(
        var phone_1: String = "",//修改前的手机号
        var phone_2: String = "",//修改为的手机号
        var Verification_1: String = "",//修改前的验证码
        var Verification_2: String = ""//修改后的验证码
)
