/*
 * Declares the location list sheet binding: it holds three of the layout's views as public fields
 * and two bindable flags, whose setters the generated subclass implements to toggle text
 * visibility.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the location list bottom sheet.
 */
public abstract class BottomSheetLocationlistBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyStateText;
    @NonNull
    public final ConstraintLayout controlLayout;
    @NonNull
    public final AppCompatTextView unavailableText;
    /**
     * Read by the subclass on each binding pass; both flags are false until set.
     */
    @Bindable
    protected boolean mHideBackground;
    @Bindable
    protected boolean mHideList;

    /**
     * Of the seven views passed in, only emptyStateText, controlLayout and unavailableText are
     * kept; _localFieldCount is the number of observed fields the base class tracks.
     */
    protected BottomSheetLocationlistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView emptyStateText
            , ConstraintLayout controlLayout
            , View controlBackground
            , RecyclerView locationListRecyclerView
            , Guideline recyclerviewGuideline
            , AppCompatTextView unavailableText
            , RecyclerView unavailableRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateText = emptyStateText;
        this.controlLayout = controlLayout;
        this.unavailableText = unavailableText;
    }
    public abstract void setHideBackground(boolean hideBackground);
    public abstract void setHideList(boolean hideList);

}
