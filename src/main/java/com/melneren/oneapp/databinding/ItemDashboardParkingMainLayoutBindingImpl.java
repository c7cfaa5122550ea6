/*
 * Binds the parking card: a payload and a handler are spread across four included section
 * bindings. The payload supplies visibility flags, texts and dates for each section, and the
 * handler becomes every section's click listener. Setters set bits 0x10 or 0x20, and invalidateAll
 * sets 0x40. executeBindings reads every payload getter at once, hands the values to the sections
 * through their setters, then flushes the four sections in a fixed order. The four included
 * bindings are also watched as local fields 0 to 3, and each has its own dirty bit.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class ItemDashboardParkingMainLayoutBindingImpl extends ItemDashboardParkingMainLayoutBinding  {

    /**
     * Eight slots: 0 is the card root, 1 the inner ConstraintLayout, 2 the header text, 3 to 6 the
     * four included sections and 7 the touch image.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The four includes sit inside the view at index 1, stored at slots 3, 4, 5 and 6 in the
        // order no, current, upcoming, past.
        sIncludes.setIncludes(1, 
            new String[] {"item_dashboard_parking_no_reservation", "item_dashboard_parking_current_reservation", "item_dashboard_parking_upcoming_reservation", "item_dashboard_parking_past_reservation"},
            new int[] {3, 4, 5, 6},
            new int[] {com.melneren.oneapp.R.layout.item_dashboard_parking_no_reservation, com.melneren.oneapp.R.layout.item_dashboard_parking_current_reservation, com.melneren.oneapp.R.layout.item_dashboard_parking_upcoming_reservation, com.melneren.oneapp.R.layout.item_dashboard_parking_past_reservation});
        sViewsWithIds = new android.util.SparseIntArray();
        // The touch image is located by id at slot 7 and has no binding expression.
        sViewsWithIds.put(R.id.oneui_dashboard_touch_img, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDashboardParkingMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDashboardParkingMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four included bindings handled in onFieldChange; the
        // casts take the sections from slots 4, 3, 6 and 5.
        super(bindingComponent, root, 4
            , (com.melneren.oneapp.databinding.ItemDashboardParkingCurrentReservationBinding) bindings[4]
            , (com.melneren.oneapp.databinding.ItemDashboardParkingNoReservationBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.melneren.oneapp.databinding.ItemDashboardParkingPastReservationBinding) bindings[6]
            , (com.melneren.oneapp.databinding.ItemDashboardParkingUpcomingReservationBinding) bindings[5]
            );
        // The inner layout at slot 1 only hosts the includes, so it is kept just to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.parkingCardView.setTag(null);
        this.parkingHeaderText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all sections before they are shown.
        invalidateAll();
    }

    /**
     * Setting 0x40 matches both masks in executeBindings, and each section is invalidated on its
     * own because it keeps separate flags.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        noReservation.invalidateAll();
        currentReservation.invalidateAll();
        upcomingReservation.invalidateAll();
        pastReservation.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding first, then the sections in the same order they are flushed.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noReservation.hasPendingBindings()) {
            return true;
        }
        if (currentReservation.hasPendingBindings()) {
            return true;
        }
        if (upcomingReservation.hasPendingBindings()) {
            return true;
        }
        if (pastReservation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only ids 52 (payload) and 106 (handler) are accepted; any other id returns false without
     * changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setPayload((com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload) variable);
        }
        else if (106 == variableId) {
            setHandler((com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every section gets the same lifecycle owner as the card.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noReservation.setLifecycleOwner(lifecycleOwner);
        currentReservation.setLifecycleOwner(lifecycleOwner);
        upcomingReservation.setLifecycleOwner(lifecycleOwner);
        pastReservation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x10 makes only the section block rerun; for example, dirtyFlags 0x10 gives 0x10 & 0x50
     * nonzero and 0x10 & 0x60 zero, so the handlers are not reassigned.
     */
    @Override
    public void setPayload(@Nullable com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reruns only the block that hands the listener to the sections.
     */
    @Override
    public void setHandler(@Nullable com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Local field ids map to sections: 0 past, 1 current, 2 no reservation, 3 upcoming; any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePastReservation((ItemDashboardParkingPastReservationBinding) object, fieldId);
            case 1 :
                return onChangeCurrentReservation((ItemDashboardParkingCurrentReservationBinding) object, fieldId);
            case 2 :
                return onChangeNoReservation((ItemDashboardParkingNoReservationBinding) object, fieldId);
            case 3 :
                return onChangeUpcomingReservation((ItemDashboardParkingUpcomingReservationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; it sets this section's bit 0x2 and returns true so the
     * base class schedules a rebind.
     */
    private boolean onChangeCurrentReservation(ItemDashboardParkingCurrentReservationBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoReservation(ItemDashboardParkingNoReservationBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePastReservation(ItemDashboardParkingPastReservationBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingReservation(ItemDashboardParkingUpcomingReservationBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Payload values are read once into locals and then fanned out, so each getter runs a single
     * time per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock so setters racing with this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload payload = mPayload;
        com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener handler = mHandler;
        java.lang.String currentActiveFormattedEndTime = null;
        boolean currentShowActive = false;
        java.lang.String currentEndDays = null;
        java.lang.String currentEndHours = null;
        java.lang.String currentImageLink = null;
        boolean currentShowInitial = false;
        java.lang.String currentFindParking = null;
        java.lang.String currentHeader = null;
        java.lang.String currentButtonText = null;
        boolean currentShowUpcoming = false;
        boolean currentShowPast = false;
        java.lang.String upcomingFormattedStartTime = null;
        java.lang.String upcomingFormattedEndTime = null;
        java.lang.String upcomingFormattedStartDay = null;
        java.lang.String currentStartDate = null;
        java.lang.String currentEndDate = null;
        java.lang.String currentDaysHoursLabel = null;
        java.lang.String currentHoursMinsLabel = null;

        // With a null payload every local keeps its default (null text, false flags), and those
        // defaults are still pushed to all sections below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (payload != null) {
                currentShowInitial = payload.getShowInitial();
                currentDaysHoursLabel = payload.displayDaysHoursLabel();
                currentStartDate = payload.getStartDate();
                upcomingFormattedStartTime = payload.getUpcomingFormattedStartTime();
                currentEndDate = payload.getEndDate();
                currentImageLink = payload.getImageLink();
                currentFindParking = payload.getFindParking();
                currentEndDays = payload.calculateEndDaysFromHoursValue();
                currentShowPast = payload.getShowPast();
                currentEndHours = payload.calculateEndHoursFromHoursValue();
                currentHeader = payload.getHeader();
                currentShowUpcoming = payload.getShowUpcoming();
                currentButtonText = payload.getReservations();
                upcomingFormattedEndTime = payload.getUpcomingFormattedEndTime();
                currentHoursMinsLabel = payload.displayHoursMinsLabel();
                upcomingFormattedStartDay = payload.getUpcomingFormattedStartDay();
                currentActiveFormattedEndTime = payload.getActiveFormattedEndTime();
                currentShowActive = payload.getShowActive();
            }
        }

        // One getReservations value is used as the current section's cost text, the no-reservation
        // button text and the reservations text of the past and upcoming sections.
        if ((dirtyFlags & 0x50L) != 0) {
            // Each section's root gets its own visibility flag from the payload: active, initial,
            // past or upcoming.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.currentReservation.getRoot(), currentShowActive);
            this.currentReservation.setParkingPayload(payload);
            this.currentReservation.setTimeText(currentActiveFormattedEndTime);
            this.currentReservation.setLocationText(currentEndDays);
            this.currentReservation.setLabelText(currentEndHours);
            this.currentReservation.setCostText(currentButtonText);
            this.currentReservation.setNoteText(currentFindParking);
            this.currentReservation.setDateText(currentDaysHoursLabel);
            this.currentReservation.setStatusText(currentHoursMinsLabel);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.noReservation.getRoot(), currentShowInitial);
            this.noReservation.setImageLink(currentImageLink);
            this.noReservation.setButtonText(currentButtonText);
            this.noReservation.setPayload(payload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingHeaderText, currentHeader);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.pastReservation.getRoot(), currentShowPast);
            this.pastReservation.setImageLink(currentImageLink);
            this.pastReservation.setReservationsText(currentButtonText);
            this.pastReservation.setFindParkingText(currentFindParking);
            this.pastReservation.setPayload(payload);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.upcomingReservation.getRoot(), currentShowUpcoming);
            this.upcomingReservation.setReservationsText(currentButtonText);
            this.upcomingReservation.setFindParkingText(currentFindParking);
            this.upcomingReservation.setStartDay(upcomingFormattedStartDay);
            this.upcomingReservation.setStartDate(currentStartDate);
            this.upcomingReservation.setEndDate(currentEndDate);
            this.upcomingReservation.setStartTime(upcomingFormattedStartTime);
            this.upcomingReservation.setEndTime(upcomingFormattedEndTime);
            this.upcomingReservation.setPayload(payload);
        }
        // The handler is written on handler changes or a full invalidation; the current section
        // takes it through setBinder, the others through setHandler.
        if ((dirtyFlags & 0x60L) != 0) {
            this.currentReservation.setBinder(handler);
            this.noReservation.setHandler(handler);
            this.pastReservation.setHandler(handler);
            this.upcomingReservation.setHandler(handler);
        }
        // The sections are flushed only after all their setters have run, so each one rebinds once
        // with its full set of new values.
        executeBindingsOn(noReservation);
        executeBindingsOn(currentReservation);
        executeBindingsOn(upcomingReservation);
        executeBindingsOn(pastReservation);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pastReservation
        flag 1 (0x2L): currentReservation
        flag 2 (0x4L): noReservation
        flag 3 (0x8L): upcomingReservation
        flag 4 (0x10L): payload
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
