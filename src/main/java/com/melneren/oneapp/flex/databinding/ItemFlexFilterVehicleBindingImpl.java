/*
 * Binds one rental-vehicle entry to a card layout: the constructor locates fourteen views, and
 * each setRentCarInfo call stores the model, marks it dirty and asks for a rebind. When the rebind
 * runs, executeBindings reads every field of the stored RentCarInfo once. It builds display
 * strings that put a dollar sign before prices and a localized unit label after counts, then
 * pushes them into the text and image views. Dirty state lives in mDirtyFlags, where bit 0x1
 * stands for the model and bit 0x2 for a full invalidation, and it is only changed while holding
 * the binding's lock.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexStringResources;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.binding.BindingAdapters;
import com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo;

public class ItemFlexFilterVehicleBindingImpl extends ItemFlexFilterVehicleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 9 to 13 of the bindings
        // array; the remaining slots 0 to 8 hold the root card and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivProfile, 9);
        sViewsWithIds.put(ViewIds.ivFuelTank, 10);
        sViewsWithIds.put(ViewIds.ivLuggages, 11);
        sViewsWithIds.put(ViewIds.viewLine, 12);
        sViewsWithIds.put(ViewIds.tvSelectVehicle, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * estimatedMpg and bagCount (slots 7 and 8) receive the mpg and bag text built in
     * executeBindings; rootCard is slot 0.
     */
    @NonNull
    private final android.widget.TextView estimatedMpg;
    @NonNull
    private final android.widget.TextView bagCount;

    public ItemFlexFilterVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one more than the highest index (13) read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemFlexFilterVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 1 to 6 and 9 to 13 to the base class in the order of its parameters; the 0
        // is the count of watched observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared only on the views located for binding; the id-only views in slots 9 to
        // 13 are not touched.
        this.itemImage.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.estimatedMpg = (android.widget.TextView) bindings[7];
        this.estimatedMpg.setTag(null);
        this.bagCount = (android.widget.TextView) bindings[8];
        this.bagCount.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.seats.setTag(null);
        this.specs.setTag(null);
        this.total.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views are filled even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single full-invalidation bit rather than OR-ing it
                // in; executeBindings tests 0x3, so this bit and the model bit lead to the same
                // complete rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after each setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rentCarInfo id is accepted; any other id returns false and changes nothing, so
        // a caller can tell this layout has no such variable.
        if (BindingVariables.rentCarInfo == variableId) {
            setRentCarInfo((com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentCarInfo(@Nullable com.melneren.oneapp.flex.model.entity.reservation.RentCarInfo RentCarInfo) {
        // The field is written outside the lock; only the flag update is synchronized, and the
        // value is read again later in executeBindings.
        this.mRentCarInfo = RentCarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new model at once, while the views themselves
        // update only when the requested rebind runs.
        notifyPropertyChanged(BindingVariables.rentCarInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change callback can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RentCarInfo rentCarInfo = mRentCarInfo;
        String rentCarInfoTotalCharge = null;
        String rentCarInfoVehicleClass = null;
        String rentCarInfoSeatNumber = null;
        String rentCarInfoPricePerDay = null;
        String rentCarInfoVehiclePicture = null;
        String rentCarInfoLuggage = null;
        String rentCarInfoFuelCapacity = null;
        Integer rentCarInfoPlaceholder = null;
        String rentCarInfoModel = null;
        String pricePerDayText = null;
        String seatsText = null;
        String bagsText = null;
        String mpgText = null;
        String totalText = null;
        // Every value depends on the one model, so a single test of bit 0x1 or 0x2 gates all of
        // the reading and string building.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all getters are skipped and every raw field stays null.
                if (rentCarInfo != null) {
                    rentCarInfoTotalCharge = rentCarInfo.getTotalCharge();
                    rentCarInfoVehicleClass = rentCarInfo.getVehicleClass();
                    rentCarInfoSeatNumber = rentCarInfo.getSeatNumber();
                    rentCarInfoPricePerDay = rentCarInfo.getPricePerDay();
                    rentCarInfoVehiclePicture = rentCarInfo.getVehiclePicture();
                    rentCarInfoLuggage = rentCarInfo.getLuggage();
                    rentCarInfoFuelCapacity = rentCarInfo.getFuelCapacity();
                    rentCarInfoPlaceholder = rentCarInfo.getPlaceholder();
                    rentCarInfoModel = rentCarInfo.getModel();
                }

                // Example: total charge "120" becomes "$120", then "$120 ", then gets the
                // est_total label appended; seat number "5" becomes "5 " followed by the seats
                // label.
                String totalChargeWithCurrency = "$" + rentCarInfoTotalCharge;
                String seatNumberWithSpace = rentCarInfoSeatNumber + " ";
                pricePerDayText = "$" + rentCarInfoPricePerDay;
                String luggageWithSpace = rentCarInfoLuggage + " ";
                String fuelCapacityWithSpace = rentCarInfoFuelCapacity + " ";
                String totalChargeWithSpace = totalChargeWithCurrency + " ";
                // append the localized unit labels
                seatsText = seatNumberWithSpace + this.seats.getResources().getString(FlexStringResources.summary_seats);
                bagsText = luggageWithSpace + this.bagCount.getResources().getString(FlexStringResources.summary_bags);
                mpgText = fuelCapacityWithSpace + this.estimatedMpg.getResources().getString(FlexStringResources.summary_est_mpg);
                totalText = totalChargeWithSpace + this.total.getResources().getString(FlexStringResources.summary_est_total);
        }
        // Writing is kept apart from reading so that views are touched only after every value is
        // computed; name and vehicle class go in unchanged, while the price goes through the app's
        // setDeputyText adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture path and the placeholder are passed together, and the image adapter
            // decides which one is shown.
            BindingAdapters.setImagePath(this.itemImage, rentCarInfoVehiclePicture, rentCarInfoPlaceholder);
            TextViewBindingAdapter.setText(this.estimatedMpg, mpgText);
            TextViewBindingAdapter.setText(this.bagCount, bagsText);
            TextViewBindingAdapter.setText(this.name, rentCarInfoModel);
            BindingAdapters.setDeputyText(this.price, pricePerDayText);
            TextViewBindingAdapter.setText(this.seats, seatsText);
            TextViewBindingAdapter.setText(this.specs, rentCarInfoVehicleClass);
            TextViewBindingAdapter.setText(this.total, totalText);
        }
    }

    /**
     * All bits are set at field initialization; the constructor's invalidateAll then narrows this
     * to the single 0x2 bit.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
