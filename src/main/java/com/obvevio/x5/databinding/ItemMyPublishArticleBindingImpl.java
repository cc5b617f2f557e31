/*
 * Binds one publish-article row: a Publish supplies a cover image, two formatted date texts, a
 * view count and the visibility of an extra image, while the root, edit and delete views report
 * taps. The setters store a field, mark a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and writes views only for the object bit or a full
 * invalidation. Taps return through _internalCallbackOnClick with source ids 1 to 3, which become
 * codes -1, -2 and -3 passed to the listener with the current position and object.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMyPublishArticleBindingImpl extends ItemMyPublishArticleBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views carry ids but no bound data. Listing them at slots 8, 9 and 10 lets
        // mapBindings fill those slots, so the base class receives the date layout, the image
        // layout and the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_collection_date_layout, 8);
        sViewsWithIds.put(R.id.item_collection_image_layout, 9);
        sViewsWithIds.put(R.id.item_collection_title, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemMyPublishArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 hold the root and the views with bindings, and 8 to 10 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyPublishArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the tagged views; the id-only views in
        // slots 8 to 10 are not touched here.
        this.itemCollectionDate.setTag(null);
        this.itemCollectionDelete.setTag(null);
        this.itemCollectionEdit.setTag(null);
        this.itemCollectionImage.setTag(null);
        this.itemCollectionMonth.setTag(null);
        this.itemCollectionStr.setTag(null);
        // Slot 4 has no field in the base class, so this class keeps it privately; executeBindings
        // sets only its visibility.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.myCollectionList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback275 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback273 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback274 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the 0xc data mask and the 0x8 listener mask, so the next pass
                // refreshes everything.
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
        // Ids 20, 31 and 44 map to the three setters. Any other id returns false, and a value of
        // the wrong type makes the cast throw ClassCastException.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Publish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x1 is outside both masks, so a new position changes no view; taps read mPosition at
            // click time.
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
    public void setObj(@Nullable com.obvevio.x5.bean.Publish Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 & 0xc is nonzero, so the next pass re-reads the Publish and refreshes the dates,
            // image, count and visibility.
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
        // Snapshots the flags and clears them under the lock, so setters called meanwhile set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Publish obj = mObj;
        java.lang.String objAdddate = null;
        java.lang.String objPhotourl = null;
        java.lang.String objPhotourlFirstUrl = null;
        java.lang.String objAdddateFormatCollectionTime3 = null;
        java.lang.String objAdddateFormatCollectionTime2 = null;
        int objHits = 0;
        java.lang.String objHits2 = null;
        int objClassid = 0;
        boolean objClassidInt2 = false;
        int objClassidInt2ViewVISIBLEViewGONE = 0;

        // With obj null the getters are skipped, so the row binds getFirstUrl(null),
        // formatCollectionTime(null, ...) and a count of 0, and classid 0 hides the extra image.
        if ((dirtyFlags & 0xcL) != 0) {


                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.hits
                    objHits = obj.getHits();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.classid
                    objClassid = obj.getClassid();
                }
                // read UtilsKt.getFirstUrl(obj.photourl)
                objPhotourlFirstUrl = com.obvevio.x5.utils.UtilsKt.getFirstUrl(objPhotourl);


                // read itemCollectionStr.getResources().getString(R.string.collection_liulan, obj.hits)
                objHits2 = itemCollectionStr.getResources().getString(R.string.collection_liulan, objHits);
                // read UtilsKt.formatCollectionTime(obj.adddate, 3)
                objAdddateFormatCollectionTime3 = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 3);
                // read UtilsKt.formatCollectionTime(obj.adddate, 2)
                objAdddateFormatCollectionTime2 = com.obvevio.x5.utils.UtilsKt.formatCollectionTime(objAdddate, 2);
                // read obj.classid == 2
                objClassidInt2 = objClassid == 2;
            if((dirtyFlags & 0xcL) != 0) {
                if(objClassidInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read obj.classid == 2 ? View.VISIBLE : View.GONE
                objClassidInt2ViewVISIBLEViewGONE = objClassidInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionDate, objAdddateFormatCollectionTime3);
            // loadRoundCornerImage receives the first URL taken from photourl, which is passed
            // through as null when obj is null.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.itemCollectionImage, objPhotourlFirstUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionMonth, objAdddateFormatCollectionTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCollectionStr, objHits2);
            this.mboundView4.setVisibility(objClassidInt2ViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidation; the callback objects never change, so data updates do
        // not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemCollectionDelete.setOnClickListener(mCallback275);
            this.itemCollectionEdit.setOnClickListener(mCallback274);
            this.myCollectionList.setOnClickListener(mCallback273);
        }
    }



    // callback impls
    private final com.obvevio.x5.generated.callback.OnClickListener mCallback275;
    private final com.obvevio.x5.generated.callback.OnClickListener mCallback273;
    private final com.obvevio.x5.generated.callback.OnClickListener mCallback274;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Publish obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        switch(sourceId) {
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-1, position, obj);// callback bound method
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-2, position, obj);// callback bound method
                }
                break;
            }
            case 3: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-3, position, obj);// callback bound method
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
