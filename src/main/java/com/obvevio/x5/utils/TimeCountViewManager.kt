/*
 * Runs a one-second ticker that calls invalidate on every registered view so TimeCountView widgets
 * redraw, holding each view only through a WeakReference. The shared instance starts the ticker
 * when it is created. A tick that finds the list empty disposes the ticker, add restarts it, and
 * remove disposes it once the last entry is gone.
 */
package com.obvevio.x5.utils

import android.util.Log
import android.view.View

import com.obvevio.x5.widget.TimeCountView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class TimeCountViewManager {
    var disposable: Disposable? = null

    companion object {
        private var instance: TimeCountViewManager? = null
            get() {
                if (field == null) {
                    field = TimeCountViewManager()
                }
                return field
            }

        fun get(): TimeCountViewManager {
            return instance!!
        }

        const val TAG = "TimeCountViewManager"
    }

    val list = mutableListOf<WeakReference<View>>()

    private fun startCount() {
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).compose(RxUtils.applySchedulers()).subscribe(Consumer {
            if (list.size > 0) {
                list.forEach {
                    // A view that has already been collected is skipped, but its reference stays
                    // in the list and still counts toward its size.
                    val tcv = it.get() ?: return@forEach
                    tcv.invalidate()
                }
            } else {
                if (disposable != null && !disposable!!.isDisposed) {
                    disposable?.dispose()
                    disposable = null
                }
            }
        }, Consumer<Throwable> {
            it.printStackTrace()
            // Any error starts a fresh interval in place of the failed one.
            startCount()
        })
    }

    init {
        startCount()
    }

    fun add(view: TimeCountView) {
        Log.d(TAG, "add-- ")
        // restart the ticker if it was stopped after the last view was removed
        if (disposable == null || disposable!!.isDisposed) {
            startCount()
        }
        list.add(WeakReference(view))
    }

    fun remove(view: TimeCountView) {
        // Only the first reference to this view is dropped; on an empty list the range 0..-1 is
        // empty and the loop body never runs.
        for (index in 0..list.size - 1) {
            if (list[index].get() == view) {
                list.removeAt(index)
                break
            }
        }
        Log.d(TAG, "remove-- ${list.size}")
        if (list.size == 0) {
            if (disposable != null && !disposable!!.isDisposed) {
                disposable?.dispose()
                disposable = null
            }
        }
    }
}
