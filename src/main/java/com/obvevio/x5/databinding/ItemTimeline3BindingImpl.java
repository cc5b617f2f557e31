/*
 * Binds one timeline list item to a Timeline object. executeBindings copies the author photo,
 * realname, date, intro text, up to nine pictures and the praise, comment and hit counts into the
 * views, and shows or hides picture slots and the motorName label to match the data. Each setter
 * stores its variable, sets a dirty bit and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the views they cover. Five click
 * listeners, each with its own id, all call _internalCallbackOnClick, which passes the click on to
 * the item-click listener along with the current position and Timeline.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Timeline;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.utils.UtilsKt;
import com.obvevio.x5.widget.SquareImageView;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each listener built in the constructor can call back
 * into this binding with its numeric id.
 */
public class ItemTimeline3BindingImpl extends ItemTimeline3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The line view has an id but no expression, so it is only looked up, landing in slot 19
        // of the 20-slot array that mapBindings fills; every other slot comes from the layout's
        // bound views.
        sViewsWithIds.put(R.id.line, 19);
    }
    // 0x1: position, 0x2: onItemClickListener, 0x4: obj, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * There is one listener per clickable view. Each is built in the constructor with a fixed id
     * and is attached only when the invalidate-all bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback269;
    @Nullable
    private final View.OnClickListener mCallback271;
    @Nullable
    private final View.OnClickListener mCallback268;
    @Nullable
    private final View.OnClickListener mCallback272;
    @Nullable
    private final View.OnClickListener mCallback270;

    public ItemTimeline3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-element array with the layout's views, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTimeline3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes passed here must match the slots mapBindings assigned. Index 0 is the root
        // ConstraintLayout, which is kept separately in mboundView0.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (SquareImageView) bindings[5]
            , (SquareImageView) bindings[6]
            , (SquareImageView) bindings[7]
            , (SquareImageView) bindings[8]
            , (SquareImageView) bindings[9]
            , (SquareImageView) bindings[10]
            , (SquareImageView) bindings[11]
            , (SquareImageView) bindings[12]
            , (SquareImageView) bindings[13]
            , (View) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            );
        // Each bound view's tag is cleared after lookup. setRootTag then marks the root with this
        // binding so the binding can be found from the view.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.image6.setTag(null);
        this.image7.setTag(null);
        this.image8.setTag(null);
        this.image9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorName.setTag(null);
        this.praise.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.viewAndPraiseNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new OnClickListener(this, 2);
        // Ids 1 to 5 must match the cases in _internalCallbackOnClick: 1 is the root, 2 userPhoto,
        // 3 share, 4 comment and 5 praise, as wired in executeBindings.
        mCallback271 = new OnClickListener(this, 4);
        mCallback268 = new OnClickListener(this, 1);
        mCallback272 = new OnClickListener(this, 5);
        mCallback270 = new OnClickListener(this, 3);
        // Starting with invalidate-all means the first executeBindings both attaches the listeners
        // and fills every data view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed. 0x8 alone is enough because executeBindings
                // tests the 0xc mask for content and 0x8 for listeners, so both groups are redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits that redraw
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails its cast.
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((Timeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is read only by the click callbacks, so its bit 0x1 lies outside the 0xc mask
        // and setting it redraws nothing.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        // The listener is also read only at click time, so bit 0x2 triggers a pass that changes no
        // view.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable Timeline Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new Timeline refreshes every data-bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs meanwhile sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        Timeline obj = mObj;
        List<String> obj_picArray = null;
        String obj_userface = null;
        String obj_realname = null;
        String obj_sex = null;
        String obj_intro = null;
        String obj_adddate = null;
        String obj_rzproinfo = null;
        boolean obj_hasZan = false;
        int obj_chenhaoRes = 0;
        String dianzanText = null;
        String plcountText = null;
        String hitsText = null;
        String obj_pic0 = null;
        String obj_pic1 = null;
        String obj_pic2 = null;
        String obj_pic3 = null;
        String obj_pic4 = null;
        String obj_pic5 = null;
        String obj_pic6 = null;
        String obj_pic7 = null;
        String obj_pic8 = null;
        int image4Visibility = 0;
        int image5Visibility = 0;
        int image6Visibility = 0;
        int image7Visibility = 0;
        int image8Visibility = 0;
        int image9Visibility = 0;
        int motorNameVisibility = 0;

        // With obj null, every value keeps its default: counts render as "0", strings stay null
        // and picCount is 0, which hides rows two and three.
        if ((dirtyFlags & 0xcL) != 0) {
            int obj_dianzan = 0;
            int obj_plcount = 0;
            int obj_hits = 0;

                if (obj != null) {
                    // read obj.dianzan
                    obj_dianzan = obj.getDianzan();
                    // read obj.userface
                    obj_userface = obj.getUserface();
                    // read obj.realname
                    obj_realname = obj.getRealname();
                    // read obj.sex
                    obj_sex = obj.getSex();
                    // read obj.picArray
                    obj_picArray = obj.getPicArray();
                    // read obj.intro
                    obj_intro = obj.getIntro();
                    // read obj.plcount
                    obj_plcount = obj.getPlcount();
                    // read obj.hasZan
                    obj_hasZan = obj.getHasZan();
                    // read obj.hits
                    obj_hits = obj.getHits();
                    // read obj.adddate
                    obj_adddate = obj.getAdddate();
                    // read obj.rzproinfo
                    obj_rzproinfo = obj.getRzproinfo();
                    // read obj.chenhaoRes
                    obj_chenhaoRes = obj.getChenhaoRes();
                }

                // Praise and comment counts are shown as plain decimal text. Hits go through the
                // timeline_hits_dianzan2 format string, with the number as its argument.
                dianzanText = "" + obj_dianzan;
                plcountText = "" + obj_plcount;
                hitsText = viewAndPraiseNum.getResources().getString(R.string.timeline_hits_dianzan2, Integer.valueOf(obj_hits));

                // the title is shown when there is no intro
                if (obj_intro == null) {
                    // Only a null intro falls back to the title; an empty intro string is shown as
                    // it is.
                    obj_intro = obj != null ? obj.getTitle() : null;
                }

                int picCount = 0;
                if (obj_picArray != null) {
                    // The first three pictures are read whenever a list exists. Later ones are
                    // read only when picCount covers their index, and are otherwise "".
                    obj_pic2 = getFromList(obj_picArray, 2);
                    obj_pic1 = getFromList(obj_picArray, 1);
                    picCount = obj_picArray.size();
                    obj_pic0 = getFromList(obj_picArray, 0);
                }

                obj_pic3 = picCount > 3 ? getFromList(obj_picArray, 3) : "";
                obj_pic4 = picCount > 4 ? getFromList(obj_picArray, 4) : "";
                obj_pic5 = picCount > 5 ? getFromList(obj_picArray, 5) : "";
                obj_pic6 = picCount > 6 ? getFromList(obj_picArray, 6) : "";
                obj_pic7 = picCount > 7 ? getFromList(obj_picArray, 7) : "";
                obj_pic8 = picCount > 8 ? getFromList(obj_picArray, 8) : "";

                // Pictures fill rows of three. A row is GONE when it holds no picture, and empty
                // cells inside a shown row are INVISIBLE so filled cells keep their column.
                // Example: with 5 pictures, image4 and image5 are VISIBLE, image6 is INVISIBLE and
                // image7 to image9 are GONE. image1 to image3 get no visibility setting.
                image4Visibility = picCount > 3 ? View.VISIBLE : View.GONE;
                image5Visibility = picCount > 3 ? (picCount > 4 ? View.VISIBLE : View.INVISIBLE) : View.GONE;
                image6Visibility = picCount > 3 ? (picCount > 5 ? View.VISIBLE : View.INVISIBLE) : View.GONE;
                image7Visibility = picCount > 6 ? View.VISIBLE : View.GONE;
                // the third row is gone unless it holds at least one picture
                image8Visibility = picCount > 6 ? (picCount > 7 ? View.VISIBLE : View.INVISIBLE) : View.GONE;
                image9Visibility = picCount > 6 ? (picCount > 8 ? View.VISIBLE : View.INVISIBLE) : View.GONE;

                // A null, empty or single-space value hides the label; any other value, even two
                // spaces, shows it.
                boolean hideMotorName = "".equals(obj_rzproinfo) || " ".equals(obj_rzproinfo) || obj_rzproinfo == null;
                motorNameVisibility = hideMotorName ? View.GONE : View.VISIBLE;
        }

        // This uses the same mask as above, so it runs for a new obj or for invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.comment, plcountText);
            TextViewBindingAdapter.setText(this.content, obj_intro);
            UtilsKt.loadRoundCornerImage(this.image1, obj_pic0);
            UtilsKt.loadRoundCornerImage(this.image2, obj_pic1);
            UtilsKt.loadRoundCornerImage(this.image3, obj_pic2);
            // Each slot gets its visibility first and is then given a load call, even when hidden;
            // hidden slots receive "" as the source.
            this.image4.setVisibility(image4Visibility);
            UtilsKt.loadRoundCornerImage(this.image4, obj_pic3);
            this.image5.setVisibility(image5Visibility);
            UtilsKt.loadRoundCornerImage(this.image5, obj_pic4);
            this.image6.setVisibility(image6Visibility);
            UtilsKt.loadRoundCornerImage(this.image6, obj_pic5);
            this.image7.setVisibility(image7Visibility);
            UtilsKt.loadRoundCornerImage(this.image7, obj_pic6);
            this.image8.setVisibility(image8Visibility);
            UtilsKt.loadRoundCornerImage(this.image8, obj_pic7);
            this.image9.setVisibility(image9Visibility);
            UtilsKt.loadRoundCornerImage(this.image9, obj_pic8);
            this.motorName.setVisibility(motorNameVisibility);
            TextViewBindingAdapter.setText(this.motorName, obj_rzproinfo);
            UtilsKt.setZanTint(this.praise, obj_hasZan);
            TextViewBindingAdapter.setText(this.praise, dianzanText);
            TextViewBindingAdapter.setText(this.time, obj_adddate);
            // userName uses setText directly, then setChenghaoDrawable with the chenhaoRes and sex
            // read from obj.
            this.userName.setText(obj_realname);
            UtilsKt.setChenghaoDrawable(this.userName, obj_chenhaoRes, obj_sex);
            UtilsKt.loadCircleImage(this.userPhoto, obj_userface);
            TextViewBindingAdapter.setText(this.viewAndPraiseNum, hitsText);
        }
        // The listeners never change, so they are attached only on invalidate-all, which the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.comment.setOnClickListener(mCallback271);
            this.mboundView0.setOnClickListener(mCallback268);
            this.praise.setOnClickListener(mCallback272);
            this.share.setOnClickListener(mCallback270);
            this.userPhoto.setOnClickListener(mCallback269);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the listener, obj and position at click time, so values set since the
        // last rebind are used. With no listener set, the click is dropped.
        switch(sourceId) {
            case 1: {
                BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                Timeline obj = mObj;
                Integer pos = mPosition;
                boolean onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

                if (onItemClickListenerJavaLangObjectNull) {
                    // a click on the whole item is reported with id -1
                    onItemClickListener.onItemClick(-1, pos, obj);
                }

                break;
            }
            case 5: {
                BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                Timeline obj = mObj;
                Integer pos = mPosition;
                boolean onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

                if (onItemClickListenerJavaLangObjectNull) {
                    // The praise, comment, userPhoto and share views report their own R.id, so the
                    // listener can tell them apart from the -1 of the whole item.
                    onItemClickListener.onItemClick(R.id.praise, pos, obj);
                }

                break;
            }
            case 4: {
                BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                Timeline obj = mObj;
                Integer pos = mPosition;
                boolean onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.comment, pos, obj);
                }

                break;
            }
            case 2: {
                BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                Timeline obj = mObj;
                Integer pos = mPosition;
                boolean onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.userPhoto, pos, obj);
                }

                break;
            }
            case 3: {
                BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                Timeline obj = mObj;
                Integer pos = mPosition;
                boolean onItemClickListenerJavaLangObjectNull = false;
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);

                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onItemClick(R.id.share, pos, obj);
                }

                break;
            }
        }
    }
}
