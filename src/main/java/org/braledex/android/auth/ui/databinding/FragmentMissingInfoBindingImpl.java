/*
 * Keeps the missing-info form in step with the ui object of a MissingInfoViewModel: three
 * MaterialEditText fields for email, first name and phone, a continue button and a hint text view.
 * Setting the view model, or a change in any of its eighteen registered observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the affected observables, and pushes their values into the views. Text
 * typed into the three fields flows the other way through InverseBindingListeners, which write
 * into the matching observables, whose notification marks a bit and triggers another pass. After
 * construction, every change to mDirtyFlags happens under the object's lock.
 */
package org.braledex.android.auth.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import org.braledex.android.auth.ui.BR;
import org.braledex.android.auth.ui.R;
import org.braledex.android.auth.ui.component.materialedit.MaterialEditText;
import org.braledex.android.auth.ui.extension.DataBindingAdapter;
import org.braledex.android.auth.ui.page.signin.MissingInfoUI;
import org.braledex.android.auth.ui.page.signin.MissingInfoViewModel;

/**
 * Binding for the missing-info fragment layout. It keeps the dirty-bit state, the root view and
 * the inverse text listeners, on top of the view fields that the FragmentMissingInfoBinding
 * constructor receives.
 */
public class FragmentMissingInfoBindingImpl extends FragmentMissingInfoBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no bound expression to their slots in the
        // bindings array, so mapBindings also fills slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvMissingTitle, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited text back into viewModel.ui.Email
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment the watcher fires.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // mViewModel is read when the event fires, not when the listener was attached, so a
            // view model set later is picked up without attaching the watcher again. If the view
            // model, its ui or the email field is null, the edit is dropped silently.
            MissingInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MissingInfoUI viewModelUi = viewModel.getUi();
                if (viewModelUi != null) {
                    ObservableField<String> viewModelUiEmail = viewModelUi.getEmail();
                    if (viewModelUiEmail != null) {
                        // Setting the observable notifies its listeners, so onFieldChange marks
                        // bit 9 (0x200) and a rebind follows. On that pass only the email text
                        // block runs.
                        viewModelUiEmail.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // writes the edited text back into viewModel.ui.firstName
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, but it feeds the firstName observable, which is
            // registered under local id 2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            MissingInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MissingInfoUI viewModelUi = viewModel.getUi();
                if (viewModelUi != null) {
                    ObservableField<String> viewModelUiFirstName = viewModelUi.getFirstName();
                    if (viewModelUiFirstName != null) {
                        // This write marks bit 2 (0x4) through onFieldChange, and the next pass
                        // re-applies the value to etFirstName.
                        viewModelUiFirstName.set(callbackArg_0);
                    }
                }
            }
        }
    };
    // writes the edited text back into viewModel.ui.MobileNO
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, but it feeds the MobileNO observable, which is
            // registered under local id 8.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            MissingInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MissingInfoUI viewModelUi = viewModel.getUi();
                if (viewModelUi != null) {
                    ObservableField<String> viewModelUiMobileNO = viewModelUi.getMobileNO();
                    if (viewModelUiMobileNO != null) {
                        // Worked path: typing into etPhone sets MobileNO, onFieldChange(8, field,
                        // BR._all) ORs in 0x100, and executeBindings then runs only the blocks
                        // whose mask contains 0x100, ending in setText on etPhone.
                        viewModelUiMobileNO.set(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 9-slot array: 0 root scroll view, 1
     * tvHintDetail, 2 etFirstName, 3 etEmail, 4 etPhone, 5 btContinue, and 6 to 8 the unbound
     * views from sViewsWithIds.
     */
    public FragmentMissingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMissingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable slots, ids 0 to 17. It matches the ids passed to
        // updateRegistration and the cases in onFieldChange, so adding an observable means raising
        // this count and extending both.
        super(bindingComponent, root, 18
            , (MaterialButton) bindings[5]
            , (MaterialEditText) bindings[3]
            , (MaterialEditText) bindings[2]
            , (MaterialEditText) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // The tags used to find the bound views are cleared once they have been mapped.
        this.btContinue.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHintDetail.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Field initializers run before this line, so mDirtyFlags starts as all ones.
        // invalidateAll replaces that with bit 19 alone. Every read mask contains bit 19, so the
        // first pass reads every observable, and it is also the only bit that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, so any pending bits are replaced. Bit
                // 19 (0x80000) alone is enough to run every block, because every read and write
                // mask includes it.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. executeBindings resets the field to zero, so
            // this turns false once a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell that it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((org.braledex.android.auth.ui.page.signin.MissingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.braledex.android.auth.ui.page.signin.MissingInfoViewModel ViewModel) {
        // The reference is stored before the bit is set. The next pass reads it once into a local
        // and uses that for the whole pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 18 is in every read mask. The next pass therefore re-reads ui and re-registers
            // all eighteen observables against the new instance, but it does not attach the text
            // watchers again, because that step checks only bit 19.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of the binding itself that its viewModel property changed, separately
        // from the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration, and each case
        // sets bit 1 << id. Ids outside 0 to 17 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiMobileCorrectVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUiFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUiMobileCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUiEmailCorrectVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUiFirstNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelUiBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUiEmailCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelUiMobileNO((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUiEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelUiMobileVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelUiFirstNameCorrect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelUiMobileError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelUiEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelUiCursor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelUiHintDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelUiEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelUiFirstNameCorrectVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields notify with BR._all, so only that id sets the bit. Returning true tells
     * the base class that a rebind is needed. Any other fieldId leaves the flags as they are and
     * returns false.
     */
    private boolean onChangeViewModelUiFirstNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelUiFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 shares mask 0xc000a with bit 3, so a change to either re-runs loadEdittextPrimary for
     * etPhone with both values.
     */
    private boolean onChangeViewModelUiMobileCorrectVisible(androidx.databinding.ObservableBoolean ViewModelUiMobileCorrectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelUiFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 pairs with bit 1 in mask 0xc000a, because one adapter call takes both mobile flags.
     */
    private boolean onChangeViewModelUiMobileCorrect(androidx.databinding.ObservableBoolean ViewModelUiMobileCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 shares mask 0xc0090 with bit 7. Both email flags are read together and handed to one
     * loadEdittextPrimary call on etEmail.
     */
    private boolean onChangeViewModelUiEmailCorrectVisible(androidx.databinding.ObservableBoolean ViewModelUiEmailCorrectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiFirstNameVisible(androidx.databinding.ObservableBoolean ViewModelUiFirstNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 controls only the continue button's enabled state, through mask 0xc0040.
     */
    private boolean onChangeViewModelUiBtnEnable(androidx.databinding.ObservableBoolean ViewModelUiBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 pairs with bit 4 in mask 0xc0090, so etEmail always gets both current flags together.
     */
    private boolean onChangeViewModelUiEmailCorrect(androidx.databinding.ObservableBoolean ViewModelUiEmailCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 marks the phone text, set either by the view model or by the etPhone inverse listener.
     */
    private boolean onChangeViewModelUiMobileNO(androidx.databinding.ObservableField<java.lang.String> ViewModelUiMobileNO, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 marks the email text, set either by the view model or by the etEmail inverse listener.
     */
    private boolean onChangeViewModelUiEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelUiEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiMobileVisible(androidx.databinding.ObservableBoolean ViewModelUiMobileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 shares mask 0xe0800 (bits 11, 17, 18, 19) with bit 17 for the first-name
     * loadEdittextPrimary call.
     */
    private boolean onChangeViewModelUiFirstNameCorrect(androidx.databinding.ObservableBoolean ViewModelUiFirstNameCorrect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiMobileError(androidx.databinding.ObservableField<java.lang.String> ViewModelUiMobileError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelUiEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cursor is an ObservableInt. It still notifies with BR._all, so the same bit test
     * applies.
     */
    private boolean onChangeViewModelUiCursor(androidx.databinding.ObservableInt ViewModelUiCursor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiHintDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelUiHintDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives the email field's visibility, through mask 0xd0000 (bits 16, 18, 19).
     */
    private boolean onChangeViewModelUiEmailVisible(androidx.databinding.ObservableBoolean ViewModelUiEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 pairs with bit 11 in mask 0xe0800. Its own bit 0x20000 is the only thing that
     * separates that mask from the plain 0xc0800 pattern.
     */
    private boolean onChangeViewModelUiFirstNameCorrectVisible(androidx.databinding.ObservableBoolean ViewModelUiFirstNameCorrectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them in one locked step. A change that arrives during the
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A block that does not run leaves its locals at
        // these defaults, and the view setter that would use them checks the same mask, so it is
        // skipped too.
        ObservableField<String> viewModelUiFirstNameError = null;
        String viewModelUiFirstNameErrorGet = null;
        ObservableBoolean viewModelUiMobileCorrectVisible = null;
        boolean viewModelUiMobileCorrectVisibleGet = false;
        ObservableBoolean viewModelUiMobileCorrect = null;
        boolean viewModelUiMobileCorrectGet = false;
        ObservableField<String> viewModelUiFirstName = null;
        String viewModelUiFirstNameGet = null;
        ObservableBoolean viewModelUiEmailCorrectVisible = null;
        boolean viewModelUiEmailCorrectVisibleGet = false;
        ObservableBoolean viewModelUiEmailCorrect = null;
        boolean viewModelUiEmailCorrectGet = false;
        ObservableBoolean viewModelUiFirstNameVisible = null;
        boolean viewModelUiFirstNameVisibleGet = false;
        int viewModelUiFirstNameVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelUiBtnEnable = null;
        boolean viewModelUiBtnEnableGet = false;
        ObservableField<String> viewModelUiMobileNO = null;
        String viewModelUiMobileNOGet = null;
        ObservableField<String> viewModelUiEmail = null;
        String viewModelUiEmailGet = null;
        ObservableBoolean viewModelUiMobileVisible = null;
        boolean viewModelUiMobileVisibleGet = false;
        int viewModelUiMobileVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelUiFirstNameCorrect = null;
        boolean viewModelUiFirstNameCorrectGet = false;
        ObservableBoolean viewModelUiFirstNameCorrectVisible = null;
        boolean viewModelUiFirstNameCorrectVisibleGet = false;
        ObservableField<String> viewModelUiMobileError = null;
        String viewModelUiMobileErrorGet = null;
        ObservableField<String> viewModelUiEmailError = null;
        String viewModelUiEmailErrorGet = null;
        ObservableInt viewModelUiCursor = null;
        int viewModelUiCursorGet = 0;
        ObservableField<String> viewModelUiHintDetail = null;
        String viewModelUiHintDetailGet = null;
        ObservableBoolean viewModelUiEmailVisible = null;
        boolean viewModelUiEmailVisibleGet = false;
        int viewModelUiEmailVisibleViewVISIBLEViewGONE = 0;
        // mViewModel is read once so that one instance is used for the whole pass, even if
        // setViewModel runs at the same time.
        MissingInfoViewModel viewModel = mViewModel;
        MissingInfoUI ui;

        // 0xfffff covers bits 0 to 19, meaning each observable bit, the viewModel bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // With a null view model, ui stays null. Every block then registers null, which drops
            // listening on the previous observables, and the views receive null text, false flags,
            // GONE visibility and cursor 0.
            if (viewModel != null) {
                // read viewModel.ui
                ui = viewModel.getUi();
            }
            else {
                ui = null;
            }


            // 0xc0001 is bit 0 plus bits 18 and 19. Each block's mask follows this pattern: its
            // own bits plus the view-model and full-invalidate bits.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.firstNameError
                        viewModelUiFirstNameError = ui.getFirstNameError();
                    }
                    // updateRegistration moves the listener under local id 0 to whichever
                    // observable ui returns now, so replacing the object held by ui is also
                    // tracked.
                    updateRegistration(0, viewModelUiFirstNameError);

                    if (viewModelUiFirstNameError != null) {
                        viewModelUiFirstNameErrorGet = viewModelUiFirstNameError.get();
                    }
            }
            // 0xc000a is bits 1 and 3 plus 18 and 19. Both mobile flags are read together because
            // one view call consumes both.
            if ((dirtyFlags & 0xc000aL) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.mobileCorrectVisible
                        viewModelUiMobileCorrectVisible = ui.getMobileCorrectVisible();
                        // read viewModel.ui.mobileCorrect
                        viewModelUiMobileCorrect = ui.getMobileCorrect();
                    }
                    updateRegistration(1, viewModelUiMobileCorrectVisible);
                    updateRegistration(3, viewModelUiMobileCorrect);

                    if (viewModelUiMobileCorrectVisible != null) {
                        viewModelUiMobileCorrectVisibleGet = viewModelUiMobileCorrectVisible.get();
                    }
                    if (viewModelUiMobileCorrect != null) {
                        viewModelUiMobileCorrectGet = viewModelUiMobileCorrect.get();
                    }
            }
            // 0xc0004 is bit 2 plus 18 and 19. It covers only the first-name text.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.firstName
                        viewModelUiFirstName = ui.getFirstName();
                    }
                    updateRegistration(2, viewModelUiFirstName);

                    if (viewModelUiFirstName != null) {
                        viewModelUiFirstNameGet = viewModelUiFirstName.get();
                    }
            }
            // 0xc0090 is bits 4 and 7 plus 18 and 19, covering the two email flags read as a pair.
            if ((dirtyFlags & 0xc0090L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.emailCorrectVisible
                        viewModelUiEmailCorrectVisible = ui.getEmailCorrectVisible();
                        // read viewModel.ui.emailCorrect
                        viewModelUiEmailCorrect = ui.getEmailCorrect();
                    }
                    updateRegistration(4, viewModelUiEmailCorrectVisible);
                    updateRegistration(7, viewModelUiEmailCorrect);

                    if (viewModelUiEmailCorrectVisible != null) {
                        viewModelUiEmailCorrectVisibleGet = viewModelUiEmailCorrectVisible.get();
                    }
                    if (viewModelUiEmailCorrect != null) {
                        viewModelUiEmailCorrectGet = viewModelUiEmailCorrect.get();
                    }
            }
            // 0xc0020 is bit 5 plus 18 and 19. It produces the first-name visibility.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.firstNameVisible
                        viewModelUiFirstNameVisible = ui.getFirstNameVisible();
                    }
                    updateRegistration(5, viewModelUiFirstNameVisible);

                    if (viewModelUiFirstNameVisible != null) {
                        viewModelUiFirstNameVisibleGet = viewModelUiFirstNameVisible.get();
                    }

                // Bits 22 and 23 are set only in the local copy. They record which branch of the
                // visibility choice was taken, and mDirtyFlags never holds them.
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelUiFirstNameVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.ui.firstNameVisible ? View.VISIBLE : View.GONE
                    viewModelUiFirstNameVisibleViewVISIBLEViewGONE = ((viewModelUiFirstNameVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc0040 is bit 6 plus 18 and 19. It produces the button's enabled state.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.btnEnable
                        viewModelUiBtnEnable = ui.getBtnEnable();
                    }
                    updateRegistration(6, viewModelUiBtnEnable);

                    if (viewModelUiBtnEnable != null) {
                        viewModelUiBtnEnableGet = viewModelUiBtnEnable.get();
                    }
            }
            // 0xc0100 is bit 8 plus 18 and 19, covering the phone text.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.MobileNO
                        viewModelUiMobileNO = ui.getMobileNO();
                    }
                    updateRegistration(8, viewModelUiMobileNO);

                    if (viewModelUiMobileNO != null) {
                        viewModelUiMobileNOGet = viewModelUiMobileNO.get();
                    }
            }
            // 0xc0200 is bit 9 plus 18 and 19, covering the email text.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.Email
                        viewModelUiEmail = ui.getEmail();
                    }
                    updateRegistration(9, viewModelUiEmail);

                    if (viewModelUiEmail != null) {
                        viewModelUiEmailGet = viewModelUiEmail.get();
                    }
            }
            // 0xc0400 is bit 10 plus 18 and 19. It produces the phone field's visibility.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.MobileVisible
                        viewModelUiMobileVisible = ui.getMobileVisible();
                    }
                    updateRegistration(10, viewModelUiMobileVisible);

                    if (viewModelUiMobileVisible != null) {
                        viewModelUiMobileVisibleGet = viewModelUiMobileVisible.get();
                    }

                // Bits 24 and 25 record the phone visibility branch in the local copy only.
                if((dirtyFlags & 0xc0400L) != 0) {
                    if(viewModelUiMobileVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.ui.MobileVisible ? View.VISIBLE : View.GONE
                    viewModelUiMobileVisibleViewVISIBLEViewGONE = ((viewModelUiMobileVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0800 is bits 11 and 17 plus 18 and 19. Both first-name flags are read and
            // registered together.
            if ((dirtyFlags & 0xe0800L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.firstNameCorrect
                        viewModelUiFirstNameCorrect = ui.getFirstNameCorrect();
                        // read viewModel.ui.firstNameCorrectVisible
                        viewModelUiFirstNameCorrectVisible = ui.getFirstNameCorrectVisible();
                    }
                    updateRegistration(11, viewModelUiFirstNameCorrect);
                    updateRegistration(17, viewModelUiFirstNameCorrectVisible);

                    if (viewModelUiFirstNameCorrect != null) {
                        viewModelUiFirstNameCorrectGet = viewModelUiFirstNameCorrect.get();
                    }
                    if (viewModelUiFirstNameCorrectVisible != null) {
                        viewModelUiFirstNameCorrectVisibleGet = viewModelUiFirstNameCorrectVisible.get();
                    }
            }
            // 0xc1000 is bit 12 plus 18 and 19, covering the phone error text.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.mobileError
                        viewModelUiMobileError = ui.getMobileError();
                    }
                    updateRegistration(12, viewModelUiMobileError);

                    if (viewModelUiMobileError != null) {
                        viewModelUiMobileErrorGet = viewModelUiMobileError.get();
                    }
            }
            // 0xc2000 is bit 13 plus 18 and 19, covering the email error text.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.emailError
                        viewModelUiEmailError = ui.getEmailError();
                    }
                    updateRegistration(13, viewModelUiEmailError);

                    if (viewModelUiEmailError != null) {
                        viewModelUiEmailErrorGet = viewModelUiEmailError.get();
                    }
            }
            // 0xc4000 is bit 14 plus 18 and 19. The cursor value is 0 when ui or the observable is
            // null.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.cursor
                        viewModelUiCursor = ui.getCursor();
                    }
                    updateRegistration(14, viewModelUiCursor);

                    if (viewModelUiCursor != null) {
                        viewModelUiCursorGet = viewModelUiCursor.get();
                    }
            }
            // 0xc8000 is bit 15 plus 18 and 19, covering the hint detail text.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.hintDetail
                        viewModelUiHintDetail = ui.getHintDetail();
                    }
                    updateRegistration(15, viewModelUiHintDetail);

                    if (viewModelUiHintDetail != null) {
                        viewModelUiHintDetailGet = viewModelUiHintDetail.get();
                    }
            }
            // 0xd0000 is bits 16, 18 and 19. It produces the email field's visibility.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (ui != null) {
                        // read viewModel.ui.emailVisible
                        viewModelUiEmailVisible = ui.getEmailVisible();
                    }
                    updateRegistration(16, viewModelUiEmailVisible);

                    if (viewModelUiEmailVisible != null) {
                        viewModelUiEmailVisibleGet = viewModelUiEmailVisible.get();
                    }

                // Bits 20 and 21 record the email visibility branch in the local copy only.
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(viewModelUiEmailVisibleGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.ui.emailVisible ? View.VISIBLE : View.GONE
                    viewModelUiEmailVisibleViewVISIBLEViewGONE = ((viewModelUiEmailVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Each view update below checks the same mask as its read block above, so it only
            // applies values read during this pass.
            this.btContinue.setEnabled(viewModelUiBtnEnableGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The error string goes to DataBindingAdapter for etEmail. It is null when no ui or
            // observable was available.
            DataBindingAdapter.loadEditTextError(this.etEmail, viewModelUiEmailErrorGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops a value written back by the inverse listener from being set on the field
            // again.
            TextViewBindingAdapter.setText(this.etEmail, viewModelUiEmailGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Holds VISIBLE or GONE, taken from the emailVisible flag in the read block.
            this.etEmail.setVisibility(viewModelUiEmailVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0090L) != 0) {

            // The correct flag and its visibility flag are passed together. Either bit 4 or bit 7
            // brings both current values.
            DataBindingAdapter.loadEdittextPrimary(this.etEmail, viewModelUiEmailCorrectGet, viewModelUiEmailCorrectVisibleGet);
        }
        // Only bit 19 attaches the three watchers, so they are added on full invalidation and not
        // when a new view model is set. They look up mViewModel each time the text changes.
        if ((dirtyFlags & 0x80000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The first-name error string goes through the same adapter as the email error.
            DataBindingAdapter.loadEditTextError(this.etFirstName, viewModelUiFirstNameErrorGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            TextViewBindingAdapter.setText(this.etFirstName, viewModelUiFirstNameGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // GONE when firstNameVisible is false or missing.
            this.etFirstName.setVisibility(viewModelUiFirstNameVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0800L) != 0) {

            // Runs on bit 11 or bit 17 and passes both first-name flags together.
            DataBindingAdapter.loadEdittextPrimary(this.etFirstName, viewModelUiFirstNameCorrectGet, viewModelUiFirstNameCorrectVisibleGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // The mobile error string is applied to etPhone.
            DataBindingAdapter.loadEditTextError(this.etPhone, viewModelUiMobileErrorGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The phone text comes from MobileNO. As with email, setText skips the update when the
            // text is unchanged.
            TextViewBindingAdapter.setText(this.etPhone, viewModelUiMobileNOGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The int from the cursor observable is passed to the adapter for etPhone, or 0 when
            // none was read.
            DataBindingAdapter.loadEdittextCursor(this.etPhone, viewModelUiCursorGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // GONE when MobileVisible is false or missing.
            this.etPhone.setVisibility(viewModelUiMobileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000aL) != 0) {

            // Runs on bit 1 or bit 3 and passes both mobile flags together.
            DataBindingAdapter.loadEdittextPrimary(this.etPhone, viewModelUiMobileCorrectGet, viewModelUiMobileCorrectVisibleGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The hint detail string is applied to tvHintDetail. It is null when ui or the
            // observable is missing.
            TextViewBindingAdapter.setText(this.tvHintDetail, viewModelUiHintDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ui.firstNameError
        flag 1 (0x2L): viewModel.ui.mobileCorrectVisible
        flag 2 (0x4L): viewModel.ui.firstName
        flag 3 (0x8L): viewModel.ui.mobileCorrect
        flag 4 (0x10L): viewModel.ui.emailCorrectVisible
        flag 5 (0x20L): viewModel.ui.firstNameVisible
        flag 6 (0x40L): viewModel.ui.btnEnable
        flag 7 (0x80L): viewModel.ui.emailCorrect
        flag 8 (0x100L): viewModel.ui.MobileNO
        flag 9 (0x200L): viewModel.ui.Email
        flag 10 (0x400L): viewModel.ui.MobileVisible
        flag 11 (0x800L): viewModel.ui.firstNameCorrect
        flag 12 (0x1000L): viewModel.ui.mobileError
        flag 13 (0x2000L): viewModel.ui.emailError
        flag 14 (0x4000L): viewModel.ui.cursor
        flag 15 (0x8000L): viewModel.ui.hintDetail
        flag 16 (0x10000L): viewModel.ui.emailVisible
        flag 17 (0x20000L): viewModel.ui.firstNameCorrectVisible
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.ui.emailVisible ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.ui.emailVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.ui.firstNameVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.ui.firstNameVisible ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.ui.MobileVisible ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.ui.MobileVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
