/*
 * Keeps the set of selected rows, keyed by position in a SparseArray, and passes each row its
 * selected flag through data binding. select, selectAll and cancelSelectAll change that set,
 * redraw every row and report the set through onSelect. multi chooses between single selection and
 * toggling.
 */
package com.obvevio.x5.adapter

import android.util.SparseArray
import com.obvevio.x5.BR

/**
 * 选择器Adapter
 */
open class BaseSelectAdapter<T> (list: MutableList<T>?, itemViewCrator: (Int)->Int) : BaseAdapter<T>(list, itemViewCrator) {

    init {
        // Selection is read here on every bind, so redrawing all rows is what updates their
        // checked state.
        setOnBindView { databinding, position ->
            val checked = selectList.indexOfKey(position) >=0
            databinding?.setVariable(BR.adapter, this@BaseSelectAdapter)
            databinding?.setVariable(BR.position,position)
            databinding?.setVariable(BR.select, checked)
        }
    }

    /**
     * 是否支持多个选择器
     */
    var multi = false
    val selectList = SparseArray<T>()
    var onSelect : ((sparseArray: SparseArray<T>)->Unit)? = null

    open fun selectAll(){
        list?.forEachIndexed { index, t -> selectList.put(index, t) }
        onSelect?.invoke(selectList)
        notifyDataSetChanged()
    }

    open fun cancelSelectAll(){
        selectList.clear()
        onSelect?.invoke(selectList)
        notifyDataSetChanged()
    }

    open fun select(position: Int){
        println("select position=$position")
        if (!multi){
            // Single mode: clearing first keeps at most one entry. list must be non-null and
            // position in range, or this throws.
            selectList.clear()
            selectList.put(position,list!![position])
            notifyDataSetChanged()
        }else{
            // Multi mode toggles: a selected position is removed and any other position is added.
            if (selectList.indexOfKey(position) >=0){
                selectList.remove(position)
            }else{
                selectList.put(position,list!![position])
            }
            notifyDataSetChanged()
        }
        onSelect?.invoke(selectList)
    }

    fun getSelectItems():List<T>{
        val list = ArrayList<T>()
        // SparseArray keeps its keys sorted, so items come back in position order. For example,
        // selecting 5 and then 2 returns the items at 2 and 5.
        for (i in 0 until selectList.size()){
            list.add(selectList.valueAt(i))
        }
        return list
    }
}
