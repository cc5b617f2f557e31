/*
 * Keeps the lottery screen in step with a LotteryActivity. The constructor maps the root, the view
 * field bg, an included title-bar binding and the id-tagged views, then invalidateAll schedules a
 * first pass. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the bits and, if 0x1 or the full-refresh bit 0x2 is set, wires bg's
 * click listener to the activity and hands the activity to the title bar. Every method that
 * touches the shared mDirtyFlags field does so inside synchronized(this).
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivityLotteryBindingImpl extends ActivityLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, whose include stub_title_bar fills slot 2, and the ids
        // below fill slots 3 to 6. Slot 1, which becomes bg, has no id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cj, 3);
        sViewsWithIds.put(2131296581, 4);
        sViewsWithIds.put(io.rong.imlib.R.id.text, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private com.obvevio.x5.databinding.ActivityLotteryBindingImpl.OnClickListenerImpl mActivityDrawPrizeOnClickListener;

    public ActivityLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-entry array indexed as above.
        // The private constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on bg and the root once mapping has used them to find the views.
        this.bg.setTag(null);
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tagging the root with this binding lets a later lookup on that view return this same
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which 0x2 covers. Because
                // executeBindings tests 0x3, the listener and title-bar updates run even before
                // any activity is set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 26 is routed to setActivity. Any other ID changes nothing and returns
        // false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.LotteryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.LotteryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Only schedules executeBindings; the views are not touched here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and
        // every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setActivity during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.mall.LotteryActivity Activity = mActivity;
        com.obvevio.x5.databinding.ActivityLotteryBindingImpl.OnClickListenerImpl activityDrawPrizeOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created and then reused, with setValue swapping in the
                // current activity. A null activity leaves the local null, so bg gets a null
                // listener.
                if (Activity != null) {
                    // read Activity::cj
                    activityDrawPrizeOnClickListener = (((mActivityDrawPrizeOnClickListener == null) ? (mActivityDrawPrizeOnClickListener = new com.obvevio.x5.databinding.ActivityLotteryBindingImpl.OnClickListenerImpl()) : mActivityDrawPrizeOnClickListener).setValue(Activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.bg.setOnClickListener(activityDrawPrizeOnClickListener);
            this.mboundView0.setActivity(Activity);
        }
        // Runs the title bar's pending bindings now, after it has received the activity.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.mall.LotteryActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.mall.LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.cj(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
