/*
 * Exposes the views of the subscription-choice screen that callers reach directly, along with the
 * bindable SelectSubscriptionViewModel. A caller builds it through a static inflate method, which
 * inflates fragment_select_subscription and returns the concrete binding for that layout. The
 * caller then hands the model to setViewModel, which is left abstract here, and the concrete
 * binding reads that model in its binding pass.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModel;

public abstract class FragmentSelectSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final MaterialCheckBox autoRenewCheckBox;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView descriptionText;

  @Bindable
  protected SelectSubscriptionViewModel viewModel;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is the number of
   * observable slots that the concrete binding tracks.
   */
  protected FragmentSelectSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton subscribeButton, MaterialCheckBox autoRenewCheckBox,
      NestedScrollView nsvContent, RecyclerView packageList, MaterialTextView headerText,
      MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.packageList = packageList;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
  }

  /**
   * The implementation below stores the model, sets its dirty flag and requests a rebind. Null is
   * accepted, and the views then fall back to default values.
   */
  public abstract void setViewModel(@Nullable SelectSubscriptionViewModel viewModel);

  @Nullable
  public SelectSubscriptionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class that the library registers for fragment_select_subscription. The
    // component may be null.
    return ViewDataBinding.<FragmentSelectSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_select_subscription, root, attachToRoot, component);
  }
}
