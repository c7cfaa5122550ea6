/*
 * Binds a vehicle software screen: a SoftwareUpdate object supplies the text and visibility of the
 * update header, the previous-version block and the installed-date line, and a view model receives
 * clicks from two views. Both setters store their variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose inputs changed. An included header layout is owned as a child binding, so this
 * binding forwards invalidation, pending checks, the lifecycle owner and each binding pass to it.
 * The view model is read only when a click arrives, so replacing it changes no view.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;

public class FragmentVehicleSoftwareBindingImpl extends FragmentVehicleSoftwareBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    /**
     * Describes the one included layout: the app bar layout at binding index 1 contains the header
     * layout, whose binding object is stored at index 10 of the 26-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots (11 to 25) in the
     * bindings array, so mapBindings can still pass them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_software_header"},
            new int[] {10},
            new int[] {R.layout.vehicle_software_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 11);
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.update_available_text, 13);
        sViewsWithIds.put(R.id.vehicle_software_guideline, 14);
        sViewsWithIds.put(R.id.software_version_text, 15);
        sViewsWithIds.put(R.id.whats_new_text, 16);
        sViewsWithIds.put(R.id.previous_update_text, 17);
        sViewsWithIds.put(R.id.version_installed_previous, 18);
        sViewsWithIds.put(R.id.previous_update_content, 19);
        sViewsWithIds.put(R.id.noUpdateLayout, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.errorLayout, 22);
        sViewsWithIds.put(R.id.vehicle_software_error_msg, 23);
        sViewsWithIds.put(R.id.softwareUpdateNotificationTxt, 24);
        sViewsWithIds.put(R.id.vehicle_software_error_image, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included header, built by mapBindings from sIncludes rather than
     * inflated here.
     */
    @Nullable
    private final com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding mboundView10;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The two click listeners carry source ids 1 and 2; each forwards to handleClick with its id,
     * and that id selects which view-model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentVehicleSoftwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-slot array indexed by binding
        // position, using the tagged views plus sIncludes and sViewsWithIds; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleSoftwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must pick the slot holding the view for that
        // parameter. The 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (elbenex.commonlib.customtextview.ShowMoreTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so those tags do
        // not stay on the live views.
        this.contentLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.melneren.oneapp.databinding.VehicleSoftwareHeaderBinding) bindings[10];
        // Registers the header binding as a child, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.mboundView10);
        this.appBarLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.releaseNotesText.setTag(null);
        this.updateDateText.setTag(null);
        this.updateButton.setTag(null);
        this.updateNameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
        // Both listeners exist before invalidateAll, so the first pass, which sees bit 0x4,
        // attaches non-null callbacks.
        mCallback1 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also drops the all-ones starting value
                // and leaves 0x4 as the single bit that means "redo everything".
                mDirtyFlags = 0x4L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding or the included header still has dirty bits.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id changes
        // nothing and returns false.
        if (76 == variableId) {
            setSoftwareUpdate((com.melneren.oneapp.model.garage.SoftwareUpdate) variable);
        }
        else if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoftwareUpdate(@Nullable com.melneren.oneapp.model.garage.SoftwareUpdate SoftwareUpdate) {
        this.mSoftwareUpdate = SoftwareUpdate;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask in executeBindings, so every text and visibility
            // driven by the update is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The new view model still takes effect
            // because handleClick reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the header child so that it observes on the same
        // lifecycle.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change callback to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock the setters use. A setter that
        // runs during this pass therefore sets fresh bits for the next pass, and its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String softwareUpdateLatestVersionDescription = null;
        java.lang.String softwareUpdateLatestVersion = null;
        java.lang.String softwareUpdatePreviousVersion = null;
        java.lang.String softwareUpdateLatestVersionInstalledDate = null;
        java.lang.String previousVersionText = null;
        java.lang.String installedDateText = null;
        boolean softwareUpdateIsUpdate = false;
        boolean softwareUpdateIsPreviousUpdateAvailable = false;
        boolean installedDateVisible = false;
        com.melneren.oneapp.model.garage.SoftwareUpdate softwareUpdate = mSoftwareUpdate;

        // Only a new SoftwareUpdate (0x1) or a full invalidate (0x4) enters this block. For
        // example, flags 0x2 alone give 0x2 & 0x5 = 0, so a view-model swap skips this work.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null update, all the strings stay null and both visibility flags stay
                // false, and these values are still written below.
                if (softwareUpdate != null) {
                    softwareUpdateLatestVersion = softwareUpdate.getLatestVersion();
                    softwareUpdatePreviousVersion = softwareUpdate.getPreviousVersion();
                    softwareUpdateIsUpdate = softwareUpdate.isUpdate();
                    softwareUpdateIsPreviousUpdateAvailable = softwareUpdate.isPreviousUpdateAvailable();
                    softwareUpdateLatestVersionDescription = softwareUpdate.getLatestVersionDescription();
                    softwareUpdateLatestVersionInstalledDate = softwareUpdate.getLatestVersionInstalledDate();
                }
                // Joins the localized version label, one space and the previous version; for
                // example, previous version "2.1" gives the label followed by " 2.1".
                previousVersionText = this.releaseNotesText.getResources().getString(R.string.version) + " " + softwareUpdatePreviousVersion;
                installedDateText = "Installed " + softwareUpdateLatestVersionInstalledDate;
                // hidden only when the installed date is present but empty
                installedDateVisible = softwareUpdateLatestVersionInstalledDate == null || !softwareUpdateLatestVersionInstalledDate.isEmpty();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the block above, so values are written only in passes that
            // computed them; in any other pass the locals would still hold their null or false
            // defaults.
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.updateDateText, installedDateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateText, installedDateText);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.contentLayout, softwareUpdateIsPreviousUpdateAvailable);
            com.melneren.oneapp.util.dataBinding.BindingAdapters.bindVisible(this.headerLayout, softwareUpdateIsUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseNotesText, previousVersionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateNameText, softwareUpdateLatestVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, softwareUpdateLatestVersionDescription);
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.descriptionText, this.mCallback2);
            instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(this.updateButton, this.mCallback1);
        }
        // Runs the header child's pending bindings in the same pass, after this layout's own
        // views.
        executeBindingsOn(mboundView10);
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match the ClickCallback instances: 2 belongs to the description text and 1 to
        // the update button. With a null view model either click does nothing.
        switch(sourceId) {
            case 2: {
                com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.triggerUpdateAlert();
                }
                break;
            }
            case 1: {
                com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUpdateClicked();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): softwareUpdate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
