/*
 * Connects a view model to the vehicle-selection layout. The view model's selectVehicleUI holds
 * three ObservableBoolean values, each tied to one dirty bit: one controls the divider's
 * visibility, one the recycler view's visibility, and one picks the title, subtitle and footer
 * strings. Setting the view model or changing an observable sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-reads and re-registers the
 * observables, and updates only the views whose masks overlap the taken bits. The constructor maps
 * 11 views and calls invalidateAll so that the first pass binds every view.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;

/**
 * mDirtyFlags is the only mutable state besides the view model; the three observables are reached
 * through the view model on each pass rather than cached.
 */
public class FxActivitySelectVehiclesBindingImpl extends FxActivitySelectVehiclesBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 of the bindings array are found by looking up these view ids; together with
     * slots 0 to 5 they fill the 11 entries the constructor asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollVehicle, 6);
        sViewsWithIds.put(ViewIds.rvVehicles, 7);
        sViewsWithIds.put(ViewIds.view, 8);
        sViewsWithIds.put(ViewIds.tvCall, 9);
        sViewsWithIds.put(ViewIds.viewTopShadow, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FxActivitySelectVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must build the view array before any field can be assigned, so the public
        // constructor delegates to the private one with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FxActivitySelectVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching registration ids 0 to 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[5]
            , (View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapBindings; clearing them leaves the
        // views without leftover markers.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come last, after every view field is set, because the rebind it requests
        // touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops the all-ones start value. 0x10 alone
                // overlaps each of the masks 0x19, 0x1a, 0x1c and 0x1f, so this single bit forces
                // a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; a zero means the views match the last
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable was not used.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three masks, so a new view model makes every observable be
            // read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        // This notifies listeners of the bindable viewModel property on this binding; the view
        // update itself waits for the requested rebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 to 2 match the updateRegistration calls in executeBindings. Returning true
        // tells the base class that a rebind is needed; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onScrollShadowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onClearAllChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onReserveFailChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onScrollShadowChanged(androidx.databinding.ObservableBoolean ScrollShadow, int fieldId) {
        // ObservableBoolean reports its changes with the all id, so a value change sets 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onClearAllChanged(androidx.databinding.ObservableBoolean ClearAll, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onReserveFailChanged(androidx.databinding.ObservableBoolean ReserveFail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets fresh bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReserveFailGetTitleText = null;
        boolean viewModelClearAllGet = false;
        com.melneren.oneapp.flex.ui.reservation.FXSelectVehiclesViewModel viewModel = mViewModel;
        int viewModelClearAllGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelReserveFailGetSubtitleText = null;
        java.lang.String footerTextAndroidStringFilterVehicleSearchNearbyFooterTextAndroidStringFilterVehicleChangeDate = null;
        com.melneren.oneapp.flex.model.entity.reservation.SelectVehicleUI selectVehicleUI = null;
        boolean viewModelReservefailGet = false;
        androidx.databinding.ObservableBoolean viewModelScrollShadow = null;
        boolean viewModelScrollShadowGet = false;
        androidx.databinding.ObservableBoolean viewModelClearAll = null;
        androidx.databinding.ObservableBoolean viewModelReservefail = null;
        int viewModelScrollShadowGetViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4, meaning any change at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model, selectVehicleUI stays null and every flag below keeps its
            // default false. The divider and the recycler view then become GONE, and the hint
            // strings are shown.
            if (viewModel != null) {
                // read viewModel.selectVehicleUI
                selectVehicleUI = viewModel.getSelectVehicleUI();
            }


                // 0x19 is the scrollShadow bit 0x1 plus the view model bit 0x8 plus the full-pass
                // bit 0x10.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (selectVehicleUI != null) {
                        // read viewModel.selectVehicleUI.scrollShadow
                        viewModelScrollShadow = selectVehicleUI.getScrollShadow();
                    }
                    // Registering id 0 attaches a listener to the current observable so that its
                    // changes reach onFieldChange case 0; a null argument drops the earlier
                    // registration.
                    updateRegistration(0, viewModelScrollShadow);

                    if (viewModelScrollShadow != null) {
                        // read viewModel.selectVehicleUI.scrollShadow.get()
                        viewModelScrollShadowGet = viewModelScrollShadow.get();
                    }
                // The recorded bits 0x4000 and 0x2000 mark which branch was taken, as listed in
                // the flag mapping; they go only into the local copy.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelScrollShadowGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.selectVehicleUI.scrollShadow.get() ? View.VISIBLE : View.GONE
                    viewModelScrollShadowGetViewVISIBLEViewGONE = ((viewModelScrollShadowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a is the clearAll bit 0x2 plus 0x8 and 0x10. For example, clearAll true gives
                // VISIBLE and false gives GONE for the recycler view.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (selectVehicleUI != null) {
                        // read viewModel.selectVehicleUI.clearAll
                        viewModelClearAll = selectVehicleUI.getClearAll();
                    }
                    // Same registration pattern as id 0, for clearAll; it keeps listening to
                    // whatever observable the current selectVehicleUI returns.
                    updateRegistration(1, viewModelClearAll);

                    if (viewModelClearAll != null) {
                        // read viewModel.selectVehicleUI.clearAll.get()
                        viewModelClearAllGet = viewModelClearAll.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelClearAllGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.selectVehicleUI.clearAll.get()==false
                    viewModelClearAllGetViewGONEViewVISIBLE = ((viewModelClearAllGet==false) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1c is the reserveFail bit 0x4 plus 0x8 and 0x10; one boolean selects all three
                // strings together.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (selectVehicleUI != null) {
                        // read viewModel.selectVehicleUI.reserveFail
                        viewModelReservefail = selectVehicleUI.getReserveFail();
                    }
                    // Registers reserveFail as id 2, which is the id onReserveFailChanged handles.
                    updateRegistration(2, viewModelReservefail);

                    if (viewModelReservefail != null) {
                        // read viewModel.selectVehicleUI.reserveFail.get()
                        viewModelReservefailGet = viewModelReservefail.get();
                    }
                // These bits are set only in the local copy, so the next snapshot does not see
                // them.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelReservefailGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelReservefailGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                }


                    // read viewModel.selectVehicleUI.reserveFail.get() ? @string/filter_vehicle_reserve_fail : @string/filter_vehicle_hint
                    viewModelReserveFailGetTitleText = ((viewModelReservefailGet) ? (titleText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_reserve_fail)) : (titleText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_hint)));
                    // read viewModel.selectVehicleUI.reserveFail.get() ? @string/filter_vehicle_reserve_fail_detail : @string/filter_vehicle_hint_detail
                    viewModelReserveFailGetSubtitleText = ((viewModelReservefailGet) ? (subtitleText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_reserve_fail_detail)) : (subtitleText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_hint_detail)));
                    // read viewModel.selectVehicleUI.reserveFail.get() ? @string/filter_vehicle_change_date : @string/filter_vehicle_search_nearby
                    footerTextAndroidStringFilterVehicleSearchNearbyFooterTextAndroidStringFilterVehicleChangeDate = ((viewModelReservefailGet) ? (footerText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_change_date)) : (footerText.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_vehicle_search_nearby)));
                }
            }

        // All three strings are written together whenever reserveFail, the view model or a full
        // pass is dirty. They are looked up again from resources on each such pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelReserveFailGetTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelReserveFailGetSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerTextAndroidStringFilterVehicleSearchNearbyFooterTextAndroidStringFilterVehicleChangeDate);
        }
        // Visibility comes from the value computed above, so a null clearAll hides the recycler
        // view.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recyclerView.setVisibility(viewModelClearAllGetViewGONEViewVISIBLE);
        }
        // The divider uses the opposite mapping from the recycler view: true means VISIBLE, false
        // or null means GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.divider.setVisibility(viewModelScrollShadowGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectVehicleUI.scrollShadow
        flag 1 (0x2L): viewModel.selectVehicleUI.clearAll
        flag 2 (0x4L): viewModel.selectVehicleUI.reserveFail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectVehicleUI.reserveFail.get()==false
        flag 6 (0x40L): viewModel.selectVehicleUI.reserveFail.get()
        flag 7 (0x80L): viewModel.selectVehicleUI.clearAll.get()==false
        flag 8 (0x100L): viewModel.selectVehicleUI.clearAll.get()
        flag 9 (0x200L): viewModel.selectVehicleUI.reserveFail.get()==false
        flag 10 (0x400L): viewModel.selectVehicleUI.reserveFail.get()
        flag 11 (0x800L): viewModel.selectVehicleUI.reserveFail.get()==false
        flag 12 (0x1000L): viewModel.selectVehicleUI.reserveFail.get()
        flag 13 (0x2000L): viewModel.selectVehicleUI.scrollShadow.get()==false
        flag 14 (0x4000L): viewModel.selectVehicleUI.scrollShadow.get()
    flag mapping end*/
}
