/*
 * Binds an active parking reservation screen to three variables: booking details, an
 * hours-of-operation adapter and a view model. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, pushes only the affected data into the views, then runs the included header
 * binding. Booking details drive every text and visibility flag, and the adapter drives only the
 * hours list. The view model is read only when one of five click callbacks fires, so no view is
 * rebound when it changes, and the click listeners are attached only on full invalidation, which
 * the constructor triggers.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.generated.callback.ClickCallback;
import com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter;
import com.melneren.oneapp.ui.parkopedia.model.BookingAddress;
import com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse;
import com.melneren.oneapp.ui.parkopedia.model.FormattedData;
import com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class FragmentActiveReservationBindingImpl extends FragmentActiveReservationBinding implements ClickCallback.ClickHandler {

    /**
     * Describes 49 binding slots for mapBindings; slot 1, the app bar, holds the included
     * vehicle_software_header layout, whose binding lands in slot 29.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Views referenced only by id, with no expression of their own, mapped to slots 30 through 48
     * so the base constructor can still receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1 bookingDetails, 0x2 hoursAdapter, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included header; invalidation, pending-binding checks, lifecycle owner and
     * execution are all forwarded to it so it stays in step with this binding.
     */
    @Nullable
    private final VehicleSoftwareHeaderBinding mboundView1;
    /**
     * Each ClickCallback carries a fixed id from 1 to 5 and routes back into handleClick, which
     * picks the view model action from that id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        sIncludes.setIncludes(1, new String[]{"vehicle_software_header"}, new int[]{29},
            new int[]{R.layout.vehicle_software_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 30);
        sViewsWithIds.put(R.id.reservation_id_text, 31);
        sViewsWithIds.put(R.id.viewEntranceDivider, 32);
        sViewsWithIds.put(R.id.title_text, 33);
        sViewsWithIds.put(R.id.time_remaining_text, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.time_colon_text, 36);
        sViewsWithIds.put(R.id.direction_title, 37);
        sViewsWithIds.put(R.id.alert_title, 38);
        sViewsWithIds.put(R.id.vertical_guideline, 39);
        sViewsWithIds.put(R.id.horizontal_guideline, 40);
        sViewsWithIds.put(R.id.notification_layout, 41);
        sViewsWithIds.put(R.id.alert_text, 42);
        sViewsWithIds.put(R.id.alert_img, 43);
        sViewsWithIds.put(R.id.edit_button, 44);
        sViewsWithIds.put(R.id.location_text, 45);
        sViewsWithIds.put(R.id.hours_of_Operation_text, 46);
        sViewsWithIds.put(R.id.total_price_text, 47);
        sViewsWithIds.put(R.id.cancel_instruction, 48);
    }

    /**
     * Walks the inflated tree once via mapBindings, filling a 49-entry array with the views and
     * the included binding, then hands it to the private constructor.
     */
    public FragmentActiveReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private FragmentActiveReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which is why onFieldChange has nothing to
        // react to; the array indices below decide which view each base-class field receives.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[32]
            );
        // Clearing the tags left by inflation marks these views as handled before setRootTag tags
        // the root with this binding.
        this.activeReservationInfoContainer.setTag(null);
        this.activeReservationTitle.setTag(null);
        this.arrivalTimeReservationValue.setTag(null);
        this.containerIconImage.setTag(null);
        this.datetimeText.setTag(null);
        this.detailsLayout.setTag(null);
        this.eGateIcon.setTag(null);
        this.eGateText.setTag(null);
        this.eGateTitle.setTag(null);
        this.eGateValueText.setTag(null);
        this.eventLocationText.setTag(null);
        this.eventOrganizerAndTicketsNameText.setTag(null);
        this.eventPictureImage.setTag(null);
        // Registers the header binding as a child so the base class treats it as part of this one.
        this.mboundView1 = (VehicleSoftwareHeaderBinding) bindings[29];
        setContainedBinding(this.mboundView1);
        this.hours.setTag(null);
        this.hoursTitle.setTag(null);
        this.hoursList.setTag(null);
        this.linkWrapper.setTag(null);
        this.linkedText.setTag(null);
        this.phoneText.setTag(null);
        this.reservationCancelledText.setTag(null);
        this.reservationIdText.setTag(null);
        this.reservationDetailsAppBar.setTag(null);
        this.reservationDateText.setTag(null);
        this.reservationVehicleText.setTag(null);
        this.reservationPriceText.setTag(null);
        this.reservationLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 5);
        // Sets the full-invalidation bit and schedules the first bind, which also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 8L;
        }
        // Cascades to the header so a full rebind refreshes both layouts.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the header still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its setter and returns false for any other id, leaving state
        // untouched; a value of the wrong type throws ClassCastException at the cast.
        if (67 == variableId) {
            setBookingDetails((com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse) variable);
        }
        else if (34 == variableId) {
            setHoursAdapter((com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter) variable);
        }
        else if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingDetails(@Nullable com.melneren.oneapp.ui.parkopedia.model.BookingDetailsPayloadResponse BookingDetails) {
        // The field is written before the bit is set, so a bind triggered by this call sees the
        // new value; null is accepted and makes every booking text null and every booking flag
        // false.
        this.mBookingDetails = BookingDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setHoursAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.BookingHoursOfOperationAdapter HoursAdapter) {
        // Setting the adapter marks only bit 0x2, so booking texts and visibility flags are not
        // recomputed.
        this.mHoursAdapter = HoursAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ActiveReservationDetailsViewModel ViewModel) {
        // No mask in executeBindings tests bit 0x4, so a new view model only changes which object
        // handleClick calls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header's lifecycle owner in step so its bindings follow the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses one value each even if a
        // setter runs meanwhile.
        BookingDetailsPayloadResponse bookingDetails = mBookingDetails;
        BookingHoursOfOperationAdapter hoursAdapter = mHoursAdapter;
        // Nonzero when booking details were set (0x1) or everything was invalidated (0x8).
        long bookingDetailsDirty = dirtyFlags & 0x9L;
        String upcomingFormattedStartDate = null;
        String locationAddress;
        String totalPriceValue;
        boolean endDateShown;
        String hoursMinsLabel;
        String confirmationId;
        String displayMessage;
        boolean cancelAllowed;
        boolean bookingOrderGroupType;
        String upcomingFormattedStartDay;
        String daysHoursLabel;
        String endDays;
        String activeFormattedEndTime;
        String upcomingFormattedStartTime;
        String upcomingFormattedEndTime;
        boolean displayMessagePresent;
        boolean displayMessageMissing;
        boolean notBookingOrderGroupType;
        boolean startDateShown;
        boolean startDatePresent;
        boolean startDateMissing;
        String upcomingFormattedEndDate;
        String endHours;
        if (bookingDetailsDirty != 0) {
            BookingAddress address;
            FormattedData formattedData;
            // A null booking leaves all strings null and both booleans false; with the group flag
            // false, activeReservationInfoContainer is passed true and rootLayout false.
            if (bookingDetails != null) {
                address = bookingDetails.getAddress();
                formattedData = bookingDetails.getFormattedData();
                confirmationId = bookingDetails.getConfirmationId();
                displayMessage = bookingDetails.getDisplayMessage();
                cancelAllowed = bookingDetails.getCancelAllowed();
                bookingOrderGroupType = bookingDetails.bookingOrderGroupType();
                totalPriceValue = bookingDetails.getTotalPriceValue();
            } else {
                totalPriceValue = null;
                address = null;
                formattedData = null;
                confirmationId = null;
                displayMessage = null;
                cancelAllowed = false;
                bookingOrderGroupType = false;
            }
            // Bits 0x20 and 0x10 exist only in this local copy and record which side of the
            // group-type choice was taken; 0x20 is read below for the cancel instruction.
            if (bookingDetailsDirty != 0) {
                if (bookingOrderGroupType) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A missing address gives a null location title rather than failing.
            locationAddress = address != null ? address.locationAddress() : null;
            // Without formatted data every date, time and label string stays null, while
            // confirmation id, price and message still come from the booking.
            if (formattedData != null) {
                upcomingFormattedStartDate = formattedData.getUpcomingFormattedStartDate();
                upcomingFormattedStartDay = formattedData.getUpcomingFormattedStartDay();
                endHours = formattedData.calculateEndHoursFromHoursValue();
                upcomingFormattedEndDate = formattedData.getUpcomingFormattedEndDate();
                daysHoursLabel = formattedData.displayDaysHoursLabel();
                endDays = formattedData.calculateEndDaysFromHoursValue();
                activeFormattedEndTime = formattedData.getActiveFormattedEndTime();
                upcomingFormattedStartTime = formattedData.getUpcomingFormattedStartTime();
                upcomingFormattedEndTime = formattedData.getUpcomingFormattedEndTime();
                hoursMinsLabel = formattedData.displayHoursMinsLabel();
            } else {
                upcomingFormattedEndDate = null;
                upcomingFormattedStartDate = null;
                hoursMinsLabel = null;
                upcomingFormattedStartDay = null;
                endHours = null;
                daysHoursLabel = null;
                endDays = null;
                activeFormattedEndTime = null;
                upcomingFormattedStartTime = null;
                upcomingFormattedEndTime = null;
            }
            // Opposite flags let each of two views take a plain boolean, e.g. a null message
            // passes false for linkedText and true for phoneText.
            displayMessagePresent = displayMessage != null;
            displayMessageMissing = displayMessage == null;
            notBookingOrderGroupType = !bookingOrderGroupType;
            boolean startDateEqualsNull = upcomingFormattedStartDate != null ? upcomingFormattedStartDate.equals(null) : false;
            startDatePresent = upcomingFormattedStartDate != null;
            startDateMissing = upcomingFormattedStartDate == null;
            boolean endDateEqualsNull = upcomingFormattedEndDate != null ? upcomingFormattedEndDate.equals(null) : false;
            startDateShown = !startDateEqualsNull;
            endDateShown = !endDateEqualsNull;
        } else {
            upcomingFormattedStartDay = null;
            locationAddress = null;
            endHours = null;
            confirmationId = null;
            upcomingFormattedEndDate = null;
            daysHoursLabel = null;
            displayMessage = null;
            endDays = null;
            activeFormattedEndTime = null;
            upcomingFormattedStartTime = null;
            upcomingFormattedEndTime = null;
            hoursMinsLabel = null;
            totalPriceValue = null;
            cancelAllowed = false;
            bookingOrderGroupType = false;
            endDateShown = false;
            displayMessagePresent = false;
            displayMessageMissing = false;
            notBookingOrderGroupType = false;
            startDateShown = false;
            startDatePresent = false;
            startDateMissing = false;
        }
        // Nonzero when the adapter was set (0x2) or everything was invalidated (0x8).
        long hoursAdapterDirty = dirtyFlags & 0xaL;
        // Repeats the 0x9 test on a copy that may also hold local bit 0x20. Example: a group
        // booking with cancelAllowed false has set 0x20, so the cancel instruction flag comes out
        // true for statusText, while reservationLayout, tied to cancelAllowed, is passed false.
        long bookingDetailsChanged = dirtyFlags & 0x9L;
        // shown only for group bookings that cannot be cancelled
        boolean cancelInstructionShown = bookingDetailsChanged != 0 ? bookingOrderGroupType ? (dirtyFlags & 0x20L) != 0 ? !cancelAllowed : false : false : false;
        if (bookingDetailsChanged != 0) {
            // The visibility flags come in opposite pairs: activeReservationInfoContainer and rootLayout on
            // group type, containerIconImage and eventPictureImage on whether a start date exists, and
            // linkedText and phoneText on whether a display message exists.
            BindingAdapters.bindVisible(this.activeReservationInfoContainer, notBookingOrderGroupType);
            // Each view receives the value written here whatever its id suggests, e.g. eGateTitle
            // gets the upcoming end time and reservationCancelledText the upcoming start day.
            TextViewBindingAdapter.setText(this.activeReservationTitle, locationAddress);
            BindingAdapters.bindVisible(this.containerIconImage, startDatePresent);
            BindingAdapters.bindVisible(this.eGateText, endDateShown);
            TextViewBindingAdapter.setText(this.eGateText, upcomingFormattedEndDate);
            TextViewBindingAdapter.setText(this.eGateTitle, upcomingFormattedEndTime);
            TextViewBindingAdapter.setText(this.eGateValueText, activeFormattedEndTime);
            TextViewBindingAdapter.setText(this.eventLocationText, daysHoursLabel);
            TextViewBindingAdapter.setText(this.eventOrganizerAndTicketsNameText, endDays);
            BindingAdapters.bindVisible(this.eventPictureImage, startDateMissing);
            TextViewBindingAdapter.setText(this.hours, hoursMinsLabel);
            TextViewBindingAdapter.setText(this.hoursTitle, endHours);
            BindingAdapters.bindVisible(this.linkedText, displayMessagePresent);
            BindingAdapters.bindVisible(this.phoneText, displayMessageMissing);
            TextViewBindingAdapter.setText(this.phoneText, displayMessage);
            TextViewBindingAdapter.setText(this.reservationCancelledText, upcomingFormattedStartDay);
            TextViewBindingAdapter.setText(this.reservationIdText, confirmationId);
            BindingAdapters.bindVisible(this.reservationDateText, startDateShown);
            TextViewBindingAdapter.setText(this.reservationDateText, upcomingFormattedStartDate);
            TextViewBindingAdapter.setText(this.reservationVehicleText, upcomingFormattedStartTime);
            TextViewBindingAdapter.setText(this.reservationPriceText, totalPriceValue);
            // reservationLayout follows cancelAllowed alone, independent of group type.
            BindingAdapters.bindVisible(this.reservationLayout, cancelAllowed);
            BindingAdapters.bindVisible(this.rootLayout, bookingOrderGroupType);
            BindingAdapters.bindVisible(this.statusText, cancelInstructionShown);
        }
        // The click listeners are final and never replaced, so they are attached only on full
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewClickBinder.setOnClick(this.arrivalTimeReservationValue, mCallback3);
            ViewClickBinder.setOnClick(this.datetimeText, mCallback5);
            ViewClickBinder.setOnClick(this.eGateIcon, mCallback4);
            ViewClickBinder.setOnClick(this.reservationDetailsAppBar, mCallback1);
            ViewClickBinder.setOnClick(this.totalPrice, mCallback2);
        }
        if (hoursAdapterDirty != 0) {
            // The hours list is rebound only here, so a new booking alone does not swap or refresh
            // its adapter.
            BindingAdapters.bindAdapter(this.hoursList, hoursAdapter);
        }
        // Runs the header's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView1);

    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the current view model at click time; when it is null the click does nothing.
        ActiveReservationDetailsViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Id 1 is the app bar's callback and maps to closing.
            case 1: {
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            // Ids 2 and 3 (totalPrice and arrivalTimeReservationValue) share one handler.
            case 2:
            case 3: {
                if (viewModel != null) {
                    viewModel.onHelpClicked();
                }
                break;
            }
            // Id 4 is eGateIcon's callback; id 5 below belongs to datetimeText.
            case 4: {
                if (viewModel != null) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onDirectionClicked();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

}
