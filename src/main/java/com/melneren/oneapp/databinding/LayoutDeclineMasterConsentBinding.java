/*
 * Base binding for a panel whose only exposed view is an AddressView. The layout binds no
 * variables, so the subclass only wires the view.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.widget.AddressView;

/**
 * Base binding for the master-consent decline panel, which shows the card's billing address.
 */
public abstract class LayoutDeclineMasterConsentBinding extends ViewDataBinding {
  @NonNull
  public final AddressView layoutMasterConsentAddressView;

  /**
   * The AddressView arrives already found in the inflated tree.
   */
  protected LayoutDeclineMasterConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressView layoutMasterConsentAddressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMasterConsentAddressView = layoutMasterConsentAddressView;
  }
}
