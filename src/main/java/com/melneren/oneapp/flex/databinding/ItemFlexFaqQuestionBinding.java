/*
 * Declares the question text view and the Faq variable for the FAQ question item, plus inflate
 * helpers that return a concrete binding for the item_flex_faq_question layout; setFaq and the
 * view updates come from the subclass.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.model.entity.reservation.Faq;

public abstract class ItemFlexFaqQuestionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView questionView;
    /**
     * Holds the Faq last given to setFaq and stays null until one is set.
     */
    @Bindable
    protected Faq mFaq;
    /**
     * Receives the question view that the subclass has already found in the inflated layout.
     */
    protected ItemFlexFaqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView questionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionView = questionView;
    }
    public abstract void setFaq(@Nullable Faq Faq);

    @NonNull
    public static ItemFlexFaqQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexFaqQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type from the layout id given.
        return (ItemFlexFaqQuestionBinding)inflateInternal(inflater, com.melneren.oneapp.flex.LayoutIds.item_flex_faq_question, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public Faq getFaq() {
        return mFaq;
    }
}
