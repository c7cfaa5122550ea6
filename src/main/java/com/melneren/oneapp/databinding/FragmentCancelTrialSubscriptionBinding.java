/*
 * Exposes the cancel-trials list and cancel button, and holds the view model that drives the list.
 * setViewModel is left abstract so the subclass can mark its dirty bit and request a rebind.
 * getViewModel only returns the last value set. inflate resolves the concrete binding through the
 * data-binding library.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModel;

/**
 * Base of the cancel-trials layout: the list of trials to cancel and the cancel button.
 */
public abstract class FragmentCancelTrialSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Written only by the subclass setter and read during executeBindings. It is null until a view
   * model is set.
   */
  @Bindable
  protected CancelTrialSubscriptionViewModel mViewModel;

  protected FragmentCancelTrialSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Passing null leaves the
   * list bound with a null item list.
   */
  public abstract void setViewModel(@Nullable CancelTrialSubscriptionViewModel viewModel);

  @Nullable
  public CancelTrialSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library registers for fragment_cancel_trial_subscription, typed as
    // this base.
    return ViewDataBinding.<FragmentCancelTrialSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_cancel_trial_subscription, root, attachToRoot, component);
  }
}
