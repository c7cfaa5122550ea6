package com.melneren.oneapp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import c.b.a.a.i_2;

import com.melneren.oneapp.R;

/**
 * Wires the back button of MVPBaseActivity to onBackClick.
 */
public class MVPBaseActivity_ViewBinding implements Unbinder {
    private MVPBaseActivity target;

    private View backView;

    @UiThread
    public MVPBaseActivity_ViewBinding(MVPBaseActivity target, View source) {
        this.target = target;

        View view;
        View viewClick = source.findViewById(R.id.iv_back);
        // Layouts without R.id.iv_back get no back binding, and backView stays null.
        if (viewClick != null) {
            view = viewClick;
            backView = view;
            // The debouncing listener drops rapid repeat clicks.
            i_2.x(view, new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onBackClick(clickedView);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Only touches the view bound in the constructor.
        if (backView != null) {
            i_2.x(backView, null);
            backView = null;
        }
    }
}
