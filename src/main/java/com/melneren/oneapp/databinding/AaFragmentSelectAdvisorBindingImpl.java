/*
 * Binds the advisor-selection layout's back button to AAScheduleMaintenanceViewmodel.dismiss and
 * observes no LiveData. The only rebind work is attaching the click listener on a full
 * invalidation. Setting a model just marks a bit, and the click looks the model up when it
 * happens.
 */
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
import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.schedulemaintenance.AAScheduleMaintenanceViewmodel;
import com.melneren.oneapp.generated.callback.ClickCallback;

public class AaFragmentSelectAdvisorBindingImpl extends AaFragmentSelectAdvisorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 to 5 hold the logo, page title, divider and advisor list. Slot 0 is the root, and
     * slot 1, the back button, is filled by mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.brand_logo_image, 2);
        viewIds.put(R.id.page_title, 3);
        viewIds.put(R.id.list_card_top_divider, 4);
        viewIds.put(R.id.rv_advisor_list, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidation. The field starts as all ones until
     * the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public AaFragmentSelectAdvisorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private AaFragmentSelectAdvisorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (ImageView) bindings[2],
                (android.view.View) bindings[4],
                (TextView) bindings[3],
                (PagedListView) bindings[5]);
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // No binding step tests 0x1, so a new model causes an empty pass; clicks pick the
            // model up by reading the field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int flag, android.view.View viewArg) {
        // Copied to a local before the null check; with no model, the click is ignored.
        AAScheduleMaintenanceViewmodel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a concurrent invalidation is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClickListener(this.backButton, this.clickListener);
        }
    }
}
