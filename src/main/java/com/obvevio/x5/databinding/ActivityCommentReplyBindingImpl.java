/*
 * Binds the reply layout to two variables: activity goes to the included title bar, and onclick
 * supplies the saveMsg handler for pinglunbt. Each setter sets its own bit in mDirtyFlags (0x1
 * activity, 0x2 onclick, 0x4 full invalidate) and requests a rebind. executeBindings then uses the
 * masks 0x5 and 0x6 to redo only the dependent step. The click handler is one OnClickListenerImpl
 * kept in a field and re-pointed at the current onclick on each relevant rebind.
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
 * Reply form: pinglunbt calls onclick::saveMsg, the title bar gets the activity.
 */
public class ActivityCommentReplyBindingImpl extends ActivityCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the title bar include, 2 pinglunbt, and 3 to 7 the image,
        // user name, time, content and reply input looked up by id. The base constructor receives
        // them in its own parameter order, not slot order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commnet_Image, 3);
        sViewsWithIds.put(R.id.commnet_userName, 4);
        sViewsWithIds.put(R.id.commnet_time, 5);
        sViewsWithIds.put(R.id.comment_content, 6);
        sViewsWithIds.put(R.id.reply_edit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    // variables
    private OnClickListenerImpl mOnclickSaveMsgAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        // Only pinglunbt, the root and the include carry binding tags; the other views are found
        // by id.
        this.pinglunbt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x4, which both masks include, so the listener and the
                // activity are both rebound.
                mDirtyFlags = 0x4L;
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
        // Id 26 sets activity and id 13 sets onclick; any other id returns false. A value of the
        // wrong type fails its cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.CommentReplyActivity) variable);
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
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.CommentReplyActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Marks only onclick, so the next rebind rechecks the listener and leaves the title
            // bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        // The variables are read once, so a setter that runs mid-bind cannot mix old and new
        // values within this pass.
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        com.obvevio.x5.ui.account.CommentReplyActivity onclick = mOnclick;
        OnClickListenerImpl onclickSaveMsgAndroidViewViewOnClickListener = null;

        // 0x6 covers a new onclick (0x2) or a full invalidate (0x4). When onclick is null, the
        // local listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener object is created on first use and reused afterwards, so rebinding
                // allocates nothing new.
                if (onclick != null) {
                    // read onclick::saveMsg
                    onclickSaveMsgAndroidViewViewOnClickListener = (((mOnclickSaveMsgAndroidViewViewOnClickListener == null) ? (mOnclickSaveMsgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnclickSaveMsgAndroidViewViewOnClickListener).setValue(onclick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier listener, so clearing onclick leaves pinglunbt with
            // no click action.
            this.pinglunbt.setOnClickListener(onclickSaveMsgAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, setActivity alone gives 0x1: 0x1 & 0x6 is zero, so pinglunbt is
            // untouched, while 0x1 & 0x5 is non-zero, so only the title bar is rebound.
            this.mboundView1.setActivity(activity);
        }
        // Runs the included title bar's pending bindings after it receives the activity.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.CommentReplyActivity value;
        /**
         * Returns null for a null value so that no listener is set; otherwise it returns this,
         * letting the caller chain the call in one expression.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.CommentReplyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the onclick stored by the last rebind, and the clicked view is passed on to
            // saveMsg.
            this.value.saveMsg(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): onclick
        flag 2 (0x4L): null
    flag mapping end*/
}
