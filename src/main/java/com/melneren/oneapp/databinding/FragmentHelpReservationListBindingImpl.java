/*
 * Binds the reservation-list layout. The back button calls the view model's dismiss handler, the
 * recycler shows the adapter variable, and the empty text follows the empty-state flag. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings takes
 * and clears the flags under the lock before touching any view. Only the back-button listener
 * depends on the flags; the adapter and the visibility are reapplied on every pass.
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
 * fragment_help_reservation_list: views are bound by their binding_N tags; every change of a variable rebinds the whole layout.
 */
public class FragmentHelpReservationListBindingImpl extends FragmentHelpReservationListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit i: variable i changed; bit 3: full rebind
  private long mDirtyFlags = -1L;

  public FragmentHelpReservationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root LinearLayout and 1 to 5 are the back button, title, help text,
    // recycler and empty text, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHelpReservationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.backButton.setTag(null);
    this.locationTitle.setTag(null);
    this.btnHelp.setTag(null);
    this.reservationRecycler.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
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
    // Only the viewModel and adapter ids are accepted here; any other id returns false. The
    // empty-state flag is reachable only through its own setter.
    if (BR.viewModel == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel) variable);
      return true;
    }
    if (BR.adapter == variableId) {
      setAdapter((com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter adapter) {
    this.mAdapter = adapter;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setEmptyStateVisible(@Nullable Boolean emptyStateVisible) {
    this.mEmptyStateVisible = emptyStateVisible;
    synchronized (this) {
      // Unlike the other two setters, this one sends no property-change notification; it only
      // marks bit 0x4 and requests a rebind.
      mDirtyFlags |= 0x4L;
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
    com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel viewModel = mViewModel;
    com.melneren.oneapp.ui.parkopedia.adapter.ReservationListAdapter adapter = mAdapter;
    Boolean emptyStateVisible = mEmptyStateVisible;
    // Bit 0x8 is set only by invalidateAll, so the listener is bound on the first pass and after
    // each full rebind. It reads mViewModel on click, so swapping the view model needs no
    // rebinding.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewClickBinder.bindClick(this.backButton, v -> {
        com.melneren.oneapp.ui.parkopedia.viewmodel.HelpReservationListViewModel viewModelNow = mViewModel;
        if (viewModelNow != null) viewModelNow.onDismissClicked();
      });
    }
    // setAdapter is skipped when the recycler already holds this same adapter instance. A null
    // adapter replaces any current one with none.
    if (this.reservationRecycler.getAdapter() != adapter) this.reservationRecycler.setAdapter(adapter);
    // safeUnbox turns null into false. For example, null or FALSE gives GONE and TRUE gives
    // VISIBLE.
    this.emptyText.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(emptyStateVisible) ? View.VISIBLE : View.GONE);
  }
}
