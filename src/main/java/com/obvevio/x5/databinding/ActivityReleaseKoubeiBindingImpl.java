/*
 * Implements the release_koubei binding. It locates twenty slots, including the included title bar
 * binding in slot 4, wires three click listeners to the date, merchant and picture actions of a
 * ReleaseKoubeiActivity, and passes the activity down to the title bar. Pending work is tracked in
 * mDirtyFlags: 0x4 means a full rebind, 0x2 means the activity changed, and 0x1 means the title
 * bar binding reported a change. executeBindings attaches the listeners on a full rebind, pushes
 * the activity to the title bar when 0x2 or 0x4 is set, and then runs the title bar's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the title bar so
 * parent and child stay in step.
 */
package com.obvevio.x5.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

@SuppressLint("RestrictedApi")
public class ActivityReleaseKoubeiBindingImpl extends ActivityReleaseKoubeiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots; the root at index 0 includes stub_title_bar_with_menu, whose binding is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
                ,new String[] {"stub_title_bar_with_menu"}
                ,new int[] {4}
                ,new int[] {R.layout.stub_title_bar_with_menu});
        // Views with these ids fill slots 5 to 19; slots 1 to 3 come from tagged views that
        // receive click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleEt, 5);
        sViewsWithIds.put(R.id.priceEt, 6);
        sViewsWithIds.put(R.id.distanceEt, 7);
        sViewsWithIds.put(R.id.buyReasonEt, 8);
        sViewsWithIds.put(R.id.tftcontEt, 9);
        sViewsWithIds.put(R.id.fftcontEt, 10);
        sViewsWithIds.put(R.id.xzcontEt, 11);
        sViewsWithIds.put(R.id.ratingBar1, 12);
        sViewsWithIds.put(R.id.ratingBar2, 13);
        sViewsWithIds.put(R.id.ratingBar3, 14);
        sViewsWithIds.put(R.id.ratingBar4, 15);
        sViewsWithIds.put(R.id.ratingBar5, 16);
        sViewsWithIds.put(R.id.ratingBar6, 17);
        sViewsWithIds.put(R.id.flowLayout, 18);
        sViewsWithIds.put(R.id.contEt, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReleaseKoubeiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Besides collecting views, mapBindings creates the binding for the included title bar and
        // puts it in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseKoubeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title bar binding is handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.obvevio.x5.widget.FlowLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[4]
            , (android.widget.EditText) bindings[11]
            );
        // The tags were needed only to find these views; they are cleared once the views are held
        // in fields.
        this.addImage.setTag(null);
        this.buyTimeEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 3);
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit and also invalidates the title bar, so both
                // bindings are redone on the next pass.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar alone is enough to make this binding report
        // pending work.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint({"SyntheticAccessor"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is recognised; any other id returns false. A value that is not a
        // ReleaseKoubeiActivity fails at the cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.ReleaseKoubeiActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleaseKoubeiActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // On the next pass, bit 0x2 passes the activity to the title bar. The click listeners
            // are not reattached, because they read mActivity when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar binding observes LiveData with the same lifecycle owner
        // as this one.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // fieldId 0 means the whole object changed rather than one property. Only then is 0x1 set
        // and true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleaseKoubeiActivity activity = mActivity;

        // Example: after the constructor the flags are 0x4, so the listeners are set, and because
        // 0x4 & 0x6 is nonzero the title bar also receives the activity. After setActivity alone
        // the flags are 0x2, so the listeners stay as they are and only the title bar is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addImage.setOnClickListener(mCallback74);
            this.buyTimeEt.setOnClickListener(mCallback72);
            this.merchantEt.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.titlebar.setActivity(activity);
        }
        // Runs the title bar's pending bindings after it has received the activity, so it binds
        // with the new value in this same pass.
        executeBindingsOn(titlebar);
    }
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and does nothing when it is null: 1 runs
        // selectDate(), 2 runs selectMerchant(), and 3 runs addPic().
        switch(sourceId) {
            case 1: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseKoubeiActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectDate();
                }
                break;
            }
            case 2: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseKoubeiActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectMerchant();
                }
                break;
            }
            case 3: {
                // loaded variables
                com.obvevio.x5.ui.release.ReleaseKoubeiActivity activity = mActivity;
                // is loaded
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.addPic();
                }
                break;
            }
        }
    }
}
