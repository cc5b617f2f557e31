/*
 * Binds a BrandSaleFragment, a title string and a photo URL onto the brand header. The photo goes
 * into the image view and the title into titleTv, and each of the four sort views gets a click
 * callback that asks the fragment to sort. Setters record their change as a bit in mDirtyFlags and
 * request a rebind; executeBindings reads and clears the bits under the instance lock and updates
 * only the affected views. Click callbacks carry a source id from 1 to 4, and
 * _internalCallbackOnClick switches on it to choose the sort call, reading the fragment at click
 * time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemBrandMotorHeadBindingImpl extends ItemBrandMotorHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // brandStoryTv and follow have ids but no bindings, so they are looked up by id into slots
        // 7 and 8 and get no setTag call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brandStoryTv, 7);
        sViewsWithIds.put(R.id.follow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback154;

    public ItemBrandMotorHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the image, 2 titleTv, 3 motorSortTv, 4 priceSortTv, 5
        // plSortTv, 6 rankingSortTv, and 7 and 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBrandMotorHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[3]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[5]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[4]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorSortTv.setTag(null);
        this.plSortTv.setTag(null);
        this.priceSortTv.setTag(null);
        this.rankingSortTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no variable behind it; it is also part of the masks 0xc and 0xa, so this
                // one bit sets the listeners, the title and the image in the first pass.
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
        // Ids 43, 42 and 29 match those the setters report; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (43 == variableId) {
            setFragment((com.obvevio.x5.ui.choosecar.BrandSaleFragment) variable);
        }
        else if (42 == variableId) {
            setPhotourl((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.obvevio.x5.ui.choosecar.BrandSaleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests 0x1: a new fragment needs no view update, because
            // the click callback reads mFragment on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPhotourl(@Nullable java.lang.String Photourl) {
        this.mPhotourl = Photourl;
        synchronized(this) {
            // Bit 0x2 is tested by the 0xa mask that reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is tested by the 0xc mask that rewrites titleTv.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got zero observable fields, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setter running during this pass
        // schedules a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.BrandSaleFragment fragment = mFragment;
        java.lang.String photourl = mPhotourl;
        java.lang.String title = mTitle;

        // 0xc is the title bit 0x4 plus the full-refresh bit 0x8; 0xa is the photourl bit 0x2 plus
        // 0x8.
        long flagTitle = dirtyFlags & 0xcL;
        long flagPhotourl = dirtyFlags & 0xaL;
        if (flagPhotourl != 0) {
                com.obvevio.x5.utils.UtilsKt.loadImage(this.image, photourl);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only in the full-refresh pass.
            this.motorSortTv.setOnClickListener(mCallback154);
            this.plSortTv.setOnClickListener(mCallback156);
            this.priceSortTv.setOnClickListener(mCallback155);
            this.rankingSortTv.setOnClickListener(mCallback157);
        }
        if (flagTitle != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.obvevio.x5.ui.choosecar.BrandSaleFragment fragment = mFragment;
        // fragment != null
        boolean javaLangObjectFragmentNull = (fragment) != (null);

        // The sort index passed is always sourceId minus one: tapping priceSortTv fires id 2 and
        // calls sort(1, "jgtp"). With no fragment set, a tap does nothing.
        switch(sourceId) {
            case 4: {
                // fragment != null
                if (javaLangObjectFragmentNull) {


                    fragment.sort(3, "ordertp");
                }
                break;
            }
            case 2: {
                // fragment != null
                if (javaLangObjectFragmentNull) {


                    fragment.sort(1, "jgtp");
                }
                break;
            }
            case 3: {
                // fragment != null
                if (javaLangObjectFragmentNull) {


                    fragment.sort(2, "pltp");
                }
                break;
            }
            case 1: {
                // fragment != null
                if (javaLangObjectFragmentNull) {


                    fragment.sort(0, "cxtp");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): photourl
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
