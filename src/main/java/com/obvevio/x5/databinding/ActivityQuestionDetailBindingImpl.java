/*
 * Binds the question detail screen's views to a QuestionDetailActivity: it captures the root
 * LinearLayout, an included title bar, a recycler view, an edit text and a TextView, then passes
 * the activity to the title bar and routes taps on the send view to activity.send(). Changes are
 * recorded as bits in mDirtyFlags under the object lock, and requestRebind schedules
 * executeBindings, which takes and clears those bits. The constructor ends with invalidateAll,
 * which sets the full-refresh bit and schedules the first pass that attaches the click listener
 * and hands the title bar the current activity, null until setActivity is called.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root is slot 0 and includes stub_title_bar into slot 2, while
        // slots 3 and 4 hold the recycler view and edit text found through sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.recycler_view, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.content_edit_text, 4);
    }
    // views
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding include;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by the slots declared above, and the
        // private constructor casts each slot to its view type, so a layout whose slots disagree
        // with these indices fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields: nothing this binding reads is observed for changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.include = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2];
        // Links the title bar as a child binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each forward to it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags on captured views are cleared, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit 0x2; executeBindings tests 0x3 for the title bar, so
            // this alone still re-sends the activity and re-attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unconsumed bits or the title bar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 26, the activity, is accepted; any other id returns false, and a value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // id of the activity variable
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.QuestionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.QuestionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the title bar's activity; the click listener, tied
            // to bit 0x2, is not set again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new activity before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setActivity during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.QuestionDetailActivity activity = mActivity;
        // Runs on either bit: after setActivity (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            include.setActivity(activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback1 never changes, so it is attached only on a full refresh; it forwards taps
            // to _internalCallbackOnClick with source id 1.
            this.sendTv.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings in this same pass, after it has received the
        // activity above.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.obvevio.x5.ui.choosecar.QuestionDetailActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        // A tap while no activity is bound is ignored; sourceId is not checked because this
        // binding creates only one callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.send();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
