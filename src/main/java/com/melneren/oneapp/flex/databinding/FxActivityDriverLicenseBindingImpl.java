/*
 * Keeps a driver-license registration form and the observable fields of the view model's
 * getUiModel() in step, in both directions. A registered observable that changes calls
 * onFieldChange, which routes by local id to a handler that ORs one bit into mDirtyFlags under the
 * object's lock. setViewModel and invalidateAll set the two high bits and request a rebind.
 * executeBindings then takes and clears the flags, reads getUiModel() once, re-registers and reads
 * only the fields whose bit is set, and pushes those values into text boxes, error adapters,
 * spinners, enabled states and the hint text. Text watchers and item listeners, attached on a full
 * invalidation, write user input back into the same fields, which then return through the
 * dirty-bit path.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melneren.oneapp.flex.BindingVariables;

/**
 * Binds the driver-license form to FXDriverLicenseViewModel.getUiModel(). Nine text boxes and two spinners
 * are two-way; error texts, enabled states and the license hint are one-way. Each observed field
 * has a local id and matching dirty bit 0 to 23. Bit 24 stands for the view model and bit 25 for a
 * full invalidation, as listed in the flag map at the end.
 */
public class FxActivityDriverLicenseBindingImpl extends FxActivityDriverLicenseBinding  {

    /**
     * Null because the layout embeds no other bound layouts; mapBindings receives it as its
     * includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding tag.
     * mapBindings fills slots 23 to 27 from it, while the bound views in the lower slots are found
     * through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor casts. Slot 23, for
        // example, becomes the TextView passed third from last to the base class. A mismatch hands
        // the base class the wrong view or fails the cast with a ClassCastException.
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.tvLicenseTitle, 23);
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.tvCountry, 24);
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.tvState, 25);
        // The barrier in slot 26, the shadow view in slot 27 and the title, country and state
        // TextViews in slots 23 to 25 are only handed to the base class. No step in this class
        // writes values into them.
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.barrier, 26);
        sViewsWithIds.put(com.melneren.oneapp.flex.ViewIds.viewTopShadow, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener editText1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way write from editText1 into viewModel.getUiModel().getCity(). The set notifies the field,
        // which sets bit 0x4 and schedules a rebind. That pass calls setText with the same
        // content, which TextViewBindingAdapter skips, so the round trip stops after one extra
        // pass instead of looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getCity()
            //         is viewModel.getUiModel().getCity().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel.getUiModel().getCity()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetCity = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            // Each link of viewModel.getUiModel().getCity() is checked in turn. If the view model, getUiModel() or
            // the field is null, the typed text is dropped without error and exists only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getUiModel() is called again on every keystroke rather than taken from the last
                // pass. If the view model swaps its DriverLicenseUI, the edit goes to the current
                // one even before the next pass re-registers the observers.
                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetCity = viewModelI0.getCity();

                    if (viewModelI0GetCity != null) {
                        // read viewModel.getUiModel().getCity()
                        viewModelI0GetCity.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the city listener, for editText2 and getAddress(). A null view model, getUiModel()
     * or field drops the edit.
     */
    private InverseBindingListener editText2androidTextAttrChanged = new InverseBindingListener() {
        // getTextString reads editText2's current content when the watcher fires. The read happens
        // before the null checks, so it runs even when the chain later turns out null and the
        // value is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getAddress()
            //         is viewModel.getUiModel().getAddress().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel.getUiModel().getAddress()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetAddress = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // This check runs on every keystroke and reads mViewModel without taking the lock. A
            // view model installed by setViewModel is therefore used from the next edit on, with
            // no need to re-attach the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    // getAddress() is the same observable that executeBindings registers under
                    // local id 9. A set on it therefore comes back as bit 0x200 and a setText on
                    // editText2.
                    viewModelI0GetAddress = viewModelI0.getAddress();

                    if (viewModelI0GetAddress != null) {
                        // read viewModel.getUiModel().getAddress()
                        viewModelI0GetAddress.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText3's text into getBirthDate(), the observable registered as local id 5. Its
     * change sets bit 0x20, which drives both the birth-date read and editText3's setText on the
     * next pass.
     */
    private InverseBindingListener editText3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getBirthDate()
            //         is viewModel.getUiModel().getBirthDate().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel.getUiModel().getBirthDate()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetBirthDate = null;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    // When getBirthDate() returns null the edit is dropped. The rebind pass then
                    // registers nothing under id 5 either, so the box also stops receiving updates
                    // from the model.
                    viewModelI0GetBirthDate = viewModelI0.getBirthDate();

                    if (viewModelI0GetBirthDate != null) {
                        // read viewModel.getUiModel().getBirthDate()
                        viewModelI0GetBirthDate.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText4's text into getExpirationDate(), local id 10. The resulting bit 0x400
     * refreshes editText4. The expiration-date error is a separate observable, id 3, shown on
     * inputLayout4.
     */
    private InverseBindingListener editText4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getExpirationDate()
            //         is viewModel.getUiModel().getExpirationDate().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel().getExpirationDate()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetExpirationDate = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetExpirationDate = viewModelI0.getExpirationDate();

                    if (viewModelI0GetExpirationDate != null) {
                        // read viewModel.getUiModel().getExpirationDate()
                        viewModelI0GetExpirationDate.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText5's text into getFirstName(), local id 17. Its change returns as bit 0x20000,
     * and the matching error getFirstNameError() is id 21 on inputLayout5.
     */
    private InverseBindingListener editText5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getFirstName()
            //         is viewModel.getUiModel().getFirstName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel().getFirstName()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetFirstName = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetFirstName = viewModelI0.getFirstName();

                    if (viewModelI0GetFirstName != null) {
                        // read viewModel.getUiModel().getFirstName()
                        viewModelI0GetFirstName.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText6's text into getLastName(), local id 16, bit 0x10000. The last-name error is
     * id 12 and appears on inputLayout6.
     */
    private InverseBindingListener editText6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getLastName()
            //         is viewModel.getUiModel().getLastName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel().getLastName()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetLastName = null;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetLastName = viewModelI0.getLastName();

                    if (viewModelI0GetLastName != null) {
                        // read viewModel.getUiModel().getLastName()
                        viewModelI0GetLastName.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText7's text into getLicenseNO(), local id 1, bit 0x2. The license-number error
     * (id 13, on inputLayout7) and the hint text (id 20, on textView) are separate observables and
     * are not changed by this write.
     */
    private InverseBindingListener editText7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getLicenseNO()
            //         is viewModel.getUiModel().getLicenseNO().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // viewModel.getUiModel().getLicenseNO()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetLicenseNO = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetLicenseNO = viewModelI0.getLicenseNO();

                    if (viewModelI0GetLicenseNO != null) {
                        // read viewModel.getUiModel().getLicenseNO()
                        viewModelI0GetLicenseNO.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText8's text into getZipCode(), local id 18, bit 0x40000. The zip error
     * getZipError() is id 11 and is shown on inputLayout8.
     */
    private InverseBindingListener editText8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getZipCode()
            //         is viewModel.getUiModel().getZipCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText8);
            // localize variables for thread safety
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel().getZipCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetZipCode = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetZipCode = viewModelI0.getZipCode();

                    if (viewModelI0GetZipCode != null) {
                        // read viewModel.getUiModel().getZipCode()
                        viewModelI0GetZipCode.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes editText9's text into getAdditionalAddress(), local id 14, bit 0x4000. inputLayout9,
     * which wraps this box, has no error step in executeBindings, only the shared enabled flag.
     */
    private InverseBindingListener editText9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getAdditionalAddress()
            //         is viewModel.getUiModel().getAdditionalAddress().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText9);
            // localize variables for thread safety
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUiModel().getAdditionalAddress()
            androidx.databinding.ObservableField<java.lang.String> viewModelI0GetAdditionalAddress = null;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    viewModelI0GetAdditionalAddress = viewModelI0.getAdditionalAddress();

                    if (viewModelI0GetAdditionalAddress != null) {
                        // read viewModel.getUiModel().getAdditionalAddress()
                        viewModelI0GetAdditionalAddress.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores spinner1's selected position in getCountrySelectIndex(), local id 8.
     * getSelectedItemPosition gives AdapterView.INVALID_POSITION, -1, when nothing is selected,
     * and that value is stored as it is. The next pass then passes it back to spinner1 through
     * setSelectedItemPosition.
     */
    private InverseBindingListener spinner1androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getCountrySelectIndex()
            //         is viewModel.getUiModel().getCountrySelectIndex().set((int) callbackArg_0)
            int callbackArg_0 = spinner1.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel().getCountrySelectIndex()
            androidx.databinding.ObservableInt viewModelI0GetCountrySelectIndex = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;



            // As with the text listeners, a null view model or getUiModel() drops the selection without
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    // This is the same ObservableInt that executeBindings registers as id 8. The
                    // write returns as bit 0x100 and a setSelectedItemPosition on spinner1 with
                    // the index just chosen, so the spinner stays where the user put it.
                    viewModelI0GetCountrySelectIndex = viewModelI0.getCountrySelectIndex();

                    if (viewModelI0GetCountrySelectIndex != null) {
                        // read viewModel.getUiModel().getCountrySelectIndex()
                        viewModelI0GetCountrySelectIndex.set(((int) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Stores spinner2's selected position in getStateSelectIndex(), local id 6, bit 0x40. The
     * state error comes from getStateError(), id 4, and is applied to spinner2 through
     * setSpinnerError.
     */
    private InverseBindingListener spinner2androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUiModel().getStateSelectIndex()
            //         is viewModel.getUiModel().getStateSelectIndex().set((int) callbackArg_0)
            int callbackArg_0 = spinner2.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getUiModel()
            com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
            // viewModel.getUiModel().getStateSelectIndex()
            androidx.databinding.ObservableInt viewModelI0GetStateSelectIndex = null;
            // viewModel.getUiModel() != null
            boolean viewModelI0JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;



            // A null view model or getUiModel() drops the selection without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelI0 = viewModel.getUiModel();

                viewModelI0JavaLangObjectNull = (viewModelI0) != (null);
                if (viewModelI0JavaLangObjectNull) {


                    // A null getStateSelectIndex() drops the pick here. The rebind pass then
                    // leaves the index at 0, so spinner2 is asked for position 0.
                    viewModelI0GetStateSelectIndex = viewModelI0.getStateSelectIndex();

                    if (viewModelI0GetStateSelectIndex != null) {
                        // read viewModel.getUiModel().getStateSelectIndex()
                        viewModelI0GetStateSelectIndex.set(((int) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks root and fills an array of 28 slots, indices 0 to
     * 27, which the private constructor casts to typed views. The count must cover the highest
     * slot in use, 27 here.
     */
    public FxActivityDriverLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to the base class is the number of local observable ids, 0 to 23, that
     * updateRegistration and onFieldChange may use. Adding an observed field needs a new id, a
     * larger count and a new bit. Bits 24 and 25 are already taken by the view model and the full
     * invalidation.
     */
    private FxActivityDriverLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[27]
            );
        // Clears the binding tag by which mapBindings found each bound view, so the view's tag
        // slot no longer holds that marker. The views found through sViewsWithIds are not in this
        // list.
        this.button.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.editText6.setTag(null);
        this.editText7.setTag(null);
        this.editText8.setTag(null);
        this.editText9.setTag(null);
        this.inputLayout1.setTag(null);
        this.inputLayout2.setTag(null);
        this.inputLayout3.setTag(null);
        this.inputLayout4.setTag(null);
        this.inputLayout5.setTag(null);
        this.inputLayout6.setTag(null);
        this.inputLayout7.setTag(null);
        this.inputLayout8.setTag(null);
        this.inputLayout9.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in this class rather than the base class. No
        // bound value is ever written to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner1.setTag(null);
        this.spinner2.setTag(null);
        this.textView.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 25 and schedules the first pass. That pass
        // attaches all watchers and listeners. If no view model has been set by then, it also
        // empties the text boxes and disables the controls.
        invalidateAll();
    }

    /**
     * Marks everything stale. Every read and write mask contains bit 25; for example 0x2000000 &
     * 0x3000004 is non-zero. The next pass therefore redoes all 24 fields and also re-attaches the
     * watchers, which only bit 25 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending field bits. This loses nothing, because bit
                // 25 alone already selects every block.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind schedules executeBindings rather than running it here. Several
        // invalidations before that pass merge into one pass over the ORed bits.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting, for instance between setViewModel and the pass
     * it schedules. It reads the flags under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by id. Only BindingVariables.viewModel is
     * accepted; any other id returns false and changes nothing. A value of the wrong type for that
     * id fails the cast with a ClassCastException. A null value is passed on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 24 and requests a rebind. Bit 24 is in every field mask
     * but not in the watcher mask. All 24 fields are therefore re-read and re-registered against
     * the new getUiModel(), while the existing listeners stay attached; they read mViewModel on
     * each callback and need no rebinding.
     */
    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel ViewModel) {
        // The field is written before the lock is taken. executeBindings copies mViewModel into a
        // local once per pass, so a pass already under way keeps working with the object it
        // started with.
        this.mViewModel = ViewModel;
        // OR rather than assignment keeps any field bits already pending, adding bit 24 to them.
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells callbacks that observe this binding's viewModel property about the change. It does
        // not itself touch any view; that is left to the scheduled pass.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, with the local id it was given in
     * updateRegistration. Each case casts to the exact type registered under that id, so ids,
     * handlers and types must stay aligned; id 6, for example, must remain an ObservableInt. An id
     * outside 0 to 23 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBirthDateErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLicenseNOChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCityChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onExpirationDateErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onStateErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onBirthDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStateSelectIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onCountryErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCountrySelectIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onExpirationDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onZipErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onLastNameErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onLicenseNOErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onAdditionalAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onAddressErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onLastNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onFirstNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onZipCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onBtEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onLicenseHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onFirstNameErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onEnableEditChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onCityErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // False tells the caller that no rebind is needed for this notification.
        return false;
    }
    /**
     * Local id 0, getBirthDateError(): bit 0x1 updates the error on inputLayout3. Only a change
     * reported with BindingVariables._all sets the bit. Any other fieldId returns false, so the
     * caller requests no rebind.
     */
    private boolean onBirthDateErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0BirthDateError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            // The same lock guards every write to mDirtyFlags and the take-and-clear in
            // executeBindings. Bits set from separate notifications therefore add up instead of
            // overwriting each other.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, getLicenseNO(): bit 0x2 re-reads the number and resets editText7's text.
     */
    private boolean onLicenseNOChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0LicenseNO, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, getCity(): bit 0x4 refreshes editText1. The city watcher's set reaches this
     * handler, so a user edit also ends here.
     */
    private boolean onCityChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0City, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, getExpirationDateError(): bit 0x8 updates the error on inputLayout4.
     */
    private boolean onExpirationDateErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0ExpirationDateError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, getStateError(): bit 0x10 goes to setSpinnerError on spinner2, not to an input
     * layout.
     */
    private boolean onStateErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0StateError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, getBirthDate(): bit 0x20 refreshes editText3's text.
     */
    private boolean onBirthDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0BirthDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, an ObservableInt for the state index: bit 0x40 moves spinner2's selection.
     */
    private boolean onStateSelectIndexChanged(androidx.databinding.ObservableInt ViewModelI0StateSelectIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, getCountryError(): bit 0x80 applies the country error to spinner1.
     */
    private boolean onCountryErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0CountryError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, an ObservableInt for the country index: bit 0x100 moves spinner1's selection.
     */
    private boolean onCountrySelectIndexChanged(androidx.databinding.ObservableInt ViewModelI0CountrySelectIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, getAddress(): bit 0x200 refreshes editText2.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0Address, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, getExpirationDate(): bit 0x400 refreshes editText4.
     */
    private boolean onExpirationDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0ExpirationDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, getZipError(): bit 0x800 updates the error on inputLayout8.
     */
    private boolean onZipErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0ZipError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, getLastNameError(): bit 0x1000 updates the error on inputLayout6.
     */
    private boolean onLastNameErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0LastNameError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, getLicenseNOError(): bit 0x2000 updates the error on inputLayout7.
     */
    private boolean onLicenseNOErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0LicenseNOError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, getAdditionalAddress(): bit 0x4000 refreshes editText9.
     */
    private boolean onAdditionalAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0AdditionalAddress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, getAddressError(): bit 0x8000 updates the error on inputLayout2.
     */
    private boolean onAddressErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0AddressError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, getLastName(): bit 0x10000 refreshes editText6.
     */
    private boolean onLastNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0LastName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, getFirstName(): bit 0x20000 refreshes editText5.
     */
    private boolean onFirstNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0FirstName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, getZipCode(): bit 0x40000 refreshes editText8.
     */
    private boolean onZipCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0ZipCode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, an ObservableBoolean: bit 0x80000 sets the button's enabled state.
     */
    private boolean onBtEnableChanged(androidx.databinding.ObservableBoolean ViewModelI0BtEnable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, getLicenseHint(): bit 0x100000 sets textView's text.
     */
    private boolean onLicenseHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0LicenseHint, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, getFirstNameError(): bit 0x200000 updates the error on inputLayout5.
     */
    private boolean onFirstNameErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0FirstNameError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, an ObservableBoolean: its single bit, 0x400000, switches the enabled state of
     * nine input layouts and two spinners at once.
     */
    private boolean onEnableEditChanged(androidx.databinding.ObservableBoolean ViewModelI0EnableEdit, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, getCityError(): bit 0x800000 updates inputLayout1. This is the highest field
     * bit; the next bit, 24, belongs to the view model.
     */
    private boolean onCityErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelI0CityError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass over the pending bits. Each block pairs its field's bit with 0x3000000, which
     * is bits 24 and 25. A new view model or a full invalidation therefore touches every field,
     * while a single field change touches only its own. Example: a city edit leaves 0x4. Since 0x4
     * & 0x3000004 is non-zero and 0x4 & 0x3000200 is zero, only the city read and editText1's
     * setText run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits. Those bits get their own later pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is written to its view only under the same mask that governs its read. A read
        // that is skipped therefore never pushes its default into a view. Changing one of the two
        // masks without the other would break this.
        java.lang.String viewModelI0LicenseNOError = null;
        java.lang.String viewModelI0LicenseNO = null;
        java.lang.String viewModelI0City = null;
        boolean viewModelI0EnableEdit = false;
        java.lang.String viewModelI0CityError = null;
        java.lang.String viewModelI0ExpirationDateError = null;
        // Copied once, so the whole pass works against a single view model even if setViewModel
        // runs meanwhile.
        com.melneren.oneapp.flex.ui.registration.FXDriverLicenseViewModel viewModel = mViewModel;
        java.lang.String viewModelI0BirthDate = null;
        int viewModelI0StateSelectIndex = 0;
        java.lang.String viewModelI0CountryError = null;
        int viewModelI0CountrySelectIndex = 0;
        java.lang.String viewModelI0Address = null;
        java.lang.String viewModelI0ExpirationDate = null;
        java.lang.String viewModelI0ZipError = null;
        java.lang.String viewModelI0LastNameError = null;
        com.melneren.oneapp.flex.model.entity.registration.DriverLicenseUI viewModelI0 = null;
        java.lang.String viewModelI0AdditionalAddress = null;
        java.lang.String viewModelI0AddressError = null;
        java.lang.String viewModelI0LastName = null;
        java.lang.String viewModelI0FirstName = null;
        java.lang.String viewModelI0ZipCode = null;
        boolean viewModelI0BtEnable = false;
        java.lang.String stateError = null;
        java.lang.String viewModelI0LicenseHint = null;
        java.lang.String viewModelI0FirstNameError = null;
        java.lang.String viewModelI0BirthDateError = null;

        // 0x3ffffff covers bits 0 to 25. With none of them set, no field is read, and since every
        // write mask lies inside it, nothing is written either.
        if ((dirtyFlags & 0x3ffffffL) != 0) {



                // getUiModel() is called once per pass and shared by every field block. When viewModel or
                // getUiModel() is null, each value below keeps its default: null strings, 0 for both
                // selection indexes and false for both flags. The text boxes are then emptied, the
                // button, input layouts and spinners are disabled, and both spinners are asked for
                // position 0.
                if (viewModel != null) {
                    // read viewModel.getUiModel()
                    viewModelI0 = viewModel.getUiModel();
                }

            // Reads and registers id 0 when bit 0x1, 24 or 25 is set; the resulting value goes
            // only to inputLayout3.
            if ((dirtyFlags & 0x3000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> birthDateErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getBirthDateError()
                    birthDateErrorObservable = viewModelI0.getBirthDateError();
                }
                // updateRegistration ties local id 0 to this observable and replaces any earlier
                // one. Passing null when getUiModel() is null drops the old listener, so a discarded
                // DriverLicenseUI no longer triggers rebinds. The id must match case 0 in
                // onFieldChange and bit 0x1.
                updateRegistration(0, birthDateErrorObservable);
                // The value is read only from an observable that exists. A missing one leaves
                // null, which is what setInputLayoutError then receives.
                if (birthDateErrorObservable != null) {
                    viewModelI0BirthDateError = birthDateErrorObservable.get();
                }
            }
            // Block for id 1. Its local is used only by editText7's setText, which is guarded by
            // the same 0x3000002 mask.
            if ((dirtyFlags & 0x3000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> licenseNOObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getLicenseNO()
                    licenseNOObservable = viewModelI0.getLicenseNO();
                }
                // The first argument must equal the case in onFieldChange and the bit in this
                // block's mask: id 1, case 1, bit 0x2.
                updateRegistration(1, licenseNOObservable);
                if (licenseNOObservable != null) {
                    viewModelI0LicenseNO = licenseNOObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cityObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getCity()
                    cityObservable = viewModelI0.getCity();
                }
                // Registering the city observable under id 2 is what lets the city watcher's write
                // come back as bit 0x4.
                updateRegistration(2, cityObservable);
                if (cityObservable != null) {
                    viewModelI0City = cityObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> expirationDateErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getExpirationDateError()
                    expirationDateErrorObservable = viewModelI0.getExpirationDateError();
                }
                // Id 3 feeds inputLayout4's error. A null value there is passed on to
                // setInputLayoutError as null.
                updateRegistration(3, expirationDateErrorObservable);
                if (expirationDateErrorObservable != null) {
                    viewModelI0ExpirationDateError = expirationDateErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getStateError()
                    stateErrorObservable = viewModelI0.getStateError();
                }
                // Id 4 fills stateError, the local that setSpinnerError on spinner2 receives.
                updateRegistration(4, stateErrorObservable);
                if (stateErrorObservable != null) {
                    stateError = stateErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> birthDateObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getBirthDate()
                    birthDateObservable = viewModelI0.getBirthDate();
                }
                // Id 5 holds the birth date for editText3. The editText3 watcher writes into this
                // same observable.
                updateRegistration(5, birthDateObservable);
                if (birthDateObservable != null) {
                    viewModelI0BirthDate = birthDateObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                androidx.databinding.ObservableInt stateSelectIndexObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getStateSelectIndex()
                    stateSelectIndexObservable = viewModelI0.getStateSelectIndex();
                }
                // Id 6 is an ObservableInt. Without it the index stays 0 and spinner2 is asked for
                // position 0.
                updateRegistration(6, stateSelectIndexObservable);
                if (stateSelectIndexObservable != null) {
                    viewModelI0StateSelectIndex = stateSelectIndexObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> countryErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getCountryError()
                    countryErrorObservable = viewModelI0.getCountryError();
                }
                // Id 7 fills the country error for spinner1.
                updateRegistration(7, countryErrorObservable);
                if (countryErrorObservable != null) {
                    viewModelI0CountryError = countryErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                androidx.databinding.ObservableInt countrySelectIndexObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getCountrySelectIndex()
                    countrySelectIndexObservable = viewModelI0.getCountrySelectIndex();
                }
                // Id 8 is an ObservableInt for spinner1. A missing observable leaves 0, so
                // spinner1 is asked for position 0.
                updateRegistration(8, countrySelectIndexObservable);
                if (countrySelectIndexObservable != null) {
                    viewModelI0CountrySelectIndex = countrySelectIndexObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> addressObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getAddress()
                    addressObservable = viewModelI0.getAddress();
                }
                // Id 9 holds the address for editText2, the target of the editText2 watcher.
                updateRegistration(9, addressObservable);
                if (addressObservable != null) {
                    viewModelI0Address = addressObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> expirationDateObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getExpirationDate()
                    expirationDateObservable = viewModelI0.getExpirationDate();
                }
                // Id 10 holds the expiration date for editText4.
                updateRegistration(10, expirationDateObservable);
                if (expirationDateObservable != null) {
                    viewModelI0ExpirationDate = expirationDateObservable.get();
                }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zipErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getZipError()
                    zipErrorObservable = viewModelI0.getZipError();
                }
                // Id 11 holds the zip error for inputLayout8.
                updateRegistration(11, zipErrorObservable);
                if (zipErrorObservable != null) {
                    viewModelI0ZipError = zipErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> lastNameErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getLastNameError()
                    lastNameErrorObservable = viewModelI0.getLastNameError();
                }
                // Id 12 holds the last-name error for inputLayout6.
                updateRegistration(12, lastNameErrorObservable);
                if (lastNameErrorObservable != null) {
                    viewModelI0LastNameError = lastNameErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> licenseNOErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getLicenseNOError()
                    licenseNOErrorObservable = viewModelI0.getLicenseNOError();
                }
                // Id 13 holds the license-number error for inputLayout7.
                updateRegistration(13, licenseNOErrorObservable);
                if (licenseNOErrorObservable != null) {
                    viewModelI0LicenseNOError = licenseNOErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> additionalAddressObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getAdditionalAddress()
                    additionalAddressObservable = viewModelI0.getAdditionalAddress();
                }
                // Id 14 holds the additional address for editText9.
                updateRegistration(14, additionalAddressObservable);
                if (additionalAddressObservable != null) {
                    viewModelI0AdditionalAddress = additionalAddressObservable.get();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> addressErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getAddressError()
                    addressErrorObservable = viewModelI0.getAddressError();
                }
                // Id 15 holds the address error for inputLayout2.
                updateRegistration(15, addressErrorObservable);
                if (addressErrorObservable != null) {
                    viewModelI0AddressError = addressErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> lastNameObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getLastName()
                    lastNameObservable = viewModelI0.getLastName();
                }
                // Id 16 holds the last name for editText6.
                updateRegistration(16, lastNameObservable);
                if (lastNameObservable != null) {
                    viewModelI0LastName = lastNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> firstNameObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getFirstName()
                    firstNameObservable = viewModelI0.getFirstName();
                }
                // Id 17 holds the first name for editText5.
                updateRegistration(17, firstNameObservable);
                if (firstNameObservable != null) {
                    viewModelI0FirstName = firstNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zipCodeObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getZipCode()
                    zipCodeObservable = viewModelI0.getZipCode();
                }
                // Id 18 holds the zip code for editText8.
                updateRegistration(18, zipCodeObservable);
                if (zipCodeObservable != null) {
                    viewModelI0ZipCode = zipCodeObservable.get();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                androidx.databinding.ObservableBoolean btEnableObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getBtEnable()
                    btEnableObservable = viewModelI0.getBtEnable();
                }
                // Without the observable, viewModelI0BtEnable stays false and the button is
                // disabled.
                updateRegistration(19, btEnableObservable);
                if (btEnableObservable != null) {
                    viewModelI0BtEnable = btEnableObservable.get();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> licenseHintObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getLicenseHint()
                    licenseHintObservable = viewModelI0.getLicenseHint();
                }
                // Id 20 holds the hint shown in textView. A null hint leaves null, which clears
                // textView's text.
                updateRegistration(20, licenseHintObservable);
                if (licenseHintObservable != null) {
                    viewModelI0LicenseHint = licenseHintObservable.get();
                }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> firstNameErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getFirstNameError()
                    firstNameErrorObservable = viewModelI0.getFirstNameError();
                }
                // Id 21 holds the first-name error for inputLayout5.
                updateRegistration(21, firstNameErrorObservable);
                if (firstNameErrorObservable != null) {
                    viewModelI0FirstNameError = firstNameErrorObservable.get();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                androidx.databinding.ObservableBoolean enableEditObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getEnableEdit()
                    enableEditObservable = viewModelI0.getEnableEdit();
                }
                // Without this observable, viewModelI0EnableEdit stays false, and every input
                // layout and both spinners are disabled.
                updateRegistration(22, enableEditObservable);
                if (enableEditObservable != null) {
                    viewModelI0EnableEdit = enableEditObservable.get();
                }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cityErrorObservable = null;
                if (viewModelI0 != null) {
                    // read viewModel.getUiModel().getCityError()
                    cityErrorObservable = viewModelI0.getCityError();
                }
                // Last registration. Id 23 is the highest id the base class count of 24 allows.
                updateRegistration(23, cityErrorObservable);
                if (cityErrorObservable != null) {
                    viewModelI0CityError = cityErrorObservable.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3080000L) != 0) {
            // api target 1

            this.button.setEnabled(viewModelI0BtEnable);
        }
        // The output steps follow, each guarded by the same mask as the read that produced its
        // value. editText1 shows getCity(), and a null value empties the box.
        if ((dirtyFlags & 0x3000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelI0City);
        }
        // Only bit 25 reaches this block. Watchers and item listeners are therefore attached on
        // the first pass and after each invalidateAll, never by setViewModel alone. Each inverse
        // listener is a field of this class, so re-attaching passes the same listener object
        // again.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText1androidTextAttrChanged);
            // editText2 through editText9 get their watchers in the same pass. Each watcher's
            // target field is fixed inside its own onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText9androidTextAttrChanged);
            // Only the inverse callback is given for each spinner. The two null slots mean no
            // extra item-selected or nothing-selected handler runs.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner1, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinner1androidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner2, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinner2androidSelectedItemPositionAttrChanged);
        }
        // editText2 shows getAddress(); a null value empties it.
        if ((dirtyFlags & 0x3000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelI0Address);
        }
        // editText3 shows getBirthDate().
        if ((dirtyFlags & 0x3000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelI0BirthDate);
        }
        // editText4 shows getExpirationDate().
        if ((dirtyFlags & 0x3000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, viewModelI0ExpirationDate);
        }
        // editText5 shows getFirstName().
        if ((dirtyFlags & 0x3020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, viewModelI0FirstName);
        }
        // editText6 shows getLastName().
        if ((dirtyFlags & 0x3010000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText6, viewModelI0LastName);
        }
        // editText7 shows getLicenseNO().
        if ((dirtyFlags & 0x3000002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, viewModelI0LicenseNO);
        }
        // editText8 shows getZipCode().
        if ((dirtyFlags & 0x3040000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText8, viewModelI0ZipCode);
        }
        // editText9 shows getAdditionalAddress().
        if ((dirtyFlags & 0x3004000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText9, viewModelI0AdditionalAddress);
        }
        // Error texts go through BindingAdapters.setInputLayoutError, each layout paired with its
        // field's error: inputLayout1 city, 2 address, 3 birth date, 4 expiration date, 5 first
        // name, 6 last name, 7 license number and 8 zip. inputLayout9 has no error step.
        if ((dirtyFlags & 0x3800000L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout1, viewModelI0CityError);
        }
        // One flag switches all nine input layouts and both spinners together. With no view model
        // or no observable it is false, and all of them are disabled.
        if ((dirtyFlags & 0x3400000L) != 0) {
            // api target 1

            this.inputLayout1.setEnabled(viewModelI0EnableEdit);
            this.inputLayout2.setEnabled(viewModelI0EnableEdit);
            this.inputLayout3.setEnabled(viewModelI0EnableEdit);
            this.inputLayout4.setEnabled(viewModelI0EnableEdit);
            this.inputLayout5.setEnabled(viewModelI0EnableEdit);
            this.inputLayout6.setEnabled(viewModelI0EnableEdit);
            this.inputLayout7.setEnabled(viewModelI0EnableEdit);
            this.inputLayout8.setEnabled(viewModelI0EnableEdit);
            this.inputLayout9.setEnabled(viewModelI0EnableEdit);
            this.spinner1.setEnabled(viewModelI0EnableEdit);
            this.spinner2.setEnabled(viewModelI0EnableEdit);
        }
        // inputLayout2 takes the address error.
        if ((dirtyFlags & 0x3008000L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout2, viewModelI0AddressError);
        }
        // inputLayout3 takes the birth-date error.
        if ((dirtyFlags & 0x3000001L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout3, viewModelI0BirthDateError);
        }
        // inputLayout4 takes the expiration-date error.
        if ((dirtyFlags & 0x3000008L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout4, viewModelI0ExpirationDateError);
        }
        // inputLayout5 takes the first-name error.
        if ((dirtyFlags & 0x3200000L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout5, viewModelI0FirstNameError);
        }
        // inputLayout6 takes the last-name error.
        if ((dirtyFlags & 0x3001000L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout6, viewModelI0LastNameError);
        }
        // inputLayout7 takes the license-number error.
        if ((dirtyFlags & 0x3002000L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout7, viewModelI0LicenseNOError);
        }
        // inputLayout8 takes the zip error.
        if ((dirtyFlags & 0x3000800L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setInputLayoutError(this.inputLayout8, viewModelI0ZipError);
        }
        // Spinner errors go through setSpinnerError: spinner1 takes the country error, and
        // spinner2 the state error further down.
        if ((dirtyFlags & 0x3000080L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setSpinnerError(this.spinner1, viewModelI0CountryError);
        }
        // Sets spinner1 to the model's country index. After a user pick, this is the same index
        // the spinner1 listener has just stored.
        if ((dirtyFlags & 0x3000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner1, (int) viewModelI0CountrySelectIndex);
        }
        // spinner2 takes stateError, read from getStateError() under id 4.
        if ((dirtyFlags & 0x3000010L) != 0) {
            // api target 1

            com.melneren.oneapp.flex.binding.BindingAdapters.setSpinnerError(this.spinner2, stateError);
        }
        // Sets spinner2 to the model's state index, or to 0 when the index observable or the model
        // is missing.
        if ((dirtyFlags & 0x3000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner2, (int) viewModelI0StateSelectIndex);
        }
        // textView shows getLicenseHint(). This is the last write of the pass, and it uses bit
        // 0x100000 together with the two high bits.
        if ((dirtyFlags & 0x3100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelI0LicenseHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): viewModel.getUiModel().birthDateError
        flag 1 (0x2L): viewModel.getUiModel().licenseNO
        flag 2 (0x4L): viewModel.getUiModel().city
        flag 3 (0x8L): viewModel.getUiModel().expirationDateError
        flag 4 (0x10L): viewModel.getUiModel().stateError
        flag 5 (0x20L): viewModel.getUiModel().birthDate
        flag 6 (0x40L): viewModel.getUiModel().stateSelectIndex
        flag 7 (0x80L): viewModel.getUiModel().countryError
        flag 8 (0x100L): viewModel.getUiModel().countrySelectIndex
        flag 9 (0x200L): viewModel.getUiModel().address
        flag 10 (0x400L): viewModel.getUiModel().expirationDate
        flag 11 (0x800L): viewModel.getUiModel().zipError
        flag 12 (0x1000L): viewModel.getUiModel().lastNameError
        flag 13 (0x2000L): viewModel.getUiModel().licenseNOError
        flag 14 (0x4000L): viewModel.getUiModel().additionalAddress
        flag 15 (0x8000L): viewModel.getUiModel().addressError
        flag 16 (0x10000L): viewModel.getUiModel().lastName
        flag 17 (0x20000L): viewModel.getUiModel().firstName
        flag 18 (0x40000L): viewModel.getUiModel().zipCode
        flag 19 (0x80000L): viewModel.getUiModel().btEnable
        flag 20 (0x100000L): viewModel.getUiModel().licenseHint
        flag 21 (0x200000L): viewModel.getUiModel().firstNameError
        flag 22 (0x400000L): viewModel.getUiModel().enableEdit
        flag 23 (0x800000L): viewModel.getUiModel().cityError
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
    flag mapping end*/
}
