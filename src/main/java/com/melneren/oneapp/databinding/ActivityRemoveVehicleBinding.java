/*
 * Declares the abstract binding for the remove-vehicle screen. It exposes the remove button, an
 * address view, a car image, a title, a toolbar and four included bullet-text bindings, and it
 * holds the bindable RemoveVehicleViewModel that the subclass wires into them. Subclasses pass the
 * views by position, so the argument order must match the parameter list.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel;
import com.melneren.oneapp.ui.widget.AddressView;

public abstract class ActivityRemoveVehicleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton removeVehicle;
    @NonNull
    public final ItemBulletTextBinding bulletText1;
    @NonNull
    public final ItemBulletTextBinding bulletText2;
    @NonNull
    public final ItemBulletTextBinding bulletText3;
    @NonNull
    public final ItemBulletTextBinding bulletText4;
    @NonNull
    public final ImageView carImage;
    @NonNull
    public final AddressView removeVehicleAddress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected RemoveVehicleViewModel mViewModel;
    protected ActivityRemoveVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, NestedScrollView driverScoreOptOutScrollView
        , ImageView carImage, MaterialButton removeButton
        , AddressView addressView, ItemBulletTextBinding bulletText1
        , ItemBulletTextBinding bulletText2, ItemBulletTextBinding bulletText3
        , ItemBulletTextBinding bulletText4, TextView titleText
        , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        // The removeButton parameter becomes the removeVehicle field and addressView becomes
        // removeVehicleAddress, so callers must pass them in these positions.
        this.removeVehicle = removeButton;
        this.removeVehicleAddress = addressView;
        this.bulletText1 = bulletText1;
        // Registering each included binding as contained routes its rebind requests through this
        // parent, so all five bindings run in one pass.
        setContainedBinding(this.bulletText1);
        this.bulletText2 = bulletText2;
        setContainedBinding(this.bulletText2);
        this.bulletText3 = bulletText3;
        setContainedBinding(this.bulletText3);
        this.bulletText4 = bulletText4;
        setContainedBinding(this.bulletText4);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable RemoveVehicleViewModel viewModel);

  @Nullable
  public RemoveVehicleViewModel getViewModel() {
    return mViewModel;
  }
}
