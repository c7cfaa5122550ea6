/*
 * Binds the update history screen: the adapter goes into the RecyclerView, and a toolbar click
 * calls the view model's clearBackEvent. Setters record a dirty bit (0x1 adapter, 0x2 view model,
 * 0x4 full refresh) and request a rebind. executeBindings takes and clears the bits under the
 * object lock and applies only the affected updates. The view model is never bound to a view; it
 * is read only when the toolbar is clicked.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.SoftwareUpdateHistoryAdapter;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class VehicleUpdateHistoryFragmentBindingImpl extends VehicleUpdateHistoryFragmentBinding implements
    ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the app bar's id to slot 3 of the array that mapBindings fills; the constructor passes
    // that slot on as the app bar argument.
    sViewsWithIds.put(R.id.software_update_settings_appbar, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener clickListener;

  @NonNull
  private  final RecyclerView recyclerView;
  private long dirtyFlags = -1L;

  public VehicleUpdateHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private VehicleUpdateHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The RecyclerView is held here because the base class exposes only the toolbar.
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickCallback(this, 1);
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
    if (102 == variableId) {
      setAdapter((SoftwareUpdateHistoryAdapter) variable);
    } else if (109 == variableId) {
      setViewModel((VehicleUpdateHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable SoftwareUpdateHistoryAdapter Adapter) {
    this.adapter = Adapter;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable VehicleUpdateHistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Reading the field once into a local means a concurrent setViewModel cannot null it between the
   * check and the call. sourceId is ignored because only one ClickCallback is created.
   */
  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    VehicleUpdateHistoryViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.clearBackEvent();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SoftwareUpdateHistoryAdapter adapterOut = this.adapter;

    // Worked case: setViewModel alone leaves the flags at 0x2, which matches neither 0x5 nor 0x4,
    // so no view changes. setAdapter sets 0x1 and rebinds only the list.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindAdapter(this.recyclerView, adapterOut);
    }
    // Only a full refresh (0x4) attaches the toolbar listener. It is a final field, so later
    // variable changes never need to touch it again.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewClickBinder.setOnClickListener(this.toolbar, this.clickListener);
    }
  }

}
