package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.service.list.ServiceListItem;

/**
 * Base binding for R.layout.item_service_future, exposing six text views. The constructor accepts
 * chevron and dateContainer but does not keep them.
 */
public abstract class ItemServiceFutureBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView historyDate;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    @Bindable
    protected ServiceListItem.FutureItem mItem;

    /**
     * The implementation passes views from its bindings array in exactly this order. Most
     * arguments are TextView, so reordering parameters would swap views without a type error.
     */
    protected ItemServiceFutureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView chevron, TextView amount, ConstraintLayout dateContainer,
                                       TextView detail, TextView historyDate, TextView status, TextView subtitle,
                                       TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.detail = detail;
        this.historyDate = historyDate;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
    }

  @Nullable
  public ServiceListItem.FutureItem getItem() {
    return mItem;
  }

    /**
     * The implementation also accepts this through setVariable with id 40 and requests a rebind.
     */
    public abstract void setItem(@Nullable ServiceListItem.FutureItem item);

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
    public static ItemServiceFutureBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_future, root, attachToRoot,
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
    public static ItemServiceFutureBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
