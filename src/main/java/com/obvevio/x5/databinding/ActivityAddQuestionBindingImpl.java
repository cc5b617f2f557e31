/*
 * Wires the add-question screen: the root, an included plain title bar, the image, a bottom text
 * view, and the title and content inputs. Two click listeners are built once in the constructor
 * with ids 1 and 2 and attached on a full binding pass. They route through
 * _internalCallbackOnClick to selectImage or submit on whichever activity is current when the
 * click happens. setActivity only records the activity and sets a dirty bit; executeBindings then
 * hands the activity to the title bar and runs that bar's bindings.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Question form: the image picks a picture and the bottom text submits, both through the activity.
 */
public class ActivityAddQuestionBindingImpl extends ActivityAddQuestionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 title bar, 2 image, 3 submit text, 4 title, 5 content. Slots 2 and
        // 3 are not in the id map below, and the constructor resets their tags to null after
        // mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback391;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no watched object can report a change and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback391 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback392 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. It is the only bit that attaches the click
                // listeners, so they are set on the first pass and after invalidateAll, but not on
                // every activity change.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.AddQuestionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.AddQuestionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        com.obvevio.x5.ui.choosecar.AddQuestionActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.image.setOnClickListener(mCallback391);
            this.mboundView3.setOnClickListener(mCallback392);
        }
        // 0x3 covers a new activity (0x1) or a full invalidate (0x2). For example, setActivity
        // leaves 0x1, which skips the listener block above but still passes the activity to the
        // title bar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setActivity(activity);
        }
        // Runs the title bar's own pending bindings right after it has received the activity.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.AddQuestionActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // The activity is read once into a local variable, so the null check and the call
                // see the same object. A click before any activity is set, or after it is set to
                // null, does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.AddQuestionActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Same guard as for the image: submit runs only if an activity is set at the
                // moment of the click.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
