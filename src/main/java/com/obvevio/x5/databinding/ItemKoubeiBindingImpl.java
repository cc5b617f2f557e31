/*
 * Binds one Koubei record to a list row. Each of the three setters stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later copies the record's text, price, halved score
 * and image URLs into the views. The dirty bits are shared state, read and written only while
 * synchronized on this object. executeBindings takes and clears them in one step, so a setter
 * called during a bind schedules another pass. Clicks on the root, the photo and the motor image
 * all reach _internalCallbackOnClick, which forwards a view id, the position and the record to the
 * item listener as they stand at click time.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

/**
 * Acts as the target of its own OnClickListener instances. Each instance is built with a source
 * id, and the click callback switches on that id.
 */
public class ItemKoubeiBindingImpl extends ItemKoubeiBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are given fixed slots 14 to 19, after
        // the bound views at slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreLayout, 14);
        sViewsWithIds.put(R.id.likeLabelTv, 15);
        sViewsWithIds.put(R.id.dislikeLabelTv, 16);
        sViewsWithIds.put(R.id.reasonLabelTv, 17);
        sViewsWithIds.put(R.id.contentLabelTv, 18);
        sViewsWithIds.put(R.id.motor_bg, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceTv;
    @NonNull
    private final android.widget.TextView motorScoreTv;
    @NonNull
    private final android.widget.RatingBar scoreRating;
    // click listeners
    private final android.view.View.OnClickListener motorImageClickListener;
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener photoClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKoubeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count: the bound views at 0 to 13 plus the six id-only views at 14
        // to 19. The private constructor casts its views out of the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemKoubeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been located. setRootTag below then
        // links the root view to this binding.
        this.contentTv.setTag(null);
        this.dislikeTv.setTag(null);
        this.likeTv.setTag(null);
        // rootLayout, priceTv, motorScoreTv and scoreRating are held only by this class, at slots
        // 0, 10, 11 and 3.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[10];
        this.priceTv.setTag(null);
        this.motorScoreTv = (android.widget.TextView) bindings[11];
        this.motorScoreTv.setTag(null);
        this.scoreRating = (android.widget.RatingBar) bindings[3];
        this.scoreRating.setTag(null);
        this.motorImage.setTag(null);
        this.motorName.setTag(null);
        this.photo.setTag(null);
        this.praise.setTag(null);
        this.reasonTv.setTag(null);
        this.timeTv.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        motorImageClickListener = new OnClickListener(this, 3);
        // The second argument is the source id that comes back in _internalCallbackOnClick: 1 for
        // the root, 2 for the photo, 3 for the motor image.
        rootClickListener = new OnClickListener(this, 1);
        photoClickListener = new OnClickListener(this, 2);
        // Called last, so the first rebind finds every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks in executeBindings include it (0xc and 0x8). One
                // call therefore refreshes every text, image and click listener even when obj has
                // not changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the position and listener bits that
        // executeBindings never tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id outside the three listed leaves all state untouched and returns false.
        boolean variableSet = true;
        // binding ids: 20 = position, 31 = onItemClickListener, 44 = obj
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Koubei) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No branch in executeBindings tests bit 0x1, so a new position changes no view. The click
        // callback reads mPosition when it fires.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Like the position, bit 0x2 drives no view update. Only the click path reads this field.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Koubei Obj) {
        // Bit 0x4 falls inside the 0xc mask, so a new record triggers the text, rating and image
        // updates on the next bind.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a change to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Koubei obj = mObj;

        java.lang.String objJiage = null;
        java.lang.String objFftcont = null;
        java.lang.String objMotor_score = null;
        java.lang.String objProductname = null;
        java.lang.String objUserface = null;
        java.lang.String objPhotourl = null;
        java.lang.String objContent = null;
        java.lang.String objSupport = null;
        int objScore = 0;
        java.lang.String objAdddate = null;
        java.lang.String objTftcont = null;
        java.lang.String objRealname = null;
        java.lang.String objXzcont = null;
        java.lang.String pricePriceTvResourcesGetStringPriceFormatStrObjJiage = null;
        // The rating is obj.score halved with integer division: a score of 7 gives 3, and a score
        // of 10 gives 5.
        int objScoreInt2 = 0;

        // 0xc covers a new record (0x4) and a full invalidation (0x8). The price string is
        // formatted even when obj is null, in which case it receives a null jiage argument.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null record every value keeps its default above: null strings and a score
                // of 0.
                if (obj != null) {
                    // read obj.jiage
                    objJiage = obj.getJiage();
                    // read obj.fftcont
                    objFftcont = obj.getFftcont();
                    // read obj.motor_score
                    objMotor_score = obj.getMotor_score();
                    // read obj.productname
                    objProductname = obj.getProductname();
                    // read obj.userface
                    objUserface = obj.getUserface();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.content
                    objContent = obj.getContent();
                    // read obj.support
                    objSupport = obj.getSupport();
                    // read obj.score
                    objScore = obj.getScore();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.tftcont
                    objTftcont = obj.getTftcont();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.xzcont
                    objXzcont = obj.getXzcont();
                }


                // read @string/price_format_str
                pricePriceTvResourcesGetStringPriceFormatStrObjJiage = priceTv.getResources().getString(R.string.price_format_str, objJiage);

            // read (obj.score) / (2)
            objScoreInt2 = (objScore) / (2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dislikeTv, objFftcont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTv, objTftcont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, pricePriceTvResourcesGetStringPriceFormatStrObjJiage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorScoreTv, objMotor_score);
                // The int is widened to the rating bar's float value. With a null record it is 0.
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.scoreRating, objScoreInt2);
            // Both image helpers in UtilsKt run on every record bind, even when the URL they
            // receive is null.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.motorImage, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, objProductname);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praise, objSupport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, objXzcont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objRealname);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            this.motorImage.setOnClickListener(motorImageClickListener);
            this.photo.setOnClickListener(photoClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Koubei obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // Root clicks report -1 as the view id, while photo and motor image clicks report their
        // own R.id. When the item listener is null, any click does nothing.
        switch (sourceId) {
            case 3: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(R.id.motor_image, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(R.id.photo, position, obj);
                }
                break;
            }
        }
    }
}
