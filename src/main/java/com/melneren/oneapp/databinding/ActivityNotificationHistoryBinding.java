/*
 * Declares the notification history binding with recycler and toolbar fields and a bindable
 * NotificationHistoryViewModel slot that subclasses fill through setViewModel.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melneren.oneapp.ui.newdashboard.NotificationHistoryViewModel;

public abstract class ActivityNotificationHistoryBinding extends ViewDataBinding {


@NonNull
public final RecyclerView recyclerView;
@NonNull
public final MaterialToolbar toolbar;
    /**
     * Protected, with no getter in this class.
     */
    @Bindable
    protected NotificationHistoryViewModel mViewModel;

    /**
     * Six views are passed, but only recycler_view and syitemToolbar are kept, as recyclerView and
     * toolbar. The app bar, image and two text views are dropped.
     */
    protected ActivityNotificationHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,AppBarLayout appBarLayout, RecyclerView recycler_view, ImageView sy_info_carrow, TextView syInfoFourthLine, TextView syItemHeaderTitle, MaterialToolbar syitemToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler_view;
        this.toolbar = syitemToolbar;
    }

    public abstract void setViewModel(@Nullable NotificationHistoryViewModel ViewModel);

}
