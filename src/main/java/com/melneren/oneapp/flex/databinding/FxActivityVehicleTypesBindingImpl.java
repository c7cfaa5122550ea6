/*
 * Binds a vehicle-type screen with five rows: hybrid, SUV, sedan, truck and van. In each row an
 * ObservableBoolean sets the header TextView's end arrow and the detail TextView's visibility, and
 * an ObservableField<SpannableString> sets the detail text, all read from the view model's
 * VehicleTypesUI. Setting the view model, calling invalidateAll, or a change in any of the ten
 * registered observables sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads and re-registers only the observables whose sections are
 * dirty, and writes only the matching views. The constructor ends with invalidateAll so the first
 * pass fills every view.
 */
package com.melneren.oneapp.flex.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexDrawableIds;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.model.entity.reservation.VehicleTypesUI;
import com.melneren.oneapp.flex.ui.reservation.FXVehicleTypesViewModel;

public class FxActivityVehicleTypesBindingImpl extends FxActivityVehicleTypesBinding  {

    /**
     * No included layout carries its own binding, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 11 to 18 of the
        // bindings array; the root (slot 0) and the ten bound TextViews (slots 1 to 10) are found
        // by their layout tags instead.
        viewIdMap.put(ViewIds.tvTitle, 11);
        viewIdMap.put(ViewIds.tvDetail, 12);
        viewIdMap.put(ViewIds.viewLine1, 13);
        viewIdMap.put(ViewIds.viewLine2, 14);
        viewIdMap.put(ViewIds.viewLine3, 15);
        viewIdMap.put(ViewIds.viewLine4, 16);
        viewIdMap.put(ViewIds.viewLine5, 17);
        viewIdMap.put(ViewIds.viewTopShadow, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FxActivityVehicleTypesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per indexed view: 0 for the root, 1 to 10
        // for tagged views, 11 to 18 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    private FxActivityVehicleTypesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots and must cover ids 0 to 9 used by
        // updateRegistration and onFieldChange; the views are passed in the order the superclass
        // constructor takes them, not in slot order.
        super(bindingComponent, root, 10
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            );
        // Once mapBindings has located the bound views, their marker tags are cleared.
        this.tvHybrid.setTag(null);
        this.tvHybridDetail.setTag(null);
        this.tvSuv.setTag(null);
        this.tvSuvDetail.setTag(null);
        this.tvSedan.setTag(null);
        this.tvSedanDetail.setTag(null);
        this.tvTruck.setTag(null);
        this.tvTruckDetail.setTag(null);
        this.tvVan.setTag(null);
        this.tvVanDetail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x800 alone; every section mask in executeBindings
        // includes 0x800, so the next pass recomputes all ten observables and every view.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (an observable, the view model or invalidateAll) means the views lag the
            // data; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false so the caller
        // knows nothing was applied, and a value of the wrong type throws ClassCastException on
        // the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXVehicleTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FXVehicleTypesViewModel ViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every section mask, so a new or null view model makes the next pass
            // re-read all ten observables and move each registration off the old instances.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n, e.g.
        // slot 7 gives 0x80; returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTruckChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTruckDetail((ObservableField<SpannableString>) object, fieldId);
            case 2 :
                return onChangeSuvChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSedanChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSuvDetail((ObservableField<SpannableString>) object, fieldId);
            case 5 :
                return onChangeHybridChecked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVanChecked((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMinivanDetail((ObservableField<SpannableString>) object, fieldId);
            case 8 :
                return onChangeSedanDetail((ObservableField<SpannableString>) object, fieldId);
            case 9 :
                return onChangeHybridDetail((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTruckChecked(ObservableBoolean truckChecked, int fieldId) {
        // Only notifications for BindingVariables.all mark the bit; a change reported for another
        // property id returns false. Trace: truckChecked changes, bit 0x1 is set, and in the next
        // pass only the 0xc01 sections match, so just tvTruck's arrow and tvTruckDetail's
        // visibility are rewritten.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0xc02 section, which rewrites tvTruckDetail's text.
     */
    private boolean onChangeTruckDetail(ObservableField<SpannableString> truckDetail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0xc04 section: tvSuv's arrow and tvSuvDetail's visibility.
     */
    private boolean onChangeSuvChecked(ObservableBoolean suvChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0xc08 section: tvSedan's arrow and tvSedanDetail's visibility.
     */
    private boolean onChangeSedanChecked(ObservableBoolean sedanChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0xc10 section, which rewrites tvSuvDetail's text.
     */
    private boolean onChangeSuvDetail(ObservableField<SpannableString> suvDetail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0xc20 section: tvHybrid's arrow and tvHybridDetail's visibility.
     */
    private boolean onChangeHybridChecked(ObservableBoolean hybridChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0xc40 section: tvVan's arrow and tvVanDetail's visibility.
     */
    private boolean onChangeVanChecked(ObservableBoolean vanChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the 0xc80 section, whose text is written to tvVanDetail.
     */
    private boolean onChangeMinivanDetail(ObservableField<SpannableString> minivanDetail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the 0xd00 section, which rewrites tvSedanDetail's text.
     */
    private boolean onChangeSedanDetail(ObservableField<SpannableString> sedanDetail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the 0xe00 section, which rewrites tvHybridDetail's text.
     */
    private boolean onChangeHybridDetail(ObservableField<SpannableString> hybridDetail, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        FXVehicleTypesViewModel viewModelValue = viewModel;
        // Locals start as null, false or 0; a section that does not run leaves them so, but the
        // write step uses the same mask, so these defaults never reach a view.
        VehicleTypesUI vehicleTypes = null;
        ObservableBoolean truckChecked = null;
        boolean truckCheckedValue = false;
        Drawable truckArrow = null;
        int truckDetailVisibility = 0;
        ObservableField<SpannableString> truckDetail = null;
        SpannableString truckDetailText = null;
        ObservableBoolean suvChecked = null;
        boolean suvCheckedValue = false;
        Drawable suvArrow = null;
        int suvDetailVisibility = 0;
        ObservableField<SpannableString> suvDetail = null;
        SpannableString suvDetailText = null;
        ObservableBoolean sedanChecked = null;
        boolean sedanCheckedValue = false;
        Drawable sedanArrow = null;
        int sedanDetailVisibility = 0;
        ObservableField<SpannableString> sedanDetail = null;
        SpannableString sedanDetailText = null;
        ObservableBoolean hybridChecked = null;
        boolean hybridCheckedValue = false;
        Drawable hybridArrow = null;
        int hybridDetailVisibility = 0;
        ObservableField<SpannableString> hybridDetail = null;
        SpannableString hybridDetailText = null;
        ObservableBoolean vanChecked = null;
        boolean vanCheckedValue = false;
        Drawable vanArrow = null;
        int vanDetailVisibility = 0;
        ObservableField<SpannableString> minivanDetail = null;
        SpannableString minivanDetailText = null;

        // 0xfff covers bits 0 to 11: the ten observables, the view model and invalidateAll.
        if ((dirtyFlags & 0xfffL) != 0) {

                // With a null view model, vehicleTypes stays null and so does every observable
                // below, so each row falls back to collapsed: right arrow, detail GONE, detail
                // text null.
                if (viewModelValue != null) {
                    // read viewModel.vehicleTypes
                    vehicleTypes = viewModelValue.getVehicleTypes();
                }

                // 0xc01 is 0x800 (invalidateAll) | 0x400 (viewModel) | 0x1 (truckChecked); every
                // section tests its own bit plus these two.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.truckChecked
                            truckChecked = vehicleTypes.getTruckChecked();
                        }
                        // Registers this binding on the current truckChecked in slot 0, replacing
                        // whatever was registered there; null only removes the old listener. Later
                        // changes then reach onFieldChange case 0.
                        updateRegistration(0, truckChecked);

                        // A missing observable leaves the value false, which shows the row
                        // collapsed.
                        if (truckChecked != null) {
                            truckCheckedValue = truckChecked.get();
                        }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(truckCheckedValue) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // GONE rather than INVISIBLE, so a collapsed detail takes no layout space.
                        truckDetailVisibility = ((truckCheckedValue) ? (View.VISIBLE) : (View.GONE));
                        // The drawable is resolved with tvTruck's context so it follows that
                        // view's theme; expanded shows the down arrow, collapsed the right arrow.
                        truckArrow = AppCompatResources.getDrawable(tvTruck.getContext(), truckCheckedValue ? FlexDrawableIds.ic_flex_arrow_down2 : FlexDrawableIds.ic_flex_arrow_right);
                }
                // Detail-text sections re-read only the text field, never the checked state; this
                // one runs on 0x2, a new view model or invalidateAll.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.truckDetail
                            truckDetail = vehicleTypes.getTruckDetail();
                        }
                        updateRegistration(1, truckDetail);

                        if (truckDetail != null) {
                            truckDetailText = truckDetail.get();
                        }
                }
                // The SUV, sedan, hybrid and van checked sections repeat the truck pattern with
                // slots 2, 3, 5 and 6.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.suvChecked
                            suvChecked = vehicleTypes.getSuvChecked();
                        }
                        updateRegistration(2, suvChecked);

                        if (suvChecked != null) {
                            suvCheckedValue = suvChecked.get();
                        }
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(suvCheckedValue) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        suvArrow = AppCompatResources.getDrawable(tvSuv.getContext(), suvCheckedValue ? FlexDrawableIds.ic_flex_arrow_down2 : FlexDrawableIds.ic_flex_arrow_right);
                        suvDetailVisibility = ((suvCheckedValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.sedanChecked
                            sedanChecked = vehicleTypes.getSedanChecked();
                        }
                        updateRegistration(3, sedanChecked);

                        if (sedanChecked != null) {
                            sedanCheckedValue = sedanChecked.get();
                        }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(sedanCheckedValue) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        sedanDetailVisibility = ((sedanCheckedValue) ? (View.VISIBLE) : (View.GONE));
                        sedanArrow = AppCompatResources.getDrawable(tvSedan.getContext(), sedanCheckedValue ? FlexDrawableIds.ic_flex_arrow_down2 : FlexDrawableIds.ic_flex_arrow_right);
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.suvDetail
                            suvDetail = vehicleTypes.getSuvDetail();
                        }
                        updateRegistration(4, suvDetail);

                        if (suvDetail != null) {
                            suvDetailText = suvDetail.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.hybridChecked
                            hybridChecked = vehicleTypes.getHybridChecked();
                        }
                        updateRegistration(5, hybridChecked);

                        if (hybridChecked != null) {
                            hybridCheckedValue = hybridChecked.get();
                        }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(hybridCheckedValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        hybridArrow = AppCompatResources.getDrawable(tvHybrid.getContext(), hybridCheckedValue ? FlexDrawableIds.ic_flex_arrow_down2 : FlexDrawableIds.ic_flex_arrow_right);
                        hybridDetailVisibility = ((hybridCheckedValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.vanChecked
                            vanChecked = vehicleTypes.getVanChecked();
                        }
                        updateRegistration(6, vanChecked);

                        if (vanChecked != null) {
                            vanCheckedValue = vanChecked.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(vanCheckedValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        vanDetailVisibility = ((vanCheckedValue) ? (View.VISIBLE) : (View.GONE));
                        vanArrow = AppCompatResources.getDrawable(tvVan.getContext(), vanCheckedValue ? FlexDrawableIds.ic_flex_arrow_down2 : FlexDrawableIds.ic_flex_arrow_right);
                }
                // minivanDetail uses slot 7; its text feeds tvVanDetail in the write step.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.minivanDetail
                            minivanDetail = vehicleTypes.getMinivanDetail();
                        }
                        updateRegistration(7, minivanDetail);

                        if (minivanDetail != null) {
                            minivanDetailText = minivanDetail.get();
                        }
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, the sedanDetail bit.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.sedanDetail
                            sedanDetail = vehicleTypes.getSedanDetail();
                        }
                        updateRegistration(8, sedanDetail);

                        if (sedanDetail != null) {
                            sedanDetailText = sedanDetail.get();
                        }
                }
                // 0xe00 is 0x800 | 0x400 | 0x200, the hybridDetail bit.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (vehicleTypes != null) {
                            // read viewModel.vehicleTypes.hybridDetail
                            hybridDetail = vehicleTypes.getHybridDetail();
                        }
                        updateRegistration(9, hybridDetail);

                        if (hybridDetail != null) {
                            hybridDetailText = hybridDetail.get();
                        }
                }
        }
        // Each view write is guarded by the same mask that computed its value; a lone 0x200 change
        // matches only 0xe00, so tvHybridDetail's text is rewritten while its arrow and visibility
        // stay as they are.
        if ((dirtyFlags & 0xc20L) != 0) {
            // Replaces only the end compound drawable of the header TextView.
            TextViewBindingAdapter.setDrawableEnd(this.tvHybrid, hybridArrow);
            this.tvHybridDetail.setVisibility(hybridDetailVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null detail text leaves the TextView empty.
            TextViewBindingAdapter.setText(this.tvHybridDetail, hybridDetailText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvSuv, suvArrow);
            this.tvSuvDetail.setVisibility(suvDetailVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvSuvDetail, suvDetailText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvSedan, sedanArrow);
            this.tvSedanDetail.setVisibility(sedanDetailVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvSedanDetail, sedanDetailText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvTruck, truckArrow);
            this.tvTruckDetail.setVisibility(truckDetailVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.tvTruckDetail, truckDetailText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvVan, vanArrow);
            this.tvVanDetail.setVisibility(vanDetailVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // tvVanDetail's text comes from minivanDetail, slot 7.
            TextViewBindingAdapter.setText(this.tvVanDetail, minivanDetailText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleTypes.truckChecked
        flag 1 (0x2L): viewModel.vehicleTypes.truckDetail
        flag 2 (0x4L): viewModel.vehicleTypes.suvChecked
        flag 3 (0x8L): viewModel.vehicleTypes.sedanChecked
        flag 4 (0x10L): viewModel.vehicleTypes.suvDetail
        flag 5 (0x20L): viewModel.vehicleTypes.hybridChecked
        flag 6 (0x40L): viewModel.vehicleTypes.vanChecked
        flag 7 (0x80L): viewModel.vehicleTypes.minivanDetail
        flag 8 (0x100L): viewModel.vehicleTypes.sedanDetail
        flag 9 (0x200L): viewModel.vehicleTypes.hybridDetail
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): hybridChecked false
        flag 13 (0x2000L): hybridChecked true
        flag 14 (0x4000L): vanChecked false
        flag 15 (0x8000L): vanChecked true
        flag 16 (0x10000L): sedanChecked false
        flag 17 (0x20000L): sedanChecked true
        flag 18 (0x40000L): hybridChecked false
        flag 19 (0x80000L): hybridChecked true
        flag 20 (0x100000L): suvChecked false
        flag 21 (0x200000L): suvChecked true
        flag 22 (0x400000L): sedanChecked false
        flag 23 (0x800000L): sedanChecked true
        flag 24 (0x1000000L): vanChecked false
        flag 25 (0x2000000L): vanChecked true
        flag 26 (0x4000000L): truckChecked false
        flag 27 (0x8000000L): truckChecked true
        flag 28 (0x10000000L): truckChecked false
        flag 29 (0x20000000L): truckChecked true
        flag 30 (0x40000000L): suvChecked false
        flag 31 (0x80000000L): suvChecked true
    flag mapping end*/
}
