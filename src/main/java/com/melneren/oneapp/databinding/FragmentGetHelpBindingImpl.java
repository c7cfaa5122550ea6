/*
 * Concrete binding for the get-help layout. It maps twelve view slots, keeps four inputs in
 * fields, and records which inputs changed in a dirty-flag word guarded by the object's monitor.
 * Each setter stores its value, sets its bit, notifies observers and requests a rebind;
 * executeBindings then copies the inputs and updates only the views whose masks meet the pending
 * bits. Two click callbacks route taps to the view model, which is read at tap time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class FragmentGetHelpBindingImpl extends FragmentGetHelpBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 6 to 11 are found by id, while slots 0 to 5 come from views tagged for binding.
    sViewsWithIds.put(R.id.parking_location_search_app_bar, 6);
    sViewsWithIds.put(R.id.parkopedia_image, 7);
    sViewsWithIds.put(R.id.parkopedia_text, 8);
    sViewsWithIds.put(R.id.need_additional_help, 9);
    sViewsWithIds.put(R.id.explore_help_option, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener backClickListener;

  @Nullable
  private final android.view.View.OnClickListener helpClickListener;

  // bits 0-3 (0x1L..0x8L): adapter, operatingHours, titleText, viewModel changed; bit 4 (0x10L): full rebind pending
  private long dirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public FragmentGetHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest slot, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  // Common initialisation for both one and two argument constructors of an override.
  private FragmentGetHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (com.google.android.material.button.MaterialButton) bindings[2]
          , (android.view.View) bindings[11]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
          , (androidx.recyclerview.widget.RecyclerView) bindings[3]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
          , (com.google.android.material.appbar.AppBarLayout) bindings[6]
          , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
          , (androidx.recyclerview.widget.RecyclerView) bindings[5]
          );
    // Clears the mapping tags once the references are held.
    this.titleView.setTag(null);
    this.backButton.setTag(null);
    this.helpOptionsRecycler.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.appBarToolbar.setTag(null);
    this.hoursRecycler.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new ClickCallback(this, 1);
    helpClickListener = new ClickCallback(this, 2);
    // Replaces the all-ones start value with just bit 4, which every mask in executeBindings
    // includes, so the first pass sets the text, both adapters and the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 31, 83, 85 and 110 select adapter, operatingHours, titleText and viewModel. Any other id
    // leaves state unchanged and returns false.
    if (31 == variableId) {
      setAdapter((com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter) variable);
    }
    else if (83 == variableId) {
      setOperatingHours((com.melneren.oneapp.ui.parkopedia.adapter.SupportOperatingHours) variable);
    }
    else if (85 == variableId) {
      setTitleText((java.lang.String) variable);
    }
    else if (110 == variableId) {
      setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setOperatingHours(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.SupportOperatingHours OperatingHours) {
    this.operatingHours = OperatingHours;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setTitleText(@Nullable java.lang.String TitleText) {
    this.titleText = TitleText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in none of the masks in executeBindings, so setting the view model changes no
      // view; the click cases read it when tapped.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
      // and schedules a later pass instead of losing its change.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Inputs are copied once, so every view update in this pass sees the same values even if a
    // setter changes a field meanwhile.
    com.melneren.oneapp.ui.parkopedia.adapter.GetHelpAdapter adapter = this.adapter;
    com.melneren.oneapp.ui.parkopedia.adapter.SupportOperatingHours operatingHours = this.operatingHours;
    java.lang.String titleText = this.titleText;
    // 0x14 is bit 2 (title) plus bit 4 (full rebind). For example, after setTitleText alone the
    // flags are 0x4: 0x4 & 0x14 is nonzero, so the title updates, while 0x4 & 0x11 and 0x4 & 0x12
    // are zero, so neither recycler is touched.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The back button gets the contact callback (id 2), and the toolbar gets the back callback
      // (id 1).
      ViewClickBinder.bindClick(this.backButton, helpClickListener);
      ViewClickBinder.bindClick(this.appBarToolbar, backClickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.helpOptionsRecycler, adapter);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The hours object goes through the same bindAdapter call as the help adapter; 0x12 covers
      // bit 1 and the full-rebind bit.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.hoursRecycler, operatingHours);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads the current view model into a local and does nothing if it is null.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.GetHelpViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onContactParkopediaClicked();
        }
        break;
      }
    }
  }
}
