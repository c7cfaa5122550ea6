/*
 * Binds an AAHomescreenViewModel to the homescreen views through six observed LiveData slots. Bits
 * 0x1 to 0x20 belong to the slots, 0x40 to a new view model and 0x80 to a full refresh. Setters
 * and change handlers only set bits and request a rebind. executeBindings swaps the mask for zero,
 * re-reads the LiveData whose bits are set, builds the banner string from the vehicle nickname and
 * then updates the views. The progress bar, both content layouts, the status text and the banner's
 * visibility each follow one boolean slot.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AaFragmentHomescreenBindingImpl extends AaFragmentHomescreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag are placed at the array index given here,
        // and the private constructor casts them from those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_logo, 6);
        sViewsWithIds.put(R.id.splash_content, 7);
        sViewsWithIds.put(R.id.brand_logo, 8);
        sViewsWithIds.put(R.id.app_title, 9);
        sViewsWithIds.put(R.id.list_card_top_divider, 10);
        sViewsWithIds.put(R.id.rv_homescreen_items_list, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts as -1 and is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AaFragmentHomescreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 to 11, one for each view the private constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AaFragmentHomescreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5. bindings[1] becomes contentLayout and
        // bindings[4] becomes mboundView1, so the two ConstraintLayouts are bound to different
        // inputs.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.apps.auto.sdk.ui.PagedListView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views, freeing each view's tag for
        // other code.
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.statusText.setTag(null);
        this.contentLayout.setTag(null);
        this.bannerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so it alone forces every block to run.
                mDirtyFlags = 0x80L;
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
        // Only variable id 109 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (109 == variableId) {
            setViewmodel((com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModel Viewmodel) {
        // Stored before the bit is set so the scheduled rebind sees it; a null view model makes
        // every LiveData read fall back to null or false.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in every mask too, so swapping view models re-reads all six LiveData and
            // moves each observer onto the new objects.
            mDirtyFlags |= 0x40L;
        }
        // Announces variable 109 to observers of this binding before the rebind runs.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, matching updateLiveDataRegistration in executeBindings: slot 0
        // is getSignedIn (0x1), 1 getHasMultipleVehicles, 2 getSignInPrompt, 3 getLoading, 4
        // getContentVisible and 5 getVehicleNickname (0x20). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpdating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrimary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSplash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOffline, int fieldId) {
        // Only fieldId 0 is taken as a change, here and in each handler below; any other id
        // returns false, sets no bit and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpdating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUpdating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSplash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSplash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed under the lock the setters use, so a change made during
            // this pass sets a new bit for the next pass rather than being cleared.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        boolean viewModelIsOfflineGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOffline = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPrimary = null;
        boolean viewModelIsPrimaryGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUpdating = null;
        boolean viewModelIsConnectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSplash = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnected = null;
        com.melneren.oneapp.androidauto.homescreen.AAHomescreenViewModel viewmodel = this.viewmodel;
        boolean viewModelIsSplashGetValue = false;
        boolean viewModelIsUpdatingGetValue = false;
        java.lang.String bannerTextValue = null;

        // Example: only the nickname LiveData in slot 5 changes, so the mask is 0x20; of all the
        // masks only 0xe0 matches, so the nickname is re-read, the banner string rebuilt and
        // setText called, while the banner's visibility under 0xc2 is left as it was.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.signedIn
                            viewModelIsOffline = viewmodel.getSignedIn();
                        }
                        // Points slot 0 at the current LiveData and drops the observer on any
                        // previous one; with a null view model it registers null and stops
                        // observing, and safeUnbox then yields false.
                        updateLiveDataRegistration(0, viewModelIsOffline);

                        // read safeUnbox(viewmodel.offline.getValue())
                        viewModelIsOfflineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOffline != null ? viewModelIsOffline.getValue() : null);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.hasMultipleVehicles
                            viewModelIsConnected = viewmodel.getHasMultipleVehicles();
                        }
                        updateLiveDataRegistration(1, viewModelIsConnected);

                        // read safeUnbox(viewmodel.hasMultipleVehicles.getValue())
                        viewModelIsConnectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnected != null ? viewModelIsConnected.getValue() : null);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.signInPrompt
                            viewModelIsUpdating = viewmodel.getSignInPrompt();
                        }
                        updateLiveDataRegistration(2, viewModelIsUpdating);

                        // read safeUnbox(viewmodel.signInPrompt.getValue())
                        viewModelIsUpdatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpdating != null ? viewModelIsUpdating.getValue() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.loading
                            viewModelIsPrimary = viewmodel.getLoading();
                        }
                        updateLiveDataRegistration(3, viewModelIsPrimary);

                        // read safeUnbox(viewmodel.loading.getValue())
                        viewModelIsPrimaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrimary != null ? viewModelIsPrimary.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.contentVisible
                            viewModelIsSplash = viewmodel.getContentVisible();
                        }
                        updateLiveDataRegistration(4, viewModelIsSplash);

                        // read safeUnbox(viewmodel.contentVisible.getValue())
                        viewModelIsSplashGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSplash != null ? viewModelIsSplash.getValue() : null);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.vehicleNickname
                            viewModelSubtitle1 = viewmodel.getVehicleNickname();
                        }
                        updateLiveDataRegistration(5, viewModelSubtitle1);

                        // The nickname stays null when the view model, the LiveData or its value
                        // is null, and that null is what the banner format receives.
                        if (viewModelSubtitle1 != null) {
                            // read viewmodel.vehicleNickname.getValue()
                            viewModelSubtitle = viewModelSubtitle1.getValue();
                        }

                        // the nickname is inserted into the banner format string
                        bannerTextValue = this.bannerText.getResources().getString(R.string.aa_homescreen_vehicle_banner_format, viewModelSubtitle);
                }
        }
        // progressBar follows signedIn (slot 0), while loading (slot 3) drives contentLayout.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.bindVisible(this.progressBar, viewModelIsOfflineGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView1 is the ConstraintLayout at bindings[4], shown or hidden by
            // getContentVisible in slot 4.
            BindingAdapters.bindVisible(this.mboundView1, viewModelIsSplashGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // statusText follows getSignInPrompt in slot 2.
            BindingAdapters.bindVisible(this.statusText, viewModelIsUpdatingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.bindVisible(this.contentLayout, viewModelIsPrimaryGetValue);
        }
        // The banner text is set here and its visibility below under 0xc2, so the two change on
        // their own: a new nickname leaves visibility alone, and a change in
        // getHasMultipleVehicles does not rebuild the string.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerText, bannerTextValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.bindVisible(this.bannerText, viewModelIsConnectedGetValue);
        }
    }
}
