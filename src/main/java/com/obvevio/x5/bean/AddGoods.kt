/*
 * Declares a single argument-free operation; implementers supply all needed context.
 */
package com.obvevio.x5.bean

interface AddGoods {
    fun addGoods()
}
