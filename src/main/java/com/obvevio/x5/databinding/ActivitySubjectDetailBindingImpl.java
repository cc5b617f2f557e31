/*
 * Binds the subject detail layout from four plain values: photourl goes to the image through
 * UtilsKt.loadImage, specialTitle and content go to two text views, and the activity goes to the
 * included title bar. Each setter stores its value, ORs its own bit into mDirtyFlags under the
 * lock and schedules a rebind. executeBindings then takes the bits and rewrites only the views
 * tied to bits that are set. None of the values is observable, so onFieldChange records nothing,
 * and the views update only through a setter or invalidateAll.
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
 * Subject header: loads photourl and shows specialTitle and content above the sections the activity
 * adds to container.
 */
public class ActivitySubjectDetailBindingImpl extends ActivitySubjectDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title bar include, 2 to 4 the image and two texts
        // without ids, and 5 the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySubjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        // Links the title bar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 remains; it is in each mask of executeBindings, so the next pass
                // sets every view.
                mDirtyFlags = 0x10L;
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
        // Each id maps to the setter that passes the same id to notifyPropertyChanged, for example
        // 42 to setPhotourl; other ids return false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else if (42 == variableId) {
            setPhotourl((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSpecialTitle((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setPhotourl(@Nullable java.lang.String Photourl) {
        this.mPhotourl = Photourl;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x12 mask, so a new URL reloads the image and leaves
            // the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setSpecialTitle(@Nullable java.lang.String SpecialTitle) {
        this.mSpecialTitle = SpecialTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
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
            // Cleared under the lock; a setter running during the pass sets its bit again for the
            // next one.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        java.lang.String photourl = mPhotourl;
        java.lang.String specialTitle = mSpecialTitle;
        // The fields are copied to locals so every view in this pass uses one consistent set of
        // values.
        java.lang.String content = mContent;
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after setPhotourl alone the flags are 0x2; 0x2 & 0x12 is nonzero while 0x2
            // & 0x14, 0x2 & 0x18 and 0x2 & 0x11 are all 0, so only this call runs.
            com.obvevio.x5.utils.UtilsKt.loadImage(this.mboundView2, photourl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, specialTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null content is passed unchanged to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setActivity(activity);
        }
        // Runs the title bar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): photourl
        flag 2 (0x4L): specialTitle
        flag 3 (0x8L): content
        flag 4 (0x10L): null
    flag mapping end*/
}
