/*
 * Generic wrapper holding a ret code, optional msg and nullable info list.
 */
package com.obvevio.x5.bean

data class InfoData<T>(var ret: Int, var msg: String = "", var info: List<T>?)
