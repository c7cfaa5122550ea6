/*
 * Binds the parking payment screen and an included header layout that has its own binding. The
 * constructor maps nine slots, registers the header as a contained binding and creates one
 * ClickCallback. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * header. executeBindings hands the card adapter to cardList, attaches the click listener on the
 * first pass, and always finishes by running the header's pending bindings. A click on rootLayout
 * forwards to the view model read at click time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class FragmentParkingPaymentBindingImpl extends FragmentParkingPaymentBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The layout at slot 1 includes vehicle_software_header, whose binding
        // is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_software_header"},
            new int[] {4},
            new int[] {R.layout.vehicle_software_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expressions and map to slots 5 to 8 by id.
        sViewsWithIds.put(R.id.select_yout_payment, 5);
        sViewsWithIds.put(R.id.add_image, 6);
        sViewsWithIds.put(R.id.add_new_card, 7);
        sViewsWithIds.put(R.id.add_new_card_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * The header's own binding. It is not a plain view, so its invalidation, pending check and
     * lifecycle owner are forwarded by hand.
     */
    @Nullable
    private final com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding vehicleSoftwareHeader;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentParkingPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParkingPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.appBar.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vehicleSoftwareHeader = (com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding) bindings[4];
        // Registers the header as a child of this binding so the two are linked.
        setContainedBinding(this.vehicleSoftwareHeader);
        this.cardList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks executeBindings tests, so it rebinds the adapter
                // and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent alone would leave the header showing stale values, so the header
        // is invalidated too.
        vehicleSoftwareHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole screen.
        if (vehicleSoftwareHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the adapter and id 110 sets the card list view model; any other id returns
        // false.
        if (2 == variableId) {
            setCreditCardAdapter((com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter) variable);
        }
        else if (110 == variableId) {
            setCardListViewModel((com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter CreditCardAdapter) {
        this.mCreditCardAdapter = CreditCardAdapter;
        synchronized(this) {
            // Bit 0x1 joins 0x4 in the 0x5 mask that rebinds cardList.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCardListViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel CardListViewModel) {
        this.mCardListViewModel = CardListViewModel;
        synchronized(this) {
            // Bit 0x2 gates no binding block, since the click handler reads the view model at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding also gets the owner, so any lifecycle-aware data it observes follows
        // the same owner as this binding.
        vehicleSoftwareHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // cardListViewModel != null
        boolean cardListViewModelJavaLangObjectNull = false;
        // cardListViewModel
        com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel cardListViewModel = mCardListViewModel;


        cardListViewModelJavaLangObjectNull = (cardListViewModel) != (null);
        if (cardListViewModelJavaLangObjectNull) {




            cardListViewModel.onAddNewCardClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter that runs mid-pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // creditCardAdapter
        com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter creditCardAdapter = mCreditCardAdapter;

        // Example: setCreditCardAdapter sets 0x1, and 0x1 & 0x5 is nonzero, so cardList gets the
        // new adapter; null is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.cardList, creditCardAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the listener only on the first pass or after invalidateAll.
            ViewClickBinder.setOnClickListener(this.rootLayout, mCallback);
        }
        // Runs on every pass, whatever the dirty bits, so header changes are applied whenever this
        // binding executes.
        executeBindingsOn(vehicleSoftwareHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardAdapter
        flag 1 (0x2L): cardListViewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
