/*
 * Exposes the root ConstraintLayout of an alert bottom sheet as its only public view. The
 * constructor also receives the minuts15, reservationTest and reservationView text views and
 * cancelBtn, but keeps none of them.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetAlertBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected BottomSheetAlertBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ConstraintLayout rootLayout, final AppCompatTextView minuts15, final AppCompatTextView reservationTest, final AppCompatTextView reservationView, final View cancelBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
