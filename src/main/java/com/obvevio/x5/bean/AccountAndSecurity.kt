/*
 * Mutable data holder for an account's ret code, username, Mobile and openID.
 */
package com.obvevio.x5.bean

data class AccountAndSecurity(var ret: Int,
                              var username: String,
                              var Mobile: String,
                              var openID: Int)
