/*
 * Binds the notification history screen: it maps eight views from the inflated layout, holds a
 * NotificationHistoryViewModel and watches that model's hasNotifications ObservableBoolean.
 * setViewModel and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads hasNotifications, and passes the
 * visibility of the empty-state container and of the recycler view to BindingAdapters.bindVisible.
 * Flag access is synchronized on this binding, so a bit set while executeBindings runs is not lost
 * between its read and its reset.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ActivityNotificationHistoryBindingImpl extends ActivityNotificationHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id and valued by
        // their slot in the bindings array; slots 0 to 2 are the views found by binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.no_notification_image, 5);
        sViewsWithIds.put(R.id.no_notification_txt1, 6);
        sViewsWithIds.put(R.id.no_notification_txt2, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityNotificationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and fills an eight-slot array, one slot per
        // tagged view or per id listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single hasNotifications
        // registration in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both visibilities even though the view
        // model is still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; the 0x4 bit lies inside
                // executeBindings' 0x7 mask, so it forces a full re-read.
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
        // Only variable id 109 is routed to setViewModel; any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so executeBindings moves the
            // hasNotifications registration to the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasNotifications observable registered in executeBindings; every
                // other slot id returns false.
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean BooleanChanged, int fieldId) {
        // Field id 0 means the observable's value changed; returning true makes the base class
        // request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel ViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasNotifications = null;
        boolean viewModelHasNotificationsGet = false;
        boolean noNotifications = false;

        // 0x7 covers all three flags; for example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 is nonzero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hasNotifications
                    viewModelHasNotifications = ViewModel.getHasNotifications();
                }
                // Called even with null, so the listener leaves the old model's observable when
                // the model is cleared or replaced.
                updateRegistration(0, viewModelHasNotifications);

                if (viewModelHasNotifications != null) {
                    // read ViewModel.hasNotifications.get()
                    viewModelHasNotificationsGet = viewModelHasNotifications.get();
                }
            // With no model or no observable, hasNotifications reads as false, so the empty-state
            // container is shown and the list is hidden.
            noNotifications = !viewModelHasNotificationsGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindVisible(this.mboundView2, noNotifications);
            BindingAdapters.bindVisible(this.recyclerView, viewModelHasNotificationsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNotifications
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
