package com.obvevio.x5.utils

import android.app.Activity
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows fragments[i] in containerId when the i-th child of radioGroup is checked, hiding the one
 * shown before (fragments are added on first show and kept). At start the already-checked child's
 * fragment is shown (tab 0 when none is checked).
 */
class TabManager(
    private val fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int,
    radioGroup: RadioGroup
) : RadioGroup.OnCheckedChangeListener {

    private var currentTab = 0
    private var listener: OnRadioGroupCheckedChangedListener? = null

    /** Old screens: new TabManager(activity, activity, fragments, R.id.frame, radioGroup) */
    constructor(activity: FragmentActivity, context: Activity, fragments: List<Fragment>, containerId: Int, radioGroup: RadioGroup)
            : this(activity.supportFragmentManager, fragments, containerId, radioGroup)

    init {
        currentTab = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId)).coerceIn(0, fragments.size - 1)
        fm.beginTransaction().add(containerId, fragments[currentTab]).commit()
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index < 0 || index >= fragments.size) return
        if (index != currentTab) {
            val target = fragments[index]
            val ft = fm.beginTransaction().hide(fragments[currentTab])
            if (target.isAdded) ft.show(target) else ft.add(containerId, target)
            ft.commit()
            currentTab = index
        }
        listener?.onRgsExtraCheckedChanged(group, checkedId, index)
    }

    fun getCurrentTab(): Int = currentTab

    fun setOnRadioGroupCheckedChangedListener(listener: OnRadioGroupCheckedChangedListener) {
        this.listener = listener
    }

    interface OnRadioGroupCheckedChangedListener {
        fun onRgsExtraCheckedChanged(radioGroup: RadioGroup, checkedId: Int, index: Int)
    }
}
