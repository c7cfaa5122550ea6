/*
 * Keeps the find-dealer screen's views in step with an AAFindDealerViewModel by recording which
 * inputs changed in a bit mask and rebinding only the views those inputs feed. Seven observed
 * LiveData slots, 0 to 6, each own one bit from 0x1 to 0x40, a new view model owns 0x80 and a full
 * refresh owns 0x100. setViewmodel, onFieldChange and invalidateAll only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-observes the LiveData
 * whose bits are set, then pushes the values to the views. A back-button click comes back through
 * handleClick, which clears the selected dealer on the view model.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AaFragmentFindDealerBindingImpl extends AaFragmentFindDealerBinding implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by layout tag are mapped here to their fixed index in the
        // bindings array (10 to 15); the private constructor relies on these exact indexes when it
        // casts each view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.dealers_list_card, 11);
        sViewsWithIds.put(R.id.list_card_top_divider, 12);
        sViewsWithIds.put(R.id.rv_dealers_list, 13);
        sViewsWithIds.put(R.id.card_top_divider, 14);
        sViewsWithIds.put(R.id.dealerInfoItems, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTitleText;
    @NonNull
    private final android.widget.ProgressBar mProgressBar;
    @NonNull
    private final android.widget.TextView mSubtitleText;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-change bits, guarded by this object's lock; the constructor's call to invalidateAll
     * replaces the initial -1 with 0x100, so the first executeBindings runs as a full refresh.
     */
    private long mDirtyFlags = -1L;

    public AaFragmentFindDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 16-element array, indexes 0 to 15, which the private constructor then
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AaFragmentFindDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding can observe, matching slot ids 0 to 6 in
        // onFieldChange and executeBindings; each cast takes a view by its fixed index, so the
        // order must agree with sViewsWithIds and the layout or the casts fail.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.melneren.oneapp.androidauto.customviews.PagedListViewRightScroll) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.gms.maps.MapView) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (com.melneren.oneapp.androidauto.customviews.PagedListViewRightScroll) bindings[13]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tag free for
        // other code on each view.
        this.backButton.setTag(null);
        this.dealerCard.setTag(null);
        this.dealerIcon.setTag(null);
        this.dealerName.setTag(null);
        this.dealerAddress.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[5];
        this.mProgressBar.setTag(null);
        this.mSubtitleText = (android.widget.TextView) bindings[8];
        this.mSubtitleText.setTag(null);
        this.locateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
        // Runs after every view field is assigned, so the first scheduled bind never meets an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces every block in executeBindings to run, because each view mask
                // there (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0) contains that bit;
                // assigning instead of OR-ing loses nothing, since the full refresh covers every
                // other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment any bit is set until executeBindings takes the mask and
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the only variable id accepted; any other id returns false so the caller knows the
        // variable was not handled, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (109 == variableId) {
            setViewmodel((com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel Viewmodel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model; null is accepted and makes every read in executeBindings fall back to null,
        // false or 0.
        this.viewModel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every view mask, so swapping view models re-reads all seven LiveData and
            // moves each observer onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 109 changed before the views are rebound.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n; for example slot 4, the selected dealer name, sets 0x10. An
        // unknown slot returns false and leaves the mask untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRetrying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit. Each
        // handler below follows the same rule, and a true return lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRetrying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRetrying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6 is the title resource LiveData; its bit 0x40 reaches only the title
                    // text, through mask 0x1c0.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the same lock the setters use, so a change that
            // arrives while the views are being updated sets a fresh bit for the next pass instead
            // of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelectedDealer = false;
        boolean viewModelFindMode = false;
        com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel viewModel = this.viewModel;
        boolean viewModelIsRetryingGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScheduleMode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRetrying = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDealerName = null;
        java.lang.String viewModelSelectedDealerNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFindMode1 = null;
        boolean viewModelScheduleModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedDealer1 = null;
        int viewModelTitleResIdGetValueInt = 0;

        // 0x1ff is the union of all nine bits; each inner block is guarded by its own slot bit
        // plus 0x80 and 0x100. Example: only slot 2 changed, so the mask is 0x4; 0x4 & 0x184 is
        // non-zero and every other mask gives zero, so only getLoading2 is re-read and only the
        // progress bar is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.scheduleMode
                            viewModelScheduleMode = viewModel.getScheduleMode();
                        }
                        // Points slot 0 at the current scheduleMode LiveData, dropping the
                        // observer on any previous one; with a null view model it registers null
                        // and stops observing. safeUnbox then turns a missing LiveData or a null
                        // value into false.
                        updateLiveDataRegistration(0, viewModelScheduleMode);

                        // read safeUnbox(viewModel.scheduleMode.getValue())
                        viewModelScheduleModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduleMode != null ? viewModelScheduleMode.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.findMode
                            viewModelFindMode1 = viewModel.getFindMode();
                        }
                        updateLiveDataRegistration(1, viewModelFindMode1);

                        // read safeUnbox(viewModel.findMode.getValue())
                        viewModelFindMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFindMode1 != null ? viewModelFindMode1.getValue() : null);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading2
                            viewModelIsLoading = viewModel.getLoading2();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoading);

                        // read safeUnbox(viewModel.loading.getValue())
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noResults
                            viewModelIsRetrying = viewModel.getNoResults();
                        }
                        updateLiveDataRegistration(3, viewModelIsRetrying);

                        // read safeUnbox(viewModel.retrying.getValue())
                        viewModelIsRetryingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRetrying != null ? viewModelIsRetrying.getValue() : null);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedDealerName
                            viewModelSelectedDealerName = viewModel.getSelectedDealerName();
                        }
                        updateLiveDataRegistration(4, viewModelSelectedDealerName);

                        // The dealer name is not unboxed; it stays null when the view model, the
                        // LiveData or its value is null, and that null is what setText receives.
                        if (viewModelSelectedDealerName != null) {
                            // read viewModel.selectedDealerName.getValue()
                            viewModelSelectedDealerNameGetValue = viewModelSelectedDealerName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasSelectedDealer
                            viewModelHasSelectedDealer1 = viewModel.getHasSelectedDealer();
                        }
                        updateLiveDataRegistration(5, viewModelHasSelectedDealer1);

                        // read safeUnbox(viewModel.hasSelectedDealer.getValue())
                        viewModelHasSelectedDealer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedDealer1 != null ? viewModelHasSelectedDealer1.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleResId
                            viewModelTitleResId = viewModel.getTitleResId();
                        }
                        // When the view model or its value is missing, the title resource id falls
                        // back to 0 through safeUnbox, and bindTextResourceId receives 0.
                        updateLiveDataRegistration(6, viewModelTitleResId);

                        // read safeUnbox(viewModel.titleResId.getValue())
                        viewModelTitleResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResId != null ? viewModelTitleResId.getValue() : null);
                }
        }
        // Only a full refresh attaches the click listener; a new view model needs no re-attach
        // because handleClick reads this.viewModel at the moment of the click.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewClickBinder.bindClickListener(this.backButton, mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The dealer card follows the getHasSelectedDealer value in slot 5.
            BindingAdapters.bindVisible(this.dealerCard, viewModelHasSelectedDealer);
        }
        // Icon and name read the same input, slot 3 from getNoResults, so they are updated
        // together in one block.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.bindVisible(this.dealerIcon, viewModelIsRetryingGetValue);
            BindingAdapters.bindVisible(this.dealerName, viewModelIsRetryingGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The dealer address follows the getScheduleMode value in slot 0.
            BindingAdapters.bindVisible(this.dealerAddress, viewModelScheduleModeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.bindTextResourceId(this.mTitleText, viewModelTitleResIdGetValueInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.bindVisible(this.mProgressBar, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, viewModelSelectedDealerNameGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The locate button follows the getFindMode value in slot 1.
            BindingAdapters.bindVisible(this.locateButton, viewModelFindMode);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {

        // callbackArg_0 is the id passed to ClickCallback, 1 for the back button; it is not
        // checked because this is the only callback. The view model is read when the click
        // happens, and a click with no view model set does nothing.
        com.melneren.oneapp.androidauto.finddealer.AAFindDealerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearSelectedDealer();
        }
    }
}
