/*
 * Supplies RongCloud UserInfo for user or merchant ids through a callback. It looks first in an
 * in-memory SparseArray, then in the DBHelper conversation table, then on the server. Network
 * results go into both caches before the callback runs, so later calls for the same id are
 * answered from memory. The instance from get() is shared, so its userList serves every caller of
 * get().
 */
package com.obvevio.x5.utils

import android.net.Uri
import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Userinfo2
import com.obvevio.x5.db.DBHelper
import io.rong.imlib.model.UserInfo
import org.json.JSONObject

/**
 * 融云 KT 用户信息提供者
 */
class RongCloudUserInfoManager {
    companion object {
        private var instance: RongCloudUserInfoManager? = null

        private fun setInstance(value: RongCloudUserInfoManager) {
            instance = value
        }

        private fun getInstance(): RongCloudUserInfoManager {
            if (instance == null) {
                instance = RongCloudUserInfoManager()
            }
            return instance!!
        }

        fun get(): RongCloudUserInfoManager {
            return getInstance()
        }
    }

    /**
     * 用户信息列表
     */
    fun getUserList(): SparseArray<UserInfo> {
        return userList
    }

    private val userList = SparseArray<UserInfo>()

    fun getUserInfo(id: Int, isMerchant: Boolean = false, callback: (UserInfo) -> Unit) {
        println("getUserInfo $id $isMerchant")
        val userInfo = userList[id]
        if (userInfo != null) {
            callback.invoke(userInfo)
        } else {
            // A database hit is copied into memory so the next call for this id skips the query.
            val value = DBHelper.get().getConversationUserInfo(id)
            if (value != null) {
                userList.put(id, value)
                callback.invoke(value)
            } else {
                if (isMerchant) {
                    Api.apiService.getMerchantInfo(id)
                            .compose(RxUtils.applySchedulers())
                            .subscribe({
                                // When ret is not 0, the callback is not called. Otherwise the
                                // first companyinfo entry supplies the name and avatar.
                                if (it.ret == 0) {
                                    val merchant = it.companyinfo[0]
                                    val userInfo = UserInfo(id.toString(), merchant.companyname, Uri.parse(merchant.companyface))
                                    getUserList().put(id, userInfo)
                                    DBHelper.get().addConversationUserInfo(id, merchant.companyname, merchant.companyface)
                                    callback.invoke(userInfo)
                                }
                            }, {
                                it.printStackTrace()
                                // A failed merchant request retries the same id as an ordinary
                                // user with the same callback.
                                getUserInfo(id, false, callback)
                            })
                } else {
                    val params = mutableMapOf("method" to "userinfo", "userid" to id)
                    Api.apiService.request("space", "userinfo", params)
                            .map {
                                // Throwing here sends a non-2xx response to the error handler
                                // below. That handler only prints the error, so the callback is
                                // not invoked.
                                if (!it.isSuccessful) {
                                    throw IllegalStateException("获取用户信息失败,${it.code()}")
                                }
                                val json = JSONObject(it.body()!!.string())
                                val list: List<Userinfo2> = Gson().fromJson(json.getString("userinfo"), object : TypeToken<List<Userinfo2>>() {}.type)
                                // Only the first entry of the userinfo array is used.
                                list[0]
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe({
                                val userInfo = UserInfo(id.toString(), it.username, Uri.parse(it.userface))
                                getUserList().put(id, userInfo)
                                DBHelper.get().addConversationUserInfo(id, it.username, it.userface)
                                callback.invoke(userInfo)
                            }, {
                                it.printStackTrace()
                            })
                }
            }
        }
    }
}
