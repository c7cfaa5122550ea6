/*
 * Declares the binding for a license-plate list row: a nullable Boolean selected flag and a
 * UserProfileAttributes profile as bindable values with getters and abstract setters, plus public
 * references to the row's layouts, check icon, nickname text and selected-plate icon. The
 * constructor also receives a line divider but stores no field for it. A subclass supplies the
 * views in the constructor's parameter order and implements both setters.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes;

public abstract class ItemLicensePlateListBinding extends ViewDataBinding {

  /**
   * Boxed so it can be null; the implementation unboxes it with null read as false.
   */
  @Bindable protected Boolean selected;

  @NonNull public final ConstraintLayout cardInnerLayout;

  @NonNull public final AppCompatImageView checkIcon;

  /**
   * Source of the nickname text; null leaves the nickname empty.
   */
  @Bindable protected UserProfileAttributes userProfile;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatTextView nickNameTextView;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView selectedPlateIcon;

  /**
   * Parameter order is relied on by the subclass, which passes view slots positionally; reordering
   * here would attach views to the wrong fields.
   */
  protected ItemLicensePlateListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cardInnerLayout,
      androidx.appcompat.widget.AppCompatImageView checkIcon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView nickNameTextView,
      android.view.View lineDivider,
      androidx.appcompat.widget.AppCompatImageView selectedPlateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInnerLayout = cardInnerLayout;
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.nickNameTextView = nickNameTextView;
    this.selectedPlateIcon = selectedPlateIcon;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setUserProfile(@Nullable UserProfileAttributes userProfile);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public UserProfileAttributes getUserProfile() {
    return userProfile;
  }
}
