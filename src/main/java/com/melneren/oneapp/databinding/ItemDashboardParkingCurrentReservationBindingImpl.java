/*
 * Binds a reservation row's views to nine settable values: four text views take strings directly,
 * and the rest go to an included button layout. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under a
 * lock and updates only the views whose bit, or the "everything" bit 0x200, is set. The included
 * binding is marked dirty, updated and flushed inside the same pass, so both layouts change
 * together.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class ItemDashboardParkingCurrentReservationBindingImpl extends ItemDashboardParkingCurrentReservationBinding  {

    /**
     * Nine binding slots are described: index 0 is the root, 1 to 5 are tagged text views, 6 is
     * the included button layout, and 7 and 8 are views located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root view at index 0 holds the include of item_dashboard_parking_button_layout, and
        // its binding is stored in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_dashboard_parking_button_layout"},
            new int[] {6},
            new int[] {com.melneren.oneapp.R.layout.item_dashboard_parking_button_layout});
        // These views are found by resource id rather than by tag, at slots 7 and 8, so the base
        // constructor gets them without any binding expression of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_remaining_text, 7);
        sViewsWithIds.put(R.id.time_colon_text, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included button layout; this class forwards payload, two labels and the
     * listener to it.
     */
    @Nullable
    private final com.melneren.oneapp.databinding.ItemDashboardParkingButtonLayoutBinding mboundView1;

    public ItemDashboardParkingCurrentReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDashboardParkingCurrentReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags used to locate views during mapping keeps them from being matched
        // again.
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.locationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melneren.oneapp.databinding.ItemDashboardParkingButtonLayoutBinding) bindings[6];
        // Registering the include as contained ties it to this binding's lifecycle owner and
        // rebind pass.
        setContainedBinding(this.mboundView1);
        this.statusView.setTag(null);
        this.costView.setTag(null);
        setRootTag(root);
        // Every view must be written once before the first frame, so the constructor marks all
        // bindings dirty.
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x200 rather than OR-ed, which still covers every pending change
     * because each mask in executeBindings contains 0x200.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included one has unflushed changes.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; a value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setLocationText((String) variable);
        }
        else if (32 == variableId) {
            setStatusText((String) variable);
        }
        else if (22 == variableId) {
            setLabelText((String) variable);
        }
        else if (52 == variableId) {
            setParkingPayload((com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload) variable);
        }
        else if (106 == variableId) {
            setBinder((com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener) variable);
        }
        else if (20 == variableId) {
            setTimeText((String) variable);
        }
        else if (71 == variableId) {
            setNoteText((String) variable);
        }
        else if (60 == variableId) {
            setCostText((String) variable);
        }
        else if (15 == variableId) {
            setDateText((String) variable);
        }
        else {
            // An unknown id leaves everything untouched and returns false, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The owner is pushed into the include too, so any LiveData it observes follows the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter follows the same order: store the value, set its own bit (location is bit 0x1)
     * under the lock, notify observers with the id that setVariable uses, then schedule a rebind.
     */
    @Override
    public void setLocationText(@Nullable String LocationText) {
        this.mLocationText = LocationText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 21, the same id that setVariable maps to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable String LabelText) {
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setParkingPayload(@Nullable com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload ParkingPayload) {
        this.mParkingPayload = ParkingPayload;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBinder(@Nullable com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTimeText(@Nullable String TimeText) {
        this.mTimeText = TimeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNoteText(@Nullable String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCostText(@Nullable String CostText) {
        this.mCostText = CostText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here, so no change can arrive through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes only the views whose inputs changed since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter called during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationTextAndroidStringTyp = mLocationText;
        java.lang.String statusTextAndroidStringTyp = mStatusText;
        java.lang.String labelTextAndroidStringTyp = mLabelText;
        com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload parkingPayloadComToyotaOneappModelDashboardCardVehicleParkingCardItemPayload = mParkingPayload;
        com.melneren.oneapp.ui.newdashboard.viewbinder.VehicleParkingItemListener binderComToyotaOneappUiNewdashboardViewbinderVehicleParkingItemListener = mBinder;
        java.lang.String dateTextAndroidStringT = mDateText;
        java.lang.String costTextAndroidStringTy = mCostText;
        java.lang.String noteTextAndroidStringTyp = mNoteText;
        java.lang.String timeTextAndroidStringTyp = mTimeText;

        // A mask pairs one value's bit with 0x200; for example, after setTimeText alone dirtyFlags
        // is 0x20, and 0x20 & 0x220 is nonzero, so only this block and no other runs.
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, timeTextAndroidStringTyp);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, dateTextAndroidStringT);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, locationTextAndroidStringTyp);
        }
        // Payload, labels and binder are pushed into the include's setters, which set its own
        // dirty bits for the flush below.
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView1.setParkingPayload(parkingPayloadComToyotaOneappModelDashboardCardVehicleParkingCardItemPayload);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView1.setFirstLabel(costTextAndroidStringTy);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView1.setSecondLabel(noteTextAndroidStringTyp);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView1.setBinder(binderComToyotaOneappUiNewdashboardViewbinderVehicleParkingItemListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusTextAndroidStringTyp);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costView, labelTextAndroidStringTyp);
        }
        // Runs the include's pending bindings now, after it has received its new values, instead
        // of waiting for its own scheduled pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationText
        flag 1 (0x2L): statusText
        flag 2 (0x4L): labelText
        flag 3 (0x8L): parkingPayload
        flag 4 (0x10L): binder
        flag 5 (0x20L): timeText
        flag 6 (0x40L): noteText
        flag 7 (0x80L): costText
        flag 8 (0x100L): dateText
        flag 9 (0x200L): null
    flag mapping end*/
}
