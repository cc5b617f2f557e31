/*
 * Tracks one bike ride through the LBS trace client and keeps its state across service restarts.
 * When the service is created, it restores the ride status, elapsed seconds, start time and top
 * speed from prefs, and resumes tracing if a ride was in progress. Starting a trace shows an
 * ongoing notification, builds the listeners and starts the trace. Its callback then starts
 * gathering, which in turn starts a one-second poll for distance and the latest point. Results go
 * to the Callback set through RidingBinder, and the binder also drives pause, resume and stop.
 */
package com.obvevio.x5.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.baidu.mapapi.model.LatLng
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.analysis.DrivingBehaviorRequest
import com.baidu.trace.api.analysis.DrivingBehaviorResponse
import com.baidu.trace.api.analysis.OnAnalysisListener
import com.baidu.trace.api.analysis.StayPointResponse
import com.baidu.trace.api.entity.OnEntityListener
import com.baidu.trace.api.entity.SearchResponse
import com.baidu.trace.api.track.DistanceRequest
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.HistoryTrackRequest
import com.baidu.trace.api.track.HistoryTrackResponse
import com.baidu.trace.api.track.LatestPointRequest
import com.baidu.trace.api.track.LatestPointResponse
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.api.track.SupplementMode
import com.baidu.trace.model.OnTraceListener
import com.baidu.trace.model.ProcessOption
import com.baidu.trace.model.PushMessage
import com.baidu.trace.model.TraceLocation
import com.baidu.trace.model.TransportMode
import com.obvevio.x5.R
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.release.RidingActivity
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class RidingService : Service(), OnTraceListener {

    /**
     * Both trace objects are assigned by startTrace or by RidingBinder.getTraceClient, so any
     * binder call that uses them before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTrace: Trace
    lateinit var mTraceClient: LBSTraceClient
    lateinit var mTrackListener: OnTrackListener
    lateinit var mEntityListener: OnEntityListener
    lateinit var mAnalysisListener: OnAnalysisListener

    /**
     * Passed as the service id in the Trace and in every distance and latest-point request.
     */
    private val serviceId =  216933L//单车服务id
    /**
     * Taken from the logged-in user's id, so getEntityName throws until startTrace or
     * getTraceClient has set it.
     */
    private lateinit var entityName: String // entity标识

    // 历史轨迹查询请求
    private var historyTrackRequest: HistoryTrackRequest? = null

    // 查询驾驶行为
    private var drivingBehaviorRequest: DrivingBehaviorRequest? = null

    /**
     * Holds the one-second polling subscription; it is disposed when gathering or the trace stops.
     */
    var queryDisposable: Disposable? = null

    var notification: Notification? = null

    //骑行状态，-1未骑行，0暂停，1骑行中
    private var riding = -1

    // 轨迹点集合
    val points:MutableList<LatLng> = ArrayList()

    /**
     * Null until a client binds and calls setCallback; without it, distance and elapsed time are
     * still saved to prefs but nobody is told.
     */
    var callback:Callback? =  null;

    //最高速度
    private var highSpeed = 0.0

    //计时
    private var count = 0

    /**
     * Each bind gets a new binder, but every binder reads and changes this one service's fields.
     */
    override fun onBind(intent: Intent?): IBinder {
        return RidingBinder()
    }

    override fun onCreate() {
        super.onCreate()

        riding = prefs.getIntValue("riding",-1)

        // A saved count of -1 means no ride was in progress, and it blocks the resume below.
        val ridingCount = prefs.getIntValue("riding_count",-1)

        // Stored in seconds, matching the value onStartTraceCallback writes.
        startTime = prefs.getLongValue("riding_start_time",0L)

        highSpeed = prefs.getFloatValue("riding_high_speed",0f).toDouble()

        println("RidingService riding=$riding,ridingCount=$ridingCount,startTime=$startTime")

        // Resumes only when both a status and a count were saved; a logged-out user gets every
        // ride key cleared so the next ride starts from zero.
        if(riding!=-1&&ridingCount!=-1){
            // Restoring count first makes the timer continue from the saved seconds instead of
            // restarting at zero.
            if (UserManager.get().hasLogin) { count = ridingCount; startTrace() } else {
                prefs.save("riding_count",0)
                prefs.save("riding_high_speed",0f)
                prefs.save("riding_distance","")
                prefs.save("riding_start_time",0L)
                prefs.save("riding",-1)
                riding = -1
            }
        }
    }

    /**
     * Listeners must exist before gathering starts, because the poll passes mTrackListener to each
     * query; the non-null assertion throws if no user is logged in.
     */
    fun startTrace(){
        println("RidingService startTrace $riding")
        showNotification()
        initListener()
        entityName = UserManager.get().user!!.userid
        mTrace = Trace(serviceId, entityName, false)
        mTraceClient = LBSTraceClient(applicationContext)
        // Sets the SDK's gather and pack intervals in seconds; getTraceClient uses 3 and 15
        // instead.
        mTraceClient.setInterval(5, 10)
        mTraceClient.startTrace(mTrace, this)
    }

    //开启服务回调
    override fun onBindServiceCallback(status: Int, message: String) {
        println("RidingService,onBindServiceCallback-- $status,$message")
    }

    override fun onInitBOSCallback(status: Int, message: String) {
        println("RidingService,onInitBOSCallback-- $status,$message")
    }

    override fun onStartTraceCallback(status: Int, message: String) {
        println("RidingService,onStartTraceCallback-- $status,$message,riding=$riding")
        if (status == 0) {
            // Start time is kept in seconds because the distance query's time range uses seconds.
            // A successful trace start sets it for a new ride and keeps the value restored in onCreate.
            if (riding == -1 || startTime == 0L) {
                startTime = System.currentTimeMillis()/1000
                prefs.save("riding_start_time",startTime)
            }
            // A restored paused ride (riding 0) gets its trace restarted, but gathering waits for
            // resumeTrace.
            if(riding!=0)
                mTraceClient.startGather(this)
        } else
            toast(this, "$status,$message")
    }

    /**
     * Clears the status and start time in memory and prefs; riding_count and distance are reset
     * separately in RidingBinder.stopTrace.
     */
    override fun onStopTraceCallback(status: Int, message: String) {
        println("RidingService,onStopTraceCallback-- $status,$message")
        riding = -1
        startTime = 0
        prefs.save("riding_start_time",0L)
        prefs.save("riding",-1)
        queryDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    private var startTime: Long = 0

    //开始/恢复采集回调
    override fun onStartGatherCallback(status: Int, message: String) {
        println("RidingService,onStartGatherCallback-- $status,$message")
        // On failure, riding keeps its old value and no polling starts.
        if (status != 0) return
        riding = 1
        prefs.save("riding",1)

        // Ticks run 0, 1, 2, and so on, so tick 0 sends both queries, tick 4 only distance, tick 3
        // only latest point and tick 6 both: distance every 2 s, position every 3 s.
        queryDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .doOnNext {
                    //里程
                    if (it % 2 == 0L) {
                        // The distance covers the whole ride, from the start time up to now in
                        // seconds, with processing and supplementing set for riding.
                        mTraceClient.queryDistance(DistanceRequest(mSequenceGenerator.get(), serviceId, entityName,
                                startTime, System.currentTimeMillis() / 1000, true,
                                ProcessOption(true, false, true, 80, TransportMode.riding),
                                SupplementMode.riding)
                                , mTrackListener)
                    }

                    //最新定位点
                    if (it % 3 == 0L) {
                        val request = LatestPointRequest(mSequenceGenerator.get(), serviceId, entityName)
                        val processOption = ProcessOption()
                        processOption.radiusThreshold = 80
                        processOption.needDenoise = true
                        request.processOption = processOption
                        mTraceClient.queryLatestPoint(request, mTrackListener)
                    }
                }
                .filter {
                    // The filter sits after doOnNext, so the queries run on every tick while only
                    // ticks seen with riding == 1 advance the timer.
                    riding == 1
                }
                .compose(RxUtils.applySchedulers()) //切换线程
                .subscribe({ counts ->
                    Log.d(TAG, "interval call " + counts + " " )

                    // count is elapsed riding seconds; for example, 3725 splits into 1 h, (62 %
                    // 60) = 2 min and 5 s, which gives "01:02:05".
                    count += 1

                    val h = count / 3600
                    val m = (count / 60) % 60
                    val s = count % 60
                    // Saving on each tick lets onCreate resume the timer after the service is
                    // recreated.
                    prefs.save("riding_count",count)
                    callback?.apply {
                        this.onTimeCallback( String.format("%02d:%02d:%02d", h,m,s))
                    }
                }) {//acceptThrowable
                    it.printStackTrace()
                }
    }

    //停止采集回调
    override fun onStopGatherCallback(status: Int, message: String) {
        println("RidingService,onStopGatherCallback-- $status,$message")
        // Status 0 means paused; disposing the poll freezes count until gathering starts again.
        prefs.save("riding",0)
        riding = 0
        queryDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onPushCallback(messageNo: Byte, message: PushMessage) {
        println("RidingService,onPushCallback-- $messageNo,$message")
    }

    inner class RidingBinder : Binder(){
        fun setCallback(c:Callback){
            callback = c
        }

        fun startTrace(){
            this@RidingService.startTrace()
        }

        fun pauseTrace(){
            // Top speed is saved here because only a pause persists it; onStopGatherCallback then
            // marks the ride paused.
            prefs.save("riding_high_speed",highSpeed.toFloat())
            mTraceClient.stopGather(this@RidingService)
        }

        fun resumeTrace(){
            // riding is set before the SDK confirms, and the poll only resumes once
            // onStartGatherCallback succeeds.
            riding = 1
            mTraceClient.startGather(this@RidingService)
        }

        fun stopTrace(){
            // Gathering stops before the trace; onStopTraceCallback clears the start time and
            // status prefs, while the count, speed, distance and points are cleared right here.
            mTraceClient.stopGather(this@RidingService)
            mTraceClient.stopTrace(mTrace, this@RidingService)
            queryDisposable?.apply {
                if (!isDisposed) {
                    dispose()
                }
            }
            prefs.save("riding_count",0)
            prefs.save("riding_high_speed",0f)
            prefs.save("riding_distance","")
            riding = -1
            count = 0
            points.clear()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(NOTICE_ID)
        }

        fun getPoints():List<LatLng>{
            // Returns the same mutable list the latest-point listener appends to, not a snapshot.
            return points
        }

        fun getRidingStatus():Int{
            return riding
        }

        fun getServiceId():Long{
            return serviceId
        }

        fun getStartTime():Long{
            return startTime
        }

        fun getEntityName():String{
            return entityName
        }

        /**
         * Uses the same h:m:s split as the poll, so a newly bound client can show the time before
         * the next tick.
         */
        fun getCurrentTime():String{
            val h = count / 3600
            val m = (count / 60) % 60
            val s = count % 60
           return String.format("%02d:%02d:%02d", h,m,s)
        }

        /**
         * Creates a client without starting a trace when none exists yet; a later startTrace
         * replaces both mTrace and mTraceClient.
         */
        fun getTraceClient():LBSTraceClient{
            if(!this@RidingService::mTraceClient.isInitialized){
                this@RidingService.entityName = UserManager.get().user!!.userid
                println("RidingService getTraceClient isInitia ${this@RidingService.entityName}")
                this@RidingService.mTrace = Trace(serviceId, entityName, false)
                this@RidingService.mTraceClient = LBSTraceClient(applicationContext)
                this@RidingService.mTraceClient.setInterval(3, 15)
            }
            return this@RidingService.mTraceClient
        }
    }

    private fun showNotification() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            // Channels exist only from Android O, and the builder below posts to this same
            // "default" id.
            val channel = NotificationChannel("default","tracing", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val nb = NotificationCompat.Builder(this, "default")
        nb.setSmallIcon(R.mipmap.ic_launcher)
        nb.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        nb.setContentTitle(resources.getString(R.string.app_name))
        // Tapping the notification opens RidingActivity; NEW_TASK is set because the intent starts
        // from a service context.
        with(Intent(this, RidingActivity::class.java)){
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pi = PendingIntent.getActivity(this@RidingService, 0, this, 0)
            nb.setContentIntent(pi)
        }
        nb.setContentText("骑行中...")
        // Ongoing keeps the notification from being swiped away; RidingBinder.stopTrace cancels it
        // by NOTICE_ID.
        nb.setOngoing(true)

        notification = nb.build()
        notificationManager.notify(NOTICE_ID, notification)
    }

    companion object {
        // 通知ID
        const val NOTICE_ID = 100

        const val TAG = "RidingService"

        /**
         * Shared by every instance and read with get(), which does not increment it, to tag each
         * request.
         */
        val mSequenceGenerator = AtomicInteger()
    }

    private fun initListener() {
        mTrackListener = object : OnTrackListener() {
            //里程查询回调
            override fun onDistanceCallback(it: DistanceResponse?) {
                println("RidingService,onDistanceCallback ${it?.distance}")
                // Converts meters to kilometers with two decimals, for example 1234.5 becomes
                // "1.23", and saves the same string that goes to the callback.
                val distance = String.format("%.2f",it?.distance?.div(1000))
                prefs.save("riding_distance",distance)
                callback?.apply {
                    this.onDistanceCallback(distance)
                }
            }

            //获取最新位置回调
            override fun onLatestPointCallback(res: LatestPointResponse?) {
                println("RidingService,onLatestPointCallback $res")
                val locationPoint = res?.latestPoint
                // A response without a latest point is ignored, leaving the points and speeds
                // unchanged.
                if (res == null || locationPoint == null) {
                    return
                }
                // Converted from the trace SDK's LatLng type so map code can draw the route from
                // points.
                points.add(convertTrace2Map(locationPoint.location))
                //最高速度
                if(locationPoint.speed>highSpeed){
                    highSpeed = locationPoint.speed
                }
                callback?.apply {
                    this.onSpeedCallback(String.format("%.2f",locationPoint.speed),
                            String.format("%.2f",highSpeed),
                            String.format("%.2f",locationPoint.height))
                }
            }

            //历史轨迹回调
            override fun onHistoryTrackCallback(res: HistoryTrackResponse?) {
                println("RidingService onHistoryTrackCallback $res")
            }
        }

        mEntityListener = object : OnEntityListener(){
            override fun onReceiveLocation(p0: TraceLocation?) {
                println("RidingService,onReceiveLocation p0=$p0")
                println("RidingService,onReceiveLocation p0.speed=${p0?.speed}")
            }

            override fun onSearchEntityCallback(p0: SearchResponse?) {
                println("RidingService,onSearchEntityCallback p0=$p0")
                println("RidingService,onSearchEntityCallback p0=$p0")
            }
        }

        mAnalysisListener = object : OnAnalysisListener {
            override fun onStayPointCallback(p0: StayPointResponse?) {
            }

            override fun onDrivingBehaviorCallback(p0: DrivingBehaviorResponse?) {
            }
        }
    }

    /**
     * Every value arrives already formatted as text: speeds and altitude with two decimals,
     * distance in kilometers, time as HH:mm:ss.
     */
    interface Callback{
        fun onSpeedCallback(speed:String,hightSpeed:String,altitude:String)
        fun onDistanceCallback(distance:String)
        fun onTimeCallback(time:String)
    }

    /**
     * Copies latitude and longitude unchanged between the trace SDK's LatLng and the map SDK's
     * LatLng.
     */
    fun convertTrace2Map(traceLatLng: com.baidu.trace.model.LatLng): LatLng {
        return  LatLng(traceLatLng.latitude, traceLatLng.longitude)
    }

    fun convertMap2Trace(latLng: LatLng):com.baidu.trace.model.LatLng{
        return com.baidu.trace.model.LatLng(latLng.latitude, latLng.longitude)
    }
}
