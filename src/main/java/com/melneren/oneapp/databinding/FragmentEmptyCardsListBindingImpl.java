/*
 * Concrete binding for the empty saved-cards layout that attaches a click handler to
 * addCardButton, and the handler calls the view model's onAddCardClicked. Views are found through
 * their binding tags, since sViewsWithIds is null, and the tags are cleared afterwards. The
 * handler is attached only on a full rebind (bit 0x2), such as the one the constructor requests.
 * It looks up mViewModel when clicked, so a later setViewModel needs no new handler.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melneren.oneapp.BR;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * fragment_empty_cards_list: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class FragmentEmptyCardsListBindingImpl extends FragmentEmptyCardsListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, so no view is looked up by id; all six come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 1: full rebind
  private long mDirtyFlags = -1L;

  public FragmentEmptyCardsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root LinearLayout at 0 and the five views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEmptyCardsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Each tag was needed only by mapBindings; clearing it leaves the view's tag free.
    this.backButton.setTag(null);
    this.locationTitle.setTag(null);
    this.btnHelp.setTag(null);
    this.emptyText.setTag(null);
    this.addCardButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, which is what makes the first pass attach the click handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 alone does not attach a handler in executeBindings; the existing handler already
      // reads the current model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel viewModel = mViewModel;
    // Only a full rebind attaches the handler. For example, flags 0x3 after the constructor plus a
    // setViewModel attach it, while flags 0x1 from a later setViewModel skip it.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewClickBinder.bindClick(this.addCardButton, v -> {
        // Read at click time rather than captured at bind time, so a click before any model is set
        // does nothing.
        com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onAddCardClicked();
      });
    }
  }
}
