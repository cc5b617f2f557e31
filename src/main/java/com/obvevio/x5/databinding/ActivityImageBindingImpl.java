/*
 * Binds the image-picking screen's layout to an ImageActivity by wiring click handlers: addPhoto
 * calls selectImage, complete calls UPImage, and the text view in slot 1 calls editImage. Setters
 * and change notifications only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views whose inputs changed. The included
 * title bar binding gets the same activity and lifecycle owner, and its own pending bindings run
 * at the end of every pass.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityImageBindingImpl extends ActivityImageBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the root (slot 0) includes stub_title_bar, whose binding is
        // stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {4},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // photoLayout has an id but no binding expression, so it is found by id and stored in slot
        // 5.
        sViewsWithIds.put(R.id.photoLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Cached click wrappers, created on the first pass that has a non-null activity and then
     * reused with each new activity set into them.
     */
    private com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl mActivityEditImageAndroidViewViewOnClickListener;
    private com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl1 mActivityUPImageAndroidViewViewOnClickListener;
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback165;

    /**
     * mapBindings walks the root view and fills a six-entry array indexed by the slot numbers from
     * the static tables; the private constructor then unpacks that array.
     */
    public ActivityImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included title bar
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.obvevio.x5.utils.TagText) bindings[3]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags left on the bound views once mapBindings has located them.
        this.addPhoto.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback165 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // mCallback165 is built with this binding as its listener and source id 1. invalidateAll
        // then leaves only the full-refresh bit 0x4 set, so the first pass sets every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of ORing it in. That bit alone satisfies every mask in executeBindings
     * (0x4 & 0x6 and 0x4 & 0x4 are both non-zero), so earlier partial bits add nothing. The title
     * bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit is set here or the included title bar still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 26, the id setActivity reports through notifyPropertyChanged, is accepted.
     * Any other id returns false and leaves state unchanged, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.ImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and sets bit 0x2; the listeners themselves change only on the next
     * executeBindings pass.
     */
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.ImageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1; other ids are ignored and return false. No mask in
     * executeBindings includes 0x1, so such a change leads only to
     * executeBindingsOn(headAcitivty).
     */
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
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
        // Reads and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.ImageActivity activity = mActivity;
        com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Runs on an activity change or a full refresh, but only for a non-null activity. Example:
        // setActivity(null) gives flags 0x2, this branch is skipped, both locals stay null, and
        // complete and mboundView1 lose their click handlers below.
        if (((dirtyFlags & 0x6L) != 0) && (activity != null)) {
            // read activity::editImage
            com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl tmpActivityEditImageAndroidViewViewOnClickListener = (mActivityEditImageAndroidViewViewOnClickListener == null) ? null : mActivityEditImageAndroidViewViewOnClickListener;
            // Reuses the cached wrapper, so a new activity only swaps its target.
            if (tmpActivityEditImageAndroidViewViewOnClickListener == null) {
                tmpActivityEditImageAndroidViewViewOnClickListener = new com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl();
                mActivityEditImageAndroidViewViewOnClickListener = tmpActivityEditImageAndroidViewViewOnClickListener;
            }
            androidViewViewOnClickListener = tmpActivityEditImageAndroidViewViewOnClickListener.setValue(activity)            ;
            com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl1 tmpActivityUPImageAndroidViewViewOnClickListener = (mActivityUPImageAndroidViewViewOnClickListener == null) ? null : mActivityUPImageAndroidViewViewOnClickListener;
            if (tmpActivityUPImageAndroidViewViewOnClickListener == null) {
                tmpActivityUPImageAndroidViewViewOnClickListener = new com.obvevio.x5.databinding.ActivityImageBindingImpl.OnClickListenerImpl1();
                mActivityUPImageAndroidViewViewOnClickListener = tmpActivityUPImageAndroidViewViewOnClickListener;
            }
            androidViewViewOnClickListener1 = tmpActivityUPImageAndroidViewViewOnClickListener.setValue(activity)            ;
        }
        // The addPhoto callback reads mActivity at click time, so it is attached on a full refresh
        // and not again when the activity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPhoto.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.complete.setOnClickListener(androidViewViewOnClickListener1);
            // The title bar receives the same activity, which may be null.
            this.headAcitivty.setActivity(activity);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(headAcitivty);
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.ImageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback165 is the only callback routed here. mActivity
        // is read at click time, and a null activity makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.selectImage();
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity whose editImage handles the click; replaced on every pass through setValue.
         */
        private com.obvevio.x5.ui.account.ImageActivity value;
        /**
         * Returns this wrapper, or null for a null activity, so a view given the result has no
         * listener.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.ImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editImage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to UPImage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.ImageActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.ImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.UPImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
