/*
 * Binds the back button of an MVPBaseActivity layout: if a view with id iv_back exists, its clicks
 * reach target.onBackClick through a debouncing listener set with ViewClickBinder, and unbind
 * removes that listener and drops both references.
 */
package com.melneren.oneapp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class MVPBaseActivity_ViewBinding implements Unbinder {
    private MVPBaseActivity target;

    private View backView;

    @UiThread
    public MVPBaseActivity_ViewBinding(MVPBaseActivity target, View source) {
        this.target = target;

        View view;
        View viewClick = source.findViewById(R.id.iv_back);
        if (viewClick != null) {
            view = viewClick;
            backView = view;
            ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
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
        // A second unbind call throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (backView != null) {
            ViewClickBinder.setOnClickListener(backView, null);
            backView = null;
        }
    }
}
