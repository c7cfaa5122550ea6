/*
 * Abstract binding for the software update history row. It holds the layout's two text views as
 * public fields and the bound Updates in mUpdates. It inflates through inflateInternal, with the
 * default component unless one is given, and the subclass supplies setUpdates.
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

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.Updates;

/**
 * Binding for one row of the software update history: the adapter sets the update and fills the
 * status and date texts.
 */
public abstract class ItemSoftwareUpdateHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvSoftwareUpdateComplete;

  @Bindable
  protected Updates mUpdates;

  /**
   * The two TextViews arrive already cast from the subclass's mapped slots and are stored for
   * direct use by callers.
   */
  protected ItemSoftwareUpdateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReleaseDate, TextView tvSoftwareUpdateComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReleaseDate = tvReleaseDate;
    this.tvSoftwareUpdateComplete = tvSoftwareUpdateComplete;
  }

  @Nullable
  public Updates getUpdates() {
    return mUpdates;
  }

  public abstract void setUpdates(@Nullable Updates updates);

  @NonNull
  public static ItemSoftwareUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoftwareUpdateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_software_update_history and returns the binding created for
    // it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSoftwareUpdateHistoryBinding>inflateInternal(inflater,
        R.layout.item_software_update_history, root, attachToRoot, component);
  }
}
