/*
 * Runs downloads one at a time in a bound service. The binder queues each new URL in list and
 * calls startDownload. startDownload fetches the head of the queue and streams the body to a file
 * under external storage. On success it drops the head, shows a toast and starts the next one.
 * isDownloading stops a second download from starting while one runs. On failure the flag is
 * cleared and the failed URL stays first, so the next addDownloadMission retries it.
 */
package com.obvevio.x5.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Environment
import android.os.IBinder

import com.obvevio.x5.api.Api
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream

class DownloadService : Service() {
    /**
     * Pending URLs; index 0 is the one being downloaded.
     */
    val list :MutableList<String> = mutableListOf()
        get() = field

    var isDownloading = false

    override fun onBind(intent: Intent?): IBinder? {
        return DownloadBinder()
    }

    var disposable: Disposable? = null

    fun startDownload() {
        if (!isDownloading) {
            isDownloading = true
            // Callers reach this only with a non-empty list: right after an add, or when size is
            // above zero.
            disposable = Observable.just(list[0])
                .flatMap { mission ->
                    val fileDir = Environment.getExternalStorageDirectory().path+"/示例应用/"
                    // The file name is the text after the last slash, so a path ending in
                    // /v/clip.mp4 is saved as clip.mp4.
                    val fileName = mission.substring(mission.lastIndexOf("/")+1)
                    val destFile = File(fileDir, fileName)
                    Api.getApiService().downloadImage(mission).map { t ->
                        if (t.isSuccessful) {
                            try {
                                val total = t.body()!!.contentLength()

                                FileUtils.makesureFileExist(destFile)
                                var lastProgress = 0
                                var progress: Int

                                val buffer = ByteArray(1024 * 4)
                                val fileOutputStream = FileOutputStream(destFile)
                                val inputStream = t.body()!!.byteStream()
                                fileOutputStream.use { inputStream.use {
                                var hasRead: Long = 0
                                var buffer_len = 0
                                while (buffer_len != -1) {
                                    buffer_len = inputStream.read(buffer)
                                    if (buffer_len != -1) {
                                        fileOutputStream.write(buffer, 0, buffer_len)
                                        hasRead += buffer_len.toLong()
                                        // Percent of the content length read so far; 2048 of 8192
                                        // bytes gives 25.
                                        progress = (hasRead * 100f / total).toInt()

                                        // Logs only when progress has moved on by two points or
                                        // more since the last log, for example from 0 to 2.
                                        if (progress - lastProgress > 1) {
                                            println("download-percent :" + progress + " " + hasRead + " " + buffer_len)
                                            lastProgress = progress
                                        }
                                    }
                                }
                                println("download done hasRead=$hasRead total=$total")
                                fileOutputStream.flush()
                                fileOutputStream.close()
                                inputStream.close()
                                } }
                            } catch (e: Exception) {
                                // Stream errors are logged and passed on, so the mission stays
                                // queued.
                                e.printStackTrace()
                                throw e
                            }
                        } else {
                            // A non-success response becomes an error, so the subscriber's error
                            // path runs and the mission is not removed.
                            throw RuntimeException("HTTP " + t.code())
                        }
                        // The URL is emitted only for a saved file; failed responses go to the
                        // error handler.
                        return@map mission;
                    }
                }
                .compose(RxUtils.applySchedulers<String>())
                .subscribe({ t ->
                    list.removeAt(0)
                    isDownloading = false
                   toast(this@DownloadService,"下载成功，视频已保存到sd卡下面的示例应用文件夹里")
                    // The head leaves the queue only after its file is saved, and only then does
                    // the next mission start.
                    if (list.size>0){
                        startDownload()
                    }
                },{t->
                    t.printStackTrace()
                    isDownloading = false
                })
        }
    }


    inner class DownloadBinder : Binder() {
        fun addDownloadMission(mission: String) {
            // A duplicate URL is not queued twice, but startDownload is still called, which
            // retries the head if nothing is running.
            if (!list.contains(mission))
            {

                list.add(mission)
            }
            startDownload()
        }
    }
}
