package com.obvevio.x5.bean

/**
 * 支付相关信息
 */
data class AlipayResp(
		var discount: Int = 0,//折扣价格
		var notify_url: String,//服务器异步通知页面路径
		var out_trade_no: String,//商户网站唯一订单号
		var payment_type: Int = 0,//支付类型
		var partner: String,// 合作商户ID
		var price: String,//商品单价
		var quantity: Int = 0,//商品数量
		var seller_email: String,//签约支付宝账号或商家支付宝帐号
		var service: String,//接口名称
		var subject: String,//商品名称
		var sign: String,//签名
		var sign_type: String,//签名类型
		var return_url: String//页面跳转同步通知页面路径
): BaseData()
