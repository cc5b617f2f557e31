package com.obvevio.x5.bean

/**
 * 商家信息: ret from BaseData, and the merchant as the first entry of companyinfo.
 */
class MerchantResp(val companyinfo: List<Merchant>) : BaseData()
