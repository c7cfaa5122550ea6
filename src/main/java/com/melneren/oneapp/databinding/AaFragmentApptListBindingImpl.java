/*
 * Connects the list layout to an AAApptListViewModel and keeps it in step with the model's
 * emptyState LiveData. There are three dirty bits: emptyState changed (0x1), view model replaced
 * (0x2) and full invalidation (0x4). The LiveData callback, setViewModel and invalidateAll set
 * these bits under the instance lock, and executeBindings takes and clears them. Any pending bit
 * makes executeBindings re-read emptyState, re-register its observer and pass the value to
 * bindVisible for both actionButton and emptyView. Only a full invalidation attaches the action
 * button's listener, whose clicks call reload on the current view model through handleClick.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaFragmentApptListBindingImpl extends AaFragmentApptListBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 come from this id table. Their numbers must match the casts in the private
    // constructor: slot 3 is the logo, 4 the title, 5 the divider and 6 the list.
    sViewsWithIds.put(R.id.brand_logo_image, 3);
    sViewsWithIds.put(R.id.page_title, 4);
    sViewsWithIds.put(R.id.list_card_top_divider, 5);
    sViewsWithIds.put(R.id.rv_appointment_list, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public AaFragmentApptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AaFragmentApptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, which is the emptyState LiveData. It is registered in
    // executeBindings and reported back through onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.apps.auto.sdk.ui.PagedListView) bindings[6]
        );
    this.actionButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Overwrites the all-ones starting flags with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (109 == variableId) {
      setViewModel((com.melneren.oneapp.androidauto.appointment.AAApptListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.AAApptListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x7 mask, so a new view model triggers a re-read of emptyState
      // and moves the observer onto the new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This cast holds because executeBindings only ever registers the emptyState LiveData
        // under index 0.
        return onBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
    // Field id 0 means the LiveData's value changed. Setting 0x1 and returning true tells the base
    // class that a rebind is needed; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.Boolean viewModelEmptyStateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyState = null;

    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.androidauto.appointment.AAApptListViewModel viewModel = mViewModel;
    // The 0x7 mask covers all three bits, so any pending change refreshes emptyState.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.emptyState
          viewModelEmptyState = viewModel.getEmptyState();
        }
        // This runs even when viewModelEmptyState is null, which drops any observer left on an
        // earlier model's LiveData.
        updateLiveDataRegistration(0, viewModelEmptyState);


        if (viewModelEmptyState != null) {
          // read viewModel.emptyState.getValue()
          viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue);
    }
    // Only invalidateAll sets 0x4, so the click listener is attached on the first bind and on each
    // full invalidation, not on every model change.
    if ((dirtyFlags & 0x4L) != 0) {

      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.actionButton, mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both views receive the same value from a single read, so they always get identical input.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue);
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGetValue);
    }
  }

  @Override
  public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.melneren.oneapp.androidauto.appointment.AAApptListViewModel viewModel = mViewModel;



    // mViewModel is read at click time, so a click before any model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.reload();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.emptyState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
