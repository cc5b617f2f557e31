/*
 * Generic wrapper holding a ret code, msg text and a nullable info list of T.
 */
package com.obvevio.x5.bean

class EditGoods<T>{
    var info: List<T>?=null
    var ret  = 0
    var msg=""
}
