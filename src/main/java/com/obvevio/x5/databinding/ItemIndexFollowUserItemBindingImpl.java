/*
 * Concrete binding for the follow-user row. Each setter stores its value, marks a dirty bit and
 * requests a rebind; executeBindings later takes the bits under the instance lock and updates only
 * the affected views. The User drives the round photo and the name text. Clicks on the root
 * LinearLayout go through one callback, which reads the listener, position and User at click time
 * and forwards them, so a new listener or position needs no view update.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.adapter.BaseAdapter;

public class ItemIndexFollowUserItemBindingImpl extends ItemIndexFollowUserItemBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views located by id; all three views are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to the root on the first
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback207;

    public ItemIndexFollowUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the photo and
        // slot 2 the username, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexFollowUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback207 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Assigning rather than OR-ing replaces the all-ones
                // initial value from the field declaration, so the first pass sets the click
                // listener, photo and name.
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
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 31 onItemClickListener, 44 obj, 20 position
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

    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new listener therefore takes effect
            // only through the click callback, which reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.User Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Example: after setObj alone the flags are 0x2. Since 0x2 & 0xa is nonzero, the photo
            // and name refresh; since 0x2 & 0x8 is zero, the click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 & 0xa is zero, so a position change alone updates no view; the click callback
            // picks up the new value.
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
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.User obj = mObj;
        java.lang.Integer position = mPosition;
        java.lang.String objRealname = null;
        java.lang.String objUserface = null;

        // 0xa covers both the obj bit and the full-refresh bit. A null User leaves the name and
        // image URL null, and those nulls are still passed on below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (obj != null) {
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.userface
                    objUserface = obj.getUserface();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback207);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objRealname);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.User obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            // This runs only when a listener is set. It passes -1 as the first argument, followed
            // by the current position and User, either of which may be null.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
