/*
 * Binds the parking location details screen. It maps the inflated views into typed fields, holds
 * seven bindable variables, and on each rebind writes text, visibility, adapters and click
 * listeners into the views. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * its property id and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose mask matches. Click listeners are ClickCallback
 * objects that carry a numeric id back into handleClick, which forwards the click to the view
 * model read at that moment.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class FragmentParkingLocationDetailsBindingImpl extends FragmentParkingLocationDetailsBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null here and only fills plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 28 of the bindings array, so mapBindings can find these
        // views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.image_alert, 24);
        sViewsWithIds.put(R.id.nested_scrollview, 25);
        sViewsWithIds.put(R.id.openclose_time, 26);
        sViewsWithIds.put(R.id.total_price, 27);
        sViewsWithIds.put(R.id.price_guideline, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built in the constructor. A field's suffix does not match the id it
     * carries: mCallback1 carries id 3 and mCallback5 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Allocates 29 slots, indices 0 to 28; the highest slot used is 28, for the guideline.
     * mapBindings fills the slots, and the private constructor casts them into fields.
     */
    public FragmentParkingLocationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentParkingLocationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of local observable fields, then each view cast from its slot in
        // argument order. That order must match the base constructor's parameters, or a field gets
        // the wrong view or the cast throws.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears each bound view's tag once the view has been mapped into its field.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        this.addressText.setTag(null);
        this.hoursRecycler.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.toolbar.setTag(null);
        this.distanceText.setTag(null);
        this.priceText.setTag(null);
        this.footerLayout.setTag(null);
        this.statusText.setTag(null);
        // Slot 0 is always the layout root.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.ratingText.setTag(null);
        this.capacityText.setTag(null);
        this.pricingRecycler.setTag(null);
        this.contentLayout.setTag(null);
        this.reserveButton.setTag(null);
        this.promoInput.setTag(null);
        this.promoLayout.setTag(null);
        this.priceTotalText.setTag(null);
        this.bottomLayout.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        // The second ClickCallback argument is the id handleClick switches on. executeBindings
        // decides which view gets which listener, so promoInput ends up calling showStartPicker
        // through mCallback1 (id 3).
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 4);
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback5 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Comes after the five callbacks are assigned, so the 0x80 pass can attach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every block in executeBindings tests 0x80, directly or
                // through 0x200, so this bit alone rewrites every view from the current fields.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter and returns false for any other id, so
        // the caller knows the value was not taken. A value of the wrong type throws
        // ClassCastException. Id 61 needs a non-null Boolean because setExpanded takes a
        // primitive.
        if (48 == variableId) {
            setDetails((com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData) variable);
        }
        else if (34 == variableId) {
            setHoursOfOperationAdapter((com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter) variable);
        }
        else if (61 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (49 == variableId) {
            setQuoteDetails((com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails) variable);
        }
        else if (10 == variableId) {
            setPricingAdapter((com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingCategoryAdapter) variable);
        }
        else if (16 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (110 == variableId) {
            setViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x1 shares the 0x81 mask with invalidateAll, so a new details object rereads all
            // its properties and rewrites every view driven by details, even if only one value
            // changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, using the same id setVariable
        // dispatches on.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHoursOfOperationAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter HoursOfOperationAdapter) {
        this.mHoursOfOperationAdapter = HoursOfOperationAdapter;
        synchronized(this) {
            // Bit 0x2 gates only the block that hands the adapter to hoursRecycler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Stored in mExpanded; executeBindings reads it as expanded for the reserve button
        // and the total price text.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setQuoteDetails(@Nullable com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails QuoteDetails) {
        this.mQuoteDetails = QuoteDetails;
        synchronized(this) {
            // Bit 0x8 gates only reading totalPrice and writing it to priceTotalText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPricingAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingCategoryAdapter PricingAdapter) {
        this.mPricingAdapter = PricingAdapter;
        synchronized(this) {
            // Bit 0x10 gates only the block that hands the adapter to pricingRecycler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSearchText(@Nullable java.lang.String SearchText) {
        // Stored in mSearchText and shown in titleText.
        this.mSearchText = SearchText;
        synchronized(this) {
            // Bit 0x20 joins 0x80 in the 0xa0 mask that rewrites titleText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x40. handleClick reads mViewModel when a click
            // arrives, so a new view model takes effect on the next click without re-attaching
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local observable fields, so no
        // field change can start a rebind.
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the ClickCallback that fired. Each case copies mViewModel once and
        // does nothing if it is null, so clicks before setViewModel are dropped. An id outside 1
        // to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from toolbar through mCallback4 (id 1).
                    viewModel.onViewLocationClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from icon through mCallback5 (id 2).
                    viewModel.onDirectionsClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from promoInput through mCallback1 (id 3); the picker gets the root
                    // view's context.
                    viewModel.showStartPicker(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from searchInput through mCallback2 (id 4), with the same root
                    // context as the start picker.
                    viewModel.showEndPicker(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingLocationDetailsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from reserveButton through mCallback3 (id 5).
                    viewModel.onReserveClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during the
            // rest of this pass sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.melneren.oneapp.ui.parkopedia.model.ParkingLocationDetailsData data = mDetails;
        // data.locationAddress
        com.melneren.oneapp.ui.parkopedia.model.LocationAddress dataLocationAddress = null;
        // data.available
        boolean dataAvailable = false;
        // !data.available
        boolean dataNotAvailable = false;
        // hoursAdapter
        com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationDetailsHoursofOperationAdapter hoursAdapter = mHoursOfOperationAdapter;
        // data.hoursOfOperationList
        int dataHoursOfOperationList = 0;
        // expanded
        boolean expanded = mExpanded;
        // data.reservAllowed
        boolean dataReservAllowed = false;
        // quoteDetails
        com.melneren.oneapp.ui.parkopedia.model.ParkingLocationQuoteDetails quoteDetails = mQuoteDetails;
        // data.instruction
        java.lang.String dataInstruction = null;
        // data.locationAddress.addressText
        java.lang.String dataLocationAddressAddressText = null;
        // data.pricingList
        int dataPricingList = 0;
        // pricingAdapter
        com.melneren.oneapp.ui.parkopedia.adapter.ParkingLocationPricingCategoryAdapter pricingAdapter = mPricingAdapter;
        // data.showBanner
        boolean dataShowBanner = false;
        // data.isreservAvailable
        boolean dataIsreservAvailable = false;
        // data.available ? data.reservAllowed : false
        boolean reservable = false;
        // quoteDetails.totalPrice
        java.lang.String quoteDetailsTotalPrice = null;
        // data.locationTitle
        java.lang.String dataLocationTitle = null;
        // openCloseText
        java.lang.String openCloseText = mSearchText;
        // dataHoursOfOperationList != 0
        boolean dataHoursOfOperationListInt0 = false;
        // data.startTime
        java.lang.String dataStartTime = null;
        // data.pricingList != 0
        boolean dataPricingListInt0 = false;
        // data.endTime
        java.lang.String dataEndTime = null;
        // data.instruction.length()
        int dataInstructionLength = 0;
        // dataInstructionLength != 0
        boolean dataInstructionLengthInt0 = false;

        // Reads each details property once. If data is null, every local keeps its default: text
        // is cleared and dataAvailable is false, so dataNotAvailable is true and priceText gets
        // the only true visibility flag among the details views.
        if ((dirtyFlags & 0x81L) != 0) {



                if (data != null) {
                    // read data.locationAddress
                    dataLocationAddress = data.getLocationAddress();
                    // read data.endTime
                    dataEndTime = data.getEndTime();
                    // read data.available
                    dataAvailable = data.getAvailable();
                    // read data.isreservAvailable
                    dataIsreservAvailable = data.isreservAvailable();
                    // read data.locationTitle
                    dataLocationTitle = data.getLocationTitle();
                    // read data.showBanner
                    dataShowBanner = data.showBanner();
                    // read data.hoursOfOperationList
                    dataHoursOfOperationList = data.getHoursOfOperationList();
                    // read data.instruction
                    dataInstruction = data.getInstruction();
                    // read data.pricingList
                    dataPricingList = data.getPricingList();
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                }
            // Records which branch of the available ternary is live, 0x200 if available and 0x100
            // otherwise, so reservAllowed is read only when its value can matter.
            if((dirtyFlags & 0x81L) != 0) {
                if(dataAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !data.available
                dataNotAvailable = !dataAvailable;
                // read dataHoursOfOperationList != 0
                dataHoursOfOperationListInt0 = dataHoursOfOperationList != 0;
                // read data.pricingList != 0
                dataPricingListInt0 = dataPricingList != 0;
                // read data.instruction.length()
                dataInstructionLength = ((dataInstruction) != null) ? (dataInstruction.length()) : (0);
                // read dataInstructionLength != 0
                dataInstructionLengthInt0 = dataInstructionLength != 0;

                // If locationAddress is null, the address text stays null and phoneText is
                // cleared.
                if (dataLocationAddress != null) {
                    // read data.locationAddress.addressText
                    dataLocationAddressAddressText = dataLocationAddress.getAddressText();
                }
        }
        // Example: available true and reservAllowed false give reservable false. With available
        // false this read is skipped, and reservable is false whatever reservAllowed holds.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.reservAllowed
                    dataReservAllowed = data.getReservAllowed();
                }
        }
        // reservable drives searchLayout, contentLayout and promoLayout together.
        if ((dirtyFlags & 0x81L) != 0) {

                // read data.available ? data.reservAllowed : false
                reservable = dataAvailable ? dataReservAllowed : false;
        }
        if ((dirtyFlags & 0x88L) != 0) {



                // A null quoteDetails leaves the total null, which clears priceTotalText.
                if (quoteDetails != null) {




                    // read quoteDetails.totalPrice
                    quoteDetailsTotalPrice = quoteDetails.getTotalPrice();
                }
        }

        // Runs only when 0x80 is set, so listeners are attached on the first pass and after
        // invalidateAll, never on a plain variable change. icon gets id 2, searchInput id 4,
        // toolbar id 1, reserveButton id 5 and promoInput id 3.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewClickBinder.setOnClickListener(this.icon, mCallback5);
            ViewClickBinder.setOnClickListener(this.searchInput, mCallback2);
            ViewClickBinder.setOnClickListener(this.toolbar, mCallback4);
            ViewClickBinder.setOnClickListener(this.reserveButton, mCallback3);
            ViewClickBinder.setOnClickListener(this.promoInput, mCallback1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, openCloseText);
        }
        // Uses the locals filled under the same 0x81 mask. searchInput shows endTime and
        // promoInput shows startTime.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, dataEndTime);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.searchLayout, reservable);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.addressText, dataHoursOfOperationListInt0);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.nameText, dataInstructionLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, dataLocationAddressAddressText);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.distanceText, dataIsreservAvailable);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.priceText, dataNotAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataLocationTitle);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.ratingText, dataInstructionLengthInt0);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.capacityText, dataPricingListInt0);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.contentLayout, reservable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoInput, dataStartTime);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.promoLayout, reservable);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.bottomLayout, dataShowBanner);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The adapter, null included, is passed through as is, so clearing the variable hands
            // null to bindAdapter.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.hoursRecycler, hoursAdapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.pricingRecycler, pricingAdapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The button's enabled state and priceTotalText's visibility share one flag, so they
            // always change together.
            this.reserveButton.setEnabled(expanded);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.priceTotalText, expanded);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Tested under the same 0x88 mask as the read above, so the text is never stale while
            // quoteDetails is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotalText, quoteDetailsTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): hoursAdapter
        flag 2 (0x4L): expanded
        flag 3 (0x8L): quoteDetails
        flag 4 (0x10L): pricingAdapter
        flag 5 (0x20L): searchText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all (invalidateAll)
        flag 8 (0x100L): data.available is false
        flag 9 (0x200L): data.available is true
    flag mapping end*/
}
