/*
 * Binds a ParagraphSection to a paragraph editor row. The section's content and title strings fill
 * two text views, and its photo path feeds an image view whose frame is hidden only when the path
 * is exactly empty. Seven click targets call back into the section. The setter and the change
 * callbacks of the three observable fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Click listeners carry ids 1 to 7 and are handled in _internalCallbackOnClick, which reads
 * mParagraph at click time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.ParagraphSection;

/**
 * Implements the click Listener so that every OnClickListener built with this binding reports its
 * id back to _internalCallbackOnClick.
 */
public class StubParagraphSectionBindingImpl extends StubParagraphSectionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: there are no included layouts and no extra id-to-index entries, so
     * mapBindings finds all ten views from the layout's own bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view at index 9 has no public field; it is kept here only to attach the click listener
     * with id 7, which calls delete().
     */
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public StubParagraphSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of bound views, indices 0 to 9, that mapBindings fills into the
        // array passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StubParagraphSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding tracks, matching registration slots
        // 0, 1 and 2 used for contentStr, titleStr and photoPath. The views are passed in
        // parent-constructor order, not index order (index 6 is addContent, 1 is addTitle).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's tag is cleared once it has been mapped, so the view keeps no leftover
        // tag from inflation.
        this.addContent.setTag(null);
        this.addTitle.setTag(null);
        this.camera.setTag(null);
        this.deleteImage.setTag(null);
        this.imageLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.paragraphDown.setTag(null);
        this.paragraphUp.setTag(null);
        this.photoIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are created, because the first binding pass attaches them
        // to their views under the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all flag. Every mask in executeBindings (0x19, 0x1a, 0x1c
                // and the 0x10 listener check) includes it, so this one bit forces every view
                // update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (24 == variableId) {
            setParagraph((ParagraphSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParagraph(@Nullable ParagraphSection Paragraph) {
        this.mParagraph = Paragraph;
        synchronized(this) {
            // Flag 3 (0x8) is in all three read masks, so a new paragraph re-reads contentStr,
            // titleStr and photoPath and moves the field registrations to the new paragraph's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // contentStr, 1 is titleStr and 2 is photoPath. Any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeParagraphContentStr((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeParagraphTitleStr((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeParagraphPhotoPath((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParagraphContentStr(ObservableField<String> ParagraphContentStr, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 only, so the next pass re-reads content (mask 0x19) without
                    // touching the title or photo views. Returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParagraphTitleStr(ObservableField<String> ParagraphTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is matched only by mask 0x1a, so only the title text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParagraphPhotoPath(ObservableField<String> ParagraphPhotoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) is matched only by mask 0x1c, which refreshes the image frame's
                    // visibility and reloads the photo.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paragraphContentStrGet = null;
        com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
        androidx.databinding.ObservableField<java.lang.String> paragraphContentStr = null;
        java.lang.String paragraphTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> paragraphPhotoPath = null;
        java.lang.String paragraphPhotoPathGet = null;
        int paragraphPhotoPathVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> paragraphTitleStr = null;

        // 0x1f covers flags 0 to 4. If none of them is set there is nothing to read from the
        // paragraph.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is contentStr (0x1), paragraph (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (paragraph != null) {
                        // read paragraph.contentStr
                        paragraphContentStr = paragraph.getContentStr();
                    }
                    // Called even when the field is null. It moves the change listener for slot 0
                    // to the current field, or drops it when there is none.
                    updateRegistration(0, paragraphContentStr);


                    if (paragraphContentStr != null) {
                        // read paragraph.contentStr.get()
                        paragraphContentStrGet = paragraphContentStr.get();
                    }
            }
            // 0x1a is titleStr (0x2), paragraph (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (paragraph != null) {
                        // read paragraph.titleStr
                        paragraphTitleStr = paragraph.getTitleStr();
                    }
                    updateRegistration(1, paragraphTitleStr);


                    if (paragraphTitleStr != null) {
                        // read paragraph.titleStr.get()
                        paragraphTitleStrGet = paragraphTitleStr.get();
                    }
            }
            // 0x1c is photoPath (0x4), paragraph (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (paragraph != null) {
                        // read paragraph.photoPath
                        paragraphPhotoPath = paragraph.getPhotoPath();
                    }
                    updateRegistration(2, paragraphPhotoPath);


                    if (paragraphPhotoPath != null) {
                        // read paragraph.photoPath.get()
                        paragraphPhotoPathGet = paragraphPhotoPath.get();
                    }


                    // read ("") == (paragraph.photoPath.get())
                    boolean paragraphPhotoPathJavaLangStringEmpty = ("").equals((paragraphPhotoPathGet));
                if((dirtyFlags & 0x1cL) != 0) {
                    // A null path, from a null paragraph or a null field, is not equal to "". In
                    // that case the frame stays VISIBLE, and only an exactly empty string gives
                    // GONE.
                    if(paragraphPhotoPathJavaLangStringEmpty) {
                            // Flags 6 and 5 are set only on the local copy, recording which
                            // visibility branch was taken.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ("") == (paragraph.photoPath.get()) ? View.GONE : View.VISIBLE
                    paragraphPhotoPathVisibility = ((paragraphPhotoPathJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null content value reaches the adapter when there is no paragraph or no content
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addContent, paragraphContentStrGet);
        }
        // Listeners are attached only on a full invalidation. They read mParagraph when clicked,
        // so replacing the paragraph does not require re-attaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addContent.setOnClickListener(mCallback8);
            this.addTitle.setOnClickListener(mCallback5);
            this.camera.setOnClickListener(mCallback6);
            this.deleteImage.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback11);
            this.paragraphDown.setOnClickListener(mCallback9);
            this.paragraphUp.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTitle, paragraphTitleStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and the image load are updated together under the same mask, so the frame
            // and its photo never reflect different paths.
            this.imageLayout.setVisibility(paragraphPhotoPathVisibility);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.photoIv, paragraphPhotoPathGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paragraph != null
        boolean paragraphJavaLangObjectNull = false;



        // Each case copies mParagraph into a local first, so the null check and the call use the
        // same reference. With no paragraph the click is ignored.
        switch(sourceId) {
            case 1: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    // Ids 1, 2, 4, 5 and 6 all call add with the resource id of the clicked view
                    // (addTitle, camera, addContent, paragraph_down, paragraph_up). The section
                    // tells the actions apart by that id.
                    paragraph.add(R.id.addTitle);
                }
                break;
            }
            case 2: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    paragraph.add(R.id.camera);
                }
                break;
            }
            case 3: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    // Id 3 comes from the deleteImage view.
                    paragraph.deleteImage();
                }
                break;
            }
            case 4: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    paragraph.add(R.id.addContent);
                }
                break;
            }
            case 5: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    paragraph.add(R.id.paragraph_down);
                }
                break;
            }
            case 6: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    paragraph.add(R.id.paragraph_up);
                }
                break;
            }
            case 7: {
                // paragraph
                com.obvevio.x5.widget.ParagraphSection paragraph = mParagraph;
                // paragraph != null
                paragraphJavaLangObjectNull = (paragraph) != (null);
                if (paragraphJavaLangObjectNull) {



                    // Id 7 comes from the unnamed image view at index 9.
                    paragraph.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paragraph.contentStr
        flag 1 (0x2L): paragraph.titleStr
        flag 2 (0x4L): paragraph.photoPath
        flag 3 (0x8L): paragraph
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): paragraph.photoPath.get() is not empty
        flag 6 (0x40L): paragraph.photoPath.get() is empty
    flag mapping end*/
}
