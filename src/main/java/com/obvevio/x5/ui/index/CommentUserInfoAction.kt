/*
 * Points a Dispatcher at UserInfoActivity for the comment's author by passing comment.userid as
 * the "id" extra, then applies the default animation.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.bean.Comment
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher

class CommentUserInfoAction(private val comment: Comment) : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(UserInfoActivity::class.java)
        dispatcher.extra("id", comment.userid)
        return dispatcher.defaultAnimate()
    }
}
