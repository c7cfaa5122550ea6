/*
 * Declares the views and the view model slot of the financial services message card binding, and a
 * subclass supplies setViewModel and the bind logic. inflate builds the card from its layout with
 * the library's default binding component. A caller then sets the view model so the texts and
 * clicks can be bound.
 */
package com.melneren.oneapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.newdashboard.viewbinder.TfsMessageViewModel;

/**
 * Financial services message card: title, required label with the disabled-account mark, message
 * and the action text, all read from TfsMessageViewModel's LiveData.
 */
public abstract class ItemTfsMessageBinding extends ViewDataBinding {
    @NonNull
    public final CardView baseCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView disabledImage;
    @NonNull
    public final TextView requiredLabelText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView buttonText;

    /**
     * Written only by the subclass's setViewModel, and read back by getViewModel, so it is null
     * until a model is set.
     */
    @Bindable
    protected TfsMessageViewModel mViewModel;

    /**
     * The view arguments arrive already found in the inflated tree, and _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    protected ItemTfsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView baseCard, TextView titleText, ImageView disabledImage,
                                    TextView requiredLabelText, TextView messageText, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCard = baseCard;
        this.titleText = titleText;
        this.disabledImage = disabledImage;
        this.requiredLabelText = requiredLabelText;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

    public abstract void setViewModel(@Nullable TfsMessageViewModel viewModel);

    @Nullable
    public TfsMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the card
     * itself, as list adapters do.
     */
    @NonNull
    public static ItemTfsMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTfsMessageBinding>inflateInternal(inflater, R.layout.item_tfs_message, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
