/*
 * Abstract binding base for the detail landing layout; it keeps the root FrameLayout as a non-null
 * field and forwards the binding component, root view and observable-slot count to
 * ViewDataBinding.
 */
package com.melneren.oneapp.flex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FxFragmentDetailLandingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    protected FxFragmentDetailLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, SwipeRefreshLayout refreshLayout, RecyclerView rvRentCarRecord, TextView tvErrorHint, TextView tvErrorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

}
