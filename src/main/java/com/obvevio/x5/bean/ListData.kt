/*
 * Generic paged-list response; success is decided solely by ret being zero.
 */
package com.obvevio.x5.bean

/**
 * 列表分页 基础模型
 *
 * @param <T> 列表的泛型
 */
open class ListData<T>(var ret: Int = 0, var msg: String = "", var maxperpage: Int = 0, var totalnum: Int = 0, var list: List<T>?) {

    /**
     * Leaves msg empty and fixes maxperpage at 10.
     */
    constructor(ret: Int = 0, totalnum: Int = 0, list: List<T>) : this(ret, "", 10, totalnum, list)

    constructor() : this(0, "", 10, 0, null)

    val isSuccessfull: Boolean
        /**
         * Renamed on the JVM because the default getter name would clash with isSuccessfull().
         */
        @JvmName("isSuccessfullValue") get() = this.ret == 0

    fun isSuccessfull(): Boolean = isSuccessfull
}
