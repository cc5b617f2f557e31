/*
 * Carries a result code, message text and a verification code string.
 */
package com.obvevio.x5.bean

data class GetVerificationCode(var ret: Int,
                               var msg: String,
                               var verificCode:String)
