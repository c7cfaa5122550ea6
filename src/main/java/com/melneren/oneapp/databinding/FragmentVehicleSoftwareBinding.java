/*
 * Declares the vehicle-software screen binding: public final references to nine views of the
 * layout plus two bindable variables, a VehicleSoftwareViewModel and a SoftwareUpdate, whose
 * abstract setters a subclass implements. The getters return whatever those setters last stored,
 * or null before either is called.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleSoftwareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updateNameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView releaseNotesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView updateDateText;
    @NonNull
    public final com.google.android.material.button.MaterialButton updateButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // variables
    @Bindable
    protected com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel mViewModel;
    @Bindable
    protected com.melneren.oneapp.model.garage.SoftwareUpdate mSoftwareUpdate;

    /**
     * Receives twenty-four views in the order the subclass passes them and keeps nine as fields;
     * _localFieldCount goes to ViewDataBinding as the number of observed slots.
     */
    protected FragmentVehicleSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout
        , androidx.appcompat.widget.AppCompatTextView updateNameText
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , elbenex.commonlib.customtextview.ShowMoreTextView showMoreText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , android.widget.ScrollView descriptionContainer
        , android.widget.TextView descriptionText
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.TextView updateProgressLabel
        , androidx.appcompat.widget.AppCompatTextView sizeText
        , androidx.appcompat.widget.AppCompatTextView mdnTextView
        , android.widget.ImageView imageView
        , android.widget.TextView statusText
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView releaseNotesText
        , androidx.appcompat.widget.AppCompatTextView updateDateText
        , com.google.android.material.button.MaterialButton updateButton
        , androidx.appcompat.widget.AppCompatTextView buttonText
        , androidx.appcompat.widget.AppCompatTextView statusText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateNameText = updateNameText;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.releaseNotesText = releaseNotesText;
        this.updateDateText = updateDateText;
        this.updateButton = updateButton;
        // The statusText field takes the last argument, statusText1, which has the field's
        // AppCompatTextView type, and not the TextView parameter named statusText.
        this.statusText = statusText1;
    }
    /**
     * The view model and the software update are separate bindable variables with separate
     * setters.
     */
    public abstract void setViewModel(@Nullable com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel ViewModel);
    public abstract void setSoftwareUpdate(@Nullable com.melneren.oneapp.model.garage.SoftwareUpdate SoftwareUpdate);


    /**
     * Returns the protected mViewModel field as the subclass's setter last wrote it, or null if it
     * was never set.
     */
    @Nullable
    public com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the protected mSoftwareUpdate field as the subclass's setter last wrote it, or null
     * if it was never set.
     */
    @Nullable
    public com.melneren.oneapp.model.garage.SoftwareUpdate getSoftwareUpdate() {
        return mSoftwareUpdate;
    }
}
