package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.list.ServiceListItem;

/**
 * Base binding for R.layout.item_service_empty. It exposes no view fields; its only view is the
 * root TextView, held by the implementation.
 */
public abstract class ItemServiceEmptyBinding extends ViewDataBinding {
    @Bindable
    protected ServiceListItem.EmptyItem mItem;

    protected ItemServiceEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @Nullable
  public ServiceListItem.EmptyItem getItem() {
    return mItem;
  }

    /**
     * The implementation also accepts this through setVariable with id 40.
     */
    public abstract void setItem(@Nullable ServiceListItem.EmptyItem item);

    /**
     * Inflates the layout using the given binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The optional parent view.
     * @param attachToRoot Whether the inflated view should be attached to root.
     * @param bindingComponent The DataBindingComponent that should be used to bind this View.
     * @return The inflated binding.
     */
    @Deprecated
    @NonNull
    public static ItemServiceEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_empty, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The optional parent view.
     * @param attachToRoot Whether the inflated view should be attached to root.
     * @return The inflated binding.
     */
    @NonNull
    public static ItemServiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil. A specific component can only be
        // passed through the deprecated overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
