/*
 * Concrete binding for the order row, driven by the bit set in mDirtyFlags: 0x1 position, 0x2
 * listener, 0x4 order, 0x8 full refresh. Each setter ORs in its bit and requests a rebind, and
 * executeBindings later takes and clears the bits under the lock. When the order or full-refresh
 * bit is set, it reads the Order once and pushes the texts and button visibility. Click listeners
 * are attached only on a full refresh. Clicks on the root, bnt2 and btn1 arrive through three
 * wrappers at _internalCallbackOnClick, which hands the current position and order to the
 * item-click listener together with an id for the view that was clicked.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemCrownfuningOrderBindingImpl extends ItemCrownfuningOrderBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids mark views that carry no binding expression, so mapBindings finds them by id:
        // x1 goes to slot 6 and productLayout to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.x1, 6);
        sViewsWithIds.put(R.id.productLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback174;
    /**
     * The wrappers map to source ids in _internalCallbackOnClick: mCallback172 is 1 (root),
     * mCallback173 is 2 (bnt2) and mCallback174 is 3 (btn1).
     */
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback173;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCrownfuningOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 for the bound views plus the two
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCrownfuningOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: bnt2 is 4, btn1 is 5, the order number
        // is 2, the state is 1 and the time is 3. The leading 0 means there are no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Removes the tags mapBindings used to locate each view, leaving getTag free for other
        // code.
        this.bnt2.setTag(null);
        this.btn1.setTag(null);
        this.crownfuningOrderItemDdbh.setTag(null);
        this.crownfuningOrderItemState.setTag(null);
        this.crownfuningOrderItemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback174 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback172 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Runs only after the wrappers exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both the 0xc and 0x8
                // checks in executeBindings.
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
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Order) variable);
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
            // No check in executeBindings reads bit 0x1, so a position change alone refreshes no
            // view; the click handler reads mPosition when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is likewise never read, because the attached wrappers look up
            // mOnItemClickListener on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Order Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new order refreshes every text and both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Order obj = mObj;
        int bnt2VISIBLEVISIBLE = 0;
        java.lang.String objOrderid = null;
        java.lang.String stringValueOfObjOrderid = null;
        java.lang.String objButtonText1 = null;
        java.lang.String stringValueOfObjButton = null;
        java.lang.String objInputtime = null;
        int btn1VISIBLEVISIBLE = 0;
        java.lang.String objZhuangtai = null;
        java.lang.String objButtonText0 = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null order, every string stays null, so the texts are cleared and both
                // buttons end up GONE.
                if (obj != null) {
                    // read obj.button
                    stringValueOfObjButton = obj.getButton();
                    // read obj.getButtonText(0)
                    objButtonText0 = obj.getButtonText(0);
                    // read obj.orderid
                    objOrderid = obj.getOrderid();
                    // read obj.inputtime
                    objInputtime = obj.getInputtime();
                    // read obj.zhuangtai
                    objZhuangtai = obj.getZhuangtai();
                    // read obj.getButtonText(1)
                    objButtonText1 = obj.getButtonText(1);
                }

                // btn1 shows for a non-empty button text without "---"; bnt2 additionally needs a "|"
                boolean hasButton = stringValueOfObjButton != null && stringValueOfObjButton.length() > 0;
                // Worked example: "Pay|Cancel" shows both buttons, "Pay" shows only btn1, and
                // "---", "" or null hides both.
                boolean showFirst = hasButton && !stringValueOfObjButton.contains("---");
                boolean showSecond = showFirst && stringValueOfObjButton.contains("|");
                btn1VISIBLEVISIBLE = showFirst ? View.VISIBLE : View.GONE;
                bnt2VISIBLEVISIBLE = showSecond ? View.VISIBLE : View.GONE;

                // With a null order, the format receives null, and Java string formatting prints
                // it as the word null inside the order-number text.
                stringValueOfObjOrderid = crownfuningOrderItemDdbh.getResources().getString(R.string.order_no, objOrderid);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.bnt2.setVisibility(bnt2VISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bnt2, objButtonText1);
            this.btn1.setVisibility(btn1VISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn1, objButtonText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemDdbh, stringValueOfObjOrderid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemState, objZhuangtai);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemTime, objInputtime);
        }
        // Only needed on a full refresh, because the wrappers read the current fields at click
        // time and never have to be reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bnt2.setOnClickListener(mCallback173);
            this.btn1.setOnClickListener(mCallback174);
            this.mboundView0.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the whole row, 2 is bnt2 and 3 is btn1; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Order obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // The row click passes -1 as the view id, which lets the listener tell it
                    // apart from the two button clicks.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Order obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // bnt2 reports the literal integer shown here as its view id.
                    onItemClickListener.onItemClick(2131296450, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Order obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {


                    // btn1 reports its own resource id, so the listener can compare it with
                    // R.id.btn1.
                    onItemClickListener.onItemClick(R.id.btn1, position, obj);
                }
                break;
            }
        }
    }
}
