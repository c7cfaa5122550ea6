/*
 * Declares the three text views of a consent row and the values that feed them, leaving the
 * setters abstract so a subclass decides how each value reaches the views. The views are fixed at
 * construction, while the consent, the date formatter and the edit flag are swapped in later
 * through the setters.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.model.combineddataconsent.CombineDataConsent;
import com.melneren.oneapp.util.DateFormatter2;

/**
 * Base binding for one consent row of the profile: its name, its status and the date it was last
 * acknowledged.
 */
public abstract class ItemDataConsentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDataConsentProfileDate;

  @NonNull
  public final TextView itemDataConsentProfileStatus;

  @NonNull
  public final TextView itemDataConsentProfileTitle;

  @Bindable
  protected CombineDataConsent mDataConsent;

  /**
   * Kept apart from the consent because the subclass can build the date text only when both are
   * present.
   */
  @Bindable
  protected DateFormatter2 mDateFormatter;

  @Bindable
  protected boolean mEditMode;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes zero, since it observes
   * no fields.
   */
  protected ItemDataConsentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemDataConsentProfileDate,
      TextView itemDataConsentProfileStatus, TextView itemDataConsentProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDataConsentProfileDate = itemDataConsentProfileDate;
    this.itemDataConsentProfileStatus = itemDataConsentProfileStatus;
    this.itemDataConsentProfileTitle = itemDataConsentProfileTitle;
  }

  public abstract void setDataConsent(@Nullable CombineDataConsent dataConsent);

  public abstract void setDateFormatter(@Nullable DateFormatter2 dateFormatter);

  public abstract void setEditMode(boolean editMode);

  @Nullable
  public CombineDataConsent getDataConsent() {
    return mDataConsent;
  }
}
