package com.obvevio.x5.bean

/**
 * Generated equals compares all three fields, not just id.
 */
data class MotorQuestion(
    val id: Int,         //问答id
    val wtitle: String,  //问答标题
    val adddata: String  //问答时间
)
