/*
 * Binds an evaluation row: avatar, user name, content, quoted content, date and product image come
 * from an Evaluate, and a tap on the row's root layout goes to the item-click listener with the
 * row's obj and position. Setters set dirty bits and request a rebind. executeBindings clears the
 * bits under the lock and refreshes every view when obj or a full rebind is pending. One
 * OnClickListener leads into _internalCallbackOnClick, which reads the fields at tap time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemEvaluateListBindingImpl extends ItemEvaluateListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The FlowLayout has no binding expression, so it is found by id at index 7, after the
        // tagged views 0 to 6. That is why mapBindings is sized 8 and why its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.evaluate_recyler, 7);
    }
    /**
     * Dirty bits: 0x1 position, 0x2 click listener, 0x4 obj, 0x8 full rebind. The constructor's
     * invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback198;

    public ItemEvaluateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, passed in as evaluateItemLayout, so the click
        // target is the whole row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.obvevio.x5.widget.FlowLayout) bindings[7]
            );
        this.evaluateHeadImg.setTag(null);
        this.evaluateHfnr.setTag(null);
        this.evaluateItemLayout.setTag(null);
        this.evaluateName.setTag(null);
        this.evaluatePjnr.setTag(null);
        this.evaluatePjsj.setTag(null);
        this.evaluateProductImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback198 is created, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 20, 31 and 44 returns false. A value of the wrong class throws at the
        // cast.
        boolean variableSet = true;
        // variable ids: 20 position, 31 onItemClickListener, 44 obj
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Evaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // A position change updates no view; its bit only keeps hasPendingBindings true until the
        // next pass.
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Evaluate Obj) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one lock means a setter that runs later sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Evaluate obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj.content
        java.lang.String objContent = null;
        // obj.productPhoto
        java.lang.String objProductPhoto = null;
        // obj.quotecontent
        java.lang.String objQuotecontent = null;
        // obj.username
        java.lang.String objUsername = null;
        // obj.adddate
        java.lang.String objAdddate = null;
        // obj.userface
        java.lang.String objUserface = null;
        java.lang.String objQuotecontentAndroidStringQuoteContentObjQuotecontent = null;

        // 0xc covers obj (0x4) and full rebind (0x8). A dirtyFlags of 0x2 from a new listener
        // alone skips every view update.
        if ((dirtyFlags & 0xcL) != 0) {
                // read obj != null
                objJavaLangObjectNull = (obj) != (null);
            // For a null obj every string stays null, and those nulls are still passed to the text
            // setters and image helpers below.
            if (objJavaLangObjectNull) {
                objContent = obj.getContent();
                objProductPhoto = obj.getProductPhoto();
                objQuotecontent = obj.getQuotecontent();
                objUsername = obj.getUsername();
                objAdddate = obj.getAdddate();
                objUserface = obj.getUserface();
            }
            // quotecontent is formatted into R.string.quote_content and shown in evaluatePjnr,
            // while the plain content goes to evaluateHfnr.
            objQuotecontentAndroidStringQuoteContentObjQuotecontent = this.evaluatePjnr.getResources().getString(R.string.quote_content, objQuotecontent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar and product images go through separate helpers, each given the string
            // read from obj, or null when there is none.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.evaluateHeadImg, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateHfnr, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateName, objUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluatePjnr, objQuotecontentAndroidStringQuoteContentObjQuotecontent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluatePjsj, objAdddate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.evaluateProductImg, objProductPhoto);
        }
        // The row's click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.evaluateItemLayout.setOnClickListener(mCallback198);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Evaluate obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // With no listener the tap does nothing. Otherwise the listener gets -1 with the position
        // and obj current at tap time. sourceId is not checked because only one callback exists.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
}
