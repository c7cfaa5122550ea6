/*
 * Declares the collision document progress screen binding: four layout views as public fields and
 * the bindable viewModel, which the generated subclass sets and uses for the toolbar click.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentProgressViewModel;

/**
 * Binding for the collision document progress screen.
 */
public abstract class CollisionDocumentProgressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView headerImage;
    /**
     * Assigned by the subclass's setViewModel and read when a click is handled.
     */
    @Bindable
    protected CollisionDocumentProgressViewModel viewModel;

    /**
     * titleText is filled from the claimBody parameter; the app bar, dots, scroll view and detail
     * text are received but not stored.
     */
    protected CollisionDocumentProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout infoAppBar
            , Toolbar toolbar
            , TextView claimBody
            , ImageView claimDots
            , TextView headerText
            , ImageView headerImage
            , ScrollView claimScrollView
            , TextView screenDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = claimBody;
        this.headerText = headerText;
        this.headerImage = headerImage;
    }
    public abstract void setViewModel(@Nullable CollisionDocumentProgressViewModel viewModel);

}
