/*
 * Binds the activity_hd screen to a BaseRecyclerViewActivity. It shows or hides the empty layout
 * from the activity's observable showEmptyView, and fills emptyText and its top drawable from
 * emptyContent and emptyTopDrawable. Clicks on emptyText are sent to emptyClick. Both observables
 * are registered as local fields 0 and 1, so their changes come back through onFieldChange as
 * dirty bits. setActivity and invalidateAll also raise bits, and executeBindings reapplies only
 * what those bits cover. The included title bar binding is kept in step at each of these steps.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 means showEmptyView changed, 0x2 means emptyContent changed, 0x4 means a new
 * activity and 0x8 means a full invalidation. The masks tested are 0xd for visibility, 0xe for
 * text, 0xc for the drawable and title bar, and 0x8 for the click listener.
 */
public class ActivityHdBindingImpl extends ActivityHdBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The root FrameLayout in slot 0 includes stub_title_bar, and that binding fills slot 3 of the
    // 8 slots.
    sIncludes.setIncludes(0, 
        new String[] {"stub_title_bar"},
        new int[] {3},
        new int[] {R.layout.stub_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297591, 4);
    sViewsWithIds.put(2131297427, 5);
    sViewsWithIds.put(R.id.bottom, 6);
    sViewsWithIds.put(R.id.uploadTv, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView01;
  @NonNull
  private final StubTitleBarBinding mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback82;

  public ActivityHdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two local fields are the showEmptyView and emptyContent observables that executeBindings
    // registers.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.emptyLayout.setTag(null);
    this.emptyText.setTag(null);
    this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3];
    // Makes the title bar binding a child of this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback82 = new OnClickListener(this, 1);
    // mCallback82 is built once, with this binding and id 1, and is attached only when bit 0x8 is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside every mask that executeBindings tests, so the next pass rereads
      // everything.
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
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (26 == variableId) {
      setActivity((com.obvevio.x5.lib.BaseRecyclerViewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.obvevio.x5.lib.BaseRecyclerViewActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // A new activity means the next pass rereads all three values and re-registers both
      // observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids follow the order in which executeBindings calls updateRegistration: 0 for
    // showEmptyView and 1 for emptyContent.
    switch (localFieldId) {
      case 0 :
        return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeActivityEmptyContent((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<CharSequence> ActivityEmptyContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyViewGet = false;
    com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
    int activityShowEmptyViewInt8Int0 = 0;
    androidx.databinding.ObservableBoolean activityShowEmptyView = null;
    CharSequence activityEmptyContentGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable = 0;
    androidx.databinding.ObservableField<CharSequence> activityEmptyContent = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: showEmptyView becomes true, which sets 0x1. Because 0x1 & 0xd is nonzero,
      // visibility becomes VISIBLE, while 0x1 & 0xe and 0x1 & 0xc are zero, so the text and
      // drawable are skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (activity != null) {
          // read activity.showEmptyView
          activityShowEmptyView = activity.getShowEmptyView();
        }
        // Registers the current observable as local field 0 and replaces any earlier one. With a
        // null activity, null is passed and nothing is observed.
        updateRegistration(0, activityShowEmptyView);


        // A null observable leaves the flag false, so the empty layout becomes GONE.
        if (activityShowEmptyView != null) {
          // read activity.showEmptyView.get()
          androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyViewGet = activityShowEmptyView.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyViewGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
        activityShowEmptyViewInt8Int0 = (androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyViewGet) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (activity != null) {
          // read activity.emptyContent
          activityEmptyContent = activity.getEmptyContent();
        }
        // This is the same registration as for field 0, and its later changes raise bit 0x2.
        updateRegistration(1, activityEmptyContent);


        if (activityEmptyContent != null) {
          // read activity.emptyContent.get()
          activityEmptyContentGet = activityEmptyContent.get();
        }
      }
      // emptyTopDrawable is a plain getter and not an observable, so only a new activity or a full
      // invalidation rereads it.
      if ((dirtyFlags & 0xcL) != 0) {

        if (activity != null) {
          // read activity.emptyTopDrawable
          androidxDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable = activity.getEmptyTopDrawable();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.emptyLayout.setVisibility(activityShowEmptyViewInt8Int0);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The int is a drawable resource id. It stays 0, no drawable, when the activity is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (androidxDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), androidxDatabindingViewDataBindingSafeUnboxActivityEmptyTopDrawable) : null);
      this.mboundView0.setActivity(activity);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
    }
    // The callback never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

      this.emptyText.setOnClickListener(mCallback82);
    }
    // Runs the title bar's pending bindings on every pass.
    executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // activity
    com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;



    // A click that arrives while no activity is set does nothing; sourceId is ignored because this
    // binding has only one callback.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {


      activity.emptyClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
