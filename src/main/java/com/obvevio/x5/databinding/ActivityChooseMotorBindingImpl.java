/*
 * Binds the choose-motor screen to a ChooseMotorActivity. It shows or hides the empty layout from
 * the activity's observable showEmptyView, sets the empty text and its top drawable, passes the
 * activity to the included title bar, and routes six click listeners back to the activity.
 * setActivity and the two observable-change callbacks only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under lock, re-registers the observables, reads the
 * values and applies only the view updates whose bits are set. Clicks are dispatched through
 * _internalCallbackOnClick, keyed by the source id each listener was built with.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.ChooseMotorActivity;

public class ActivityChooseMotorBindingImpl extends ActivityChooseMotorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 the root FrameLayout, 1 to 7 views with expressions, 8 the title-bar
    // include, 9 and 10 the swipe-refresh layout and recycler view found by id.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"stub_title_bar"},
        new int[] {8},
        new int[] {R.layout.stub_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
  }

  // views
  @NonNull
  private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView01;

  @NonNull
  private final com.obvevio.x5.widget.DrawableCenterTextView mboundView2;

  @NonNull
  private final com.obvevio.x5.widget.DrawableCenterTextView mboundView3;

  @NonNull
  private final com.obvevio.x5.widget.DrawableCenterTextView mboundView5;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  @Nullable
  private final android.view.View.OnClickListener mCallback21;

  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  @Nullable
  private final android.view.View.OnClickListener mCallback20;

  public ActivityChooseMotorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityChooseMotorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2: slot 0 watches activity.showEmptyView and slot 1 activity.emptyContent,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.obvevio.x5.widget.CustomRecyclerView) bindings[10]
        , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[1]
        , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        );
    this.emptyLayout.setTag(null);
    this.emptyText.setTag(null);
    this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[8];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (com.obvevio.x5.widget.DrawableCenterTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.obvevio.x5.widget.DrawableCenterTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (com.obvevio.x5.widget.DrawableCenterTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.sortTv.setTag(null);
    this.sortTv3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
    mCallback24 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
    mCallback21 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
    mCallback22 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
    mCallback19 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
    mCallback20 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
    // Runs after the listeners are built, so the first bind can attach them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit and the only bit that attaches the click listeners; it is
        // also in the 0xd, 0xe and 0xc masks, so every value is recomputed.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title-bar include also counts, because executeBindings runs it at the
    // end.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 26 is the id setActivity notifies; any other id returns false without storing.
      if (26 == variableId) {
        setActivity((ChooseMotorActivity) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ChooseMotorActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x4 marks the activity itself; it is in the 0xd, 0xe and 0xc masks, so a new activity
      // refreshes visibility, text, drawable and title bar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for
    // showEmptyView, 1 for emptyContent.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
    // A showEmptyView change sets bit 0x1, which only the 0xd mask contains, so just the
    // visibility is recomputed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
    // Bit 0x2 is only in the 0xe mask, so a content change only resets the empty text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock means a change that lands while this runs sets fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean javaLangObjectNullActivityShowEmptyView = null;
    boolean activityShowEmptyViewGet = false;
    java.lang.String activityEmptyContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;
    int activityShowEmptyViewInt0Integer8 = 0;
    int androidDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable = 0;
    com.obvevio.x5.ui.choosecar.ChooseMotorActivity activity = mActivity;
    int activityEmptyTopDrawable = 0;

    // 0xf is the union of the four input bits; when none is set, all reads are skipped and only
    // the include is run.
    if ((dirtyFlags & 0xfL) != 0) {


      // Runs for showEmptyView changes, activity changes or invalidate-all; a missing activity or
      // observable leaves the flag false, giving 8 (View.GONE) to hide the empty layout, while
      // true gives 0 (View.VISIBLE).
      if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.showEmptyView
                javaLangObjectNullActivityShowEmptyView = activity.getShowEmptyView();
            }
            // Re-registering slot 0 each pass moves the listener to the current activity's
            // ObservableBoolean, or drops it when there is none.
            updateRegistration(0, javaLangObjectNullActivityShowEmptyView);


            if (javaLangObjectNullActivityShowEmptyView != null) {
                // read activity.showEmptyView.get()
                activityShowEmptyViewGet = javaLangObjectNullActivityShowEmptyView.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(activityShowEmptyViewGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read activity.showEmptyView.get() ? 0 : 8
            activityShowEmptyViewInt0Integer8 = activityShowEmptyViewGet ? 0 : 8;
      }
      if ((dirtyFlags & 0xeL) != 0) {


            if (activity != null) {
                // read activity.emptyContent
                activityEmptyContent = activity.getEmptyContent();
            }
            // Slot 1 follows the current activity's emptyContent the same way; a null field leaves
            // the text null.
            updateRegistration(1, activityEmptyContent);


            if (activityEmptyContent != null) {
                // read activity.emptyContent.get()
                activityEmptyContentGet = activityEmptyContent.get();
            }
      }
      // The drawable id comes from a plain getter, not an observable, so it is reread only when
      // the activity changes or on invalidate-all.
      if ((dirtyFlags & 0xcL) != 0) {


            if (activity != null) {
                // read activity.emptyTopDrawable
                activityEmptyTopDrawable = activity.getEmptyTopDrawable();
            }
            androidDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable = activityEmptyTopDrawable;
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        this.emptyLayout.setVisibility(activityShowEmptyViewInt0Integer8);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The int is a drawable resource id. A null activity gives 0, which sets no drawable.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (androidDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), androidDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable) : null);
        // The title bar gets the activity inside the 0xc branch, so it updates on the same bits as
        // the drawable.
        this.mboundView0.setActivity(activity);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null from a missing activity or field is passed straight to the adapter as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
    }
    // Listeners are attached only on invalidate-all; they read mActivity at click time, so a new
    // activity needs no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

        this.emptyText.setOnClickListener(mCallback24);
        this.mboundView2.setOnClickListener(mCallback20);
        this.mboundView3.setOnClickListener(mCallback21);
        this.mboundView5.setOnClickListener(mCallback23);
        this.sortTv.setOnClickListener(mCallback19);
        this.sortTv3.setOnClickListener(mCallback22);
    }
    // The include's own pending bindings run after this layout's views are set.
    executeBindingsOn(mboundView0);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mActivity is read once into a local so the null check and the call below see the same
    // object.
    com.obvevio.x5.ui.choosecar.ChooseMotorActivity activity = mActivity;
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // activity != null
    boolean activityJavaLangObjectNull1 = false;
    // activity != null
    boolean activityJavaLangObjectNull2 = false;
    // activity != null
    boolean activityJavaLangObjectNull3 = false;
    // activity != null
    boolean activityJavaLangObjectNull4 = false;
    // activity != null
    boolean activityJavaLangObjectNull5 = false;



    // Ids 1 to 5 (sortTv, mboundView2, mboundView3, sortTv3, mboundView5) call sort with -1, 0, 1,
    // 2 and 3; id 6 from the empty text calls emptyClick. With a null activity every click does
    // nothing, and an unknown id matches no case.
    switch(sourceId) {
      case 1: {
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.sort(-1);
        }
        break;
      }
      case 2: {
        // activity != null
        activityJavaLangObjectNull1 = (activity) != (null);
        if (activityJavaLangObjectNull1) {


            activity.sort(0);
        }
        break;
      }
      case 3: {
        // activity != null
        activityJavaLangObjectNull2 = (activity) != (null);
        if (activityJavaLangObjectNull2) {


            activity.sort(1);
        }
        break;
      }
      case 4: {
        // activity != null
        activityJavaLangObjectNull3 = (activity) != (null);
        if (activityJavaLangObjectNull3) {


            activity.sort(2);
        }
        break;
      }
      case 5: {
        // activity != null
        activityJavaLangObjectNull4 = (activity) != (null);
        if (activityJavaLangObjectNull4) {


            activity.sort(3);
        }
        break;
      }
      case 6: {
        // activity != null
        activityJavaLangObjectNull5 = (activity) != (null);
        if (activityJavaLangObjectNull5) {


            activity.emptyClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): activity.showEmptyView
    flag 1 (0x2L): activity.emptyContent
    flag 2 (0x4L): activity
    flag 3 (0x8L): null
    flag 4 (0x10L): activity.showEmptyView.get() ? 0 : 8 (false)
    flag 5 (0x20L): activity.showEmptyView.get() ? 0 : 8 (true)
  flag mapping end*/
}
