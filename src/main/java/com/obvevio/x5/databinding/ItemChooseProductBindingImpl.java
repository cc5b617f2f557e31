/*
 * Binds one product row. The Product given to setObj supplies the image URL, the title and the
 * zongjia value, which is formatted into the price text. The setters for obj, position and the
 * item-click listener each store their value, raise their own dirty bit and request a rebind.
 * executeBindings redraws the row only when the obj bit or the full-rebind bit is set. Taps on the
 * row root and on shopcarIv return through _internalCallbackOnClick, which forwards them to the
 * listener with -1 or R.id.shopcarIv first, followed by the current position and product.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * One product row: image, title and price come from the Product; a row tap reports -1 and the cart
 * icon R.id.shopcarIv.
 */
public class ItemChooseProductBindingImpl extends ItemChooseProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 take the views without binding expressions. Slots 1 to 4 hold image, title,
        // price and shopcarIv, and slot 0 holds the root row.
        sViewsWithIds.put(R.id.companyName, 5);
        sViewsWithIds.put(R.id.dingjin, 6);
        sViewsWithIds.put(R.id.jvli, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChooseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and the seven view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChooseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in this order: companyName 5, dingjin 6, image 1, jvli 7, price 3,
        // shopcarIv 4, title 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the five bound views, root included.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.shopcarIv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback412 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to mCallback412 and mCallback413 come back as sourceId: 1 for a
        // tap on the whole row, 2 for shopcarIv.
        mCallback413 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, so the first pass both fills the row (mask 0x9) and
                // attaches both listeners (mask 0x8).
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
        // Ids 44, 20 and 31 match the ids the three setters notify. Unknown ids return false and
        // change nothing.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Product) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Product Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Of the three setter bits, only 0x1 lies inside the redraw mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 triggers a pass that changes no view, since 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0.
            // The click handlers read mPosition at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Like position, bit 0x4 lies outside both masks, so a new listener takes effect at
            // the next tap without any redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
        // Read once so all three getters below use the same product.
        com.obvevio.x5.bean.Product obj = mObj;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        java.lang.String objZongjia = null;
        java.lang.String objStrTitle = null;

        // With a null product the three strings stay null, yet the price is still formatted:
        // R.string.price_format_str is resolved from the price view's resources, with a null
        // zongjia as its argument.
        if ((dirtyFlags & 0x9L) != 0) {
            if (obj != null) {
                // read obj.photourl
                objPhotourl = obj.getPhotourl();
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.zongjia
                objZongjia = obj.getZongjia();
            }
            // read @string/price_format_str
            objStrTitle = price.getResources().getString(R.string.price_format_str, objZongjia);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // loadImage from UtilsKt receives the URL, which is null when no product is set.
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, objStrTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. Setter bits never include 0x8, so
            // later passes leave the listeners in place until invalidateAll runs again.
            this.mboundView0.setOnClickListener(mCallback412);
            this.shopcarIv.setOnClickListener(mCallback413);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the listener, product and position at tap time, and a tap with no
        // listener set is dropped. A position that was never set is passed on as null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Product obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // -1 marks a tap on the row itself, as opposed to the view id used for
                    // shopcarIv.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Product obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    // Passing the view id lets one listener tell this tap apart from the row tap.
                    onItemClickListener.onItemClick(R.id.shopcarIv, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
