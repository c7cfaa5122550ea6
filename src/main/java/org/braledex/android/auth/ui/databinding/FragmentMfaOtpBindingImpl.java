/*
 * Keeps this screen's views in step with an MFAOTPViewModel. It reads ten observable values from
 * viewModel.getUi() and pushes them into the code field, the sign-in button and several text
 * views, and it writes edits in the code field back into the activation code. One long bit mask,
 * mDirtyFlags, records what changed: the field-change handlers and setViewModel add bits, and
 * invalidateAll sets the full-refresh bit. executeBindings takes and clears the mask, then updates
 * only the views whose inputs are marked. Every read or write of the mask holds the instance lock,
 * so a change that arrives during a bind lands in a fresh mask.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.braledex.android.auth.ui.BR;
import org.braledex.android.auth.ui.R;

/**
 * View fields such as etCode, btCodeSignIn and tvReset are inherited from FragmentMfaOtpBinding,
 * which receives them through the constructor below.
 */
public class FragmentMfaOtpBindingImpl extends FragmentMfaOtpBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These five views carry an id but no binding expression. Each id maps to its slot in the
        // array that mapBindings returns, after the nine bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tvHint, 11);
        sViewsWithIds.put(R.id.mfaCheckbox, 12);
        sViewsWithIds.put(R.id.tvWithoutHint, 13);
    }

    /**
     * The root scroll view sits in slot 0. It is kept here because the base constructor takes no
     * reference to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * This is the reverse half of the two-way code field. It is installed as etCode's text watcher
     * callback and copies the field's current text into viewModel.ui.activationCode. If viewModel,
     * ui or activationCode is null at that moment, the edit is dropped without error.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ui.activationCode.get()
            //         is viewModel.ui.activationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.ui.activationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelUiActivationCode = null;
            // viewModel.ui
            org.braledex.android.auth.ui.page.signin.ActivationCodeUI viewModelUi = null;
            // viewModel.ui != null
            boolean viewModelUiJavaLangObjectNull = false;
            // viewModel
            org.braledex.android.auth.ui.page.mfa.MFAOTPViewModel viewModel = mViewModel;



            // The same boolean is reused for each null check in the chain, so each level is
            // entered only when the previous one was non-null.
            viewModelUiJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUiJavaLangObjectNull) {


                viewModelUi = viewModel.getUi();

                viewModelUiJavaLangObjectNull = (viewModelUi) != (null);
                if (viewModelUiJavaLangObjectNull) {


                    viewModelUiActivationCode = viewModelUi.getActivationCode();

                    viewModelUiJavaLangObjectNull = (viewModelUiActivationCode) != (null);
                    if (viewModelUiJavaLangObjectNull) {




                        // Setting the observable reaches onChangeViewModelUiActivationCode, which
                        // sets 0x10 and leads to a rebind. The setText adapter then finds etCode
                        // already holding this text, so the round trip stops there.
                        viewModelUiActivationCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.ui.title
        flag 1 (0x2L): viewModel.ui.isLexus
        flag 2 (0x4L): viewModel.ui.visible
        flag 3 (0x8L): viewModel.ui.error
        flag 4 (0x10L): viewModel.ui.activationCode
        flag 5 (0x20L): viewModel.ui.hasPasswordOption
        flag 6 (0x40L): viewModel.ui.correct
        flag 7 (0x80L): viewModel.ui.hintDetail
        flag 8 (0x100L): viewModel.ui.buttonClickable
        flag 9 (0x200L): viewModel.ui.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 14-slot array. Slots 0 to 8 hold the
     * views tagged for binding, and slots 9 to 13 hold the views listed in sViewsWithIds.
     */
    public FragmentMfaOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMfaOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots reserved by the base class. It matches
        // ids 0 to 9 in onFieldChange and the low ten bits of the flag mapping.
        super(bindingComponent, root, 10
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
        );
        // The layout tags served only to locate these views during mapBindings. Clearing them
        // frees each view's plain tag for other uses.
        this.btCodeSignIn.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccessTitle.setTag(null);
        this.tvDetail.setTag(null);
        this.tvInputPassword.setTag(null);
        this.tvLexusReset.setTag(null);
        this.tvNameDetail.setTag(null);
        this.tvReset.setTag(null);
        // Links the root view to this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 appears in every mask that executeBindings tests, so this one bit refreshes
            // all views. It is also the only bit that installs the etCode text watcher.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment any bit is set until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((org.braledex.android.auth.ui.page.mfa.MFAOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.braledex.android.auth.ui.page.mfa.MFAOTPViewModel ViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads it. 0x400
        // is in every per-value mask, so all ten values are re-read and their registrations move
        // to the new ui.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners registered on this binding know that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration. Each
        // slot has one handler, which sets the bit shown for it in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiIsLexus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelUiError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUiActivationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUiHasPasswordOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUiCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUiHintDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUiButtonClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelUiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * These handlers react only to BR._all, the id that ObservableField and ObservableBoolean
     * report when set. Returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelUiTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUiTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiIsLexus(androidx.databinding.ObservableBoolean ViewModelUiIsLexus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiVisible(androidx.databinding.ObservableBoolean ViewModelUiVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiError(androidx.databinding.ObservableField<java.lang.String> ViewModelUiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This fires both for sets made by the view model and for the write-back from
     * etCodeandroidTextAttrChanged.
     */
    private boolean onChangeViewModelUiActivationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelUiActivationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiHasPasswordOption(androidx.databinding.ObservableBoolean ViewModelUiHasPasswordOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiCorrect(androidx.databinding.ObservableBoolean ViewModelUiCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiHintDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelUiHintDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiButtonClickable(androidx.databinding.ObservableBoolean ViewModelUiButtonClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiName(androidx.databinding.ObservableField<java.lang.String> ViewModelUiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change made while views are being
        // updated goes into the fresh mask and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when viewModel, ui or an observable is null. Strings stay null and
        // booleans stay false, which hides tvLexusReset, shows tvReset, makes tvInputPassword
        // INVISIBLE and disables btCodeSignIn.
        java.lang.String viewModelUiTitleGet = null;
        int viewModelUiIsLexusGetTvLexusResetAndroidViewVisibilityViewVISIBLEViewGONE = 0;
        int viewModelUiIsLexusGetTvResetAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelUiIsLexus = null;
        org.braledex.android.auth.ui.page.signin.ActivationCodeUI viewModelUi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiName = null;
        java.lang.String viewModelUiErrorGet = null;
        java.lang.String viewModelUiActivationCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelUiCorrect = null;
        org.braledex.android.auth.ui.page.mfa.MFAOTPViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelUiHasPasswordOption = null;
        boolean viewModelUiCorrectGet = false;
        androidx.databinding.ObservableBoolean viewModelUiButtonClickable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiHintDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiTitle = null;
        boolean viewModelUiIsLexusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiActivationCode = null;
        boolean viewModelUiVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiError = null;
        java.lang.String viewModelUiNameGet = null;
        int viewModelUiHasPasswordOptionGetTvInputPasswordAndroidViewVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelUiHintDetailGet = null;
        androidx.databinding.ObservableBoolean viewModelUiVisible = null;
        boolean viewModelUiButtonClickableGet = false;
        boolean viewModelUiHasPasswordOptionGet = false;

        // 0xfff covers all twelve flag bits. With none of them set, nothing is read and none of
        // the view setters below match either.
        if ((dirtyFlags & 0xfffL) != 0) {

            // ui itself is never registered as an observable. It is fetched again on each pass
            // that has any bit set, and only the blocks whose bits are set use the new object.
            if (viewModel != null) {
                // read viewModel.ui
                viewModelUi = viewModel.getUi();
            }

            // Each block tests its own bit together with 0x400 and 0x800. For example, a title
            // change leaves dirtyFlags at 0x1; 0x1 & 0xc01 is nonzero but 0x1 & 0xc02 is zero, so
            // only this block runs and only tvAccessTitle is updated below.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.title
                    viewModelUiTitle = viewModelUi.getTitle();
                }
                // Points slot 0's listener at the current title observable, so its later sets
                // reach onFieldChange with id 0.
                updateRegistration(0, viewModelUiTitle);
                if (viewModelUiTitle != null) {
                    // read viewModel.ui.title.get()
                    viewModelUiTitleGet = viewModelUiTitle.get();
                }
            }
            // isLexus drives two views in opposite ways: true shows tvLexusReset and sets tvReset
            // to GONE, and false does the reverse.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.isLexus
                    viewModelUiIsLexus = viewModelUi.isLexus();
                }
                updateRegistration(1, viewModelUiIsLexus);
                if (viewModelUiIsLexus != null) {
                    // read viewModel.ui.isLexus.get()
                    viewModelUiIsLexusGet = viewModelUiIsLexus.get();
                }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelUiIsLexusGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.ui.isLexus.get() ? View.VISIBLE : View.GONE
                viewModelUiIsLexusGetTvLexusResetAndroidViewVisibilityViewVISIBLEViewGONE = ((viewModelUiIsLexusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ui.isLexus.get() ? View.GONE : View.VISIBLE
                viewModelUiIsLexusGetTvResetAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelUiIsLexusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // visible and correct share one block because loadEdittextPrimary takes both. Since
            // 0xc44 holds both 0x4 and 0x40, a change to either re-reads both, and the call never
            // pairs a fresh value with a default.
            if ((dirtyFlags & 0xc44L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.visible
                    viewModelUiVisible = viewModelUi.getVisible();
                    // read viewModel.ui.correct
                    viewModelUiCorrect = viewModelUi.getCorrect();
                }
                // Both registrations run even when ui is null, so slots 2 and 6 are updated
                // together.
                updateRegistration(2, viewModelUiVisible);
                updateRegistration(6, viewModelUiCorrect);
                if (viewModelUiVisible != null) {
                    // read viewModel.ui.visible.get()
                    viewModelUiVisibleGet = viewModelUiVisible.get();
                }
                if (viewModelUiCorrect != null) {
                    // read viewModel.ui.correct.get()
                    viewModelUiCorrectGet = viewModelUiCorrect.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.error
                    viewModelUiError = viewModelUi.getError();
                }
                updateRegistration(3, viewModelUiError);
                if (viewModelUiError != null) {
                    // read viewModel.ui.error.get()
                    viewModelUiErrorGet = viewModelUiError.get();
                }
            }
            // 0xc10 is set both by model-side changes and by the watcher's write-back, so this
            // block also runs after every keystroke.
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.activationCode
                    viewModelUiActivationCode = viewModelUi.getActivationCode();
                }
                updateRegistration(4, viewModelUiActivationCode);
                if (viewModelUiActivationCode != null) {
                    // read viewModel.ui.activationCode.get()
                    viewModelUiActivationCodeGet = viewModelUiActivationCode.get();
                }
            }
            // When hasPasswordOption is false the view becomes INVISIBLE, not GONE, so
            // tvInputPassword keeps its space in the layout.
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.hasPasswordOption
                    viewModelUiHasPasswordOption = viewModelUi.getHasPasswordOption();
                }
                updateRegistration(5, viewModelUiHasPasswordOption);
                if (viewModelUiHasPasswordOption != null) {
                    // read viewModel.ui.hasPasswordOption.get()
                    viewModelUiHasPasswordOptionGet = viewModelUiHasPasswordOption.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelUiHasPasswordOptionGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.ui.hasPasswordOption.get() ? View.VISIBLE : View.INVISIBLE
                viewModelUiHasPasswordOptionGetTvInputPasswordAndroidViewVisibilityViewVISIBLEViewINVISIBLE = ((viewModelUiHasPasswordOptionGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.hintDetail
                    viewModelUiHintDetail = viewModelUi.getHintDetail();
                }
                updateRegistration(7, viewModelUiHintDetail);
                if (viewModelUiHintDetail != null) {
                    // read viewModel.ui.hintDetail.get()
                    viewModelUiHintDetailGet = viewModelUiHintDetail.get();
                }
            }
            // 0xd00 is 0xc00 plus buttonClickable's 0x100, and 0xe00 below is 0xc00 plus name's
            // 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.buttonClickable
                    viewModelUiButtonClickable = viewModelUi.getButtonClickable();
                }
                updateRegistration(8, viewModelUiButtonClickable);
                if (viewModelUiButtonClickable != null) {
                    // read viewModel.ui.buttonClickable.get()
                    viewModelUiButtonClickableGet = viewModelUiButtonClickable.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModelUi != null) {
                    // read viewModel.ui.name
                    viewModelUiName = viewModelUi.getName();
                }
                updateRegistration(9, viewModelUiName);
                if (viewModelUiName != null) {
                    // read viewModel.ui.name.get()
                    viewModelUiNameGet = viewModelUiName.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so each value read is applied to its view in the same pass.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.btCodeSignIn.setEnabled(viewModelUiButtonClickableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The error string goes through the app's loadEditTextError adapter, and a null error
            // is passed on as it is.
            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEditTextError(this.etCode, viewModelUiErrorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The adapter compares against the current text and returns early when they are equal,
            // which keeps the cursor in place when the value came from the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelUiActivationCodeGet);
        }
        if ((dirtyFlags & 0xc44L) != 0) {

            // Both flags come from the shared 0xc44 block, so they are read in the same pass.
            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEdittextPrimary(this.etCode, viewModelUiCorrectGet, viewModelUiVisibleGet);
        }
        // This runs only on full invalidation. It attaches etCodeandroidTextAttrChanged once, with
        // no before, on or after text callbacks.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccessTitle, viewModelUiTitleGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelUiHintDetailGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.tvInputPassword.setVisibility(viewModelUiHasPasswordOptionGetTvInputPasswordAndroidViewVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // These two setters always receive opposite values derived from the same isLexusGet.
            this.tvLexusReset.setVisibility(viewModelUiIsLexusGetTvLexusResetAndroidViewVisibilityViewVISIBLEViewGONE);
            this.tvReset.setVisibility(viewModelUiIsLexusGetTvResetAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // A null name, including the null-model default, is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDetail, viewModelUiNameGet);
        }
    }
}
