/*
 * Declares one operation that receives the entered search text as a String.
 */
package com.obvevio.x5.bean

interface CommentSearch {
    //      搜索
    fun commentSearchString(string: String)
}
