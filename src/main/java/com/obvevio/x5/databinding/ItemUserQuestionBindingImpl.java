/*
 * Keeps a question row's views in step with its bound values through a bit mask of pending
 * changes. Each setter stores its value, sets a bit and requests a rebind. executeBindings then
 * takes and clears the mask under the object's lock and rewrites title and date only when the
 * question bit or the full-refresh bit is pending. A click on the root layout goes through
 * mCallback44 to _internalCallbackOnClick, which reads listener, position and question as they
 * stand at click time.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserQuestionBindingImpl extends ItemUserQuestionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Bit 0x1 means position, 0x2 listener, 0x4 question and 0x8 full refresh; the starting -1 is
     * overwritten with 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemUserQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root LinearLayout, 1 the title and 2 the
        // date, which is why bindings[2] is passed before bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits; 8 alone suffices because both
                // view-writing branches in executeBindings test it.
                mDirtyFlags = 8L;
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
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.UserQuestion) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so a position change alters no view; the
            // value is only read on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.UserQuestion Obj) {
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
            // Copying and clearing in one locked step means a setter running during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.UserQuestion obj = mObj;
        java.lang.String objTitle = null;
        java.lang.String objAdddate = null;

        // 0xc covers the question and full-refresh bits. Example: after only setObj the mask is
        // 0x4, and 0x4 & 0xc = 4, so the texts update while the 0x8 branch is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null question both strings stay null, so the text views are cleared
                // instead of keeping the previous row's text.
                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This only runs on a full refresh, because the same mCallback44 instance serves every
            // later click.
            this.mboundView0.setOnClickListener(mCallback44);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.UserQuestion obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // if listeners != null
        boolean listenersJavaLangObjectNull = false;
        // onItemClickListener != null
        listenersJavaLangObjectNull = (onItemClickListener) != (null);




        // With no listener the click is dropped. Otherwise the listener gets a fixed -1, then the
        // position and the question, either of which may be null.
        if (listenersJavaLangObjectNull) {


            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
