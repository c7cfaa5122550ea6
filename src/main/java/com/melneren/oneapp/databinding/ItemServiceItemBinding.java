/*
 * Abstract binding for the item_service_item row. It holds the bound SelectableServiceItem in
 * mItem, leaves storing and rebinding to the subclass's setItem, and inflates through
 * DataBindingUtil.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.add.items.SelectableServiceItem;

/**
 * One row of the service items list: a check box for a SelectableServiceItem.
 */
public abstract class ItemServiceItemBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field; getItem returns it as last set, or null before any
   * set.
   */
  @Bindable
  protected SelectableServiceItem mItem;

  protected ItemServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SelectableServiceItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SelectableServiceItem item);

  @NonNull
  public static ItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class registered for this layout, and the result
    // type is inferred from the return type.
    return DataBindingUtil.inflate(inflater, R.layout.item_service_item, root, attachToRoot);
  }
}
