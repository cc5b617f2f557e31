package com.obvevio.x5.bean

/**
 * The search text is nullable, so implementers must handle a null value.
 */
interface CommentSearch {
    //      搜索
    fun commentSearchString(string: String?)
}
