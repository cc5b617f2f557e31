/*
 * Binds a VideoInfo item to a video row: it fills the counts, avatar, collect and praise styling,
 * follow-button visibility and cover and play-icon visibility, and routes nine view clicks to one
 * item-click listener. Setters and the observable play state set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bit 0x1 is the play state, 0x4 the position, 0x8 the listener, 0x10
 * the item and 0x20 a full refresh. Clicks are not tied to bound data: each one reads the
 * listener, position and item fields at the moment of the click.
 */
package com.obvevio.x5.databinding;

import android.database.Observable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.UserManager;

/**
 * Implements the callback listener interface so the nine click wrappers built in the constructor
 * can all report back to _internalCallbackOnClick, each with its own numeric id.
 */
public class ItemVideoInfoBindingImpl extends ItemVideoInfoBinding  implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings receives no include table and no extra id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an 11-slot array: slot 0 is the root ConstraintLayout
     * and slots 1 to 10 are the child views handed to the superclass.
     */
    public ItemVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 of that registry holds the item's
        // play state, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            );
        // Tags on the bound views are reset to null once mapping has read them.
        this.collectTv.setTag(null);
        this.commentTv.setTag(null);
        this.coverIv.setTag(null);
        this.followIv.setTag(null);
        this.gotoTimelineTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIv.setTag(null);
        this.playIv.setTag(null);
        this.praiseTv.setTag(null);
        this.shareTv.setTag(null);
        this.txCloudVideoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.obvevio.x5.generated.callback.OnClickListener(this, 8);
        mCallback100 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.obvevio.x5.generated.callback.OnClickListener(this, 9);
        mCallback101 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        mCallback98 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above is assigned before the first rebind is requested; it
        // replaces the all-ones initial flag value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every guard in executeBindings (0x31, 0x30, 0x20)
                // includes it, so the next pass rewrites all views and reattaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by a play-state change, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33, 20, 31 and 44 select playState, position, onItemClickListener and obj; an
        // unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (33 == variableId) {
            setPlayState((Observable) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayState(@Nullable Observable<Integer> PlayState) {
        this.mPlayState = PlayState;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 forces a pass, but no guard in executeBindings depends on position; the value
        // matters at click time, when _internalCallbackOnClick reads mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // The listener needs no view update either: 0x8 only forces a pass, and clicks pick up the
        // current mOnItemClickListener.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.VideoInfo Obj) {
        // Bit 0x10 is part of both the 0x30 and 0x31 masks, so texts, colors, avatar, follow
        // visibility and play-state visibility are all recomputed for the new item.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ObservableInt registered in executeBindings, is watched; a true
        // result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeObjPlayState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjPlayState(androidx.databinding.ObservableInt ObjPlayState, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.VideoInfo obj = mObj;
        java.lang.String objPlcount = null;
        java.lang.String objDianzan = null;
        java.lang.String objUserface = null;
        boolean isMyself = false;
        int collectTvTextColor = 0;
        int praiseTvTextColor = 0;
        Drawable collectTvDrawableTop = null;
        int playIvVisibility = 0;
        int coverIvVisibility = 0;
        boolean hideFollow = false;
        int followIvVisibility = 0;

        // 0x31 = play state (0x1) | item (0x10) | full refresh (0x20); this outer block covers
        // everything that depends on the item or its play state.
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x30 narrows the check to item or full refresh; a play-state-only change skips these
            // reads and the view writes that use them.
            if ((dirtyFlags & 0x30L) != 0) {
                int objIscollect = 0;
                int objUserid = 0;
                int objIsdianzan = 0;

                // With a null item the ints stay 0 and the strings null, so the row shows empty
                // texts and the uncollected, unpraised style, and the user check runs with id 0.
                if (obj != null) {
                    // read obj.iscollect
                    objIscollect = obj.getIscollect();
                    // read obj.plcount
                    objPlcount = obj.getPlcount();
                    // read obj.dianzan
                    objDianzan = obj.getDianzan();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.userid
                    objUserid = obj.getUserid();
                    // read obj.isdianzan
                    objIsdianzan = obj.getIsdianzan();
                }

                // read obj.iscollect == 1
                boolean objIscollectInt1 = objIscollect == 1;
                // read UserManager.get().checkIsMyself(obj.userid)
                isMyself = UserManager.get().checkIsMyself(objUserid);
                // read obj.isdianzan == 1
                boolean objIsdianzanInt1 = objIsdianzan == 1;
                // The bits from 0x40 to 0x80000 only record which branch was taken, in the local
                // copy; of these, only 0x4000 (item not owned by the current user) is tested
                // again, by the follow check below.
                if((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags = dirtyFlags | (objIscollectInt1 ? (0x80L | 0x80000L) : (0x40L | 0x40000L));
                }
                if((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags = dirtyFlags | (isMyself ? 0x8000L : 0x4000L);
                }
                if((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags = dirtyFlags | (objIsdianzanInt1 ? 0x20000L : 0x10000L);
                }

                // Only a value of exactly 1 counts as collected or praised: iscollect 1 gives the
                // collected icon and accent color, while 0 or any other value gives the plain icon
                // and white.
                collectTvDrawableTop = (objIscollectInt1) ? (getDrawableFromResource(collectTv, R.drawable.ic_video_collected)) : (getDrawableFromResource(collectTv, R.drawable.ic_video_collect));
                collectTvTextColor = (objIscollectInt1) ? (getColorFromResource(collectTv, R.color.colorAccent)) : (getColorFromResource(collectTv, R.color.white));
                praiseTvTextColor = (objIsdianzanInt1) ? (getColorFromResource(praiseTv, R.color.colorAccent)) : (getColorFromResource(praiseTv, R.color.white));
            }

            // This part runs on every 0x31 pass, including a play-state-only one, so the
            // registration always follows the current item's playState.
            androidx.databinding.ObservableInt objPlayState = null;
            int objPlayStateGet = 0;
            if (obj != null) {
                // read obj.playState
                objPlayState = obj.getPlayState();
            }
            // Points local field 0 at the current item's ObservableInt, so a later change to it
            // reaches onFieldChange and raises 0x1.
            updateRegistration(0, objPlayState);
            if (objPlayState != null) {
                // read obj.playState.get()
                objPlayStateGet = objPlayState.get();
            }

            // Example: state 2 shows the play icon and hides the cover; state 0 shows the cover
            // and hides the play icon; any other value, such as 1, hides both. A null item or null
            // playState reads as 0, so the cover shows.
            boolean playStateIs2 = objPlayStateGet == 2;
            boolean playStateIs0 = objPlayStateGet == 0;
            if((dirtyFlags & 0x31L) != 0) {
                dirtyFlags = dirtyFlags | (playStateIs2 ? 0x800L : 0x400L);
            }
            if((dirtyFlags & 0x31L) != 0) {
                dirtyFlags = dirtyFlags | (playStateIs0 ? 0x200L : 0x100L);
            }

            playIvVisibility = playStateIs2 ? View.VISIBLE : View.GONE;
            coverIvVisibility = playStateIs0 ? View.VISIBLE : View.GONE;
        }
        // the follow button is hidden for the own user or when already followed
        if (((0x4000L & dirtyFlags) != 0) && ((obj != null ? obj.getIsfollow() : 0) == 1)) {
            hideFollow = true;
        }
        // Example: own item gives hideFollow true and GONE; another user's item with isfollow 1
        // gives GONE; with isfollow 0 it gives VISIBLE. Outside a 0x30 pass followIv is left
        // untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            if (isMyself) {
                hideFollow = true;
            }
            if((dirtyFlags & 0x30L) != 0) {
                dirtyFlags = dirtyFlags | (hideFollow ? 0x2000L : 0x1000L);
            }
            followIvVisibility = hideFollow ? View.GONE : View.VISIBLE;
        }
        // Applies only the values the item determines, so a play-state change neither reloads the
        // avatar through loadCircleImage nor resets the texts.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.collectTv, collectTvDrawableTop);
            this.collectTv.setTextColor(collectTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, objPlcount);
            this.followIv.setVisibility(followIvVisibility);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photoIv, objUserface);
            this.praiseTv.setTextColor(praiseTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseTv, objDianzan);
        }
        // Listeners are attached only in a full-refresh pass, which the constructor triggers; they
        // need no later rebinding because they read fields at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.collectTv.setOnClickListener(mCallback100);
            this.commentTv.setOnClickListener(mCallback101);
            this.followIv.setOnClickListener(mCallback104);
            this.gotoTimelineTv.setOnClickListener(mCallback105);
            this.photoIv.setOnClickListener(mCallback103);
            this.playIv.setOnClickListener(mCallback98);
            this.praiseTv.setOnClickListener(mCallback102);
            this.shareTv.setOnClickListener(mCallback99);
            this.txCloudVideoView.setOnClickListener(mCallback97);
        }
        // Visibility is written on any 0x31 pass, so play-state changes update the cover and play
        // icon without touching the other views.
        if ((dirtyFlags & 0x31L) != 0) {
            this.coverIv.setVisibility(coverIvVisibility);
            this.playIv.setVisibility(playIvVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.VideoInfo obj = mObj;
        // position
        java.lang.Integer position = mPosition;

        // Each case sends the clicked view's R.id with the current position and item, so one
        // listener can tell the nine views apart. A null listener makes the click a no-op, and
        // position or obj may be null when passed.
        switch(sourceId) {
            case 8: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.followIv, position, obj);
                }
                break;
            }
            case 4: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.collectTv, position, obj);
                }
                break;
            }
            case 3: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.shareTv, position, obj);
                }
                break;
            }
            case 9: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.gotoTimelineTv, position, obj);
                }
                break;
            }
            case 5: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.commentTv, position, obj);
                }
                break;
            }
            case 6: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.praiseTv, position, obj);
                }
                break;
            }
            case 7: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.photoIv, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.playIv, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.txCloudVideoView, position, obj);
                }
                break;
            }
        }
    }
}
