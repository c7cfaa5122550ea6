package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile's data consents screen: the edit button, the consent list
 * container, and the app licence and privacy rows.
 */
public abstract class ActivityEditCombinedDataConsentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appLicenceLayout;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final FrameLayout flProfileDataConsent;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout rlAppLicence;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDataConsentTitle;

  /**
   * The separators are accepted but not kept. Parameter order must match the bindings-array casts
   * in the subclass.
   */
  protected ActivityEditCombinedDataConsentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appLicenceLayout, Button btnEdit,
      FrameLayout flProfileDataConsent, RelativeLayout privacyLayout, RelativeLayout rlAppLicence,
      View separator1, View separator4, Toolbar toolbar, TextView tvDataConsentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLicenceLayout = appLicenceLayout;
    this.btnEdit = btnEdit;
    this.flProfileDataConsent = flProfileDataConsent;
    this.privacyLayout = privacyLayout;
    this.rlAppLicence = rlAppLicence;
    this.toolbar = toolbar;
    this.tvDataConsentTitle = tvDataConsentTitle;
  }
}
