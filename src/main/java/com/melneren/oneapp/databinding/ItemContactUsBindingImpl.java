/*
 * Fills a contact-option row. The title and description go to the two text views, and the icon is
 * chosen from the option's type: an email drawable for ContactMode.EMAIL and a call drawable for
 * any other type, including a null option. setContactOption records the option, sets dirty bit 0x1
 * and requests a rebind; executeBindings later reads the option once and pushes all three values
 * together.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.account.helpandfeedback.ContactMode;
import com.melneren.oneapp.model.account.helpandfeedback.ContactOption;

public class ItemContactUsBindingImpl extends ItemContactUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every bound view carries a binding tag, so no id-based lookup table is needed.
    sViewsWithIds = null;
  }

  // bits of the values that still need to be bound
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the title, slot 2 the description and slot 3 the icon; the superclass expects
    // description, icon, title, which is why the slots are passed in this order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.descriptionText.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind; together with the option bit 0x1 it forms the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 47 matches the one that setContactOption sends through notifyPropertyChanged; other ids
    // leave the binding untouched and return false.
    if (47 == variableId) {
      setContactOption((ContactOption) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setContactOption(@Nullable ContactOption ContactOption) {
    this.mContactOption = ContactOption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared atomically, so a concurrent setContactOption either lands
    // before this snapshot or sets bits for a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactOption contactOption = mContactOption;
    String contactOptionDescription = null;
    String contactOptionTitle = null;
    android.graphics.drawable.Drawable iconViewAndroidCBaselineEmail24IconViewAndroidCBaselineCall24 = null;
    boolean contactOptionTypeEMAIL = false;
    ContactMode contactOptionType = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (contactOption != null) {
          // read contactOption.description
          contactOptionDescription = contactOption.getDescription();
          // read contactOption.title
          contactOptionTitle = contactOption.getTitle();
          // read contactOption.type
          contactOptionType = contactOption.getType();
        }

        // read contactOption.type == ContactMode.EMAIL
        contactOptionTypeEMAIL = (contactOptionType) == (com.melneren.oneapp.model.account.helpandfeedback.ContactMode.EMAIL);
      // A null option leaves its type null, so the EMAIL test is false and the call icon is used.
      if((dirtyFlags & 0x3L) != 0) {
        if(contactOptionTypeEMAIL) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

        // read contactOption.type == ContactMode.EMAIL ? @drawable/ic_baseline_email_24 : @drawable/ic_baseline_call_24
        iconViewAndroidCBaselineEmail24IconViewAndroidCBaselineCall24 = contactOptionTypeEMAIL ? (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_baseline_email_24) : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_baseline_call_24);
    }
    // The drawable is loaded through AppCompatResources with the icon view's context, and it is
    // reloaded on every pass that sees bit 0x1 or 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, contactOptionDescription);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidCBaselineEmail24IconViewAndroidCBaselineCall24);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contactOptionTitle);
    }
  }
}
