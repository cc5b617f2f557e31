/*
 * Connects the release-product layout to a Product3 and a ReleaseProductActivity. setProduct and
 * setActivity store the value, set a bit in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits to decide which views to refresh. Product fields are copied
 * into the name, price, unit, store count, bzsh, value point and description views, while the
 * activity is handed to the included title-bar binding. Clicks on productBrand and saveBtn arrive
 * through two OnClickListener objects and are routed by source id to chooseBrand or save on the
 * current activity. invalidateAll must run, as the constructor does, before the first
 * executeBindings so the listeners get installed.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ActivityReleaseProductBindingImpl extends ActivityReleaseProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots; the root in slot 0 holds the stub_title_bar include, whose
        // binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {10},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Maps the id of each view that has no binding expression to its slot, 11 through 17, so
        // mapBindings can place it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296821, 11);
        sViewsWithIds.put(2131297349, 12);
        sViewsWithIds.put(com.obvevio.x5.R.id.pay_method, 13);
        sViewsWithIds.put(com.obvevio.x5.R.id.radio1, 14);
        sViewsWithIds.put(com.obvevio.x5.R.id.imageLayout, 15);
        sViewsWithIds.put(2131296367, 16);
        sViewsWithIds.put(com.obvevio.x5.R.id.addDesPic, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar; it receives the activity and is invalidated, rebound and
     * given the lifecycle owner along with this binding.
     */
    @Nullable
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView01;
    // listeners
    private OnClickListener mCallback27;
    /**
     * Both listeners are created once in the constructor and attached only when the 0x4 bit is
     * set.
     */
    private OnClickListener mCallback28;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityReleaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array using the include and id
        // tables above, before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed here; each slot is cast to the view
        // type the base class expects, so the slot order must match the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.GridLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.obvevio.x5.widget.RichTextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view; the same is done
        // for each view bound below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[10];
        // Registers the included binding as a child so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.productBrand.setTag(null);
        this.productBzsh.setTag(null);
        this.productDes.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productStoreNum.setTag(null);
        this.productUnit.setTag(null);
        this.productValuePoint.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 for productBrand, 2
        // for saveBtn.
        mCallback28 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone; since 0x4 lies inside the 0x5 and 0x6 masks
                // as well, the next pass rebinds product fields, the title-bar activity and the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 26 are the same ids setProduct and setActivity pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (37 == variableId) {
            setProduct((com.obvevio.x5.bean.Product3) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.ReleaseProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.obvevio.x5.bean.Product3 Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 marks the product; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obvevio.x5.ui.account.ReleaseProductActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productTotalnum = 0;
        java.lang.String productMaidian = null;
        com.obvevio.x5.bean.Product3 product = mProduct;
        java.lang.String productContent = null;
        com.obvevio.x5.ui.account.ReleaseProductActivity activity = mActivity;
        java.lang.String productBzsh = null;
        java.lang.String productTitle = null;
        java.lang.String productZongjia = null;
        java.lang.String productUnit = null;
        java.lang.String productTotalnumJavaLangString = null;

        // Product values are read only when the product changed or everything was invalidated; for
        // example flags of 0x2 alone give 0x2 & 0x5 = 0, so the text views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null product every string stays null and totalnum stays 0, so the store
                // count view shows "0".
                if (product != null) {
                    // read product.totalnum
                    productTotalnum = product.getTotalnum();
                    // read product.maidian
                    productMaidian = product.getMaidian();
                    // read product.content
                    productContent = product.getContent();
                    // read product.bzsh
                    productBzsh = product.getBzsh();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.zongjia
                    productZongjia = product.getZongjia();
                    // read product.unit
                    productUnit = product.getUnit();
                }


                // read String.valueOf(product.totalnum)
                productTotalnumJavaLangString = java.lang.String.valueOf(productTotalnum);
        }
        // 0x6 covers the activity bit and the invalidate bit, so the title bar gets the activity
        // on the first bind even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setActivity(activity);
        }
        // Listeners are set only on a full invalidation; setting the product or activity alone
        // never re-attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productBrand.setOnClickListener(mCallback27);
            this.saveBtn.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBzsh, productBzsh);
            // productDes is a RichTextView and is filled by UtilsKt.setRichText instead of the
            // plain text adapter used for the other views.
            com.obvevio.x5.utils.UtilsKt.setRichText(this.productDes, productContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productZongjia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productStoreNum, productTotalnumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUnit, productUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productValuePoint, productMaidian);
        }

        // Runs any pending bindings of the included title bar after this binding's own views are
        // set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.ReleaseProductActivity activity = mActivity;
        // activity.save()
        boolean activitySaveJavaLangObjectNull = false;
        // activity.chooseBrand()
        boolean activityChooseBrandJavaLangObjectNull = false;



        // mActivity was read once into a local, so the null check and the call see the same
        // reference; a click with no activity set does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityChooseBrandJavaLangObjectNull = (activity) != (null);
                // activity.chooseBrand()
                if (activityChooseBrandJavaLangObjectNull) {



                    activity.chooseBrand();
                }
                break;
            }
            // Source id 2 comes from saveBtn.
            case 2: {
                // activity != null
                activitySaveJavaLangObjectNull = (activity) != (null);
                // activity.save()
                if (activitySaveJavaLangObjectNull) {



                    activity.save();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
