/*
 * Every property has a default, so Pinglun() gives empty strings and ret 0.
 */
package com.obvevio.x5.bean

data class Pinglun(var msg:String?="",var ret:Int=0,var content:String?="",var quotecontent:String?="")
