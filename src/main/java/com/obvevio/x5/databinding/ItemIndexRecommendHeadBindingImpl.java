/*
 * Concrete binding for the recommend header. Twelve click callbacks, one per clickable view, each
 * carry a source id and all funnel into _internalCallbackOnClick, which calls onHeaderItemClick on
 * the bound fragment with the clicked view's id. executeBindings attaches listeners only on a full
 * refresh. setObj marks a bit that executeBindings never tests, so replacing the fragment changes
 * no view and takes effect on the next click.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemIndexRecommendHeadBindingImpl extends ItemIndexRecommendHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner pager, title and indicator are located by view id into slots 13, 14 and 15;
        // the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 13);
        sViewsWithIds.put(R.id.bannerTitle, 14);
        sViewsWithIds.put(R.id.bannerIndicator, 15);
    }
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;
    /**
     * Each callback's source id equals the binding slot of the view it is attached to, from 1 for
     * searchTv to 12 for item10. This is how the switch below knows which view was clicked.
     */
    private final android.view.View.OnClickListener mCallback386;
    private final android.view.View.OnClickListener mCallback388;
    private final android.view.View.OnClickListener mCallback382;
    private final android.view.View.OnClickListener mCallback384;
    private final android.view.View.OnClickListener mCallback390;
    private final android.view.View.OnClickListener mCallback380;
    private final android.view.View.OnClickListener mCallback379;
    private final android.view.View.OnClickListener mCallback387;
    private final android.view.View.OnClickListener mCallback389;
    private final android.view.View.OnClickListener mCallback383;
    private final android.view.View.OnClickListener mCallback385;
    private final android.view.View.OnClickListener mCallback381;

    public ItemIndexRecommendHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots: slot 0 is the root GridLayout, slots 1 to 12 are the search
        // text, scan icon and items, and slots 13 to 15 are the banner views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemIndexRecommendHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.indicator.CirclePageIndicator) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the twelve tag-located views and the root; the banner views, found
        // by id, are left untouched.
        this.item1.setTag(null);
        this.item10.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.item7.setTag(null);
        this.item8.setTag(null);
        this.item9.setTag(null);
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanIv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.obvevio.x5.generated.callback.OnClickListener(this, 8);
        mCallback388 = new com.obvevio.x5.generated.callback.OnClickListener(this, 10);
        mCallback382 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback384 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback390 = new com.obvevio.x5.generated.callback.OnClickListener(this, 12);
        mCallback380 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback379 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback387 = new com.obvevio.x5.generated.callback.OnClickListener(this, 9);
        mCallback389 = new com.obvevio.x5.generated.callback.OnClickListener(this, 11);
        mCallback383 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback385 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        mCallback381 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so that the first pass attaches all twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value of mDirtyFlags, leaving only
                // the bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 44 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // variable id 44: obj
        if (44 == variableId) {
            setObj((com.obvevio.x5.ui.index.RecommendFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.obvevio.x5.ui.index.RecommendFragment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so this requests a rebind that changes
            // nothing. Clicks read mObj directly when they happen.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.RecommendFragment obj = mObj;

        // Listeners are attached only on a full refresh. They stay fixed afterwards because the
        // callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.item1.setOnClickListener(mCallback381);
            this.item10.setOnClickListener(mCallback390);
            this.item2.setOnClickListener(mCallback382);
            this.item3.setOnClickListener(mCallback383);
            this.item4.setOnClickListener(mCallback384);
            this.item5.setOnClickListener(mCallback385);
            this.item6.setOnClickListener(mCallback386);
            this.item7.setOnClickListener(mCallback387);
            this.item8.setOnClickListener(mCallback388);
            this.item9.setOnClickListener(mCallback389);
            this.scanIv.setOnClickListener(mCallback380);
            this.searchTv.setOnClickListener(mCallback379);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj
        com.obvevio.x5.ui.index.RecommendFragment obj = mObj;



        // Traced example: tapping item1 fires mCallback381, whose source id 3 reaches the case
        // that calls onHeaderItemClick(R.id.item1). A source id outside 1 to 12 matches no case
        // and does nothing.
        switch(sourceId) {
            case 8: {


                // Every case repeats this null check, so a click before setObj, or after setting
                // null, is ignored.
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item6);
                }
                break;
            }
            case 10: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item8);
                }
                break;
            }
            case 4: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item2);
                }
                break;
            }
            case 6: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item4);
                }
                break;
            }
            case 12: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item10);
                }
                break;
            }
            case 2: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    // The scan icon and search text go through the same method as the grid items
                    // and are told apart only by the id passed.
                    obj.onHeaderItemClick(R.id.scanIv);
                }
                break;
            }
            case 1: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.searchTv);
                }
                break;
            }
            case 9: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item7);
                }
                break;
            }
            case 11: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item9);
                }
                break;
            }
            case 5: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item3);
                }
                break;
            }
            case 7: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item5);
                }
                break;
            }
            case 3: {


                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {


                    obj.onHeaderItemClick(R.id.item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
