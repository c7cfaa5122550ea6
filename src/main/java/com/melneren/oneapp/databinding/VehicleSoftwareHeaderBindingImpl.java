/*
 * Binds the vehicle-software header layout, which has no expressions to evaluate. The constructor
 * resolves the views, clears the root's tag and starts one invalidate cycle, and executeBindings
 * only zeroes the dirty flags. setVariable accepts one variable id, so the layout can be handed a
 * model like its siblings.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;

public class VehicleSoftwareHeaderBindingImpl extends VehicleSoftwareHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The back button, title and help button are found by id into slots 1 to 3; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.locationTitle, 2);
    sViewsWithIds.put(R.id.btn_help, 3);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public VehicleSoftwareHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VehicleSoftwareHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches the empty onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.headerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 marks the binding pending, and hasPendingBindings reports true until
        // executeBindings zeroes the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (109 == variableId) {
      setModel((com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(
      @Nullable com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel model) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on the flags, so the pass only clears them, which ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
