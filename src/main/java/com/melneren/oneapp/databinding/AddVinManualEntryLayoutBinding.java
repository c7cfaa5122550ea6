/*
 * Holds typed references to the views of a manual VIN entry screen. Callers reach the add button,
 * VIN text field, camera icon, toolbar and the included bottom layout's own binding without view
 * lookups. The constructor receives every view of the layout but keeps only those five as fields.
 * It registers the included binding as contained, so that binding is tied to this one.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddVinManualEntryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAddVehicle;
    @NonNull
    public final LayoutDemoBottomBinding itVinDemoBottom;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final ImageView ivAddvehicleCamera;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order is fixed by this signature, not by layout order. Callers must pass each view
     * in its own position, including the ones that are not stored.
     */
    protected AddVinManualEntryLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout addvehicleLl, final MaterialButton btnAddVehicle, final LayoutDemoBottomBinding itVinDemoBottom, final EditText etVin, final ImageView ivAddvehicleCamera, final ImageView ivAddvehicleVehicle, final ImageView ivAddvehicleWhereVin, final LinearLayout llAddvehicleWhereVin, final TextInputLayout tilVin, final Toolbar toolbar, final TextView tvAddvehicleCouldFindMyVin, final TextView tvAddvehicleCouldFindMyVinContent, final TextView tvAddvehicleNote, final LinearLayout tvAddvehicleWhereVin, final TextView tvAddvehicleWhereVinTitle, final TextView tvHeader, final TextView tvSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddVehicle = btnAddVehicle;
        this.itVinDemoBottom = itVinDemoBottom;
        // Ties the included binding to this one as its container, so the framework routes that
        // binding's rebind requests through this binding instead of scheduling them on their own.
        setContainedBinding(this.itVinDemoBottom);
        this.etVin = etVin;
        this.ivAddvehicleCamera = ivAddvehicleCamera;
        this.toolbar = toolbar;
    }

}
