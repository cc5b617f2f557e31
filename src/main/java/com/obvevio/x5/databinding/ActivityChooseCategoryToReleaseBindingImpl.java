/*
 * Binds the choose-category-to-release layout: the view tree is mapped once into a three-slot
 * array, the container view goes to the base class, and the included title-bar binding is kept as
 * mboundView01. The only bindable value, the activity, is passed down to that include. setActivity
 * sets a dirty bit and requests a rebind; executeBindings consumes the bits, pushes the activity
 * if needed and then runs the include.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public class ActivityChooseCategoryToReleaseBindingImpl extends ActivityChooseCategoryToReleaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 the root LinearLayout, 1 the included stub_title_bar binding, 2 the container
    // found by id.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"stub_title_bar"},
        new int[] {1},
        new int[] {R.layout.stub_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.google.android.material.R.id.container, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView01;

  public ActivityChooseCategoryToReleaseBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityChooseCategoryToReleaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 0: nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView01 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
    // Marks the include as contained by this binding; executeBindings then runs its work via
    // executeBindingsOn.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is invalidate-all; together with the activity bit 0x1 it makes up the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 26, the id setActivity notifies, is accepted; others return false and
      // change nothing.
      if (26 == variableId) {
        setActivity((BaseBackActivity) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable BaseBackActivity Activity) {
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
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

    // Either an activity change or invalidate-all re-pushes the activity, which may be null, into
    // the title bar.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView01.setActivity(activity);
    }
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): activity
    flag 1 (0x2L): null
  flag mapping end*/
}
