/*
 * Holds typed references to a search header's back button, clear button, search input and root
 * layout. It also has a bindable SelectPreferredDealerViewModel slot that subclasses fill through
 * setViewModel. The constructor passes the binding component, the root and the field count to
 * ViewDataBinding, then stores the four views.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel;

public abstract class HeaderPdLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected with no getter here, so only subclasses read or write it.
     */
    @Bindable
    protected SelectPreferredDealerViewModel mViewModel;

    protected HeaderPdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageButton clearButton, EditText searchInput,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable SelectPreferredDealerViewModel viewModel);
}
