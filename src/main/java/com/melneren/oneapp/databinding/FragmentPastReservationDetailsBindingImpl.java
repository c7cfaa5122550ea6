/*
 * Binds booking details onto four text views, sends app bar clicks to the view model, and keeps an
 * included header binding in step. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views whose mask matches. The view model is never read during binding: handleClick reads it at
 * click time, so replacing it needs no view update. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included header binding.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentPastReservationDetailsBindingImpl extends FragmentPastReservationDetailsBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 binding slots. The view in slot 1 (the app bar) hosts the included
        // vehicle_software_header layout, whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_software_header"},
            new int[] {7},
            new int[] {com.melneren.oneapp.R.layout.vehicle_software_header});
        // Views that have no binding expression are found by id only. They take slots 6 and 8 to
        // 12, which completes the 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melneren.oneapp.R.id.include2, 6);
        sViewsWithIds.put(com.melneren.oneapp.R.id.address_layout, 8);
        sViewsWithIds.put(com.melneren.oneapp.R.id.reservation_layout, 9);
        sViewsWithIds.put(com.melneren.oneapp.R.id.duration_layout, 10);
        sViewsWithIds.put(com.melneren.oneapp.R.id.duration_text, 11);
        sViewsWithIds.put(com.melneren.oneapp.R.id.total_charges_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPastReservationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13-slot array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPastReservationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Clears the tag that each bound view carried so mapBindings could place it. The same
        // applies to the setTag calls below.
        this.addressField.setTag(null);
        this.locationNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding) bindings[7];
        // Registers the header binding as a child, so the base class's rebind and lifecycle
        // handling reach it.
        setContainedBinding(this.mboundView1);
        this.confirmationIdField.setTag(null);
        this.appBar.setTag(null);
        this.totalPriceField.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Runs after mCallback4 is built, so the first pass, which carries flag 0x4, can attach
        // that callback to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone refreshes everything, because both masks in
                // executeBindings (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 and 110 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (51 == variableId) {
            setBookingDetails((com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse) variable);
        }
        else if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingDetails(@Nullable com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse BookingDetails) {
        this.mBookingDetails = BookingDetails;
        synchronized(this) {
            // Flag 0x1 is inside mask 0x5, so the next pass resets the four text views. The click
            // listener block, which needs 0x4, is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings. The new view model takes effect at the
            // next click, because handleClick reads mViewModel at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks any bit here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock. A setter that runs during binding
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDetailsLocName = null;
        java.lang.String bookingDetailsTotalPriceValue = null;
        com.melneren.oneapp.ui.parkopedia.model.BookingAddress bookingDetailsAddress = null;
        com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse bookingDetails = mBookingDetails;
        java.lang.String bookingDetailsConfirmationId = null;
        java.lang.String bookingDetailsAddressLocationAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // If bookingDetails is null, all four strings stay null, and those nulls are still
                // handed to setText in the block below.
                if (bookingDetails != null) {
                    // read bookingDetails.confirmationId
                    bookingDetailsConfirmationId = bookingDetails.getConfirmationId();
                    // read bookingDetails.totalPriceValue
                    bookingDetailsTotalPriceValue = bookingDetails.getTotalPriceValue();
                    // read bookingDetails.locName
                    bookingDetailsLocName = bookingDetails.getLocName();
                    // read bookingDetails.address
                    bookingDetailsAddress = bookingDetails.getAddress();
                }


                // A null address keeps only the address text null. The other three values are
                // still read from bookingDetails.
                if (bookingDetailsAddress != null) {
                    // read bookingDetails.address.locationAddress()
                    bookingDetailsAddressLocationAddress = bookingDetailsAddress.locationAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setBookingDetails, the flags are 0x1. Since 0x1 & 0x5 is nonzero
            // this block runs, while 0x1 & 0x4 is zero, so the listener is not re-attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressField, bookingDetailsAddressLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNameText, bookingDetailsLocName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationIdField, bookingDetailsConfirmationId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceField, bookingDetailsTotalPriceValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on full passes (0x4), and the same callback object stays
            // attached afterwards.
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.appBar, mCallback4);
        }
        // Runs the included header's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.PastReservationDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click do nothing. sourceId is not checked because mCallback4
        // is the only callback here.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
