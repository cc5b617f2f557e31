package com.obvevio.x5.bean

/**
 * 首页类型信息
 * */

data class Motor3(val ppname: String,
                  val proname: String,
                  val KS_fupinpai: String,
                  val PhotoUrl: String)
