/*
 * Binds the question detail header: it finds the layout's views, tracks changed inputs in a bit
 * mask, and on executeBindings copies the question's title and add date into two text views.
 * setQuestion and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings later reads and clears the mask in one locked step and then writes the views.
 * Bit 0x1 marks a new question and bit 0x2 marks a full refresh, and either one rewrites both
 * texts.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.rong.imlib.R;

public class ItemQuestionDetailHeadBindingImpl extends ItemQuestionDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a layout tag are found by id and placed at fixed slots 3 to 5 of the
        // bindings array; slots 0 to 2 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.hits, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.totalAnswer, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemQuestionDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view this binding tracks, including the root container at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuestionDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.obvevio.x5.widget.RichTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // These tags served only to locate the views during mapBindings and are cleared once the
        // views are found.
        this.container.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the text views are filled even if no question is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than or-ing, so the all-ones start value is replaced by
                // the single refresh bit.
                mDirtyFlags = 0x2L;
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
        // 39: variable id of question
        if (39 == variableId) {
            setQuestion((com.obvevio.x5.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable com.obvevio.x5.bean.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // For example, the flags become 0x1 here, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Reading and resetting under the lock means a setQuestion that arrives during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.obvevio.x5.bean.Question question = mQuestion;
        if ((dirtyFlags & 0x3L) != 0) {

            java.lang.String questionTitle = null;
            java.lang.String questionAdddate = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null question leaves both strings null, so both views are set to null text
                    // rather than keeping an older question's values.
                    if (question != null) {
                        // read question.title
                        questionTitle = question.getTitle();
                        // read question.adddate
                        questionAdddate = question.getAdddate();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, questionAdddate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, questionTitle);
            }
      }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
