/*
 * Keeps the section row's views in step with its two variables through a bit set of pending
 * changes. Each setter stores its value, sets its bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and updates only the views whose inputs changed.
 * Bit 0x1 marks sections, 0x2 marks the adapter and 0x4 is the full refresh set by invalidateAll.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusDescriptionAdapter;
import com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.Sections;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class VehicleStatusSubListItemBindingImpl extends VehicleStatusSubListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the sub-header view's id to slot 3 of the array that mapBindings fills; the constructor
    // passes that slot on as vSubHeader.
    sViewsWithIds.put(R.id.tvSubHeaderVehicleStatusView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4.
   */
  private long dirtyFlags = -1L;

  public VehicleStatusSubListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private VehicleStatusSubListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots in the four-entry array: 0 is the root ConstraintLayout, 1 the title, 2 the nested
    // list and 3 the sub-header.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subList.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first binding pass set both the list adapter and the
    // title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Routes id 100 to setSections and id 97 to setAdapter. Any other id returns false, which
    // tells the caller that this binding has no such variable.
    if (100 == variableId) {
      setSections((Sections) variable);
    } else if (97 == variableId) {
      setAdapter((VehicleStatusDescriptionAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable VehicleStatusDescriptionAdapter Adapter) {
    this.adapter = Adapter;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setSections(@Nullable Sections Sections) {
    this.sections = Sections;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VehicleStatusDescriptionAdapter adapterOut = this.adapter;
    java.lang.String sectionsSection = null;
    Sections sectionsOut = this.sections;

    // Worked case: after only setAdapter the flags are 0x2. Since 0x2 & 0x5 is 0, the title is
    // left alone, and since 0x2 & 0x6 is 2, the adapter is rebound. After invalidateAll (0x4),
    // both masks match.
    if ((dirtyFlags & 0x5L) != 0) {
      // read sections.section
      if (sectionsOut != null) {
        sectionsSection = sectionsOut.getSection();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindAdapter(this.subList, adapterOut);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null sections object leaves sectionsSection null, and that null is what setText
      // receives.
      TextViewBindingAdapter.setText(this.title, sectionsSection);
    }
  }
}
