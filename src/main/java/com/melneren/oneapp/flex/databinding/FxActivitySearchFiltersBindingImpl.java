/*
 * Keeps the search-filters views in step with an FXSearchFiltersViewModel's summary and copies the
 * check box state back into it. A new model, or a change to the summary's check, hasFilter or
 * seeResults ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes the bits, re-reads only the values they cover and applies them to the check box, the
 * clear-filter view and the search button. The inverse listener works the other way and writes
 * user toggles into summary.check.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.model.entity.reservation.SearchFilterSummaryUI;
import com.melneren.oneapp.flex.ui.reservation.FXSearchFiltersViewModel;

public class FxActivitySearchFiltersBindingImpl extends FxActivitySearchFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 4 to 8 of the 9-slot array that mapBindings builds. Slots 0 to 3 hold the root,
     * check box, clear-filter view and search button; they are not listed here and are filled from
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvFilterHeader, 4);
        sViewsWithIds.put(ViewIds.tvVehicleInfo, 5);
        sViewsWithIds.put(ViewIds.rvSpecificModel, 6);
        sViewsWithIds.put(ViewIds.line, 7);
        sViewsWithIds.put(ViewIds.viewTopShadow, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Runs when the user changes the check box. It walks viewModel, summary and getCheck() and
     * stops at the first null, so a toggle with no model attached changes only the view.
     */
    private InverseBindingListener filterCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of summary.check
            //         is summary.getCheck().set((summary.check))
            boolean summaryCheck = filterCheckBox.isChecked();
            // viewModel
            FXSearchFiltersViewModel viewModel = FxActivitySearchFiltersBindingImpl.this.viewModel;
            // viewModel.summary
            SearchFilterSummaryUI summary = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.summary.getCheck()
            ObservableBoolean summaryGetCheck = null;
            // summary != null
            boolean summaryJavaLangObjectNull = false;
            // summary.getCheck() != null
            boolean summaryGetCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                summary = viewModel.getSummary();

                summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {


                    summaryGetCheck = summary.getCheck();

                    summaryGetCheckJavaLangObjectNull = (summaryGetCheck) != (null);
                    if (summaryGetCheckJavaLangObjectNull) {




                        // If the value differs, this set notifies the registration made in
                        // executeBindings. onCheckChanged then marks 0x1, and the next pass
                        // rebinds the box to the value it already shows.
                        summaryGetCheck.set(((boolean) summaryCheck));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1;

    public FxActivitySearchFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FxActivitySearchFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for check, hasFilter and seeResults,
        // matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.filterCheckBox.setTag(null);
        this.searchButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearFilterView.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first executeBindings runs every block, including the one that
        // attaches the check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id changes nothing and returns false. A value
        // of another type fails at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXSearchFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FXSearchFiltersViewModel ViewModel) {
        // Bit 0x8 falls in all three section masks (0x19, 0x1a, 0x1c), so a new or null model
        // refreshes the check state, the visibility and the button state. It does not reattach the
        // listener, which reads this.viewModel on each toggle.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // return false and queue nothing.
        switch (localFieldId) {
            case 0 :
                return onCheckChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onHasFilterChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSeeResultsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckChanged(androidx.databinding.ObservableBoolean Check, int fieldId) {
        // Only the whole-object id marks the bit and returns true, which queues a rebind; other
        // field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasFilterChanged(androidx.databinding.ObservableBoolean HasFilter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeeResultsChanged(androidx.databinding.ObservableBoolean SeeResults, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that lands during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.summary
        SearchFilterSummaryUI viewModelSummary = null;
        // viewModel.summary.hasFilter
        ObservableBoolean viewModelSummaryHasFilter = null;
        // viewModel.summary.seeResults
        ObservableBoolean viewModelSummarySeeResults = null;
        // viewModel
        FXSearchFiltersViewModel viewModel = this.viewModel;
        // viewModel.summary.check
        ObservableBoolean viewModelSummaryCheck = null;
        // viewModel.summary.hasFilter.get()
        boolean viewModelSummaryHasFilterGet = false;
        // viewModel.summary.check.get()
        boolean viewModelSummaryCheckGet = false;
        // viewModel.summary.seeResults.get()
        boolean viewModelSummarySeeResultsGet = false;
        int viewModelSummaryHasFilterViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }


                // 0x19 covers check (0x1), viewModel (0x8) and full invalidation (0x10). Example:
                // after setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so this block runs.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelSummary != null) {
                            // read viewModel.summary.check
                            viewModelSummaryCheck = viewModelSummary.getCheck();
                        }
                        // Points slot 0 at the current ObservableBoolean so that later sets reach
                        // onCheckChanged. With a null model or summary the argument is null, the
                        // old registration is dropped and the box shows unchecked.
                        updateRegistration(0, viewModelSummaryCheck);


                        if (viewModelSummaryCheck != null) {
                            // read viewModel.summary.check.get()
                            viewModelSummaryCheckGet = viewModelSummaryCheck.get();
                        }
                }
                // 0x1a covers hasFilter, viewModel and full invalidation; a check-only change
                // (0x1) skips this block, since 0x1 & 0x1a = 0.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelSummary != null) {
                            // read viewModel.summary.hasFilter
                            viewModelSummaryHasFilter = viewModelSummary.getHasFilter();
                        }
                        updateRegistration(1, viewModelSummaryHasFilter);


                        // If hasFilter is false, or cannot be reached because of a null, the check
                        // box and clear-filter view become GONE; true makes both VISIBLE.
                        if (viewModelSummaryHasFilter != null) {
                            // read viewModel.summary.hasFilter.get()
                            viewModelSummaryHasFilterGet = viewModelSummaryHasFilter.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSummaryHasFilterGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read !viewModel.summary.hasFilter.get() ? View.GONE : View.VISIBLE
                    viewModelSummaryHasFilterViewGONEViewVISIBLE = ((!viewModelSummaryHasFilterGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelSummary != null) {
                            // read viewModel.summary.seeResults
                            viewModelSummarySeeResults = viewModelSummary.getSeeResults();
                        }
                        updateRegistration(2, viewModelSummarySeeResults);


                        // A null seeResults leaves the value false, so the search button ends up
                        // disabled.
                        if (viewModelSummarySeeResults != null) {
                            // read viewModel.summary.seeResults.get()
                            viewModelSummarySeeResultsGet = viewModelSummarySeeResults.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter calls setChecked only when the state differs, so rebinding the value the
            // user just chose does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterCheckBox, viewModelSummaryCheckGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.filterCheckBox.setVisibility(viewModelSummaryHasFilterViewGONEViewVISIBLE);
            this.clearFilterView.setVisibility(viewModelSummaryHasFilterViewGONEViewVISIBLE);
        }
        // Only full invalidation (0x10) attaches the listener. setViewModel sets only 0x8, so
        // changing the model never reattaches it.
        if ((dirtyFlags & 0x10L) != 0) {

            // The null first argument means no other checked-change listener is installed; each
            // toggle reaches only the inverse listener above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterCheckBox, (null), filterCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.searchButton.setEnabled(viewModelSummarySeeResultsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): summary.check
        flag 1 (0x2L): summary.hasFilter
        flag 2 (0x4L): summary.seeResults
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.summary.hasFilter.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !viewModel.summary.hasFilter.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
