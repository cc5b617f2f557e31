/*
 * Defines a single no-argument callback that implementers provide to refresh a comment list.
 */
package com.obvevio.x5.bean

/**
 * 接口：刷新评论列表
 * */
interface CommentRefreshlist {
    fun refreshList()
}
