/*
 * Keeps two shopping-cart item counts in one lazily created shared instance: one for the regular
 * cart and one for the cart picked by the iszc flag, each with its own listener list. Callers set
 * a count outright, shift it by a delta, or let getShopcartNum fetch it from the server. Every
 * path ends in the private dispatcher, which sends the new value only to the listeners of the cart
 * that changed.
 */
package com.obvevio.x5.utils

import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseShopcarJson
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Shopcar

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShopcartNumManager {

    companion object {
        /**
         * Created on first read by the custom getter, so get() never sees null here.
         */
        private var instance: ShopcartNumManager? = null
            get() {
                if (field == null) {
                    field = ShopcartNumManager()
                }
                return field
            }

        fun get(): ShopcartNumManager {
            return instance!!
        }
    }

    var num = 0
    var numzc = 0

    interface OnShopcartNumChangeListener {
        fun onShopcartNumChange(num: Int)
    }

    val list = mutableListOf<OnShopcartNumChangeListener>()
    val zclist = mutableListOf<OnShopcartNumChangeListener>()

    fun notifyShopcartNumChange(num: Int, iszc: Boolean) {
        if (iszc)
            this.numzc = num
        else
            this.num = num
        notifyShopcartNumChange(iszc)
    }

    /**
     * Adds a signed delta rather than replacing the count: with num at 3, a call with 2 and false
     * leaves 5 and sends 5 to the regular listeners.
     */
    fun notifyShopcartNumChangeBy(num: Int, iszc: Boolean) {
        println("notifyShopcartNumChangeBy num=$num,list.size=${list.size}")
        if (iszc)
            this@ShopcartNumManager.numzc += num
        else
            this@ShopcartNumManager.num += num
        notifyShopcartNumChange(iszc)
    }

    private fun notifyShopcartNumChange(iszc: Boolean) {
        if (iszc) {
            zclist.forEach {
                it.onShopcartNumChange(numzc)
            }
            return
        }

        list.forEach {
            it.onShopcartNumChange(num)
        }
    }

    fun getShopcartNum(iszc: Boolean): Disposable? {
        if (UserManager.get().hasLogin)
            return Api.getApiService().request(
                "user",
                if (iszc) "zcshoppingcart" else "shoppingcart",
                mutableMapOf(
                    Pair("username", EscapeUtils.escape(UserManager.get().user!!.username)),
                    Pair("password", UserManager.get().user!!.password)
                )
            ).map(ParseShopcarJson()).compose(RxUtils.applySchedulers()).subscribe(Consumer<ListData<Shopcar>> {
                // A failed reply or a missing list leaves the count unchanged and notifies no
                // listener.
                if (it.isSuccessfull && it.list != null) {
                    if (iszc) {
                        // The iszc count is taken straight from the reply's totalnum instead of
                        // being summed from the items.
                        if (numzc != it.totalnum)
                            numzc = it.totalnum
                    } else {
                        // the count is the cart's total, not added to an earlier one
                        num = 0
                        // Sums each item's num, so items holding 2 and 3 give a count of 5.
                        it?.list?.forEach {
                            this@ShopcartNumManager.num += it.num
                        }
                    }
                    notifyShopcartNumChange(iszc)
                }
            }, Consumer<Throwable> {
                it.printStackTrace()
            })

        return null
    }
}
