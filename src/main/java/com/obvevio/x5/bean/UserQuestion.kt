package com.obvevio.x5.bean

/**
 * 他的问答，
 */
data class UserQuestion(var id : Int,
                        var title : String,
                        var adddate :String,
                        var hits: String)
