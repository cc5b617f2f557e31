/*
 * Connects the conversation screen's layout to a ConversationActivity through Android data
 * binding. The constructor maps the inflated view tree into slots, keeps the title-bar include as
 * a child binding, and creates two click callbacks. Setting the activity marks a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the object lock, passes
 * the activity to the title bar and attaches the click listeners. A click comes back through
 * _internalCallbackOnClick, which reads the current activity and dispatches on the callback's
 * source id.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityConverationBindingImpl extends ActivityConverationBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold every mapped view: 0 to 2 are tagged views of the layout, 3 is the
        // included title bar, and 4 to 6 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The title-bar include sits inside the view in slot 0, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.converation_et, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView31;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityConverationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a seven-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityConverationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is watched for changes, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapped, the tag has done its job of locating the view, so it is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView31 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, so the listeners are attached even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for bindings that depend on no variable, namely the listeners.
                // Assigning replaces the earlier bits, and the 0x3 mask used for the title bar
                // still matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed on the next pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 26 returns false, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // variable id of "activity"
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.ConversationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is ORed in, so bits already pending, such as the first-pass bit, survive
            // until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it can observe lifecycle-aware data on its own.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs during this pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.ConversationActivity Activity = mActivity;
        // 0x3 covers the activity bit and the first-pass bit. After invalidateAll alone (flags
        // 0x2), the title bar still receives mActivity, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView31.setActivity(Activity);
        }
        // Listeners are set only on a full pass because they don't depend on the activity; the
        // callbacks read mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(mboundView31);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvevio.x5.ui.index.ConversationActivity Activity = mActivity;
        boolean Activity_JavaLangObjectNull = false;
        // A click that arrives before an activity is set does nothing.
        Activity_JavaLangObjectNull = (Activity) != (null);



        // A source id other than 1 or 2 falls through with no action.
        switch(sourceId) {
            case 1: {
                if (Activity_JavaLangObjectNull) {
                    Activity.selectPic();
                }
                break;
            }
            case 2: {
                if (Activity_JavaLangObjectNull) {
                    Activity.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
