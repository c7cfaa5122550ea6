/*
 * Connects CardActionFragment to its inflated layout. The constructor finds each required view in
 * the source view, assigns the fragment's view fields and installs debounced click listeners that
 * forward to onViewClicked. unbind reverses this, clearing the fields and removing the four
 * listeners, and may run only once.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;

public class CardActionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private CardActionFragment target;

  /**
   * The click views are kept apart from the target's fields, so unbind can still remove their
   * listeners after those fields are set to null.
   */
  private View hideClickView;
  private View moveClickView;
  private View customClickView;
  private View bgClickView;

  @UiThread
  public CardActionFragment_ViewBinding(final CardActionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cardaction_hide_rl, "field 'mHideView' and method 'onViewClicked'");
    target.mHideView = view;
    hideClickView = view;
    // The debouncing listener stops a quick double tap from running onViewClicked twice.
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardaction_move_rl, "field 'mMoveView' and method 'onViewClicked'");
    target.mMoveView = view;
    moveClickView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardaction_custom_rl, "field 'mCustomView' and method 'onViewClicked'");
    target.mCustomView = view;
    customClickView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The typed lookups also fail if the view found has a different class than the field expects.
    target.mCustomImage = Utils.findRequiredViewAsType(source, R.id.cardaction_custom_img, "field 'mCustomImage'", ImageView.class);
    target.mCustomTitle = Utils.findRequiredViewAsType(source, R.id.cardaction_custom_title, "field 'mCustomTitle'", TextView.class);
    target.mCustomMessage = Utils.findRequiredViewAsType(source, R.id.cardaction_custom_message, "field 'mCustomMessage'", TextView.class);
    // The background view has no field on the fragment; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.cardaction_bg_view, "method 'onViewClicked'");
    bgClickView = view;
    ViewClickBinder.setOnClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActionFragment target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHideView = null;
    target.mMoveView = null;
    target.mCustomView = null;
    target.mCustomImage = null;
    target.mCustomTitle = null;
    target.mCustomMessage = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment held by
    // these views.
    ViewClickBinder.setOnClickListener(hideClickView, null);
    hideClickView = null;
    ViewClickBinder.setOnClickListener(moveClickView, null);
    moveClickView = null;
    ViewClickBinder.setOnClickListener(customClickView, null);
    customClickView = null;
    ViewClickBinder.setOnClickListener(bgClickView, null);
    bgClickView = null;
  }
}
