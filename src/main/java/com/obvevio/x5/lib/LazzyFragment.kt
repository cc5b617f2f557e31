/*
 * Defers loading until the fragment is both shown to the user and has its activity created.
 * Whichever of setUserVisibleHint and onActivityCreated runs second calls onLoad.
 */
package com.obvevio.x5.lib

import android.os.Bundle
import android.util.Log

import androidx.databinding.ViewDataBinding

abstract class LazzyFragment<T : ViewDataBinding> : BaseDataBindingFragment<T>() {
    var is_visible: Boolean = false
    var is_prepared: Boolean = false

    override fun setUserVisibleHint(is_visibleToUser: Boolean) {
        super.setUserVisibleHint(is_visibleToUser)
        if (userVisibleHint) {
            is_visible = true
            onVisible()
        } else {
            is_visible = false
            onInvisible()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        is_prepared = true
        Log.d(TAG, "onActivityCreated: is_visible=$is_visible")
        if (is_visible) {
            onLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a visibility change after the view is gone does not call onLoad.
        is_prepared = false
    }

    protected fun onVisible() {
        Log.d(TAG, "onVisible: is_prepared=$is_prepared")
        // onLoad runs again on each later show while the view still exists.
        if (is_prepared) {
            onLoad()
        }
    }

    protected fun onInvisible() {

    }

    protected abstract fun onLoad()
}
