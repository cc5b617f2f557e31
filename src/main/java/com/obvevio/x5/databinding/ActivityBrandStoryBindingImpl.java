/*
 * Writes a Brand's title, photo and introduction text into the brand story screen and passes the
 * activity on to an included title bar. setBrand and setActivity store their input, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * uses masks to redo only the views whose inputs changed. The introduction needs both inputs,
 * since the activity formats the brand's content. No observables are registered, so changes inside
 * a Brand show only after setBrand or invalidateAll.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Brand;
import com.obvevio.x5.ui.choosecar.BrandStoryActivity;
import com.obvevio.x5.utils.UtilsKt;

public class ActivityBrandStoryBindingImpl extends ActivityBrandStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root at slot 0 includes the title bar layout, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {4},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankingHorizontalScrollView, 5);
        sViewsWithIds.put(R.id.rankingLayout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final StubTitleBarBinding mboundView41;
    private long mDirtyFlags = -1L;

    public ActivityBrandStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrandStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (HorizontalScrollView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            );
        this.contnt.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView41 = (StubTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask tested in executeBindings (0x7, 0x5 and 0x6), so every
                // view is redone.
                mDirtyFlags = 0x4L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 sets the brand and id 26 sets the activity; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setBrand((Brand) variable);
        }
        else if (26 == variableId) {
            setActivity((BrandStoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x1 is in masks 0x7 and 0x5 but not in 0x6, so a new brand redoes the text,
            // title and image but leaves the title bar alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActivity(@Nullable BrandStoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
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
        Brand brand = mBrand;
        String brandContent = null;
        CharSequence activityBrandIntroduce = null;
        String brandTitle = null;
        String brandPhotourl = null;
        BrandStoryActivity activity = mActivity;

        // For example, after setActivity alone the bits are 0x2. Since 0x2 & 0x7 is non-zero, the
        // introduction is rebuilt; since 0x2 & 0x5 is zero, the title and image are kept.
        if ((dirtyFlags & 0x7L) != 0) {



                if (brand != null) {
                    // read brand.content
                    brandContent = brand.getContent();
                }


                // With a null brand the activity is still called, with null content; with a null
                // activity the introduction stays null and the text is cleared.
                if (activity != null) {
                    // read activity.getBrandIntroduce(brand.content)
                    activityBrandIntroduce = activity.getBrandIntroduce(brandContent);
                }
            if((dirtyFlags & 0x5L) != 0) {



                    if (brand != null) {
                        // read brand.title
                        brandTitle = brand.getTitle();
                        // read brand.photourl
                        brandPhotourl = brand.getPhotourl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.contnt, activityBrandIntroduce);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo url, which is null when brand is null, is handed to UtilsKt.loadImage
            // together with the image view.
            UtilsKt.loadImage(this.image, brandPhotourl);
            TextViewBindingAdapter.setText(this.titleTv, brandTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title bar receives the activity only when the activity changes or on a full pass
            // (mask 0x6).
            this.mboundView41.setActivity(activity);
        }
        // Runs the title bar's pending bindings after it has received the activity.
        executeBindingsOn(mboundView41);
    }
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): activity
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
