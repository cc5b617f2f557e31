/*
 * Connects the choose-more layout to a ChooseMotorMoreActivity. setActivity stores the activity
 * and marks it dirty; executeBindings later passes it to the included title bar and, on a full
 * invalidate, attaches two click listeners. Both listeners call _internalCallbackOnClick with a
 * source id, 1 for clearOption and 2 for confirm, and it reads the activity bound at click time.
 * mDirtyFlags is the shared state: setters and invalidateAll set bits while locked on this, and
 * executeBindings takes and clears them in one locked step before it touches any view.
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
 * Clear and confirm call reset() and confirm() on ChooseMotorMoreActivity; the option rows are
 * added to container by the activity.
 */
public class ActivityChooseMotorMoreBindingImpl extends ActivityChooseMotorMoreBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the included stub_title_bar, 2 and 3
        // the clearOption and confirm views, and 4 the container. mapBindings fills the array in
        // this order, and the constructor casts each slot to match.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        // container is found by id, not by a binding tag, because no expression is bound to it.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChooseMotorMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbers set in the static block, so changing the slots without
     * changing these casts breaks construction.
     */
    private ActivityChooseMotorMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.clearOption.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        // Registers the title bar's binding as a child of this one, which executeBindingsOn then
        // rebinds.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback393 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback394 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind. mDirtyFlags starts with every bit set, and invalidateAll
        // replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setActivity is dropped. The
                // activity is still rebound, because the 0x3 mask in executeBindings includes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the title bar counts as pending work here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable was not taken, and a value of the wrong type fails the cast
        // with a ClassCastException.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only the activity bit, so the next rebind updates the title bar and leaves the
            // click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The views change only when executeBindings runs, not inside this setter.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // the rest of this method marks a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are set only on a full invalidate (0x2). They read mActivity at click
            // time, so a later setActivity needs no new listener.
            this.clearOption.setOnClickListener(mCallback393);
            this.confirm.setOnClickListener(mCallback394);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for 0x1 or 0x2. For example, after setActivity alone dirtyFlags is 0x1; 0x1 &
            // 0x3 is non-zero, so the title bar gets the new activity while the listener block
            // above is skipped.
            this.mboundView1.setActivity(activity);
        }
        // Runs the title bar's pending bindings after its activity has been set here.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built. Any id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // The activity is read once into a local, so the null check and the call see the
                // same object. With no activity bound, the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.reset();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.ChooseMotorMoreActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // The same null guard as case 1 applies: with no activity bound, confirm is
                // skipped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.confirm();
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
