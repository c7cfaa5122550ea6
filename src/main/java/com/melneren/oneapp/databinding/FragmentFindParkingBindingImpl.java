/*
 * Concrete binding for the find-parking layout. The constructor locates the views through tags and
 * id lookups, clears their tags, creates three click callbacks and marks a full rebind;
 * executeBindings later attaches those listeners once. A dirty-flag word guarded by the object's
 * monitor schedules rebinds. Taps go through handleClick, which reads the current view model at
 * tap time, so swapping the view model needs no rebind of the listeners.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class FragmentFindParkingBindingImpl extends FragmentFindParkingBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views without a binding tag are found by id, and each id maps to a slot in the bindings
    // array, here slots 5 to 8.
    sViewsWithIds.put(R.id.where_text_input_layout, 5);
    sViewsWithIds.put(R.id.start_time_input_layout, 6);
    sViewsWithIds.put(R.id.duration_layout, 7);
    sViewsWithIds.put(R.id.durationDropdown, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener searchClickListener;

  @Nullable
  private final android.view.View.OnClickListener locationClickListener;

  @Nullable
  private final android.view.View.OnClickListener durationClickListener;

  // bit 0 (0x1L): viewModel changed, bit 1 (0x2L): full rebind pending
  private long dirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public FragmentFindParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds a 9-slot array: slots 0 to 4 hold the views the layout tags for binding, and slots 5
    // to 8 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Common initialisation for both one and two argument constructors of an override.
  private FragmentFindParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
          , (com.google.android.material.textfield.TextInputLayout) bindings[7]
          , (com.google.android.material.button.MaterialButton) bindings[4]
          , (com.google.android.material.textfield.TextInputEditText) bindings[3]
          , (com.google.android.material.textfield.TextInputLayout) bindings[6]
          , (com.google.android.material.textfield.TextInputEditText) bindings[2]
          , (com.google.android.material.textfield.TextInputLayout) bindings[5]
          );
    // Clears each mapped view's tag once its reference is held, so the tags used for lookup don't
    // stay on the views.
    this.contentLayout.setTag(null);
    this.findParkingButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.whereEditText.setTag(null);
    this.startTimeEditText.setTag(null);
    setRootTag(root);
    // listeners
    searchClickListener = new ClickCallback(this, 1);
    locationClickListener = new ClickCallback(this, 2);
    durationClickListener = new ClickCallback(this, 3);
    // Replaces the all-ones start value with only the full-rebind bit, so the first
    // executeBindings attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 110 is the view-model variable id. Any other id returns false, so callers can tell the
    // variable doesn't belong to this layout.
    if (110 == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0 is set here but executeBindings tests only bit 1, so a new view model rebinds
      // nothing; the click handlers read it from the field instead.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewClickBinder.bindClick(this.findParkingButton, searchClickListener);
      // Tapping the where field runs callback id 3, which opens the map, and tapping the
      // start-time field runs id 2, which shows the date picker.
      ViewClickBinder.bindClick(this.whereEditText, durationClickListener);
      ViewClickBinder.bindClick(this.startTimeEditText, locationClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the field into a local and calls nothing when no view model is set, so taps
    // before setViewModel are ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onSearchClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.showDatePicker(getRoot().getContext());
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.FindParkingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openMap();
        }
        break;
      }
    }
  }
}
