/*
 * Binds the vehicle status screen's views to an adapter and a view model, on top of the androidx
 * data binding ViewDataBinding. The constructor resolves the layout's views into fixed slots,
 * creates five ClickCallback objects with ids 1 to 5, and calls invalidateAll so the first
 * executeBindings pass attaches every listener. Setters set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Clicks come back through handleClick, which reads the current view
 * model at click time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class FragmentNewVehicleStatusBindingImpl extends FragmentNewVehicleStatusBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 11 of the 12-slot array
        // built by mapBindings. Slots 0 to 6 hold the root and the six views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusProgressBar, 7);
        sViewsWithIds.put(R.id.vehicle_alerts_ll, 8);
        sViewsWithIds.put(R.id.vehicle_alerts_txt, 9);
        sViewsWithIds.put(R.id.vehicle_status_failure_txt, 10);
        sViewsWithIds.put(R.id.vs_last_updated, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNewVehicleStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 views, and the private constructor casts each slot to
        // the type the superclass expects. The slot numbers used here and in sViewsWithIds must
        // therefore agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewVehicleStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 to 6, now that those views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.dividerView.setTag(null);
        this.statusIconImage.setTag(null);
        this.statusTitleText.setTag(null);
        this.statusSummaryText.setTag(null);
        this.refreshIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 5);
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. executeBindings tests it in both of its masks, so
                // this single value redraws the adapter binding and reattaches all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including 0x2. A new view model therefore
            // reports pending work until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 96, 107 and 103 go to the three typed setters. Any other id returns false and
        // changes nothing.
        if (96 == variableId) {
            setAdapter((com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusMainAdapter) variable);
        }
        else if (107 == variableId) {
            setViewModel((com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel) variable);
        }
        else if (103 == variableId) {
            setResponsePayload((com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponsePayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusMainAdapter Adapter) {
        // Bit 0x1 joins 0x8 in the 0x9 mask of executeBindings. For example, calling setAdapter
        // after the first bind leaves the flags at 0x1, so only bindAdapter runs and the click
        // listeners are left as they are.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. No view is redrawn for a new view model,
            // because the click callbacks read viewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Only stores the payload. No dirty bit is set and executeBindings does not read it, so no
     * rebind follows.
     */
    public void setResponsePayload(@Nullable com.melneren.oneapp.ui.newdashboard.vehiclestatus.model.VehicleStatusResponsePayload ResponsePayload) {
        this.payload = ResponsePayload;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing mDirtyFlags under the lock means a setter called during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.newdashboard.vehiclestatus.adapter.VehicleStatusMainAdapter adapter = this.adapter;

        if ((dirtyFlags & 0x9L) != 0) {

                com.melneren.oneapp.util.dataBinding.BindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        // Listeners are attached only on a full rebind, because the callback fields are final and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

                ViewClickBinder.setOnClickListener(this.dividerView, mCallback1);
                ViewClickBinder.setOnClickListener(this.statusIconImage, mCallback2);
                ViewClickBinder.setOnClickListener(this.statusTitleText, mCallback4);
                ViewClickBinder.setOnClickListener(this.statusSummaryText, mCallback5);
                ViewClickBinder.setOnClickListener(this.refreshIcon, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Callback ids: 1 is dividerView, 2 is statusIconImage (both rescan), 3 is
        // refreshIcon (refresh), 4 is statusTitleText (retry), 5 is
        // statusSummaryText (status analytics). Every click is a no-op while the view model is
        // null.
        switch(sourceId) {
            case 3: {
                // The null check and the call both use the local copy taken at entry, so a
                // concurrent setViewModel cannot change the object between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireRefresh();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireStatusAnalytics();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireRetry();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireRescan();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireRescan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
