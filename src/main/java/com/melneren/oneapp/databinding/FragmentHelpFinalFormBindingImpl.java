/*
 * Binds the support request form. The constructor gets the root and nine views from mapBindings,
 * clears their tags and calls invalidateAll. Each setter stores its value, sets its bit in
 * mDirtyFlags under the lock and asks for a rebind. executeBindings takes and clears the bits,
 * attaches click handlers on a full rebind, and on every pass copies the title, reason and email
 * strings into their views. Clicks go to whichever view model is set at click time.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.BR;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * fragment_help_final_form: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class FragmentHelpFinalFormBindingImpl extends FragmentHelpFinalFormBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, mapBindings places views only by their tags: slot 0 is the LinearLayout root
   * and slots 1 to 9 are the views, 10 slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 4: full rebind
  private long mDirtyFlags = -1L;

  public FragmentHelpFinalFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHelpFinalFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The tags have already been read by mapBindings, so each is cleared.
    this.backButton.setTag(null);
    this.locationTitle.setTag(null);
    this.btnHelp.setTag(null);
    this.supportCategory.setTag(null);
    this.reservationText.setTag(null);
    this.reasonTextView.setTag(null);
    this.customerEmailAddress.setTag(null);
    this.additionalInformation.setTag(null);
    this.sendButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the bit that makes executeBindings attach the click handlers. Assigning it drops
      // other pending bits, and no text is lost because the text writes run on every pass.
      mDirtyFlags = 0x10L;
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
    // Only BR.viewModel is handled. The three strings cannot be set through setVariable, so they
    // need their typed setters.
    if (BR.viewModel == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setEmailText(@Nullable String emailText) {
    this.mEmailText = emailText;
    synchronized (this) {
      // Unlike setViewModel, the string setters send no property-change notice. Each only sets its
      // bit (0x2 email, 0x4 title, 0x8 reason) and asks for a rebind.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setTitleText(@Nullable String titleText) {
    this.mTitleText = titleText;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setReasonText(@Nullable String reasonText) {
    this.mReasonText = reasonText;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModel = mViewModel;
    String emailText = mEmailText;
    String titleText = mTitleText;
    String reasonText = mReasonText;
    // Handlers are attached only on a 0x10 pass. Each lambda reads mViewModel when clicked, so a
    // later setViewModel (bit 0x1) needs no new handlers, and clicks while mViewModel is null do
    // nothing.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewClickBinder.bindClick(this.backButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onCloseClicked();
      });
      ViewClickBinder.bindClick(this.supportCategory, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onRetryClicked();
      });
      ViewClickBinder.bindClick(this.reservationText, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onConfirmClicked();
      });
      ViewClickBinder.bindClick(this.sendButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.HelpFinalFormViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onSendToParkopediaClicked();
      });
    }
    // Runs on every pass whatever bits are set, so even a pass caused only by setViewModel writes
    // all three texts again.
    TextViewBindingAdapter.setText(this.supportCategory, titleText);
    TextViewBindingAdapter.setText(this.reasonTextView, reasonText);
    // Example: a null reasonText hides reasonTextView with GONE, so it takes no space. Any
    // non-null value, such as "Late arrival", shows the view with that text.
    this.reasonTextView.setVisibility(reasonText != null ? View.VISIBLE : View.GONE);
    TextViewBindingAdapter.setText(this.customerEmailAddress, emailText);
  }
}
