/*
 * Base binding for an item that shows vehicle subscriptions. It exposes the item's nested
 * RecyclerView and title text and holds the bindable subscriptions value, with static inflate
 * methods that build the item from the item_select_service_vehicle layout.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.payment.service.SelectServiceItem;

public abstract class ItemSelectServiceVehicleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass setter, which also flags the bindings for a refresh; the getter
   * returns it as stored.
   */
  @Bindable
  protected SelectServiceItem.VehicleSubscriptions mVehicleSubscriptions;

  protected ItemSelectServiceVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, RecyclerView recyclerView,
      TextView title, TextView description_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setVehicleSubscriptions(
      @Nullable SelectServiceItem.VehicleSubscriptions vehicleSubscriptions);

  @Nullable
  public SelectServiceItem.VehicleSubscriptions getVehicleSubscriptions() {
    return mVehicleSubscriptions;
  }

  /**
   * Uses the app-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static ItemSelectServiceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectServiceVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding, which is cast here to
    // this base type. A null root with attachToRoot false leaves the view unattached.
    return (ItemSelectServiceVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_service_vehicle, root, attachToRoot, component);
  }
}
