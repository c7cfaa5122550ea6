/*
 * Connects the details layout to a Dismissable view model. The constructor maps the layout's views
 * into an array, keeps the back button and the root, creates one click callback and marks the
 * binding for a full bind. Pending work is tracked as bits in mDirtyFlags, which are guarded by
 * the instance lock. executeBindings takes and clears those bits, and only a full invalidation
 * attaches the back button's listener. A click reaches handleClick, which calls dismiss on
 * whichever view model is current at that moment.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaFragmentApptDetailsBindingImpl extends AaFragmentApptDetailsBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must agree with the casts in the private constructor. Slot 2 is passed as
    // the logo, 3 as the title, 4 as the divider and 5 as the list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.brand_logo_image, 2);
    sViewsWithIds.put(R.id.page_title, 3);
    sViewsWithIds.put(R.id.list_card_top_divider, 4);
    sViewsWithIds.put(R.id.rv_detail_lines_list, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public AaFragmentApptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root at index 0 plus five views at indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AaFragmentApptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false here.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.apps.auto.sdk.ui.PagedListView) bindings[5]
        );
    this.backButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Replaces the all-ones starting value of mDirtyFlags with exactly 0x2 and schedules the first
    // bind, so the listener gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is dropped. The 0x2 bit alone
        // already makes executeBindings do everything it can do.
        mDirtyFlags = 0x2L;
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
    // Only id 109 is recognised. Any other id returns false and leaves the binding unchanged.
    if (109 == variableId) {
      setViewModel((com.melneren.oneapp.androidauto.appointment.Dismissable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.Dismissable ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings tests only 0x2, so a new view model updates no
      // view. handleClick reads mViewModel directly at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.backButton, mCallback1);
    }
  }

  @Override
  public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
    // viewModel
    com.melneren.oneapp.androidauto.appointment.Dismissable viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model set, the click is simply ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
