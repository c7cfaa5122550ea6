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
 * Base binding for R.layout.item_service_history, for past service rows. It exposes the same six
 * text views as the future row.
 */
public abstract class ItemServiceHistoryBinding extends ViewDataBinding {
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
    protected ServiceListItem.PastItem mItem;

    /**
     * Unlike ItemServiceFutureBinding, dateContainer comes before amount here, so views passed in
     * the future row's order would land in the wrong fields. chevron and dateContainer are not
     * stored.
     */
    protected ItemServiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView chevron, ConstraintLayout dateContainer, TextView amount,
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
  public ServiceListItem.PastItem getItem() {
    return mItem;
  }

    /**
     * The item type here is PastItem, not the FutureItem of the future row.
     */
    public abstract void setItem(@Nullable ServiceListItem.PastItem item);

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
    public static ItemServiceHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_history, root, attachToRoot,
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
    public static ItemServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
