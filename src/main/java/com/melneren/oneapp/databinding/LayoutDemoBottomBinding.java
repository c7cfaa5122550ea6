package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_demo_bottom, the demo-mode bar (skip to the dashboard, exit the demo) that
 * demo screens include; it binds no variable.
 */
public abstract class LayoutDemoBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout demoBottomLl;

  @NonNull
  public final LinearLayout demoExitAcct;

  @NonNull
  public final LinearLayout demoSkip;

  protected LayoutDemoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout demoBottomLl, LinearLayout demoExitAcct, LinearLayout demoSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoBottomLl = demoBottomLl;
    this.demoExitAcct = demoExitAcct;
    this.demoSkip = demoSkip;
  }
}
