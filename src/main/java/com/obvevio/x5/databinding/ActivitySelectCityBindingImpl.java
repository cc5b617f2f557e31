/*
 * Binds the city picker layout to a SelectCityActivity. The activity is forwarded to the included
 * title bar, and a click on the current city text calls the activity's relocation. The recycler,
 * pinned text and letter list are only mapped as views. executeBindings takes the dirty bits,
 * attaches the click listener only on a full refresh, and forwards the activity whenever either
 * bit is set.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * City picker: the current-city text calls relocation() on SelectCityActivity, the title bar gets
 * the activity.
 */
public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included title bar, 2 the current city text, and 3 to 5
        // the recycler, pinned text and letter list. This count must equal the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.pinnedTv, 4);
        sViewsWithIds.put(R.id.letterListView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.LetterListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[3]
            );
        this.currentCity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title bar binding is kept private here rather than exposed, and setContainedBinding
        // ties its rebinds to this binding.
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback399 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, with bit 0x2 set, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 only. Since 0x2 & 0x3 is nonzero, a full refresh also resends the
                // activity to the title bar.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and leaves state alone.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.SelectCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.SelectCityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 test but not the 0x2 test, so a new activity is resent to the
            // title bar without reattaching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.SelectCityActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is one fixed object that reads mActivity at click time, so it needs no
            // rebinding when the activity changes.
            this.currentCity.setOnClickListener(mCallback399);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The activity is sent even when it is null, which clears the title bar's variable as
            // well.
            this.mboundView1.setActivity(activity);
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.SelectCityActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is read once into a local so that the null check and the call see the same
        // object. With no activity, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.relocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
