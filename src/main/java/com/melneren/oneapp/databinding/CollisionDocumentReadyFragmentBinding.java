/*
 * Declares the collision document ready screen binding: six layout views as public fields, two of
 * them documentation buttons, and the bindable viewModel, which the generated subclass sets and
 * calls when the toolbar is clicked.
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
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionDocumentReadyViewModel;

public abstract class CollisionDocumentReadyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final MaterialButton startDocumentationButton;
    @NonNull
    public final MaterialButton shareDocumentationButton;
    /**
     * Set by the subclass's setViewModel and read when the toolbar click is handled; the binding
     * gives the buttons no listeners.
     */
    @Bindable
    protected CollisionDocumentReadyViewModel viewModel;

    /**
     * titleText holds the view passed as instructionsText; the app bar and scroll view are
     * received but not kept.
     */
    protected CollisionDocumentReadyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout infoAppBar
            , Toolbar toolbar
            , TextView instructionsText
            , TextView headerText
            , ImageView headerImage
            , ScrollView fragmentCollisionAssistanceClaimScrollview
            , MaterialButton startDocumentationButton
            , MaterialButton shareDocumentationButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = instructionsText;
        this.headerText = headerText;
        this.headerImage = headerImage;
        this.startDocumentationButton = startDocumentationButton;
        this.shareDocumentationButton = shareDocumentationButton;
    }
    public abstract void setViewModel(@Nullable CollisionDocumentReadyViewModel viewModel);

}
