/*
 * Declares the single text view and the String variable for the FAQ section header item, with
 * inflate helpers that return a concrete binding for the item_flex_faq_head layout; setText and
 * the view updates come from the subclass.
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

public abstract class ItemFlexFaqHeadBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView headView;
    /**
     * Holds the header text last given to setText and stays null until set.
     */
    @Bindable
    protected String mText;
    /**
     * Receives the header view that the subclass has already found in the inflated layout.
     */
    protected ItemFlexFaqHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView headView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
    }
    public abstract void setText(@Nullable String Text);

    @NonNull
    public static ItemFlexFaqHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlexFaqHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type from the layout id given.
        return (ItemFlexFaqHeadBinding)inflateInternal(inflater, com.melneren.oneapp.flex.LayoutIds.item_flex_faq_head, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public String getText() {
        return mText;
    }
}
