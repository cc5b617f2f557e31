package com.obvevio.x5.bean

/**
 * 颜色对象
 * */
data class MotorColor(val title: String)
