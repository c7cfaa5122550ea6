/*
 * Declares the keypad views and the bindable PagedListCallbacks slot for a numeric entry layout:
 * ten digit buttons plus backspace and clear buttons, each kept as a final field. The concrete
 * subclass supplies setViewModel and all binding work. getViewModel only returns mViewModel, which
 * AaNumericEntryLayoutBindingImpl.setViewModel assigns before it requests a rebind.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.androidauto.customviews.PagedListCallbacks;

public abstract class AaNumericEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton clearButton;

  /**
   * Protected so the subclass can write it in setViewModel and read it while binding and handling
   * clicks; it is null until a model is set, and each read in the subclass checks for null first.
   */
  @Bindable
  protected PagedListCallbacks mViewModel;

  /**
   * Receives the bound views in a fixed order from the subclass. blankSpace and blankSpace2 are
   * accepted but not stored, so only the twelve buttons become fields; _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected AaNumericEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backspaceButton, View blankSpace, View blankSpace2, MaterialButton button0,
      MaterialButton button1, MaterialButton button2, MaterialButton button3,
      MaterialButton button4, MaterialButton button5, MaterialButton button6,
      MaterialButton button7, MaterialButton button8, MaterialButton button9,
      MaterialButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backspaceButton = backspaceButton;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(@Nullable PagedListCallbacks viewModel);

  @androidx.annotation.Nullable
  public com.melneren.oneapp.androidauto.customviews.PagedListCallbacks getViewModel() {
    return mViewModel;
  }
}
