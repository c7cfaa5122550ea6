package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.generated.callback.ClickCallback;

/**
 * Binds the back button (dismiss) and the continue button (showAdvisors), which is enabled while
 * a service is selected. Dirty bits: 0x1 view model, 0x2 full invalidation, 0x4 servicesSelected.
 */
public class AaFragmentSelectServicesBindingImpl extends AaFragmentSelectServicesBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 2 to 5 are views looked up by id. Slots 0, 1 and 6 are the root, back and continue
        // buttons.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brand_logo_image, 2);
        viewIds.put(R.id.page_title, 3);
        viewIds.put(R.id.list_card_top_divider, 4);
        viewIds.put(R.id.rv_services_list, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final View.OnClickListener continueListener;
    private long dirtyFlags = -1L;

    public AaFragmentSelectServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private AaFragmentSelectServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: servicesSelected in slot 0.
        super(bindingComponent, root, 1,
                (ImageButton) bindings[1],
                (ImageView) bindings[2],
                (android.view.View) bindings[4],
                (TextView) bindings[3],
                (PagedListView) bindings[5],
                (MaterialButton) bindings[6]);
        this.backButton.setTag(null);
        this.requestAdvisorsButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        this.continueListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only full invalidation leads to any view being bound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = false;
        if (109 == variableId) {
            setViewModel((AAScheduleMaintenanceViewmodel) value);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AAScheduleMaintenanceViewmodel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Clicks read the field at click time; only the continue button's state is rebound.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int flag, android.view.View viewArg) {
        // Read once into a local. With no view model, the click is ignored.
        AAScheduleMaintenanceViewmodel viewModel = this.viewModel;

        if (viewModel != null) {
            if (flag == 2) {
                viewModel.showAdvisors();
            } else {
                viewModel.dismiss();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> servicesSelected = viewModel == null ? null : viewModel.getServicesSelected();
            updateLiveDataRegistration(0, servicesSelected);
            // With no view model or no value, the button stays disabled.
            this.requestAdvisorsButton.setEnabled(safeUnbox(servicesSelected != null ? servicesSelected.getValue() : null));
        }
        // The listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClickListener(this.backButton, this.clickListener);
            ViewClickBinder.setOnClickListener(this.requestAdvisorsButton, this.continueListener);
        }
    }
}
