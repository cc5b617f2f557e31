/*
 * Binds one header entry, held as a string map, to a row with two text views, and turns a tap on
 * the row into an OnItemClick call. Each setter stores a value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock and reads
 * "month", "year" and "select" from the map. It colors both texts white when the entry is selected
 * and subtitleTextColor otherwise. Position and listener bits change no view, because the single
 * click callback reads the current fields when the tap happens.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;

public class ItemObveVioHeaderItemBindingImpl extends ItemObveVioHeaderItemBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views carry ids without expressions, so mapBindings collects only the three bound
        // views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * The month text, in slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The year text, in slot 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mHeaderCallback;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemObveVioHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout, the month text and the year text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemObveVioHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mHeaderCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Invalidate through the binding in order to mark lazy/dirty variables.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 attaches the row listener and, through the 0xc masks, also recomputes the texts
            // and colors.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * @return true if there are bindings waiting to be executed; false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId id of the variable
     * @param variable   variable value
     * @return {@code true} if the variable is set, {@code false} if variable is not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 expects a Map<String, String>. The generic cast is unchecked, so a non-Map fails
        // at once, while a map holding other value types fails only later, when a value is read as
        // a String.
        if (20 == variableId) {
            setPosition((Integer) variable);
        } else if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        } else if (44 == variableId) {
            setObj((java.util.Map<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position bit is never tested in executeBindings; the click handler reads
            // mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String, java.lang.String> Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // 0x4 makes executeBindings reread all three map entries and both colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the setters' lock, so a setter that runs
            // during binding triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.util.Map<java.lang.String, java.lang.String> obj = mObj;
        java.lang.String objYear = null;
        java.lang.String objSelect = null;
        java.lang.String objMonth = null;
        boolean objSelected = false;
        int boundView1TextColor = 0;
        int boundView2TextColor = 0;

        // 0xc means either a new map or a full invalidate; either one recomputes the texts and
        // colors.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null map the reads are skipped, so select, month and year stay null.
            if (obj != null) {
                // read obj.get("select")
                objSelect = obj.get("select");
                // read obj.get("month")
                objMonth = obj.get("month");
                // read obj.get("year")
                objYear = obj.get("year");
            }


            // read obj.get("select") == "1"
            objSelected = "1".equals(objSelect);

            // read selected ? @color/white : @color/subtitleTextColor
            boundView1TextColor = objSelected ? getColorFromResource(this.mboundView1, R.color.white) : getColorFromResource(this.mboundView1, R.color.subtitleTextColor);
            // Both views share the same choice. For example, a select of "1" gives white, while
            // "0", a missing key or a null map gives subtitleTextColor; "1".equals never throws on
            // null.
            boundView2TextColor = objSelected ? getColorFromResource(this.mboundView2, R.color.white) : getColorFromResource(this.mboundView2, R.color.subtitleTextColor);
        }
        // The listener is attached only on a full invalidate, because mHeaderCallback never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mRootLayout.setOnClickListener(mHeaderCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For each view the color is applied before the text; both come from the same select
            // value.
            this.mboundView1.setTextColor(boundView1TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objMonth);
            this.mboundView2.setTextColor(boundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objYear);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.util.Map<java.lang.String, java.lang.String> obj = mObj;
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // Because the fields are read at tap time, the latest map and position are reported
        // without waiting for a rebind.
        Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;


        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // A null listener drops the tap. Otherwise -1 identifies the whole header row, with the
        // current map passed as the item.
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
