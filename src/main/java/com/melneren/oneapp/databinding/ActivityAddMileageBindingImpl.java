/*
 * Binds the add-mileage screen both ways. Values flow in from two ObservableFields registered
 * under ids 0 and 1, and input edits flow back through an inverse listener. onFieldChange turns
 * field changes into dirty bits. executeBindings takes and clears them under the object lock,
 * reads the affected fields, installs listeners on full rebind and then pushes values to the
 * views. Save clicks run through a ClickCallback to handleClick.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds the add-mileage form: the mileage input two-way to viewModel.odometerValueField, the
 * input layout's error to viewModel.errorMessage, and save to viewModel.onSaveClicked().
 * Dirty bits: 0x1 odometer value, 0x2 error message, 0x4 view model, 0x8 full rebind.
 */
public class ActivityAddMileageBindingImpl extends ActivityAddMileageBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions, mapped to slots 4 to 7 so mapBindings can
   * place them in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tv, 5);
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.title, 7);
  }

  /**
   * The same view as bindings[3], kept here because executeBindings sets its error.
   */
  @NonNull
  private final TextInputLayout textInputLayout;
  @Nullable
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  /** Each edit of the mileage input is stored into the view model's odometer value. */
  private final InverseBindingListener mileageInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(mileageInput);
      AddMileageViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.getOdometerValueField() != null) {
        // Writing the field fires onFieldChange for id 0, which reruns the text block. If the view
        // model or the field is null, the edit is dropped.
        viewModel.getOdometerValueField().set(text);
      }
    }
  };

  public ActivityAddMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the save button, input and input layout at 1 to 3, and the four
    // id-only views at 4 to 7. The super call's 2 is the ObservableField count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAddMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
    );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.saveButton.setTag(null);
    this.mileageInput.setTag(null);
    this.textInputLayout = (TextInputLayout) bindings[3];
    this.textInputLayout.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AddMileageViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AddMileageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 maps to 0x1 and id 1 to 0x2; larger ids and partial property changes are ignored.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddMileageViewModel viewModel = mViewModel;
    String odometerValue = null;
    String errorMessage = null;
    // 0xd is the odometer bit plus view model 0x4 and full rebind 0x8; 0xe uses the error bit 0x2
    // instead. Registering here replaces any earlier field under the same id.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.getOdometerValueField() : null;
      updateRegistration(0, field);
      if (field != null) {
        odometerValue = field.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.getErrorMessage() : null;
      updateRegistration(1, field);
      if (field != null) {
        errorMessage = field.get();
      }
    }
    // On full rebind the save click and the text watcher are installed before the text is set
    // below, so the inverse listener is in place from the first bind.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewClickBinder.setOnClick(this.saveButton, mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.mileageInput, null, null, null, mileageInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // TextViewBindingAdapter.setText skips text equal to what the input already shows, so a
      // value echoed back from the user's own edit does not reset it.
      TextViewBindingAdapter.setText(this.mileageInput, odometerValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null message clears the error shown by the layout.
      this.textInputLayout.setError(errorMessage);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    AddMileageViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onSaveClicked();
    }
  }
}
