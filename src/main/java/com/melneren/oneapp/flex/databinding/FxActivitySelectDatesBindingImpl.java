/*
 * Keeps the select-dates screen's views in step with the view model's date and time state. Each
 * view model exposes a dateTimeUI holding sixteen observables, and each one is watched under its
 * own local id (0–15) and its own dirty bit. A change to a watched observable, a new view model or
 * a full invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads and re-registers only the observables whose bits
 * are set, and pushes their values into the views. The two time text views also write back:
 * listeners installed on the first pass copy their text into the pickUpTime or dropOffTime
 * observable.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;

/**
 * Concrete binding for the select-dates layout. The view fields it writes and mViewModel are
 * declared in FxActivitySelectDatesBinding; this class only adds the root view, the listeners and
 * the dirty-bit bookkeeping.
 */
public class FxActivitySelectDatesBindingImpl extends FxActivitySelectDatesBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 9–12 in the array that mapBindings returns. These are views
     * that have an id but no binding expression; the constructor casts those slots into the
     * superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewTopShadow, 9);
        sViewsWithIds.put(ViewIds.viewCalendarTopShadow, 10);
        sViewsWithIds.put(ViewIds.animationLayout, 11);
        sViewsWithIds.put(ViewIds.viewShadow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener pickUpTimeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when tvPickUpTime's text changes, through the watcher set on the initial pass. It
        // reads the current text and walks viewModel, dateTimeUI and pickUpTime, checking each for
        // null; if any link is null the edit is dropped without error. Otherwise set() fires local
        // id 0, which marks bit 0x1 and rebinds. That rebind pushes the same text back through
        // setText, which leaves an unchanged view alone, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateTimeUI.pickUpTime.get()
            //         is viewModel.dateTimeUI.pickUpTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FxActivitySelectDatesBindingImpl.this.tvPickUpTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateTimeUI
            com.melneren.oneapp.flex.model.entity.reservation.DateTimeUI viewModelDateTimeUI = null;
            // viewModel
            com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel viewModel = FxActivitySelectDatesBindingImpl.this.mViewModel;
            // viewModel.dateTimeUI.pickUpTime
            androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiPickUpTime = null;
            // viewModel.dateTimeUI != null
            boolean viewModelDateTimeUiJavaLangObjectNull = false;
            // viewModel.dateTimeUI.pickUpTime != null
            boolean viewModelDateTimeUiPickUpTimeJavaLangObjectNull = false;



            // mViewModel is read when the edit happens, not when the watcher was installed, so the
            // edit goes to whichever view model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateTimeUI = viewModel.getDateTimeUI();

                viewModelDateTimeUiJavaLangObjectNull = (viewModelDateTimeUI) != (null);
                if (viewModelDateTimeUiJavaLangObjectNull) {


                    viewModelDateTimeUiPickUpTime = viewModelDateTimeUI.getPickUpTime();

                    viewModelDateTimeUiPickUpTimeJavaLangObjectNull = (viewModelDateTimeUiPickUpTime) != (null);
                    if (viewModelDateTimeUiPickUpTimeJavaLangObjectNull) {

                        viewModelDateTimeUiPickUpTime.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same round trip as pickUpTimeListener, but for tvDropOffTime and dateTimeUI.dropOffTime
     * (local id 10, dirty bit 0x400). A null view model, dateTimeUI or observable drops the edit.
     */
    private androidx.databinding.InverseBindingListener dropOffTimeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateTimeUI.dropOffTime.get()
            //         is viewModel.dateTimeUI.dropOffTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FxActivitySelectDatesBindingImpl.this.tvDropOffTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dateTimeUI != null
            boolean viewModelDateTimeUiJavaLangObjectNull = false;
            // viewModel.dateTimeUI.dropOffTime != null
            boolean viewModelDateTimeUiDropOffTimeJavaLangObjectNull = false;
            // viewModel.dateTimeUI
            com.melneren.oneapp.flex.model.entity.reservation.DateTimeUI viewModelDateTimeUI = null;
            // viewModel
            com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel viewModel = FxActivitySelectDatesBindingImpl.this.mViewModel;
            // viewModel.dateTimeUI.dropOffTime
            androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiDropOffTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateTimeUI = viewModel.getDateTimeUI();

                viewModelDateTimeUiJavaLangObjectNull = (viewModelDateTimeUI) != (null);
                if (viewModelDateTimeUiJavaLangObjectNull) {


                    viewModelDateTimeUiDropOffTime = viewModelDateTimeUI.getDropOffTime();

                    viewModelDateTimeUiDropOffTimeJavaLangObjectNull = (viewModelDateTimeUiDropOffTime) != (null);
                    if (viewModelDateTimeUiDropOffTimeJavaLangObjectNull) {

                        viewModelDateTimeUiDropOffTime.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view's tree into a 13-slot array (slots 0–12), using the views'
     * binding tags and sViewsWithIds. The private constructor then wires those slots.
     */
    public FxActivitySelectDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 as the local field count, one slot per id used by updateRegistration and
     * onFieldChange. It keeps slot 0 as the root ConstraintLayout and clears the binding tags that
     * mapBindings used to find the bound views. It ends with invalidateAll so the first pass binds
     * everything.
     */
    private FxActivitySelectDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.applikeysolutions.cosmocalendar.view.CalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        this.btSelect.setTag(null);
        this.calendarView.setTag(null);
        // The root layout is held here rather than in the superclass, and nothing in this class
        // writes to it after the tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDropOffDate.setTag(null);
        this.tvPickUpDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPickUpTime.setTag(null);
        this.tvDropOffTime.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules writes into
        // those views.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits, rather than OR-ing, with bit 17 alone. The initial all-ones
     * value of mDirtyFlags is replaced here on construction. Every mask in executeBindings
     * includes bit 17, so the next pass re-reads and re-applies every view. It is also the only
     * kind of pass that installs the two text watchers (mask 0x20000).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules executeBindings; the views are not updated before this method returns.
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings takes the bits. It is false
     * only when mDirtyFlags is exactly zero.
     */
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
     * Only the viewModel variable id is accepted. For any other id nothing is stored, and
     * returning false tells the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A value that is not an FXSelectDatesViewModel throws ClassCastException here.
            setViewModel((com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before marking bit 16, so the scheduled pass reads the new one. Bit 16
     * is in every per-observable mask, so that pass re-reads all sixteen observables from the new
     * dateTimeUI and moves each registration onto them. Passing null leaves every view at its
     * empty default on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any observable bits that are already pending.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration, so each case must
     * name the same observable and type as that call. A handler returning true makes the base
     * class schedule a rebind. Ids outside 0–15 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPickUpTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onPickUpDateSizeChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onVisiblePickUpTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onDropOffDateSizeChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onIsPickUpChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onVisibleDropOffTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onDropOffDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onBtEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onPickUpChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onDropOffTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onBtDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onBtDropOffEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onDropOffChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onCalendarChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onPickUpDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BindingVariables._all, the id an observable reports when its whole
     * value changes; any other field id returns false. Example: pickUpTime.set("10:00") gives
     * onFieldChange(0, …, _all), which sets 0x1. The next pass matches only the 0x30001 blocks, so
     * it re-reads pickUpTime and sets tvPickUpTime's text.
     */
    private boolean onPickUpTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeUIPickUpTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: count; its pass hands the value to setSelectedDayColors on calendarView.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelDateTimeUICount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: pickUpDateSize; its pass sets tvPickUpDate's text size.
     */
    private boolean onPickUpDateSizeChanged(androidx.databinding.ObservableFloat ViewModelDateTimeUIPickUpDateSize, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: visiblePickUpTime; its pass switches tvPickUpTime between VISIBLE and GONE.
     */
    private boolean onVisiblePickUpTimeChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIVisiblePickUpTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: dropOffDateSize; its pass sets tvDropOffDate's text size.
     */
    private boolean onDropOffDateSizeChanged(androidx.databinding.ObservableFloat ViewModelDateTimeUIDropOffDateSize, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: isPickUp; its pass picks tvTitle's string. This is a different observable from
     * pickUp at id 9.
     */
    private boolean onIsPickUpChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIIsPickUp, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: visibleDropOffTime; its pass switches tvDropOffTime between VISIBLE and GONE.
     */
    private boolean onVisibleDropOffTimeChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIVisibleDropOffTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: dropOffDate; its pass sets tvDropOffDate's text.
     */
    private boolean onDropOffDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeUIDropOffDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100: btEnable; its pass sets whether btSelect is clickable.
     */
    private boolean onBtEnableChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIBtEnable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: pickUp; its pass picks tvPickUpDate's border drawable.
     */
    private boolean onPickUpChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIPickUp, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: dropOffTime; its pass sets tvDropOffTime's text. This is also the observable that
     * dropOffTimeListener writes.
     */
    private boolean onDropOffTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeUIDropOffTime, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800: btDetail; its pass sets btSelect's text.
     */
    private boolean onBtDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeUIBtDetail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: btDropOffEnable; its pass sets whether tvDropOffDate is clickable.
     */
    private boolean onBtDropOffEnableChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIBtDropOffEnable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000: dropOff; its pass picks tvDropOffDate's border drawable.
     */
    private boolean onDropOffChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUIDropOff, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000: the observable returned by isCalendar(); its pass shows either the calendar or
     * the list and title.
     */
    private boolean onCalendarChanged(androidx.databinding.ObservableBoolean ViewModelDateTimeUICalendar, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000: pickUpDate, the highest observable bit; its pass sets tvPickUpDate's text.
     */
    private boolean onPickUpDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeUIPickUpDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and mDirtyFlags is cleared in one synchronized step. A change that
     * arrives mid-pass therefore sets a fresh bit and schedules another pass instead of being
     * lost. The method reads first: each block whose mask matches re-registers its observable and
     * reads its value. It then writes, running each view setter under that same mask. With a null
     * viewModel or dateTimeUI every observable stays null and is unregistered, and each view gets
     * its default value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelDateTimeUiPickUpTimeGet = null;
        int viewModelDateTimeUiCountGet = 0;
        float viewModelDateTimeUiPickUpDateSizeGet = 0;
        int viewModelDateTimeUiVisiblePickUpTimeViewVISIBLEViewGONE = 0;
        float viewModelDateTimeUiDropOffDateSizeGet = 0;
        java.lang.String fxFilterPickUpViewModelDateTimeUiIsPickUpGetViewStringCommonDropOffViewStringCommonPickUp = null;
        int viewModelDateTimeUiVisibleDropOffTimeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDateTimeUiDropOffDateGet = null;
        boolean viewModelDateTimeUiBtEnableGet = false;
        boolean viewModelDateTimeUiIsPickUp = false;
        java.lang.String viewModelDateTimeUiDropOffTimeGet = null;
        android.graphics.drawable.Drawable viewModelDateTimeUiIsDropOffDrawableShapeFlexSelectDateRedStrokeViewDrawableShapeFlexSelectDateStroke = null;
        java.lang.String viewModelDateTimeUiPickUpDateGet = null;
        java.lang.String viewModelDateTimeUiBtDetailGet = null;
        java.lang.String viewModelDateTimeUiDropOffTimeGet1 = null;
        // viewModel
        com.melneren.oneapp.flex.ui.reservation.FXSelectDatesViewModel viewModel = mViewModel;
        // viewModel.dateTimeUI
        com.melneren.oneapp.flex.model.entity.reservation.DateTimeUI viewModelDateTimeUI = null;
        boolean viewModelDateTimeUiIsPickUpGet = false;
        android.graphics.drawable.Drawable viewModelDateTimeUiIsPickUpViewRootLayoutContextGetDrawableShapeFlexSelectDateRedStrokeViewRootLayoutContextGetDrawableShapeFlexSelectDateStroke = null;
        boolean viewModelDateTimeUiVisibleDropOffTimeGet = false;
        boolean viewModelDateTimeUiVisiblePickUpTimeGet = false;
        boolean viewModelDateTimeUiBtDropOffEnableGet = false;
        boolean viewModelDateTimeUiIsCalendarBoolean = false;
        boolean viewModelDateTimeUiIsDropOffBoolean = false;
        boolean viewModelDateTimeUiIsCalendarGet = false;
        // observables of viewModel.dateTimeUI
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiPickUpTime = null;
        androidx.databinding.ObservableInt viewModelDateTimeUiCount = null;
        androidx.databinding.ObservableFloat viewModelDateTimeUiPickUpDateSize = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiVisiblePickUpTime = null;
        androidx.databinding.ObservableFloat viewModelDateTimeUiDropOffDateSize = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiIsPickUpObservable = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiVisibleDropOffTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiDropOffDate = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiBtEnable = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiPickUp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiDropOffTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiBtDetail = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiBtDropOffEnable = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiDropOff = null;
        androidx.databinding.ObservableBoolean viewModelDateTimeUiCalendar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateTimeUiPickUpDate = null;

        // 0x3ffff covers bits 0–17, so any recorded change enters the read half. Bits above 17 are
        // only ever set on the local copy inside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {



                // dateTimeUI is read once per pass and shared by every block below. With a null
                // view model it stays null, so each block reads a null observable.
                if (viewModel != null) {
                    // read viewModel.dateTimeUI
                    viewModelDateTimeUI = viewModel.getDateTimeUI();
                }


                if ((dirtyFlags & 0x30001L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.pickUpTime
                            viewModelDateTimeUiPickUpTime = viewModelDateTimeUI.getPickUpTime();
                        }
                        // Moves the listener for local id 0 onto the observable that is current
                        // now and drops it from the old one; a null observable only unregisters.
                        // Registering before get() means a change after this point still marks bit
                        // 0x1.
                        updateRegistration(0, viewModelDateTimeUiPickUpTime);


                        // A missing observable leaves the text null, so tvPickUpTime is cleared
                        // below.
                        if (viewModelDateTimeUiPickUpTime != null) {
                            // read viewModel.dateTimeUI.pickUpTime.get()
                            viewModelDateTimeUiPickUpTimeGet = viewModelDateTimeUiPickUpTime.get();
                        }
                }
                // count defaults to 0 when the observable is missing, and that 0 still reaches
                // setSelectedDayColors.
                if ((dirtyFlags & 0x30002L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.count
                            viewModelDateTimeUiCount = viewModelDateTimeUI.getCount();
                        }
                        updateRegistration(1, viewModelDateTimeUiCount);


                        if (viewModelDateTimeUiCount != null) {
                            // read viewModel.dateTimeUI.count.get()
                            viewModelDateTimeUiCountGet = viewModelDateTimeUiCount.get();
                        }
                }
                if ((dirtyFlags & 0x30004L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.pickUpDateSize
                            viewModelDateTimeUiPickUpDateSize = viewModelDateTimeUI.getPickUpDateSize();
                        }
                        updateRegistration(2, viewModelDateTimeUiPickUpDateSize);


                        if (viewModelDateTimeUiPickUpDateSize != null) {
                            // read viewModel.dateTimeUI.pickUpDateSize.get()
                            viewModelDateTimeUiPickUpDateSizeGet = viewModelDateTimeUiPickUpDateSize.get();
                        }
                }
                // true gives VISIBLE, while false or a missing observable gives GONE. The result
                // is applied to tvPickUpTime in the write half.
                if ((dirtyFlags & 0x30008L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.visiblePickUpTime
                            viewModelDateTimeUiVisiblePickUpTime = viewModelDateTimeUI.getVisiblePickUpTime();
                        }
                        updateRegistration(3, viewModelDateTimeUiVisiblePickUpTime);


                        if (viewModelDateTimeUiVisiblePickUpTime != null) {
                            // read viewModel.dateTimeUI.visiblePickUpTime.get()
                            viewModelDateTimeUiVisiblePickUpTimeGet = viewModelDateTimeUiVisiblePickUpTime.get();
                        }
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelDateTimeUiVisiblePickUpTimeGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.dateTimeUI.visiblePickUpTime ? View.VISIBLE : View.GONE
                    viewModelDateTimeUiVisiblePickUpTimeViewVISIBLEViewGONE = ((viewModelDateTimeUiVisiblePickUpTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x30010L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.dropOffDateSize
                            viewModelDateTimeUiDropOffDateSize = viewModelDateTimeUI.getDropOffDateSize();
                        }
                        updateRegistration(4, viewModelDateTimeUiDropOffDateSize);


                        if (viewModelDateTimeUiDropOffDateSize != null) {
                            // read viewModel.dateTimeUI.dropOffDateSize.get()
                            viewModelDateTimeUiDropOffDateSizeGet = viewModelDateTimeUiDropOffDateSize.get();
                        }
                }
                // true selects the filter_pick_up string, while false or a missing observable
                // selects filter_drop_off. Both are read through tvTitle's resources.
                if ((dirtyFlags & 0x30020L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.isPickUp
                            viewModelDateTimeUiIsPickUpObservable = viewModelDateTimeUI.isPickUp();
                        }
                        updateRegistration(5, viewModelDateTimeUiIsPickUpObservable);


                        if (viewModelDateTimeUiIsPickUpObservable != null) {
                            // read viewModel.dateTimeUI.isPickUp.get()
                            viewModelDateTimeUiIsPickUp = viewModelDateTimeUiIsPickUpObservable.get();
                        }
                    if((dirtyFlags & 0x30020L) != 0) {
                        if(viewModelDateTimeUiIsPickUp) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read viewModel.dateTimeUI.isPickUp.get() ? @string/filter_pick_up : @string/filter_drop_off
                    fxFilterPickUpViewModelDateTimeUiIsPickUpGetViewStringCommonDropOffViewStringCommonPickUp = ((viewModelDateTimeUiIsPickUp) ? (tvTitle.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_pick_up)) : (tvTitle.getResources().getString(com.melneren.oneapp.flex.FlexStringResources.filter_drop_off)));
                }
                // Mirror of the visiblePickUpTime block for tvDropOffTime: only a true value shows
                // it, anything else gives GONE.
                if ((dirtyFlags & 0x30040L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.visibleDropOffTime
                            viewModelDateTimeUiVisibleDropOffTime = viewModelDateTimeUI.getVisibleDropOffTime();
                        }
                        updateRegistration(6, viewModelDateTimeUiVisibleDropOffTime);


                        if (viewModelDateTimeUiVisibleDropOffTime != null) {
                            // read viewModel.dateTimeUI.visibleDropOffTime.get()
                            viewModelDateTimeUiVisibleDropOffTimeGet = viewModelDateTimeUiVisibleDropOffTime.get();
                        }
                    if((dirtyFlags & 0x30040L) != 0) {
                        if(viewModelDateTimeUiVisibleDropOffTimeGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.dateTimeUI.visibleDropOffTime ? View.VISIBLE : View.GONE
                    viewModelDateTimeUiVisibleDropOffTimeViewVISIBLEViewGONE = ((viewModelDateTimeUiVisibleDropOffTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x30080L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.dropOffDate
                            viewModelDateTimeUiDropOffDate = viewModelDateTimeUI.getDropOffDate();
                        }
                        updateRegistration(7, viewModelDateTimeUiDropOffDate);


                        if (viewModelDateTimeUiDropOffDate != null) {
                            // read viewModel.dateTimeUI.dropOffDate.get()
                            viewModelDateTimeUiDropOffDateGet = viewModelDateTimeUiDropOffDate.get();
                        }
                }
                // Drives only btSelect's clickable flag, not its enabled state, so a false value
                // leaves the button's look unchanged.
                if ((dirtyFlags & 0x30100L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.btEnable
                            viewModelDateTimeUiBtEnable = viewModelDateTimeUI.getBtEnable();
                        }
                        updateRegistration(8, viewModelDateTimeUiBtEnable);


                        if (viewModelDateTimeUiBtEnable != null) {
                            // read viewModel.dateTimeUI.btEnable.get()
                            viewModelDateTimeUiBtEnableGet = viewModelDateTimeUiBtEnable.get();
                        }
                }
                // pickUp (id 9), not isPickUp (id 5), picks tvPickUpDate's border. true gives the
                // red stroke shape and false the plain stroke, each loaded through
                // AppCompatResources with that view's context.
                if ((dirtyFlags & 0x30200L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.pickUp
                            viewModelDateTimeUiPickUp = viewModelDateTimeUI.getPickUp();
                        }
                        updateRegistration(9, viewModelDateTimeUiPickUp);


                        if (viewModelDateTimeUiPickUp != null) {
                            // read viewModel.dateTimeUI.pickUp.get()
                            viewModelDateTimeUiIsPickUpGet = viewModelDateTimeUiPickUp.get();
                        }
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(viewModelDateTimeUiIsPickUpGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.dateTimeUI.pickUp.get() ? @drawable/shape_flex_select_date_red_stroke : @drawable/shape_flex_select_date_stroke
                    viewModelDateTimeUiIsPickUpViewRootLayoutContextGetDrawableShapeFlexSelectDateRedStrokeViewRootLayoutContextGetDrawableShapeFlexSelectDateStroke = ((viewModelDateTimeUiIsPickUpGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPickUpDate.getContext(), com.melneren.oneapp.flex.FlexDrawableIds.shape_flex_select_date_red_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPickUpDate.getContext(), com.melneren.oneapp.flex.FlexDrawableIds.shape_flex_select_date_stroke)));
                }
                if ((dirtyFlags & 0x30400L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.dropOffTime
                            viewModelDateTimeUiDropOffTime = viewModelDateTimeUI.getDropOffTime();
                        }
                        updateRegistration(10, viewModelDateTimeUiDropOffTime);


                        if (viewModelDateTimeUiDropOffTime != null) {
                            // read viewModel.dateTimeUI.dropOffTime.get()
                            viewModelDateTimeUiDropOffTimeGet = viewModelDateTimeUiDropOffTime.get();
                        }
                }
                if ((dirtyFlags & 0x30800L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.btDetail
                            viewModelDateTimeUiBtDetail = viewModelDateTimeUI.getBtDetail();
                        }
                        updateRegistration(11, viewModelDateTimeUiBtDetail);


                        if (viewModelDateTimeUiBtDetail != null) {
                            // read viewModel.dateTimeUI.btDetail.get()
                            viewModelDateTimeUiBtDetailGet = viewModelDateTimeUiBtDetail.get();
                        }
                }
                if ((dirtyFlags & 0x31000L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.btDropOffEnable
                            viewModelDateTimeUiBtDropOffEnable = viewModelDateTimeUI.getBtDropOffEnable();
                        }
                        updateRegistration(12, viewModelDateTimeUiBtDropOffEnable);


                        if (viewModelDateTimeUiBtDropOffEnable != null) {
                            // read viewModel.dateTimeUI.btDropOffEnable.get()
                            viewModelDateTimeUiBtDropOffEnableGet = viewModelDateTimeUiBtDropOffEnable.get();
                        }
                }
                // Same choice as for pickUp, applied to tvDropOffDate: a true dropOff gives the
                // red stroke, anything else the plain stroke.
                if ((dirtyFlags & 0x32000L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.dropOff
                            viewModelDateTimeUiDropOff = viewModelDateTimeUI.getDropOff();
                        }
                        updateRegistration(13, viewModelDateTimeUiDropOff);


                        if (viewModelDateTimeUiDropOff != null) {
                            // read viewModel.dateTimeUI.dropOff.get()
                            viewModelDateTimeUiIsDropOffBoolean = viewModelDateTimeUiDropOff.get();
                        }
                    if((dirtyFlags & 0x32000L) != 0) {
                        if(viewModelDateTimeUiIsDropOffBoolean) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    // read viewModel.dateTimeUI.dropOff.get() ? @drawable/shape_flex_select_date_red_stroke : @drawable/shape_flex_select_date_stroke
                    viewModelDateTimeUiIsDropOffDrawableShapeFlexSelectDateRedStrokeViewDrawableShapeFlexSelectDateStroke = ((viewModelDateTimeUiIsDropOffBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDropOffDate.getContext(), com.melneren.oneapp.flex.FlexDrawableIds.shape_flex_select_date_red_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvDropOffDate.getContext(), com.melneren.oneapp.flex.FlexDrawableIds.shape_flex_select_date_stroke)));
                }
                // One value drives three views in the write half. true shows calendarView and
                // hides recyclerView and tvTitle; false does the reverse.
                if ((dirtyFlags & 0x34000L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.isCalendar
                            viewModelDateTimeUiCalendar = viewModelDateTimeUI.isCalendar();
                        }
                        updateRegistration(14, viewModelDateTimeUiCalendar);


                        if (viewModelDateTimeUiCalendar != null) {
                            // read viewModel.dateTimeUI.isCalendar.get()
                            viewModelDateTimeUiIsCalendarGet = viewModelDateTimeUiCalendar.get();
                        }
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(viewModelDateTimeUiIsCalendarGet) {
                                dirtyFlags |= 0x2000000L | 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L | 0x10000000L;
                        }
                    }


                    viewModelDateTimeUiIsCalendarBoolean = viewModelDateTimeUiIsCalendarGet;
                }
                // The last read block. After it, every value whose mask matched is ready for the
                // write half.
                if ((dirtyFlags & 0x38000L) != 0) {


                        if (viewModelDateTimeUI != null) {
                            // read viewModel.dateTimeUI.pickUpDate
                            viewModelDateTimeUiPickUpDate = viewModelDateTimeUI.getPickUpDate();
                        }
                        updateRegistration(15, viewModelDateTimeUiPickUpDate);


                        if (viewModelDateTimeUiPickUpDate != null) {
                            // read viewModel.dateTimeUI.pickUpDate.get()
                            viewModelDateTimeUiPickUpDateGet = viewModelDateTimeUiPickUpDate.get();
                        }
                }

                // tvDropOffTime's text is written from this copy. If the dropOffTime block did not
                // run, this copy is null, but then its 0x30400 write below does not run either.
                viewModelDateTimeUiDropOffTimeGet1 = (viewModelDateTimeUiDropOffTimeGet);
        }
        // Each write uses the same mask as the read that produced its value. A view is therefore
        // touched only when its source was just re-read, or on a full or view-model pass.
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSelect, viewModelDateTimeUiBtDetailGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            this.btSelect.setClickable(viewModelDateTimeUiBtEnableGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // GONE rather than INVISIBLE, so the hidden side takes no layout space.
            this.calendarView.setVisibility(viewModelDateTimeUiIsCalendarBoolean? android.view.View.VISIBLE : android.view.View.GONE);
            this.recyclerView.setVisibility(viewModelDateTimeUiIsCalendarBoolean? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvTitle.setVisibility(viewModelDateTimeUiIsCalendarBoolean? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // count is passed unchanged; what it does to the calendar is decided inside
            // setSelectedDayColors.
            com.melneren.oneapp.flex.binding.BindingAdapters.setSelectedDayColors(this.calendarView, viewModelDateTimeUiCountGet);
        }
        // The drawable chosen from dropOff is applied here as tvDropOffDate's background.
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDropOffDate, viewModelDateTimeUiIsDropOffDrawableShapeFlexSelectDateRedStrokeViewDrawableShapeFlexSelectDateStroke);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropOffDate, viewModelDateTimeUiDropOffDateGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDropOffDate, viewModelDateTimeUiDropOffDateSizeGet);
        }
        // This is the only place btDropOffEnable is used: it decides whether taps on tvDropOffDate
        // are handled.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.tvDropOffDate.setClickable(viewModelDateTimeUiBtDropOffEnableGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPickUpDate, viewModelDateTimeUiIsPickUpViewRootLayoutContextGetDrawableShapeFlexSelectDateRedStrokeViewRootLayoutContextGetDrawableShapeFlexSelectDateStroke);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpDate, viewModelDateTimeUiPickUpDateGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvPickUpDate, viewModelDateTimeUiPickUpDateSizeGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fxFilterPickUpViewModelDateTimeUiIsPickUpGetViewStringCommonDropOffViewStringCommonPickUp);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // setText leaves the view alone when the new text matches what it already shows. This
            // is what ends the loop with pickUpTimeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpTime, viewModelDateTimeUiPickUpTimeGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.tvPickUpTime.setVisibility(viewModelDateTimeUiVisiblePickUpTimeViewVISIBLEViewGONE);
        }
        // Runs only on a pass that carries bit 17, that is after invalidateAll; setViewModel alone
        // does not reinstall the watchers. Only the inverse listeners are passed, and the three
        // per-phase callbacks are null.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPickUpTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickUpTimeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDropOffTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dropOffTimeListener);
        }
        // Uses the copy taken at the end of the read half. The same setText equality check ends
        // the loop with dropOffTimeListener.
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropOffTime, viewModelDateTimeUiDropOffTimeGet1);
        }
        // GONE when visibleDropOffTime is false or missing, so tvDropOffTime then takes no space.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.tvDropOffTime.setVisibility(viewModelDateTimeUiVisibleDropOffTimeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bits 0-15: the dateTimeUI observables in registration order, bit 16: viewModel, bit 17: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
