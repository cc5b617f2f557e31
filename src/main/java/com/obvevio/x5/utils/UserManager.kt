/*
 * Keeps the signed-in user's session in one process-wide instance. onLogin caches the profile to a
 * file, sets the login state, connects the RongCloud IM client, reports stored coordinates and
 * tags the ad SDK with the user id. onLogout deletes that file, clears the stored IM token,
 * disconnects and logs out of IM and clears the ad SDK id. getInstance creates the instance lazily
 * and, when a cached profile exists, restores the login and reconnects IM. The hasLogin and
 * rongCloudConnect flags are shared state, written both by these calls and by the asynchronous IM
 * callbacks.
 */
package com.obvevio.x5.utils

import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.UserInfo
import com.obvevio.x5.lib.prefs
import com.dralarix.fusionsdk.FusionAdSDK
import io.reactivex.functions.Consumer
import io.rong.imlib.RongIMClient
import kotlin.jvm.JvmStatic

class UserManager {

    /**
     * Set true only by onLogin or by the restore in getInstance, always together with a non-null
     * user; checkIsMyself relies on this before using user!!.
     */
    var hasLogin = false
    @get:JvmName("user")
    var user: UserInfo? = null
    /**
     * Written only by the connect callbacks, which fire asynchronously, so it can still be false
     * right after rongCloudConnect() returns.
     */
    var rongCloudConnect = false
    var smsRecord = mutableMapOf<String, Any>(
        "phone" to "",
        "lastTime" to 0L
    )

    /**
     * user must be assigned before rongCloudConnect and refreshUserLocation run, because both
     * dereference user!!.
     */
    fun onLogin(userInfo: UserInfo) {
        // The "userinfo" name is what getInstance reads back on the next start to restore the
        // session without a new login.
        FileUtils.saveDataAsFile(userInfo, "userinfo")
        hasLogin = true
        user = userInfo
        rongCloudConnect()
        refreshUserLocation()
        FusionAdSDK.setUserId(userInfo.userid)
    }

    fun onLogout() {
        FileUtils.deleteFileOrPath(FileUtils.getCachePath() + "userinfo")
        // Clearing the token means the next rongCloudConnect cannot reuse this user's token and
        // must request one from the server.
        prefs.save("rong_cloud_token", "")
        hasLogin = false
        user = null
        RongIMClient.getInstance().disconnect()
        RongIMClient.getInstance().logout()
        // Reset here directly because disconnect and logout are not routed through the
        // ConnectCallback that normally updates the flag.
        rongCloudConnect = false
        FusionAdSDK.setUserId(null)
    }


    fun hasLogin(): Boolean = hasLogin

    fun getUser(): UserInfo? = user

    /**
     * The id is compared as a string, so 42 matches "42" but not "042"; when not logged in it
     * returns false without touching user.
     */
    fun checkIsMyself(userId: Int): Boolean {
        if (hasLogin) {
            return user!!.userid == userId.toString()
        }
        return false
    }

    /**
     * Exact string comparison against the cached profile's userid; false whenever no one is logged
     * in.
     */
    fun checkIsMyself(userId: String): Boolean {
        if (hasLogin) {
            return user!!.userid == userId
        }
        return false
    }


    /**
     * With a stored token it connects directly; otherwise it asks the server for a token, and
     * every path ends in RongIMClient.connect only when a token is obtained.
     */
    fun rongCloudConnect() {
        val token = prefs.getStringValue("rong_cloud_token", "")
        println("UserManager hasToken=" + token.isNotEmpty())
        // The stored-token path returns early, so no user fields are read and no server request is
        // made.
        if (token.isNotEmpty()) {
            RongIMClient.connect(
                token,
                object : RongIMClient.ConnectCallback() {
                    override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                        println("UserManager RongIMClient.connect onDatabaseOpened $databaseOpenStatus")
                    }

                    override fun onSuccess(s: String?) {
                        println("UserManager rongCloudConnect onSuccess--$s")
                        rongCloudConnect = true
                    }

                    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                        rongCloudConnect = false
                        println("UserManager RongIMClient.connect error $errorCode")
                    }

                })
            return
        }
        // From here the method requires a logged-in user, since each user!! throws when user is
        // null.
        println("UserManager groupid=" + user!!.groupid)
        // Merchant accounts register with their company name and logo; on failure fall back to the user's own
        if (user!!.groupid == 3) {
            Api.getApiService()
                .getMerchantInfo(user!!.userid.toInt())
                .flatMap { merchantResp ->
                    println("getMerchantInfo " + merchantResp.ret)
                    // Only ret 0 proceeds, and only the first company entry is used; the thrown
                    // exception sends the chain to the error consumer below.
                    if (merchantResp.ret == 0) {
                        Api.getApiService()
                            .getRongCloudToken(
                                getRongCloudHeader(),
                                user!!.userid,
                                merchantResp.companyinfo[0].companyname,
                                merchantResp.companyinfo[0].companyface
                            )
                    } else throw IllegalStateException("")
                }
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<Map<String, String>> { stringStringMap ->
                    if (stringStringMap["code"] == "200") {
                        println("UserManager RongIMClient.connect")
                        // Runs only when the parsed response has code "200"; any other code ends
                        // the merchant path silently.
                        RongIMClient.connect(
                            stringStringMap["token"],
                            object : RongIMClient.ConnectCallback() {
                                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                                    println("UserManager RongIMClient.connect onDatabaseOpened $databaseOpenStatus")
                                }

                                override fun onSuccess(s: String?) {
                                    println("UserManager rongCloudConnect onSuccess--$s")
                                    rongCloudConnect = true
                                }

                                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                    rongCloudConnect = false
                                    println("UserManager RongIMClient.connect error $errorCode")
                                }

                            })
                    }
                }) { throwable ->
                    println("getMerchantInfo error!!")
                    // Any failure in the merchant chain, including a non-zero ret or a failed
                    // token request, lands here and retries the token request with the user's own
                    // name and face.
                    throwable.printStackTrace()

                    Api.getApiService()
                        .getRongCloudToken(
                            getRongCloudHeader(),
                            user!!.userid,
                            user!!.username,
                            user!!.userface
                        )
                        .map(ParseJsonFunc())
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer<Map<String, String>> { stringStringMap ->
                            if (stringStringMap["code"] == "200") {
                                RongIMClient.connect(
                                    stringStringMap["token"],
                                    object : RongIMClient.ConnectCallback() {
                                        override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                                            println("UserManager RongIMClient.connect onDatabaseOpened $databaseOpenStatus")
                                        }

                                        override fun onSuccess(s: String?) {
                                            println("UserManager rongCloudConnect onSuccess--$s")
                                            rongCloudConnect = true
                                        }

                                        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                            rongCloudConnect = false
                                            println("UserManager RongIMClient.connect error $errorCode")
                                        }

                                    })
                            } else {
                                // Unlike the other paths, this fallback logs a non-200 response
                                // instead of ignoring it.
                                println("UserManager code != 200")
                            }
                        }) { it.printStackTrace() }
                }
        } else {
            // Non-merchant accounts register with their own username and avatar.
            Api.getApiService().getRongCloudToken(
                getRongCloudHeader(),
                user!!.userid,
                user!!.username,
                user!!.userface
            )
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ stringStringMap ->
                    if (stringStringMap["code"] == "200") {
                        RongIMClient.connect(
                            stringStringMap["token"],
                            object : RongIMClient.ConnectCallback() {
                                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                                    println("UserManager RongIMClient.connect onDatabaseOpened $databaseOpenStatus")
                                }

                                override fun onSuccess(s: String?) {
                                    println("UserManager rongCloudConnect onSuccess--$s")
                                    rongCloudConnect = true
                                }

                                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                                    rongCloudConnect = false
                                    println("UserManager RongIMClient.connect error $errorCode")
                                }

                            })
                    }
                }) { it.printStackTrace() }
        }
    }

    /**
     * Sends the stored coordinates only when both lat and lng are non-empty; the pair is sent
     * longitude first, e.g. lat "31.2" and lng "121.5" become "121.5,31.2". The username is
     * escaped while the password goes as stored, and the result is only logged.
     */
    private fun refreshUserLocation() {
        var lat = prefs.getStringValue("lat", "")
        var lng = prefs.getStringValue("lng", "")
        println("refreshUserLocation $lat $lng")
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            Api.getApiService().request(
                "user", "addzuobiao", mutableMapOf(
                    "method" to "add",
                    "username" to EscapeUtils.escape(user!!.username),
                    "password" to user!!.password,
                    "zuobiao" to "$lng,$lat"
                )
            ).compose(RxUtils.applySchedulers())
                .subscribe(
                    { info -> println("add zuobio result ${info.isSuccessful}") },
                    { it.printStackTrace() })
        }
    }


    companion object {

        private var instance : UserManager? = null

        private fun setInstance(manager: UserManager) {
            this.instance = manager
        }

        /**
         * The first call builds the instance and restores a cached profile if one exists; that
         * restore reconnects IM but does not report location or set the ad SDK user id, as onLogin
         * does.
         */
        @JvmStatic
        fun getInstance(): UserManager? {
            if (instance == null) {
                this.instance = UserManager()
                val userinfo = FileUtils.readBaseDataFromFile("userinfo")
                println("UserManager userinfo : ${userinfo == null} $userinfo")
                if (userinfo != null) {
                    instance?.hasLogin = true
                    // The file content is cast to UserInfo?; an object of another type would throw
                    // here.
                    instance?.user = userinfo as UserInfo?
                    instance?.rongCloudConnect()
                }
            }

            return instance
        }


        /**
         * Non-null accessor; getInstance always assigns instance before returning, so the !!
         * cannot fail after the first call completes.
         */
        @JvmStatic
        fun get(): UserManager {
            return this.getInstance()!!
        }

    }

}
