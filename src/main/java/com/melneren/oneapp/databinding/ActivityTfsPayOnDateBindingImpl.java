/*
 * Drives the pay-on-date screen from a TFSPayOnDayViewModel. Three things set dirty bits and
 * request a rebind: setting the view model (0x2), a new dueDate value (0x1) or a full rebind
 * (0x4). executeBindings then reads the due date and three visibility checks from the current view
 * model and writes text and visibility to the rows. The four ClickCallback listeners are built
 * once in the constructor and attached only on a full rebind. They route taps to handleClick,
 * which forwards each by id to the view model read at tap time.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

/**
 * Binds the pay-on-date rows: the due date row shows the due date and appears only while it lies
 * ahead, today and tomorrow appear only on days a payment can post, and each row's tap goes to the
 * view model through ClickCallback ids 1 to 4.
 */
public class ActivityTfsPayOnDateBindingImpl extends ActivityTfsPayOnDateBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar and toolbar have no expressions, so they take slots 5 and 6, after the root
        // at 0 and the four rows at 1 to 4.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityTfsPayOnDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTfsPayOnDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the dueDate LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared from each bound view once mapBindings has found them; setRootTag then
        // ties the root to this binding.
        this.customDateRow.setTag(null);
        this.dueDateRow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayRow.setTag(null);
        this.tomorrowRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Each callback, mCallback1 included, holds this binding and a fixed id, and handleClick
        // switches on that id. The numbers here and there must match: 1 due date, 2 today, 3
        // tomorrow, 4 custom date.
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 4);
        // The listeners must be built before this call, because the pass it schedules carries bit
        // 0x4 and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a full rebind. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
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
        // 109 is the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, by updateLiveDataRegistration(0, ...)
                // with the dueDate LiveData, so the cast matches that type.
                return onChangeViewModelDueDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDueDate, int fieldId) {
        // Only fieldId 0 counts as a change; it sets 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a change that arrives mid-pass set a
            // new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDueDate = null;
        java.util.Date viewModelDueDateGetValue = null;
        java.lang.String dueDateRowText = null;
        // Rows default to GONE, so with a null view model the due date, today and tomorrow rows
        // are hidden. The custom date row's visibility is never set here.
        int dueDateRowVisibility = android.view.View.GONE;
        int todayRowVisibility = android.view.View.GONE;
        int tomorrowRowVisibility = android.view.View.GONE;
        com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model, viewModelDueDate stays null, and the registration below
                // then drops any observer left on a previous view model's LiveData.
                if (viewModel != null) {
                    // read viewModel.dueDate
                    viewModelDueDate = viewModel.getDueDate();
                    // read viewModel.isDueDateInFuture() ? View.VISIBLE : View.GONE
                    dueDateRowVisibility = viewModel.isDueDateInFuture() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isNotSaturdayOrSunday() ? View.VISIBLE : View.GONE
                    todayRowVisibility = viewModel.isNotSaturdayOrSunday() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isNotFridayOrSaturday() ? View.VISIBLE : View.GONE
                    tomorrowRowVisibility = viewModel.isNotFridayOrSaturday() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Observing this LiveData sets 0x1 when a new date arrives. That re-runs this
                // whole block, so the three visibility checks are re-read along with the date.
                updateLiveDataRegistration(0, viewModelDueDate);
                // The Date object itself is passed as the format argument; the string resource
                // decides how it is rendered.
                if (viewModelDueDate != null) {
                    // read viewModel.dueDate.getValue()
                    viewModelDueDateGetValue = viewModelDueDate.getValue();
                }
                // read @string/FinancialServices_due_date_format
                dueDateRowText = this.dueDateRow.getResources().getString(R.string.FinancialServices_due_date_format, viewModelDueDateGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set only on bit 0x4, so a view model swap does not reattach them. They
            // can stay in place because handleClick reads mViewModel at tap time.
            ViewClickBinder.setOnClickListener(this.dueDateRow, mCallback1);
            ViewClickBinder.setOnClickListener(this.todayRow, mCallback2);
            ViewClickBinder.setOnClickListener(this.tomorrowRow, mCallback3);
            ViewClickBinder.setOnClickListener(this.customDateRow, mCallback4);
        }
        // Text and visibility are written on any dirty bit, in the same pass that computed them;
        // with a null view model all three rows end up GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateRow, dueDateRowText);
            this.dueDateRow.setVisibility(dueDateRowVisibility);
            this.todayRow.setVisibility(todayRowVisibility);
            this.tomorrowRow.setVisibility(tomorrowRowVisibility);
        }
    }

    /**
     * The view model is read once into a local variable. If it is null, the tap is ignored.
     */
    @Override
    public final void handleClick(int id, android.view.View view) {
        com.melneren.oneapp.ui.financialservices.payments.TFSPayOnDayViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids come from the callbacks built in the constructor; an id outside 1 to 4 matches no
        // case and does nothing.
        switch (id) {
            case 1:
                viewModel.navigateToDueDate();
                break;
            case 2:
                viewModel.selectToday();
                break;
            case 3:
                viewModel.selectTomorrow();
                break;
            case 4:
                viewModel.requestDatePicker();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dueDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
