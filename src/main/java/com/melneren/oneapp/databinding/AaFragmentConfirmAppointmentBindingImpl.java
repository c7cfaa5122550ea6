/*
 * Binds the confirm-appointment views to an AAScheduleMaintenanceViewmodel. Three LiveData strings
 * from the model (selected date label, dealer name and selected time label) each get an observer
 * slot and a dirty bit. executeBindings re-reads and sets only the text views whose bits are set.
 * setViewModel sets bit 0x8, which forces all three reads, while bit 0x10 from invalidateAll also
 * attaches the click listeners. The close, secondary and primary buttons reach handleClick as
 * source ids 1, 2 and 3, which call dismiss, notifyFinish and bookAppointment.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;

public class AaFragmentConfirmAppointmentBindingImpl extends AaFragmentConfirmAppointmentBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 hold views with ids but no bindings, slot 0 is the root and slots 1 to 6
        // are the bound views: 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.brand_logo_image, 9);
        sViewsWithIds.put(R.id.page_title, 10);
        sViewsWithIds.put(R.id.list_card_top_divider, 11);
        sViewsWithIds.put(R.id.appt_date_icon, 12);
        sViewsWithIds.put(R.id.appt_time_icon, 13);
        sViewsWithIds.put(R.id.appt_location_icon, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public AaFragmentConfirmAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AaFragmentConfirmAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches LiveData slots 0 to 2 in executeBindings. By parameter
        // order, bindings[6] becomes primaryButton and bindings[5] becomes secondaryButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // mapBindings found these views through their tags; the tags are cleared now that the
        // views are held in fields.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        clickListener3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        clickListener1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Leaves only bit 0x10 set. 0x10 is part of each text mask (0x19, 0x1a, 0x1c), so the
        // first pass reads all three labels and also attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Each onChange method sets one bit: slot 0 (date label) sets 0x1, slot 1 (dealer name) sets
     * 0x2 and slot 2 (time label) sets 0x4. Only field id 0 counts; other ids return false and no
     * rebind follows.
     */
    private boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109 is applied; any other id returns false. The cast throws if the
        // object has the wrong type.
        if (109 == variableId) {
            setViewModel((AAScheduleMaintenanceViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every text mask, so a new model re-reads all three labels. With null, every
     * slot's registration is dropped and each text is set to null.
     */
    public void setViewModel(@Nullable AAScheduleMaintenanceViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Slot numbers are fixed by executeBindings. The handler names follow the target view, not the
     * model property, so slot 0 (selectedDateLabel) goes to onChangeFirstText.
     */
    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits that observers set during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
        // Held through BaseScheduleMaintenanceViewModel, a type that
        // AAScheduleMaintenanceViewmodel can be assigned to; the three label getters below are
        // called on that type.
        com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel viewModel = mViewModel;
        java.lang.String viewModelFirstTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTimeLabel = null;
        java.lang.String viewModelSecondTextGetValue = null;
        java.lang.String viewModelSelectedTimeLabelGetValue = null;

        // Example: the dealer name emits and bit 0x2 is set. 0x2 & 0x19 = 0 and 0x2 & 0x1c = 0,
        // but 0x2 & 0x1a = 0x2, so only slot 1 is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDateLabel
                        viewModelFirstText = viewModel.getSelectedDateLabel();
                    }
                    // Re-registering moves the observer to the current model's LiveData, or drops
                    // it when given null.
                    updateLiveDataRegistration(0, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.selectedDateLabel.getValue()
                        viewModelFirstTextGetValue = viewModelFirstText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealerName
                        viewModelSecondText = viewModel.getDealerName();
                    }
                    updateLiveDataRegistration(1, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.dealerName.getValue()
                        viewModelSecondTextGetValue = viewModelSecondText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTimeLabel
                        viewModelSelectedTimeLabel = viewModel.getSelectedTimeLabel();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedTimeLabel);


                    if (viewModelSelectedTimeLabel != null) {
                        // read viewModel.selectedTimeLabel.getValue()
                        viewModelSelectedTimeLabelGetValue = viewModelSelectedTimeLabel.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read. A view is written only when its value was
        // just fetched; otherwise its unread local, still null, would blank the text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelSelectedTimeLabelGetValue);
        }
        // Listeners are attached only on a full invalidate; handleClick reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewClickBinder.setOnClick(this.closeButton, clickListener1);
            ViewClickBinder.setOnClick(this.primaryButton, clickListener3);
            ViewClickBinder.setOnClick(this.secondaryButton, clickListener2);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.notifyFinish()
        com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel viewModel3 = mViewModel;
        // viewModel.bookAppointment()
        com.melneren.oneapp.ui.scheduleMaintenance.common.BaseScheduleMaintenanceViewModel viewModel2 = mViewModel;
        // viewModel.dismiss()
        com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel viewModel1 = (com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel) mViewModel;



        // viewModel1, viewModel2 and viewModel3 hold the same reference as viewModel, so this one
        // null check covers every call below.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source 1 calls dismiss, 2 calls notifyFinish and 3 calls bookAppointment. A null
            // model or any other id does nothing.
            switch(sourceId) {
                case 1: {

                    viewModel1.dismiss();
                    break;
                }
                case 2: {

                    viewModel3.notifyFinish();
                    break;
                }
                case 3: {

                    viewModel2.bookAppointment();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDateLabel
        flag 1 (0x2L): viewModel.dealerName
        flag 2 (0x4L): viewModel.selectedTimeLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
