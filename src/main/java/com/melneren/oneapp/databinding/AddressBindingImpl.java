package com.melneren.oneapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.widget.AddressView;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class AddressBindingImpl extends AddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: writes the edited text back into the address model.
    private InverseBindingListener addressCityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read as a String. If no model is set, the text is not stored anywhere,
            // so edits made before setAddressModel never reach a model.
            final String addressCityInputJavaLangStringAddressModelCity = TextViewBindingAdapter.getTextString(addressCityInput);
            // addressModel != null
            boolean addressModelJavaLangObjectNull = false;
            final AddressView.AddressModel addressModel = mAddressModel;

            addressModelJavaLangObjectNull = (addressModel) != (null);
            if (addressModelJavaLangObjectNull) {
                // Nothing in this binding observes the model, so this write does not schedule a
                // rebind of the fields.
                addressModel.setCity(((String) (addressCityInputJavaLangStringAddressModelCity)));
            }
        }
    };
    /**
     * Same pattern as the city listener, but the first address line is written into the model's
     * street property.
     */
    private InverseBindingListener addressLine1InputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String addressLine1InputJavaLangStringAddressModelStreet = TextViewBindingAdapter.getTextString(addressLine1Input);
            // addressModel != null
            boolean addressModelJavaLangObjectNull = false;
            final AddressView.AddressModel addressModel = mAddressModel;

            addressModelJavaLangObjectNull = (addressModel) != (null);
            if (addressModelJavaLangObjectNull) {
                addressModel.setStreet(((String) (addressLine1InputJavaLangStringAddressModelStreet)));
            }
        }
    };
    /**
     * Writes the second line through setLine2, only when a model is present.
     */
    private InverseBindingListener addressLine2InputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String addressLine2InputJavaLangStringAddressModelLine2 = TextViewBindingAdapter.getTextString(addressLine2Input);
            // addressModel != null
            boolean addressModelJavaLangObjectNull = false;
            final AddressView.AddressModel addressModel = mAddressModel;

            addressModelJavaLangObjectNull = (addressModel) != (null);
            if (addressModelJavaLangObjectNull) {
                addressModel.setLine2(((String) (addressLine2InputJavaLangStringAddressModelLine2)));
            }
        }
    };
    /**
     * Writes the postal code field into the model's zip code, only when a model is present.
     */
    private InverseBindingListener addressPostalcodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String addressPostalcodeInputJavaLangStringAddressModelZipCode = TextViewBindingAdapter.getTextString(addressPostalcodeInput);
            // addressModel != null
            boolean addressModelJavaLangObjectNull = false;
            final AddressView.AddressModel addressModel = mAddressModel;

            addressModelJavaLangObjectNull = (addressModel) != (null);
            if (addressModelJavaLangObjectNull) {
                addressModel.setZipCode(((String) (addressPostalcodeInputJavaLangStringAddressModelZipCode)));
            }
        }
    };
    // Bit 0: address model changed; bit 1: a full rebind was requested.
    private long mDirtyFlags = -1L;

    static {
        // The numbers are slots in the bindings array. The private constructor casts slot 10 to
        // the country input and slot 11 to the state input.
        sViewsWithIds.put(R.id.country, 10);
        sViewsWithIds.put(R.id.state, 11);
    }

    public AddressBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // The 12 slots cover indexes 0 to 11, and mapBindings searches every root in the array to
        // fill them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private AddressBindingImpl(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. Slot order does not follow the form: the country layout is slot 0 and
        // the state layout is slot 8.
        super(bindingComponent, roots[0], 0
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (AutoCompleteTextView) bindings[10]
            , (TextInputLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (AutoCompleteTextView) bindings[11]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views. setRootTag
        // below then tags every root with this binding.
        this.addressCityInput.setTag(null);
        this.addressCityLayout.setTag(null);
        this.addressCountryLayout.setTag(null);
        this.addressLine1Input.setTag(null);
        this.addressLine1Layout.setTag(null);
        this.addressLine2Input.setTag(null);
        this.addressLine2Layout.setTag(null);
        this.addressPostalLayout.setTag(null);
        this.addressPostalcodeInput.setTag(null);
        this.addressStateLayout.setTag(null);
        setRootTag(roots);
        // Starts with a full rebind, so the watchers and the city validation are installed on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only bit 1. executeBindings tests 0x3, so the text fields are
                // still refreshed from the model.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the variable id for addressModel, the same id passed to notifyPropertyChanged
        // below. Any other id returns false, so callers can tell the variable is not part of this
        // layout.
        if (3 == variableId) {
            setAddressModel((AddressView.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable AddressView.AddressModel AddressModel) {
        // The reference is stored before the dirty bit is set, so a rebind that is already
        // scheduled picks up the new model.
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that addressModel changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressModelZipCode = null;
        String addressModelLine2 = null;
        String addressModelStreet = null;
        AddressView.AddressModel addressModel = mAddressModel;
        String addressModelCity = null;

        // Either bit triggers a refresh: bit 0 for a new model, bit 1 for a full rebind. With a
        // null model the four strings stay null, which empties the fields.
        if ((dirtyFlags & 0x3L) != 0) {
                if (addressModel != null) {
                    addressModelCity = addressModel.getCity();
                    addressModelZipCode = addressModel.getZipCode();
                    addressModelLine2 = addressModel.getLine2();
                    addressModelStreet = addressModel.getStreet();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressCityInput, addressModelCity);
            TextViewBindingAdapter.setText(this.addressLine1Input, addressModelStreet);
            TextViewBindingAdapter.setText(this.addressLine2Input, addressModelLine2);
            TextViewBindingAdapter.setText(this.addressPostalcodeInput, addressModelZipCode);
        }
        // One-time setup: city input validation and the text watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the city pattern, read from the address_city_regex string resource, to
            // BindingAdapters.bindRegex. Because this block needs bit 1, setting a new model alone
            // does not rerun it.
            BindingAdapters.bindRegex(this.addressCityInput, this.addressCityInput.getResources().getString(R.string.address_city_regex));
            // The three plain callback slots are null, and the inverse listener is passed as the
            // text-change hook. Every edit therefore pushes the new text into the current model.
            TextViewBindingAdapter.setTextWatcher(this.addressCityInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressCityInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine1InputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressLine2InputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressPostalcodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressPostalcodeInputandroidTextAttrChanged);
        }
    }
}
