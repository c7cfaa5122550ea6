/*
 * Holds the enable-trial screen's views, a trial information text, a recycler view of services and
 * a continue button, along with a bindable EnableTrialSubscriptionViewModel. The inflate overloads
 * turn R.layout.fragment_enable_trial_subscription into the matching concrete binding. The
 * three-argument form adds DataBindingUtil's default component and delegates to the four-argument
 * one, which calls inflateInternal. A subclass stores the model through the abstract setViewModel,
 * and getViewModel reads it back.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionViewModel;

/**
 * Base of the enable-trials layout: the trial information text, the list of trials and the continue button.
 */
public abstract class FragmentEnableTrialSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTrialInfo;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected EnableTrialSubscriptionViewModel mViewModel;

  /**
   * The views are assigned by parameter position, and the two views of different types would fail
   * a cast if their order were swapped by mistake.
   */
  protected FragmentEnableTrialSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTrialInfo,
      RecyclerView servicesList,
      MaterialButton btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTrialInfo = tvTrialInfo;
    this.servicesList = servicesList;
    this.btnContinue = btnContinue;
  }

  public abstract void setViewModel(@Nullable EnableTrialSubscriptionViewModel viewModel);

  @Nullable
  public EnableTrialSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnableTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnableTrialSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the parent for the new views' layout params; the views join root only when
    // attachToRoot is true, and the type argument gives the returned binding's type.
    return ViewDataBinding.<FragmentEnableTrialSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_enable_trial_subscription, root, attachToRoot, component);
  }
}
