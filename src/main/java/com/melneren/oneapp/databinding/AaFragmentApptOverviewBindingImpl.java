/*
 * Connects the overview layout to an AAApptOverviewViewModel whose six LiveData fields feed text,
 * visibility and a text resource id on screen. Eight dirty bits in mDirtyFlags track the six
 * LiveData values (0x1 to 0x20), the view model itself (0x40) and full invalidation (0x80).
 * LiveData callbacks, setViewModel and invalidateAll set these bits under the instance lock, and
 * executeBindings takes and clears them. Each LiveData is re-read and re-observed only when its
 * own bit, 0x40 or 0x80 is pending, and each view is updated under the same mask as the value that
 * feeds it. Six click callbacks, attached on full invalidation, route through handleClick to
 * view-model methods.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaFragmentApptOverviewBindingImpl extends AaFragmentApptOverviewBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 12 to 18 come from this id table, slots 1 to 11 hold the bound views and slot 0 holds
    // the root. The numbers must agree with the casts in the private constructor. For example,
    // slot 16 is passed as the date icon and slot 12 as the start guideline.
    sViewsWithIds.put(R.id.start_guideline, 12);
    sViewsWithIds.put(R.id.end_guideline, 13);
    sViewsWithIds.put(R.id.brand_logo_image, 14);
    sViewsWithIds.put(R.id.list_card_top_divider, 15);
    sViewsWithIds.put(R.id.appt_date_icon, 16);
    sViewsWithIds.put(R.id.appt_time_icon, 17);
    sViewsWithIds.put(R.id.appt_location_icon, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public AaFragmentApptOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots, indices 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AaFragmentApptOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, one per LiveData. The index passed to updateLiveDataRegistration in
    // executeBindings is the localFieldId that onFieldChange later switches on.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.view.View) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        );
    this.appointmentTitle.setTag(null);
    this.timeText.setTag(null);
    this.dateText.setTag(null);
    this.closeButton.setTag(null);
    this.rescheduleButton.setTag(null);
    this.cancelButton.setTag(null);
    this.contactButton.setTag(null);
    this.actionGroup.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.callButton.setTag(null);
    this.statusText.setTag(null);
    this.directionsButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickCallback(this, 3);
    mCallback2 = new ClickCallback(this, 1);
    mCallback6 = new ClickCallback(this, 6);
    mCallback5 = new ClickCallback(this, 4);
    mCallback3 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 5);
    // Replaces the all-ones starting flags with exactly 0x80. Every mask in executeBindings
    // includes 0x80, so the first bind fills every view and attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, so other pending bits are discarded, but 0x80 alone already
        // covers all of them.
        mDirtyFlags = 0x80L;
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
    // Only id 109 is accepted. Other ids return false without touching the binding.
    if (109 == variableId) {
      setViewModel((com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 is in every mask except the listener mask (0x80). A new model therefore refreshes all
      // six values and moves each observer onto the new model's LiveData, but leaves the click
      // listeners as they are.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case pairs a local field index with the LiveData registered under that index in
    // executeBindings. For example, index 0 is titleResId and sets 0x1, and index 4 is dealerName
    // and sets 0x10. The casts hold only while these indices stay in sync.
    switch (localFieldId) {
      case 0 :
        return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onTimeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onDateTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onHasActionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAppointmentCount, int fieldId) {
    // Only field id 0, a change in the LiveData's value, sets a bit and returns true. Here bit 0x1
    // leads to a titleResId re-read and a statusText update.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTimeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppointmentTime, int fieldId) {
    // Bit 0x2 re-reads appointmentTime and updates timeText only.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onDateTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppointmentDate, int fieldId) {
    // Bit 0x4 re-reads appointmentDate and updates appointmentTitle only.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onHasActionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAppointmentId, int fieldId) {
    // Bit 0x8 re-reads hasAppointmentId and passes it to bindVisible for closeButton.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDealerName, int fieldId) {
    // Bit 0x10 re-reads dealerName and updates dateText only.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasAppointment, int fieldId) {
    // Bit 0x20 re-reads hasAppointment and passes it to bindVisible for actionGroup.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Every local starts as null, false or 0. These defaults are what a view receives when the
    // model, a LiveData or its value is absent.
    java.lang.Boolean viewModelHasAppointmentIdGetValue = null;
    java.lang.String viewModelAppointmentTimeGetValue = null;
    java.lang.String viewModelAppointmentDateGetValue = null;
    boolean safeUnboxViewModelHasAppointmentIdGetValue = false;
    java.lang.Boolean viewModelHasAppointmentGetValue = null;
    java.lang.String viewModelDealerNameGetValue = null;
    java.lang.Integer viewModelTitleResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentTime = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAppointmentDate = null;
    boolean safeUnboxViewModelHasAppointmentGetValue = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDealerName = null;
    int safeUnboxViewModelTitleResIdGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAppointmentId = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAppointment = null;

    synchronized(this) {
      // The flags are copied and cleared under the lock, so a LiveData change during binding sets
      // new bits for the next pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
    // 0xff covers every bit, so the reads are skipped only when nothing at all is pending.
    if ((dirtyFlags & 0xffL) != 0) {



        // Each mask joins one LiveData bit with 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
        // 0x1, so titleResId is re-read on full invalidation, on a new model, or when its own
        // value changed.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                // When there is no model this passes null, which drops the observer left on any
                // earlier model's titleResId.
                updateLiveDataRegistration(0, viewModelTitleResId);


                if (viewModelTitleResId != null) {
                    // read viewModel.titleResId.getValue()
                    viewModelTitleResIdGetValue = viewModelTitleResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleResId.getValue())
                safeUnboxViewModelTitleResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResIdGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentTime
                    viewModelAppointmentTime = viewModel.getAppointmentTime();
                }
                // This is registered under index 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelAppointmentTime);


                if (viewModelAppointmentTime != null) {
                    // read viewModel.appointmentTime.getValue()
                    viewModelAppointmentTimeGetValue = viewModelAppointmentTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentDate
                    viewModelAppointmentDate = viewModel.getAppointmentDate();
                }
                updateLiveDataRegistration(2, viewModelAppointmentDate);


                if (viewModelAppointmentDate != null) {
                    // read viewModel.appointmentDate.getValue()
                    viewModelAppointmentDateGetValue = viewModelAppointmentDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAppointmentId
                    viewModelHasAppointmentId = viewModel.getHasAppointmentId();
                }
                updateLiveDataRegistration(3, viewModelHasAppointmentId);


                if (viewModelHasAppointmentId != null) {
                    // read viewModel.hasAppointmentId.getValue()
                    viewModelHasAppointmentIdGetValue = viewModelHasAppointmentId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAppointmentId.getValue())
                safeUnboxViewModelHasAppointmentIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAppointmentIdGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dealerName
                    viewModelDealerName = viewModel.getDealerName();
                }
                updateLiveDataRegistration(4, viewModelDealerName);


                if (viewModelDealerName != null) {
                    // read viewModel.dealerName.getValue()
                    viewModelDealerNameGetValue = viewModelDealerName.getValue();
                }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, so hasAppointment is re-read on full invalidation, on a
            // new model, or on its own change.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAppointment
                    viewModelHasAppointment = viewModel.getHasAppointment();
                }
                updateLiveDataRegistration(5, viewModelHasAppointment);


                if (viewModelHasAppointment != null) {
                    // read viewModel.hasAppointment.getValue()
                    viewModelHasAppointmentGetValue = viewModelHasAppointment.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAppointment.getValue())
                safeUnboxViewModelHasAppointmentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAppointmentGetValue);
            }
    }
    // Each view update repeats the mask of the read that feeds it. If the masks differed, a view
    // could be set to the null default of a value that was never read. Here appointmentTitle takes
    // the appointmentDate value.
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTitle, viewModelAppointmentDateGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // dateText shows the dealerName value, and is refreshed under the same 0xd0 mask that read
      // it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDealerNameGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // timeText shows the appointmentTime value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelAppointmentTimeGetValue);
    }
    // Listeners are attached only on full invalidation. By callback number, the pairings are:
    // close 1, reschedule 2, call 3, cancel 4, directions 5, contact 6.
    if ((dirtyFlags & 0x80L) != 0) {

      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.closeButton, mCallback2);
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.rescheduleButton, mCallback3);
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.cancelButton, mCallback5);
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.contactButton, mCallback6);
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.callButton, mCallback4);
      instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.directionsButton, mCallback1);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // closeButton's input comes from hasAppointmentId, and is false when the model or value is
      // missing.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.closeButton, safeUnboxViewModelHasAppointmentIdGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // actionGroup's input comes from hasAppointment rather than hasAppointmentId.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.actionGroup, safeUnboxViewModelHasAppointmentGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // statusText receives a resource id, not a string. The id is 0 when titleResId or its value
      // is null.
      com.melneren.oneapp.util.dataBinding.BindingAdapters.bindTextResourceId(this.statusText, safeUnboxViewModelTitleResIdGetValue);
    }
  }

  @Override
  public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
    // The number from the ClickCallback picks the case, and the view argument is unused. Each case
    // reads mViewModel at click time and does nothing when it is null.
    switch(callbackArg_0) {
      // Number 1, from closeButton through mCallback2.
      case 1: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCloseClicked();
        }
        break;
      }
      // Number 2, from rescheduleButton through mCallback3.
      case 2: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onAddToCalendarClicked();
        }
        break;
      }
      // Number 3, from callButton through mCallback4.
      case 3: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onDealerDirectionsClicked();
        }
        break;
      }
      // Number 4, from cancelButton through mCallback5.
      case 4: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.publishDealerInfo();
        }
        break;
      }
      // Number 5, from directionsButton through mCallback1.
      case 5: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.dismiss();
        }
        break;
      }
      // Number 6, from contactButton through mCallback6.
      case 6: {
        // viewModel
        com.melneren.oneapp.androidauto.appointment.AAApptOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onBackToList();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.titleResId
        flag 1 (0x2L): viewModel.appointmentTime
        flag 2 (0x4L): viewModel.appointmentDate
        flag 3 (0x8L): viewModel.hasAppointmentId
        flag 4 (0x10L): viewModel.dealerName
        flag 5 (0x20L): viewModel.hasAppointment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
