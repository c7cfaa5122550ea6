/*
 * Keeps the update-password screen's views in step with the ui object of an
 * UpdatePasswordViewModel, and copies typed password text back into that object. Changes arrive
 * through setViewModel, invalidateAll or onFieldChange. Each of these only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the observables whose bits are set, and re-registers listeners on them.
 * It then derives visibilities, drawables and an input type and applies them to the views. The
 * three password checks feed both the hint icons and a combined checked mark, and are read in a
 * fixed order so that mark sees current values.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.braledex.android.auth.ui.BR;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.page.signin.UpdatePasswordUI;
import org.braledex.android.auth.ui.page.signin.UpdatePasswordViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x200 track the ten ui observables, one bit per local
 * field id (bit = 1 shifted left by the id, ids 0 to 9). 0x400 tracks the view model itself and
 * 0x800 a full invalidation. Bits from 0x1000 upward are only ever set on the local copy inside
 * executeBindings.
 */
public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have ids but no bound expressions to their slot (10 to 14) in the bindings
     * array that mapBindings fills. Slot 0 holds the root scroll view and slots 1 to 9 hold the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivCover, 10);
        viewsWithIds.put(R.id.ivBack, 11);
        viewsWithIds.put(R.id.tvCreateTitle, 12);
        viewsWithIds.put(R.id.tvCreateHint, 13);
        viewsWithIds.put(R.id.Barrier, 14);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current edit text and stores it in viewModel.ui.password. It does so only when
        // the view model, its ui and the password field are all non-null; otherwise the typed text
        // is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.ui.password.get()
            String etPasswordTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.ui.password != null
            boolean viewModelUiPasswordJavaLangObjectNull = false;
            // viewModel
            UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.ui
            UpdatePasswordUI viewModelUi = null;
            // viewModel.ui != null
            boolean viewModelUiJavaLangObjectNull = false;
            // viewModel.ui.password
            androidx.databinding.ObservableField<java.lang.String> viewModelUiPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUi = viewModel.getUi();

                viewModelUiJavaLangObjectNull = (viewModelUi) != (null);
                if (viewModelUiJavaLangObjectNull) {


                    viewModelUiPassword = viewModelUi.getPassword();

                    viewModelUiPasswordJavaLangObjectNull = (viewModelUiPassword) != (null);
                    if (viewModelUiPasswordJavaLangObjectNull) {


                        // Setting the observable notifies its listeners, which reaches
                        // onChangeViewModelUiPassword and marks bit 0x200. The next pass then
                        // writes the same text back through the setText adapter.
                        viewModelUiPassword.set(((java.lang.String) (etPasswordTextValue)));
                    }
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots so that every index used by the private constructor, 0 to 14, exists.
        // mapBindings walks the inflated tree from root to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, matching ids 0 to 9 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (org.braledex.android.auth.ui.component.materialedit.MaterialEditText) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        // Bound views carry layout tags only so that mapBindings can find them, and they are
        // cleared once the references are held.
        this.btUpdatePassword.setTag(null);
        this.etPassword.setTag(null);
        this.ivVisible.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvChecked.setTag(null);
        this.tvPasswordHint1.setTag(null);
        this.tvPasswordHint2.setTag(null);
        this.tvPasswordHint3.setTag(null);
        this.tvResetTitle.setTag(null);
        this.viewChecked.setTag(null);
        setRootTag(root);
        // The initial value -1L already marks every bit dirty. invalidateAll narrows it to 0x800,
        // which every mask in executeBindings contains, and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Any bit still set, including a bare 0x800 or 0x400, counts as pending. The read happens
     * under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x800 alone satisfies every mask and so already
            // covers any bits that were pending.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpdatePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdatePasswordViewModel ViewModel) {
        // The field is written before the lock is taken, so the pass triggered by requestRebind
        // reads the new view model through mViewModel. Bit 0x400 is in every mask, so all ten
        // observables are re-read and re-registered from the new ui.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiShowVerificationField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUiButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelUiBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelUiFieldCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelUiSpaceCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelUiTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelUiVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelUiError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelUiLengthCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelUiPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for BR._all, the id a whole-value change is reported with.
     * Any other field id returns false and causes no rebind. This one sets 0x1, the bit that
     * drives the three hint visibilities.
     */
    private boolean onChangeViewModelUiShowVerificationField(androidx.databinding.ObservableBoolean ViewModelUiShowVerificationField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelUiButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiBtnEnable(androidx.databinding.ObservableBoolean ViewModelUiBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds three results: the second hint icon under mask 0xc08, the edit-text adapter
     * under 0xd08, and the combined checked mark under 0xd18.
     */
    private boolean onChangeViewModelUiFieldCheck(androidx.databinding.ObservableBoolean ViewModelUiFieldCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 appears only in mask 0xd18, so a spaceCheck change on its own refreshes only the
     * checked mark and the two views that show it.
     */
    private boolean onChangeViewModelUiSpaceCheck(androidx.databinding.ObservableBoolean ViewModelUiSpaceCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelUiTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives both the eye icon and the edit text's input type, which are always updated
     * together.
     */
    private boolean onChangeViewModelUiVisible(androidx.databinding.ObservableBoolean ViewModelUiVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiError(androidx.databinding.ObservableField<java.lang.String> ViewModelUiError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is in masks 0xd00, 0xd08 and 0xd18, so a lengthCheck change updates the first hint
     * icon, the edit-text adapter and the checked mark.
     */
    private boolean onChangeViewModelUiLengthCheck(androidx.databinding.ObservableBoolean ViewModelUiLengthCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is also reached after typing, through the inverse listener setting ui.password.
     */
    private boolean onChangeViewModelUiPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelUiPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiButtonTextGet = null;
        org.braledex.android.auth.ui.page.signin.UpdatePasswordViewModel viewModel = mViewModel;
        boolean viewModelUiSpaceCheckGet = false;
        boolean viewModelUiFieldCheckGet = false;
        java.lang.String viewModelUiErrorGet = null;
        boolean viewModelUiLengthCheckGet = false;
        boolean viewModelUiBtnEnableGet = false;
        org.braledex.android.auth.ui.page.signin.UpdatePasswordUI viewModelUi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiPassword = null;
        java.lang.String viewModelUiPasswordGet = null;
        android.graphics.drawable.Drawable viewModelUiVisibleIfVisibleDrawableDrawableIvVisibleAndroidDrawableIcCardactionHideIvVisibleAndroidDrawableIcCardactionUnhide = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiButtonText = null;
        int viewModelUiVisibleIfVisibleInputType1121 = 0;
        android.graphics.drawable.Drawable viewModelUiFieldCheckIfFieldCheckTvPasswordHint2TvPasswordHint2ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect = null;
        androidx.databinding.ObservableBoolean viewModelUiShowVerificationField = null;
        androidx.databinding.ObservableBoolean viewModelUiBtnEnable = null;
        java.lang.String viewModelUiTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiError = null;
        androidx.databinding.ObservableBoolean viewModelUiFieldCheck = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiTitle = null;
        int viewModelUiShowVerificationFieldIfShowVerificationFieldVISIBLEGONEGone = 0;
        boolean viewModelUiVisibleGet = false;
        android.graphics.drawable.Drawable viewModelUiLengthCheckIfLengthCheckTvPasswordHint1TvPasswordHint1ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect = null;
        androidx.databinding.ObservableBoolean viewModelUiVisible = null;
        int viewModelUiSpaceCheckIfSpaceCheckPlayViewCheckedVISIBLEGone = 0;
        boolean viewModelUiLengthCheckAndFieldCheck = false;
        androidx.databinding.ObservableBoolean viewModelUiSpaceCheck = null;
        androidx.databinding.ObservableBoolean viewModelUiLengthCheck = null;

        // 0xfff covers all twelve tracked bits. The local branch bits above it start at zero here,
        // because they are never stored in mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {

            // With no view model, viewModelUi stays null, every read below is skipped and views
            // receive defaults. For example, visible reads as false, giving input type 129 and the
            // unhide icon, and the hints become GONE.
            if (viewModel != null) {
                // read viewModel.ui
                viewModelUi = viewModel.getUi();
            }

            // 0xc01 is full invalidation, the view model or showVerificationField. This pattern of
            // 0xc00 plus one field bit repeats for each observable below.
            if ((dirtyFlags & 0xc01L) != 0) {

                // read viewModel.ui.showVerificationField.get()
                boolean viewModelUiShowVerificationFieldGet = false;

                if (viewModelUi != null) {
                    // read viewModel.ui.showVerificationField
                    viewModelUiShowVerificationField = viewModelUi.getShowVerificationField();
                }
                // Points local id 0 at the current observable, or unregisters it when null. An
                // observable from a replaced ui object then stops triggering rebinds here.
                updateRegistration(0, viewModelUiShowVerificationField);


                if (viewModelUiShowVerificationField != null) {
                    // read viewModel.ui.showVerificationField.get()
                    viewModelUiShowVerificationFieldGet = viewModelUiShowVerificationField.get();
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelUiShowVerificationFieldGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.ui.showVerificationField.get() ? View.VISIBLE : View.GONE
                viewModelUiShowVerificationFieldIfShowVerificationFieldVISIBLEGONEGone = ((viewModelUiShowVerificationFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.buttonText
                    viewModelUiButtonText = viewModelUi.getButtonText();
                }
                updateRegistration(1, viewModelUiButtonText);
                if (viewModelUiButtonText != null) {
                    // read viewModel.ui.buttonText.get()
                    viewModelUiButtonTextGet = viewModelUiButtonText.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.btnEnable
                    viewModelUiBtnEnable = viewModelUi.getBtnEnable();
                }
                updateRegistration(2, viewModelUiBtnEnable);


                if (viewModelUiBtnEnable != null) {
                    // read viewModel.ui.btnEnable.get()
                    viewModelUiBtnEnableGet = viewModelUiBtnEnable.get();
                }
            }
            // fieldCheck is also read when lengthCheck (0x100) changes, because the adapter at 588
            // takes both values in one call.
            if ((dirtyFlags & 0xd08L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.fieldCheck
                    viewModelUiFieldCheck = viewModelUi.getFieldCheck();
                }
                updateRegistration(3, viewModelUiFieldCheck);


                if (viewModelUiFieldCheck != null) {
                    // read viewModel.ui.fieldCheck.get()
                    viewModelUiFieldCheckGet = viewModelUiFieldCheck.get();
                }
                // The second hint icon is rebuilt only under 0xc08, that is when fieldCheck itself
                // changed, not when only lengthCheck did.
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelUiFieldCheckGet) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.ui.fieldCheck.get() ? @drawable/fr_baseline_check_correct : @drawable/fr_baseline_check_incorrect
                    viewModelUiFieldCheckIfFieldCheckTvPasswordHint2TvPasswordHint2ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect = ((viewModelUiFieldCheckGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPasswordHint2.getContext(), R.drawable.fr_baseline_check_correct)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPasswordHint2.getContext(), R.drawable.fr_baseline_check_incorrect)));
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.title
                    viewModelUiTitle = viewModelUi.getTitle();
                }
                updateRegistration(5, viewModelUiTitle);
                if (viewModelUiTitle != null) {
                    // read viewModel.ui.title.get()
                    viewModelUiTitleGet = viewModelUiTitle.get();
                }
            }
            // visible chooses two values together. true gives input type 1 (plain text class) and
            // the hide icon; false gives 129 (text class plus the 128 password variation, which
            // masks input) and the unhide icon.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.visible
                    viewModelUiVisible = viewModelUi.getVisible();
                }
                updateRegistration(6, viewModelUiVisible);


                if (viewModelUiVisible != null) {
                    // read viewModel.ui.visible.get()
                    viewModelUiVisibleGet = viewModelUiVisible.get();
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelUiVisibleGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.ui.visible.get() ? @drawable/ic_cardaction_hide : @drawable/ic_cardaction_unhide
                viewModelUiVisibleIfVisibleDrawableDrawableIvVisibleAndroidDrawableIcCardactionHideIvVisibleAndroidDrawableIcCardactionUnhide = ((viewModelUiVisibleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVisible.getContext(), R.drawable.ic_cardaction_hide)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVisible.getContext(), R.drawable.ic_cardaction_unhide)));
                // read viewModel.ui.visible.get() ? 1 : 129
                viewModelUiVisibleIfVisibleInputType1121 = ((viewModelUiVisibleGet) ? (1) : (129));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.error
                    viewModelUiError = viewModelUi.getError();
                }
                updateRegistration(7, viewModelUiError);
                if (viewModelUiError != null) {
                    // read viewModel.ui.error.get()
                    viewModelUiErrorGet = viewModelUiError.get();
                }
            }
            // lengthCheck is read for any of lengthCheck, fieldCheck or spaceCheck changing, since
            // the combined checked mark depends on all three and evaluates lengthCheck first.
            if ((dirtyFlags & 0xd18L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.lengthCheck
                    viewModelUiLengthCheck = viewModelUi.getLengthCheck();
                }
                updateRegistration(8, viewModelUiLengthCheck);


                if (viewModelUiLengthCheck != null) {
                    // read viewModel.ui.lengthCheck.get()
                    viewModelUiLengthCheckGet = viewModelUiLengthCheck.get();
                }
                // Local bit 0x20000 records that lengthCheck is true, which decides below whether
                // fieldCheck must be read for the combined test.
                if ((dirtyFlags & 0xd18L) != 0) {
                    if (viewModelUiLengthCheckGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Mask 0xd00 narrows the first hint icon to changes of lengthCheck itself, full
                // invalidation or a new view model.
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelUiLengthCheckGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.ui.lengthCheck.get() ? @drawable/fr_baseline_check_correct : @drawable/fr_baseline_check_incorrect
                    viewModelUiLengthCheckIfLengthCheckTvPasswordHint1TvPasswordHint1ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect = ((viewModelUiLengthCheckGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPasswordHint1.getContext(), R.drawable.fr_baseline_check_correct)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPasswordHint1.getContext(), R.drawable.fr_baseline_check_incorrect)));
                }
            }
            // 0xe00 is full invalidation, view model or password.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModelUi != null) {
                    // read viewModel.ui.password
                    viewModelUiPassword = viewModelUi.getPassword();
                }
                updateRegistration(9, viewModelUiPassword);
                if (viewModelUiPassword != null) {
                    // read viewModel.ui.password.get()
                    viewModelUiPasswordGet = viewModelUiPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: only spaceCheck changed, so dirty is 0x10. 0xd08 misses, so fieldCheck was
            // not read above, but 0xd18 hits, so lengthCheck was. If lengthCheck is true,
            // fieldCheck is fetched here so the && below sees its real value instead of the
            // default false.
            if (viewModelUi != null) {
                // read viewModel.ui.fieldCheck
                viewModelUiFieldCheck = viewModelUi.getFieldCheck();
            }
            updateRegistration(3, viewModelUiFieldCheck);


            if (viewModelUiFieldCheck != null) {
                // read viewModel.ui.fieldCheck.get()
                viewModelUiFieldCheckGet = viewModelUiFieldCheck.get();
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModelUiFieldCheckGet) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0xd18L) != 0) {

            // read viewModel.ui.lengthCheck.get() && viewModel.ui.fieldCheck.get()
            viewModelUiLengthCheckAndFieldCheck = ((viewModelUiLengthCheckGet) ? (viewModelUiFieldCheckGet) : (false));
            // Local bit 0x200000 marks lengthCheck && fieldCheck as true, and only then is
            // spaceCheck read.
            if ((dirtyFlags & 0xd18L) != 0) {
                if (viewModelUiLengthCheckAndFieldCheck) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // When either earlier check is false, spaceCheck is never fetched, so its value stays
        // false and the mark is hidden regardless of spacing.
        if ((dirtyFlags & 0x200000L) != 0) {

            if (viewModelUi != null) {
                // read viewModel.ui.spaceCheck
                viewModelUiSpaceCheck = viewModelUi.getSpaceCheck();
            }
            updateRegistration(4, viewModelUiSpaceCheck);


            if (viewModelUiSpaceCheck != null) {
                // read viewModel.ui.spaceCheck.get()
                viewModelUiSpaceCheckGet = viewModelUiSpaceCheck.get();
            }
        }
        if ((dirtyFlags & 0xd18L) != 0) {

            // the checked mark is shown only when all three checks pass
            if (!viewModelUiLengthCheckAndFieldCheck) {
                viewModelUiSpaceCheckGet = false;
            }
            if ((dirtyFlags & 0xd18L) != 0) {
                if (viewModelUiSpaceCheckGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Example: lengthCheck true, fieldCheck true, spaceCheck false gives GONE; all three
            // true gives VISIBLE.
            viewModelUiSpaceCheckIfSpaceCheckPlayViewCheckedVISIBLEGone = ((viewModelUiSpaceCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {

            this.btUpdatePassword.setEnabled(viewModelUiBtnEnableGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null buttonText leaves the button's text empty. The same holds for the title at
            // 615.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btUpdatePassword, viewModelUiButtonTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Passes the error string, null when the ui has none or no view model is set.
            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadEditTextError(this.etPassword, viewModelUiErrorGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The data binding setText adapter skips text equal to what the view shows. So the
            // write-back from the inverse listener does not reset the text or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelUiPasswordGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // setInputType is applied only when the build SDK level is 3 or higher; the icon below
            // is set either way.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.etPassword.setInputType(viewModelUiVisibleIfVisibleInputType1121);
            }
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVisible, viewModelUiVisibleIfVisibleDrawableDrawableIvVisibleAndroidDrawableIcCardactionHideIvVisibleAndroidDrawableIcCardactionUnhide);
        }
        if ((dirtyFlags & 0xd08L) != 0) {

            // Receives both checks at once, so it runs when either of them, the view model, or
            // full invalidation is dirty.
            org.braledex.android.auth.ui.extension.DataBindingAdapter.loadPasswordEdittextPrimary(this.etPassword, viewModelUiLengthCheckGet, viewModelUiFieldCheckGet);
        }
        // The text watcher is attached only on full invalidation (0x800), at construction or
        // invalidateAll. Ordinary field changes do not add it again.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0xd18L) != 0) {

            // tvChecked and viewChecked always share one visibility computed from all three
            // checks.
            this.tvChecked.setVisibility(viewModelUiSpaceCheckIfSpaceCheckPlayViewCheckedVISIBLEGone);
            this.viewChecked.setVisibility(viewModelUiSpaceCheckIfSpaceCheckPlayViewCheckedVISIBLEGone);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPasswordHint1, viewModelUiLengthCheckIfLengthCheckTvPasswordHint1TvPasswordHint1ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // All three hints follow showVerificationField together: VISIBLE when true, otherwise
            // GONE, including when no view model is set.
            this.tvPasswordHint1.setVisibility(viewModelUiShowVerificationFieldIfShowVerificationFieldVISIBLEGONEGone);
            this.tvPasswordHint2.setVisibility(viewModelUiShowVerificationFieldIfShowVerificationFieldVISIBLEGONEGone);
            this.tvPasswordHint3.setVisibility(viewModelUiShowVerificationFieldIfShowVerificationFieldVISIBLEGONEGone);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPasswordHint2, viewModelUiFieldCheckIfFieldCheckTvPasswordHint2TvPasswordHint2ComGoogleAndroidMaterialShapeMaterialShapeDrawableMFrBaselineCheckCorrectFrBaselineCheckIncorrect);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResetTitle, viewModelUiTitleGet);
        }
    }
}
