/*
 * Fills the rental-terms screen from FXRentalTermsViewModel: the title shows the city followed by
 * a title string resource, and the terms view shows the terms followed by a hint string resource.
 * The terms and city ObservableFields are registered in listener slots 0 and 1. A change to either
 * sets flag 0x1 or 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes
 * and clears those flags, rebuilds only the text whose mask matches and sets it on the view. Data
 * flows one way only, from the model to the views.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexStringResources;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.model.entity.location.RentalTermsUI;
import com.melneren.oneapp.flex.ui.location.FXRentalTermsViewModel;

public class FxActivityRentalTermsBindingImpl extends FxActivityRentalTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the continue button is found by id, at slot 3. Slots 0–2 hold the root, titleView
        // and termsView, located by their layout tags.
        sViewsWithIds.put(ViewIds.btContinue, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView termsView;

    /**
     * The array has four slots, one for each view listed above. The private constructor casts
     * them, and the 2 it passes on is the number of observable slots, matching local field ids 0
     * and 1.
     */
    public FxActivityRentalTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FxActivityRentalTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsView = (TextView) bindings[2];
        this.termsView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, both texts keep whatever the layout set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 (0x8) is in both masks 0xd and 0xe, so it alone rebuilds both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FXRentalTermsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FXRentalTermsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in both masks, so a new view model re-reads city and terms and moves
            // slots 0 and 1 onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the city field and slot 0 the terms field, as registered in
        // executeBindings; the order of the cases does not matter.
        switch (localFieldId) {
            case 1:
                return onChangeCity((ObservableField<String>) object, fieldId);
            case 0:
                return onChangeTerms((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCity(ObservableField<String> ObservableField, int fieldId) {
        // Only the all-properties id that ObservableField sends on set marks a bit and triggers a
        // rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTerms(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalTermsUI viewModelRentalTermsUI = null;
        ObservableField<String> viewModelRentalTermsUITerms = null;
        String viewModelRentalTermsUITermsGet = null;
        String viewModelRentalTermsUITermsGetRentalTermsHint = null;
        ObservableField<String> viewModelRentalTermsUICity = null;
        String viewModelRentalTermsUICityGet = null;
        String viewModelRentalTermsUICityGetRentalTermsTitle = null;
        // field currentViewModelValue
        final FXRentalTermsViewModel currentViewModelValue = viewModel;
        // 0xf covers every flag. With no view model or no RentalTermsUI, both fields read as null.
        if ((dirtyFlags & 0xfL) != 0) {

            if (currentViewModelValue != null) {
                // read viewModel.getRentalTerms()
                viewModelRentalTermsUI = currentViewModelValue.getRentalTerms();
            }

            // 0xd is 0x8 | 0x4 | 0x1: a terms change, a new view model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelRentalTermsUI != null) {
                    // read viewModel.getRentalTerms().terms
                    viewModelRentalTermsUITerms = viewModelRentalTermsUI.getTerms();
                }
                updateRegistration(0, viewModelRentalTermsUITerms);


                // The hint string is appended by plain concatenation, so terms "A" and hint "B"
                // give "AB". A null terms value becomes the text "null" before the hint, as Java
                // string concatenation does.
                if (viewModelRentalTermsUITerms != null) {
                    // read viewModel.getRentalTerms().terms.get()
                    viewModelRentalTermsUITermsGet = viewModelRentalTermsUITerms.get();
                }
                // read viewModel.getRentalTerms().terms.get() + @string/rental_terms_hint
                viewModelRentalTermsUITermsGetRentalTermsHint = ((viewModelRentalTermsUITermsGet) + (termsView.getResources().getString(FlexStringResources.rental_terms_hint)));
            }
            // 0xe is 0x8 | 0x4 | 0x2, the city counterpart. The title is the city text plus the
            // rental_terms_title string, read from titleView's resources.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelRentalTermsUI != null) {
                    // read viewModel.getRentalTerms().city
                    viewModelRentalTermsUICity = viewModelRentalTermsUI.getCity();
                }
                updateRegistration(1, viewModelRentalTermsUICity);


                if (viewModelRentalTermsUICity != null) {
                    // read viewModel.getRentalTerms().city.get()
                    viewModelRentalTermsUICityGet = viewModelRentalTermsUICity.get();
                }
                // read viewModel.getRentalTerms().city.get() + @string/rental_terms_title
                viewModelRentalTermsUICityGetRentalTermsTitle = ((viewModelRentalTermsUICityGet) + (titleView.getResources().getString(FlexStringResources.rental_terms_title)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.termsView, viewModelRentalTermsUITermsGetRentalTermsHint);
        }
        // titleView comes from the base class field; termsView above is held only by this class.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelRentalTermsUICityGetRentalTermsTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRentalTerms().terms
        flag 1 (0x2L): viewModel.getRentalTerms().city
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
