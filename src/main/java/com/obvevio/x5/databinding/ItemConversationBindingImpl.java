/*
 * Binds one conversation list row, filling a checkbox, an unread-count badge, a portrait image, a
 * time label and a name label from a Conversation and from the edit and select flags. Each of the
 * six setters stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose mask matches. The bit 0x40, set by
 * invalidateAll, is part of every mask, so a full refresh redraws everything and also attaches the
 * two click listeners. Clicks return through _internalCallbackOnClick, which sends a row click to
 * the item listener and a checkbox click to the adapter.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the callback listener interface so the two OnClickListener instances made in the
 * constructor can call _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ItemConversationBindingImpl extends ItemConversationBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // messageTv has an id but no binding expression, so it is located through this map at slot
        // 6 of the bindings array, while slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageTv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the row root, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Click listener for the checkbox, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of seven views, which the private constructor
     * unpacks.
     */
    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.obvevio.x5.utils.TagText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag slot is
        // free again.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeItemCount.setTag(null);
        this.photoIv.setTag(null);
        this.timeTv.setTag(null);
        this.username.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before the first executeBindings, which attaches them under
        // the 0x40 bit that invalidateAll sets.
        mCallback60 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // run bindings
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x40 alone. Each mask tested in executeBindings (0x41, 0x44,
     * 0x50, 0x40) includes 0x40, so the next pass refreshes every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a bit set by a setter can't be
        // lost between executeBindings' read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which includes the time right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. If the value doesn't match that setter's type, the
     * cast throws ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((io.rong.imlib.model.Conversation) variable);
        }
        else if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its bit (isEditMode 0x1, position
     * 0x2, select 0x4, onItemClickListener 0x8, obj 0x10, adapter 0x20), notify observers of the
     * property id, then request a rebind.
     */
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Bits from several setter calls pile up in mDirtyFlags until executeBindings clears them,
        // so they are all handled in a single pass.
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x2, so a new position redraws nothing; the value is
     * used only when a click reads it.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable io.rong.imlib.model.Conversation Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * No mask includes 0x20 either, so setting the adapter redraws nothing; the checkbox click
     * reads mAdapter directly. The same holds for the item listener bit 0x8.
     */
    @Override
    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * This binding observes no fields, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads each variable into a local. The
     * pass therefore works on one set of values, and a setter that runs in the meantime sets fresh
     * bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Integer position = mPosition;
        java.lang.Boolean select = mSelect;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objUnreadMessageCount3 = null;
        long objSentTime6 = 0L;
        java.lang.String calculateTimeObjSentTime6 = null;
        int isEditModeViewVISIBLEViewGONE = 0;
        io.rong.imlib.model.Conversation obj = mObj;
        boolean booleanIsEditMode = false;
        boolean booleanValueSelect2 = false;
        boolean objUnreadMessageCountInt1GtInt0 = false;
        int objUnreadMessageCount = 0;
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        android.graphics.drawable.Drawable androidRCDrawableSelect2RCDrawableRadio2RCDrawableRadio1 = null;
        java.lang.String objLatestMessageUserInfo5PortraitUriToString4 = null;
        android.net.Uri objLatestMessageUserInfo5PortraitUri5 = null;
        java.lang.String objLatestMessageUserInfo5Name6 = null;
        io.rong.imlib.model.MessageContent objLatestMessage = null;
        io.rong.imlib.model.UserInfo objLatestMessageUserInfo5 = null;
        int objUnreadMessageCountInt1 = 0;

        // Mask 0x41 matches when isEditMode changed or on a full refresh. A null isEditMode counts
        // as false, so the checkbox is hidden with GONE.
        if ((dirtyFlags & 0x41L) != 0) {

                if (isEditMode != null) {
                    // read isEditMode
                    booleanIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(booleanIsEditMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read isEditMode ? View.VISIBLE : View.GONE
                isEditModeViewVISIBLEViewGONE = ((booleanIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x44 matches when select changed or on a full refresh, and safeUnbox turns null
        // into false. Example: setSelect(true) alone leaves dirtyFlags at 0x4, so only this block
        // and the drawable write further down run; they pick ic_radio2 and leave visibility and
        // texts unchanged.
        if ((dirtyFlags & 0x44L) != 0) {

                // read select
                booleanValueSelect2 = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x44L) != 0) {
                if(booleanValueSelect2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read select ? @drawable/ic_radio2 : @drawable/ic_radio1
                androidRCDrawableSelect2RCDrawableRadio2RCDrawableRadio1 = getDrawableFromResource(checkbox, ((booleanValueSelect2) ? (com.obvevio.x5.R.drawable.ic_radio2) : (com.obvevio.x5.R.drawable.ic_radio1)));
        }
        // Mask 0x50 matches when obj changed or on a full refresh. With a null obj the count stays
        // 0, the sent time stays 0 and the latest message stays null. The badge then reads "0" but
        // is GONE, and both the portrait string and the name are null.
        if ((dirtyFlags & 0x50L) != 0) {

                if (obj != null) {
                    // read obj.unreadMessageCount
                    objUnreadMessageCount = (obj.getUnreadMessageCount());
                    // read obj.sentTime
                    objSentTime6 = (obj.getSentTime());
                    // read obj.latestMessage
                    objLatestMessage = (obj.getLatestMessage());
                }
                // The badge text is the count as a string. For a count of 3 the text is "3" and
                // the check below makes the badge VISIBLE; a count of 0 or less gives GONE.
                objUnreadMessageCount3 = ("" + objUnreadMessageCount);
                // read obj.unreadMessageCount > 0
                objUnreadMessageCountInt1GtInt0 = (objUnreadMessageCount > 0);
                // calculateTime runs even when obj is null, and then receives a sent time of 0.
                calculateTimeObjSentTime6 = (com.obvevio.x5.utils.UtilsKt.calculateTime(objSentTime6));

                // Each link of obj.latestMessage.userInfo.portraitUri is null-checked, so a
                // missing message, user or URI leaves the portrait string and the name null
                // instead of throwing.
                if (objLatestMessage != null) {
                    // read obj.latestMessage.userInfo
                    objLatestMessageUserInfo5 = (objLatestMessage.getUserInfo());
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(objUnreadMessageCountInt1GtInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read obj.unreadMessageCount > 0 ? View.VISIBLE : View.GONE
                objUnreadMessageCountInt1 = ((objUnreadMessageCountInt1GtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (objLatestMessageUserInfo5 != null) {
                    // read obj.latestMessage.userInfo.portraitUri
                    objLatestMessageUserInfo5PortraitUri5 = (objLatestMessageUserInfo5.getPortraitUri());
                    // read obj.latestMessage.userInfo.name
                    objLatestMessageUserInfo5Name6 = (objLatestMessageUserInfo5.getName());
                }

                if (objLatestMessageUserInfo5PortraitUri5 != null) {
                    // read obj.latestMessage.userInfo.portraitUri.toString()
                    objLatestMessageUserInfo5PortraitUriToString4 = (objLatestMessageUserInfo5PortraitUri5.toString());
                }
        }
        // Views are written only after all values are computed. Each write block repeats the mask
        // of the block that computed its value.
        if ((dirtyFlags & 0x41L) != 0) {

            this.checkbox.setVisibility(isEditModeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. They don't need to change when the
        // variables change, because they read those variables at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkbox.setOnClickListener(mCallback60);
            this.mboundView0.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, androidRCDrawableSelect2RCDrawableRadio2RCDrawableRadio1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.noticeItemCount.setVisibility(objUnreadMessageCountInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeItemCount, objUnreadMessageCount3);
            // The portrait URI string passed here is null when any link of the chain was missing.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photoIv, objLatestMessageUserInfo5PortraitUriToString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, calculateTimeObjSentTime6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objLatestMessageUserInfo5Name6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // obj
        io.rong.imlib.model.Conversation obj = mObj;
        // adapter
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // The variables were read at click time, not taken from the last bind, so a listener or
        // adapter set after the last executeBindings is still used. Source 1 is the row root and
        // source 2 is the checkbox.
        switch(sourceId) {
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // Row click: passes -1 as the first argument, together with the current
                    // position and conversation. If no listener is set, nothing happens.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    // Checkbox click: hands the current position to the adapter's select. If there
                    // is no adapter, the click is ignored.
                    adapter.select(position);
                }
                break;
            }
        }
    }
}
