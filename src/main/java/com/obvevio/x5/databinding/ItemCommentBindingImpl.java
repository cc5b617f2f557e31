/*
 * Pushes fields of an OrdermessageListBean into the comment row's views and reports taps on
 * commentReply to the item-click listener. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and rewrites only the views that depend on them. The constructor's invalidateAll sets bit 0x8,
 * so the first pass both fills the texts and installs the click listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemCommentBindingImpl extends ItemCommentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the imageLayout view at slot 6 of the array mapBindings returns, where the private
        // constructor reads it as the FlowLayout.
        sViewsWithIds.put(R.id.imageLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, 1 commnetImage, 2 commnetUserName, 3 commnetTime, 4
        // commentContent, 5 commentReply and 6 imageLayout; zero local fields matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.utils.TagText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.FlowLayout) bindings[6]
            );
        // Clears the tags mapBindings used to find these views.
        this.commentContent.setTag(null);
        this.commentReply.setTag(null);
        this.commnetImage.setTag(null);
        this.commnetTime.setTag(null);
        this.commnetUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of or-ing it in: 0x8 falls in both masks executeBindings
                // tests (0xc for the texts, 0x8 for the listener), so no other pending bit is
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 31 and 44 select position, listener and obj; any other id returns false, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.OrdermessageListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside every mask executeBindings tests, so a new position changes no view and
     * is seen only by the next tap.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Like setPosition, bit 0x2 redraws nothing; the tap handler reads the listener when the tap
     * happens.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in the 0xc mask, so the next pass rereads every bean field and rewrites all
     * five views that show it.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.OrdermessageListBean Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.OrdermessageListBean Obj = mObj;
        java.lang.String objReplytime = null;
        java.lang.String objRealname = null;
        java.lang.String objContent = null;
        java.lang.String commentReplyAndroidStringReplyOrCommentRepl = null;
        java.lang.String objUserface = null;
        int objHfstate_ = 0;
        boolean commentReplyR1 = false;

        // Runs when obj changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj every text stays null and hfstate_ stays 0, so the label uses
                // the reply string; only hfstate_ equal to 1 picks replied, so 0 and 2 both give
                // reply.
                if (Obj != null) {
                    // read obj.replytime
                    objReplytime = Obj.getReplytime();
                    // read obj.realname
                    objRealname = Obj.getRealname();
                    // read obj.content
                    objContent = Obj.getContent();
                    // read obj.userface
                    objUserface = Obj.getUserface();
                    // read obj.hfstate_
                    objHfstate_ = Obj.getHfstate_();
                }


                // read obj.hfstate_ == 1
                commentReplyR1 = (objHfstate_) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(commentReplyR1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.hfstate_ == 1 ? @string/replied : @string/reply
                commentReplyAndroidStringReplyOrCommentRepl = ((commentReplyR1) ? (commentReply.getResources().getString(R.string.replied)) : (commentReply.getResources().getString(R.string.reply)));
        }

        // Only an invalidateAll pass sets 0x8, so the listener is installed once; it stays valid
        // because the handler reads the fields at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentReply.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContent, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentReply, commentReplyAndroidStringReplyOrCommentRepl);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.commnetImage, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commnetTime, objReplytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commnetUserName, objRealname);
        }
    }
    /**
     * sourceId is not checked, as mCallback1 with id 1 is the only callback here; fields are read
     * into locals at tap time, so the listener gets the latest position and bean, and nothing
     * happens while no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.OrdermessageListBean obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            // Reports the comment_Reply view id along with the row position and bean, either of
            // which may be null.
            onItemClickListener.onItemClick(R.id.comment_Reply, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.hfstate_ == 1 ? @string/replied : @string/reply (reply)
        flag 5 (0x20L): obj.hfstate_ == 1 ? @string/replied : @string/reply (replied)
    flag mapping end*/
}
