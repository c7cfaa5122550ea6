/*
 * Keeps the critical alert screen in step with the AlertsViewState held in the view model's
 * viewState LiveData. setViewModel, a LiveData change and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, re-registers the LiveData on
 * local field 0 and writes texts and card visibility from the current state. On a full rebind it
 * also attaches three click callbacks. handleClick routes taps by callback id to the view model
 * read at tap time.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.BR;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.vehicleCriticalAlert.VehicleCriticalAlertDetailedViewModel;

import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds the critical alert screen to viewModel.viewState: title, header and body texts, the
 * dismiss text, the failure card (shown by failureViewVisibility; its button reads the primary
 * CTA and retries the update) and the success card (shown by successViewVisibility; its button
 * reads the dismiss text and leaves the alert). The CTA button calls viewModel.onCtaClicked().
 * Dirty bits: 0x1 view state, 0x2 view model, 0x4 full rebind.
 */
public class ActivityVehicleCriticalAlertDetailedBindingImpl extends ActivityVehicleCriticalAlertDetailedBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: slots 1 to 20 feed the base constructor in
   * order, 21 and 22 are kept in this class, and 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_description, 4);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_ev_type_button, 5);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_ev_type_text, 6);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_time, 7);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_time_header_icon, 8);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_button, 9);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_date, 10);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_description, 11);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_gas_card, 12);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_icon, 13);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_location_card, 14);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_read_more_button, 15);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_phone_card, 16);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_replace_tires_button, 17);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_time, 18);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_title, 19);
    sViewsWithIds.put(R.id.vehicle_alert_detailed_update_title_header_icon, 20);
    sViewsWithIds.put(R.id.vehicle_critical_alert_cta_1, 21);
    sViewsWithIds.put(R.id.vehicle_critical_alert_dismiss, 22);
  }

  @NonNull
  private final MaterialButton ctaButton;
  @NonNull
  private final TextView dismissText;
  private final View.OnClickListener mCallbackCta;
  private final View.OnClickListener mCallbackUpdate;
  private final View.OnClickListener mCallbackDone;
  /**
   * Starts as all ones, but invalidateAll in the constructor replaces it with 0x4 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityVehicleCriticalAlertDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityVehicleCriticalAlertDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, where executeBindings registers the viewState LiveData. The casts
    // must stay in the order of the base constructor's parameters.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (MaterialButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (MaterialButton) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (MaterialButton) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
    );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.ctaButton = (MaterialButton) bindings[21];
    this.dismissText = (TextView) bindings[22];
    setRootTag(root);
    // Ids 1, 2 and 3 are what handleClick branches on; changing one here means changing it there.
    mCallbackCta = new ClickCallback(this, 1);
    mCallbackUpdate = new ClickCallback(this, 2);
    mCallbackDone = new ClickCallback(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops pending 0x1 and 0x2 bits; 0x4 alone still passes the 0x7 test and
      // re-reads everything.
      mDirtyFlags = 0x4L;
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
    // Any variable id other than BR.viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((VehicleCriticalAlertDetailedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VehicleCriticalAlertDetailedViewModel viewModel) {
    this.mViewModel = viewModel;
    // The bit is set before the rebind is scheduled, so the pending pass sees the new view model.
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported with BR._all on local field 0 marks the state dirty; any other
    // combination returns false and causes no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the bits under the lock lets a change during this pass set a new bit
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleCriticalAlertDetailedViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<VehicleCriticalAlertDetailedViewModel.AlertsViewState> data =
          viewModel != null ? viewModel.getViewState() : null;
      // Registration runs with null too, so replacing or clearing the view model stops observation
      // of the old LiveData.
      updateLiveDataRegistration(0, data);
      VehicleCriticalAlertDetailedViewModel.AlertsViewState state = data != null ? data.getValue() : null;
      // With no state value yet, nothing is written and the views keep their current content; a
      // later value sets 0x1 and comes back here.
      if (state != null) {
        TextViewBindingAdapter.setText(this.titleText, state.getTitle());
        TextViewBindingAdapter.setText(this.messageText, state.getHeader());
        TextViewBindingAdapter.setText(this.detailText, state.getBody());
        TextViewBindingAdapter.setText(this.dismissText, state.getDismissText());
        // dismissButton shows the primary CTA text and navigateButton the dismiss text. The clicks
        // below pair the same way: update goes on the former, done on the latter.
        TextViewBindingAdapter.setText(this.dismissButton, state.getPrimaryCTA());
        TextViewBindingAdapter.setText(this.navigateButton, state.getDismissText());
        // true maps to VISIBLE and false to GONE, so a hidden card takes no space in the layout.
        this.infoCard.setVisibility(state.getFailureViewVisibility() ? View.VISIBLE : View.GONE);
        this.actionCard.setVisibility(state.getSuccessViewVisibility() ? View.VISIBLE : View.GONE);
      }
    }
    // Listeners are attached only on a full rebind; they need not change with the view model
    // because handleClick reads mViewModel when tapped.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewClickBinder.setOnClick(this.ctaButton, mCallbackCta);
      ViewClickBinder.setOnClick(this.dismissButton, mCallbackUpdate);
      ViewClickBinder.setOnClick(this.navigateButton, mCallbackDone);
    }
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    VehicleCriticalAlertDetailedViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Ids 1 and 2 are checked explicitly; any other id, which here means 3, emits the success
    // event.
    if (sourceId == 1) {
      viewModel.onCtaClicked();
    } else if (sourceId == 2) {
      viewModel.onUpdateClicked();
    } else {
      viewModel.emitSuccessEvent();
    }
  }
}
