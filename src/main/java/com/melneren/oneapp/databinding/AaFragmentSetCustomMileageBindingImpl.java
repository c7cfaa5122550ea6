/*
 * Concrete binding for the mileage screen that owns an included numeric entry child binding and
 * keeps it in step with itself. Construction maps three slots, registers the child, creates one
 * click callback and calls invalidateAll, which marks this binding and the child dirty and
 * schedules a rebind. On each pass executeBindings takes and clears the dirty bits, pushes the
 * keypad to the child when the view model or full-invalidation bit is set, attaches the back
 * listener only on full invalidation, then runs the child's pending bindings. Lifecycle owner and
 * pending checks are forwarded to the child as well.
 */
package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineViewmodel;
import com.melneren.oneapp.generated.callback.ClickCallback;

/**
 * Binds the back button (onBack) and hands the view model's keypad to the included numeric
 * entry layout. Dirty bits: 0x1 view model, 0x2 full invalidation.
 */
public class AaFragmentSetCustomMileageBindingImpl extends AaFragmentSetCustomMileageBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds = null;

    static {
        // Slots: 0 root, 1 back button, 2 the included numeric entry layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"aa_numeric_entry_layout"}, new int[]{2},
                new int[]{R.layout.aa_numeric_entry_layout});
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AaNumericEntryLayoutBinding numericEntryLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public AaFragmentSetCustomMileageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, back button and the included layout; viewIds is null, so there is no
        // id lookup table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private AaFragmentSetCustomMileageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields because nothing here is LiveData, so onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageButton) bindings[1]);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numericEntryLayout = (AaNumericEntryLayoutBinding) bindings[2];
        // Marks the child as contained in this binding, so it is rebound as part of this binding's
        // passes.
        setContainedBinding(this.numericEntryLayout);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws the keypad layout.
        numericEntryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding runs it at the end
        // of executeBindings.
        return numericEntryLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (109 == variableId) {
            setViewModel((AAMaintenanceTimelineViewmodel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AAMaintenanceTimelineViewmodel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData observers follow the same lifecycle as this binding.
        numericEntryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int flag, View viewArg) {
        // Read once into a local; with no view model the click is ignored.
        AAMaintenanceTimelineViewmodel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setViewModel arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AAMaintenanceTimelineViewmodel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the child gets null; for example, setViewModel(null) sets 0x1, so
            // this line runs and passes null.
            this.numericEntryLayout.setViewModel(viewModel == null ? null : viewModel.getKeypad());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.setOnClickListener(this.backButton, this.clickListener);
        }
        // Runs after the child's view model is set, so the child binds the new keypad in this same
        // pass.
        executeBindingsOn(numericEntryLayout);
    }
}
