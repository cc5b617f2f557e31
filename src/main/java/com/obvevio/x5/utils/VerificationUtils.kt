package com.obvevio.x5.utils

object VerificationUtils {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** A mainland China mobile number: 11 digits starting 13 to 19. */
    fun isMobileNumber(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)
}
