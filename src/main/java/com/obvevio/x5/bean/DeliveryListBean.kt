/*
 * Mutable holder for one typename string, empty by default.
 */
package com.obvevio.x5.bean

class DeliveryListBean {
    var  typename:String=""
}
