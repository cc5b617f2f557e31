/*
 * Binds a search result row. The user's realname goes into a text view, the userface value is
 * loaded as a circular image through loadCircleImage, and taps on the row and on the follow text
 * both go to an OnItemClick listener. The setters set bits 0x1 for the listener, 0x2 for the user
 * and 0x4 for the position, then request a rebind; invalidateAll sets 0x8. executeBindings takes
 * and clears those bits, rewrites the name and image only when the user changed or a full bind is
 * due, and attaches the two click listeners only on a full bind.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: all four views are found through their layout tags, giving slot 0 the
        // root, 1 the image, 2 the name and 3 the follow text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    /**
     * mCallback185 carries source id 1 for the row tap and mCallback186 carries 2 for the follow
     * tap; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.followTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback185 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xa mask as well as the 0x8 listener step, so this one bit
                // forces every view to be written.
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
        // Same ids as the other item bindings: 31 for the listener, 44 for the object and 20 for
        // the position. Any other id returns false.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.User) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.User Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position has no view of its own, so bit 0x4 matches no mask in executeBindings;
            // the click callbacks read mPosition at the moment of the tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.User Obj = mObj;
        java.lang.Integer Position = mPosition;
        java.lang.String objUserfaceJavaLangString = null;
        java.lang.String objRealnameJavaLangString = null;

        // 0xa means the user changed or a full bind is due. A null User leaves both strings null,
        // so the name view gets null text and loadCircleImage gets a null source.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Obj != null) {
                    // read Obj.getRealname()
                    objRealnameJavaLangString = Obj.getRealname();
                    // read Obj.getUserface()
                    objUserfaceJavaLangString = Obj.getUserface();
                }
        }
        // The listeners are fixed objects, so they are attached once per full invalidate, not on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.followTv.setOnClickListener(mCallback186);
            this.mboundView0.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.mboundView1, objUserfaceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objRealnameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the constructor's OnClickListener(this, n); any other id falls
        // through the switch with no effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
                // position
                java.lang.Integer Position = mPosition;
                // obj
                com.obvevio.x5.bean.User Obj = mObj;
                // onItemClickListener != null
                boolean OnItemClickListenerJavaLangObjectNull = false;



                OnItemClickListenerJavaLangObjectNull = (OnItemClickListener) != (null);
                // A null listener turns the follow tap into a no-op.
                if (OnItemClickListenerJavaLangObjectNull) {



                    // The follow tap passes R.id.followTv as the first argument, while the row tap
                    // in case 1 passes -1; position and user are the values held at the moment of
                    // the tap.
                    OnItemClickListener.onItemClick(R.id.followTv, Position, Obj);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.User Obj = mObj;
                // position
                java.lang.Integer Position = mPosition;
                // onItemClickListener != null
                boolean OnItemClickListenerJavaLangObjectNull = false;



                OnItemClickListenerJavaLangObjectNull = (OnItemClickListener) != (null);
                // As with the follow tap, a null listener makes the row tap do nothing.
                if (OnItemClickListenerJavaLangObjectNull) {



                    OnItemClickListener.onItemClick(-1, Position, Obj);
                }
                break;
            }
        }
    }
}
