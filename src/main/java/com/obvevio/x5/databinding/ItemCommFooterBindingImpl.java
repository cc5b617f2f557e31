/*
 * Turns the adapter's isFooterLoading ObservableBoolean into footer view state. While it is true,
 * the ProgressBar is visible and the TextView shows the first string; otherwise the bar is GONE
 * and the second string is shown. Setting the adapter, or a change in the observable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits, re-reads
 * the adapter, re-registers the observable as local field 0 and writes both views. Every access to
 * mDirtyFlags is inside synchronized(this).
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * List footer: shows a spinner and "正在加载..." while adapter.isFooterLoading is true, "没有更多了"
 * otherwise.
 */
public class ItemCommFooterBindingImpl extends ItemCommFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCommFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the ProgressBar and 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which is used for isFooterLoading.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone satisfies the 0x7 mask in
                // executeBindings, so the next pass recomputes and writes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id that setAdapter passes to notifyPropertyChanged. Any other id returns false,
        // which tells the caller that this layout has no such variable; a value of the wrong type
        // fails at the cast.
        if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterIsFooterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterIsFooterLoading(androidx.databinding.ObservableBoolean AdapterIsFooterLoading, int fieldId) {
        // Only a whole-object change id marks the flag. Any other field id returns false, so no
        // rebind follows. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during the pass sets fresh bits and
            // gets its own rebind, instead of its change being lost.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableBoolean adapterIsFooterLoading = null;
        boolean adapterIsFooterLoadingGet = false;
        int adapterIsFooterLoadingViewVISIBLEViewGONE = 0;
        java.lang.String adapterIsFooterLoadingTextText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (adapter != null) {
                // read adapter.isFooterLoading
                adapterIsFooterLoading = adapter.isFooterLoading();
            }
            // This runs on every pass, even with a null observable. The slot therefore follows the
            // current adapter's ObservableBoolean rather than one from an adapter set earlier.
            updateRegistration(0, adapterIsFooterLoading);

            if (adapterIsFooterLoading != null) {
                // read adapter.isFooterLoading.get()
                adapterIsFooterLoadingGet = adapterIsFooterLoading.get();
            }
            // read adapter.isFooterLoading.get() ? View.VISIBLE : View.GONE
            adapterIsFooterLoadingViewVISIBLEViewGONE = ((adapterIsFooterLoadingGet) ? (View.VISIBLE) : (View.GONE));
            // read adapter.isFooterLoading.get() ? "正在加载..." : "没有更多了"
            adapterIsFooterLoadingTextText = ((adapterIsFooterLoadingGet) ? ("正在加载...") : ("没有更多了"));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(adapterIsFooterLoadingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapterIsFooterLoadingTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterIsFooterLoading
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
