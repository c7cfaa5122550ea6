/*
 * Binds a license-plate row: the nickname from UserProfileAttributes goes into nickNameTextView,
 * and the selected flag toggles checkIcon visibility through BindingAdapters.bindVisible. Each
 * setter ORs its own bit into mDirtyFlags, so executeBindings can update the icon without touching
 * the text and the reverse, while the full-rebind bit 0x4 forces both. The constructor maps six
 * view slots, passes them to the superclass fields and schedules the first full pass.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ItemLicensePlateListBindingImpl extends ItemLicensePlateListBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Three views without binding expressions are found by id and given slots 3 to 5; slots 0 to 2
    // are the bound root, check icon and nickname.
    sViewsWithIds.put(R.id.card_inner_layout, 3);
    sViewsWithIds.put(R.id.selected_license_plate, 4);
    sViewsWithIds.put(R.id.line_divider, 5);
  }

  // 0x1: selected, 0x2: userProfile, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public ItemLicensePlateListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLicensePlateListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass constructor: slot 3 is the inner card layout, slot 4 the
    // selected-plate icon and slot 5 the line divider.
    super(
        bindingComponent,
        root,
        0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (android.view.View) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
    // Only the three bound views have their tags cleared; the id-mapped views in slots 3 to 5 are
    // left unchanged.
    this.checkIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.nickNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (38 == variableId) {
      // A value for id 38 that is not a Boolean throws ClassCastException here rather than being
      // ignored.
      setSelected((java.lang.Boolean) variable);
    } else if (56 == variableId) {
      setUserProfile((com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      // Bit 0x1 reaches only the visibility branch (mask 0x5), so a selection change never
      // rewrites the nickname.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setUserProfile(
      @Nullable com.melneren.oneapp.ui.parkopedia.model.UserProfileAttributes userProfile) {
    this.userProfile = userProfile;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userProfileNickName = null;
    boolean selectedBoolean = false;
    Boolean selected = this.selected;
    UserProfileAttributes userProfile = this.userProfile;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns null into false, so an unset or null selection hides the check icon. With
      // flags 0x2 this is skipped, but so is the visibility call below, so the icon keeps its
      // current state.
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
    }
    // With userProfile null, the nickname stays null and the text view is cleared.
    if ((dirtyFlags & 0x6L) != 0 && userProfile != null) {
      userProfileNickName = userProfile.getNickName();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.bindVisible(this.checkIcon, selectedBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.nickNameTextView, userProfileNickName);
    }
  }
}
