/*
 * Binds the article screen: a LinearLayout root, the product-detail title bar included at slot 1,
 * and seven id-only views (the web container and the comment bar) cast into the parent's fields.
 * Its one variable, the activity, is stored by setActivity and passed to the included bar in
 * executeBindings, which then runs the bar's bindings. Nothing here sets listeners or text on the
 * comment-bar views.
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
 * Article page: the web view host and the comment bar are plain views; the activity goes to the
 * share title bar.
 */
public class ActivityArticleBindingImpl extends ActivityArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 title bar, and 2 to 8 the ids below. Each slot number must match
        // the index the constructor casts for that view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar_product_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewLayout, 2);
        sViewsWithIds.put(R.id.contentEt, 3);
        sViewsWithIds.put(R.id.commentTv, 4);
        sViewsWithIds.put(R.id.collectTv, 5);
        sViewsWithIds.put(R.id.praiseButton, 6);
        sViewsWithIds.put(R.id.praiseTv, 7);
        sViewsWithIds.put(R.id.sendTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarProductDetailBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent constructor's parameter order, not the slot numbers. Slot
        // 5 (collectTv) comes first and slot 2 (webViewLayout) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. It falls inside the 0x3 mask, so the next pass
                // forwards the activity to the title bar again.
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
        // 26 is the variable id that setActivity notifies. Any other id returns false and changes
        // nothing.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // 0x3 covers a new activity (0x1) or a full invalidate (0x2). For example, the first
            // pass after construction sees 0x2 and forwards the activity even if it is still null.
            this.mboundView1.setActivity(activity);
        }
        // Runs the title bar's pending bindings after it has received the activity, in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
