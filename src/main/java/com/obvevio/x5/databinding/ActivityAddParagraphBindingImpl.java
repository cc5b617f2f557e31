/*
 * Concrete binding for the add-paragraph screen: it maps the three layout slots and passes the
 * bound AddParagraphActivity to the included title bar with menu. setActivity sets bit 0x2,
 * invalidateAll replaces the flags with 0x4, and a change reported by the title bar sets 0x1.
 * executeBindings clears all of them under the lock. Only 0x2 or 0x4 forwards the activity, while
 * executeBindingsOn lets the title bar catch up on its own work in every pass.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivityAddParagraphBindingImpl extends ActivityAddParagraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 is the text
        // field found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar_with_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentEt, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the title bar, which is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops partial bits, and 0x4 falls inside the 0x6 mask, so the next
                // pass pushes the activity to the title bar.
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
        // Counts the title bar's own pending work, so a rebind is requested even when this
        // binding's bits are clear.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 26 returns false without touching the binding.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.AddParagraphActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.AddParagraphActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change immediately, but the title bar only receives the activity
        // when the queued pass runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so it only keeps hasPendingBindings true until the
        // next pass.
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
            // Taking and clearing the bits together under the lock lets a concurrent setter's bit
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.AddParagraphActivity activity = mActivity;
        if ((dirtyFlags & 0x6L) != 0) {
            this.titlebar.setActivity(activity);
        }
        executeBindingsOn(titlebar);
    }
}
