/*
 * Declares one operation that receives the FollowUser to act on.
 */
package com.obvevio.x5.bean

interface AddFollow {
    fun addFollow(user: FollowUser)
}
