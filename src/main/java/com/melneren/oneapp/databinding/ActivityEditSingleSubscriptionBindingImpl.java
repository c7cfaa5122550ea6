/*
 * Binds the edit-subscription layout to three LiveData streams from the view model and to its
 * click handlers. Setting the view model or calling invalidateAll raises a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, re-registers observers
 * on the state, checkbox-icon and auto-renew LiveData in slots 0 to 2, and copies their current
 * values onto the views. When one of those LiveData emits, onFieldChange raises that slot's bit so
 * that another pass runs. Every pass with a non-null view model also replaces the three click
 * listeners.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModel.State;
import instrumentation.view.click.listener.ViewClickBinder;

/**
 * Binds the view model's state, checkbox icon and changed flag; the auto-renew icon toggles, save submits, cancel asks for the refund preview.
 */
public class ActivityEditSingleSubscriptionBindingImpl extends ActivityEditSingleSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.auto_renew_layout, 5);
        sViewsWithIds.put(R.id.auto_renew_checkbox, 6);
        sViewsWithIds.put(R.id.save_button, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditSingleSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditSingleSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching the registration slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. executeBindings tests only for a nonzero value, never single
                // bits, so any bit set here rereads every value.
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
        // Only id 109 is taken as the view model; any other id leaves the binding unchanged and
        // returns false.
        if (109 == variableId) {
            setViewModel((EditSingleSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditSingleSubscriptionViewModel viewModel) {
        // The field is written before the bit is raised, so the pass scheduled below reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable view-model property that it changed.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own flag when it emits.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == com.melneren.oneapp.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // raises a bit for a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every read and the lambdas below use the same
        // instance for the whole pass.
        EditSingleSubscriptionViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        LiveData<State> stateLiveData = viewModel != null ? viewModel.getStateLiveData() : null;
        // A null LiveData here clears slot 0's registration, so a removed model stops driving the
        // views.
        updateLiveDataRegistration(0, stateLiveData);
        // getValue can be null before the first emission; the null checks below then leave those
        // views as they were.
        State state = stateLiveData != null ? stateLiveData.getValue() : null;
        LiveData<Integer> checkboxIconLiveData = viewModel != null ? viewModel.getCheckboxIconLiveData() : null;
        updateLiveDataRegistration(1, checkboxIconLiveData);
        Integer checkboxIcon = checkboxIconLiveData != null ? checkboxIconLiveData.getValue() : null;
        LiveData<Boolean> changedLiveData = viewModel != null ? viewModel.getAutoRenewLiveData() : null;
        updateLiveDataRegistration(2, changedLiveData);
        Boolean changed = changedLiveData != null ? changedLiveData.getValue() : null;
        if (state != null) {
            this.titleText.setText(state.getTitle());
            this.descriptionText.setText(state.getDescription());
            // Auto-renew row is shown only when the state allows it; the cancel button is hidden
            // when a future cancel is set or the user is only remote, e.g. false and false shows
            // it.
            this.autoRenewLayout.setVisibility(state.getAutoRenewEnabled() ? View.VISIBLE : View.GONE);
            this.cancelButton.setVisibility(state.getFutureCancel() || state.isOnlyRemoteUser() ? View.GONE : View.VISIBLE);
        }
        if (checkboxIcon != null) {
            this.autoRenewCheckbox.setImageResource(checkboxIcon);
        }
        // Boolean.TRUE.equals treats null as false, so save stays disabled until the third
        // LiveData holds true.
        this.saveButton.setEnabled(Boolean.TRUE.equals(changed));
        // With a null model this pass leaves the listeners untouched.
        if (viewModel != null) {
            ViewClickBinder.setOnClickListener(this.autoRenewCheckbox, v -> viewModel.toggleAutoRenew());
            ViewClickBinder.setOnClickListener(this.saveButton, v -> viewModel.submitAutoRenew());
            ViewClickBinder.setOnClickListener(this.cancelButton, v -> viewModel.fetchRefundPreview());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live state
        flag 1 (0x2L): live checkboxIcon
        flag 2 (0x4L): live changed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
