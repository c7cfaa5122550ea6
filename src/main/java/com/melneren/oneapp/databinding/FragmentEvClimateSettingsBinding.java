/*
 * Declares the view references and the bindable EvClimateViewModel of the climate settings layout.
 * A subclass implements setViewModel and fills the views. Each reference is received once through
 * the constructor and is final, so code holding the binding reaches every switch, row, label, the
 * slider and the button directly by field.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melneren.one_ui.widgets.TemperatureSlider;
import com.melneren.oneapp.ui.ev.EvClimateViewModel;

/**
 * Views of the EV climate settings layout: the heater and defogger switches with their rows, the
 * temperature slider and the turn-on button. The implementation binds them to EvClimateViewModel.
 */
public abstract class FragmentEvClimateSettingsBinding extends ViewDataBinding {
  @NonNull public final Switch switchA;
  @NonNull public final LinearLayout frontDefrostView;
  @NonNull public final Switch switchB;
  @NonNull public final LinearLayout layoutC;
  @NonNull public final Switch switchD;
  @NonNull public final LinearLayout layoutE;
  @NonNull public final LinearLayout layoutF;
  @NonNull public final TextView maxHeatColdLabel;
  @NonNull public final Switch switchG;
  @NonNull public final LinearLayout rearDefrostView;
  @NonNull public final Switch switchH;
  @NonNull public final LinearLayout layoutI;
  @NonNull public final Switch switchJ;
  @NonNull public final LinearLayout layoutK;
  @NonNull public final LinearLayout setTemperatureLabel;
  @NonNull public final LinearLayout sliderLayout;
  @NonNull public final TemperatureSlider temperatureSlider;
  @NonNull public final Switch switchM;
  @NonNull public final LinearLayout layoutN;
  @NonNull public final Switch switchO;
  @NonNull public final MaterialButton turnOnNowButton;

  /**
   * Named viewModel rather than with an m prefix, and returned as is by getViewModel. It may be
   * null.
   */
  @Bindable
  protected EvClimateViewModel viewModel;

  protected FragmentEvClimateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switchA, LinearLayout frontDefrostView, Switch switchB,
      LinearLayout layoutC, Switch switchD, LinearLayout layoutE, LinearLayout layoutF,
      TextView maxHeatColdLabel, Switch switchG, LinearLayout rearDefrostView, Switch switchH,
      LinearLayout layoutI, Switch switchJ, LinearLayout layoutK, LinearLayout setTemperatureLabel,
      LinearLayout sliderLayout, TemperatureSlider temperatureSlider, Switch switchM,
      LinearLayout layoutN, Switch switchO, MaterialButton turnOnNowButton) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name. Many parameters share a type
    // (Switch, LinearLayout), so a caller that swaps two of them still compiles but binds the
    // wrong view.
    this.switchA = switchA;
    this.frontDefrostView = frontDefrostView;
    this.switchB = switchB;
    this.layoutC = layoutC;
    this.switchD = switchD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.maxHeatColdLabel = maxHeatColdLabel;
    this.switchG = switchG;
    this.rearDefrostView = rearDefrostView;
    this.switchH = switchH;
    this.layoutI = layoutI;
    this.switchJ = switchJ;
    this.layoutK = layoutK;
    this.setTemperatureLabel = setTemperatureLabel;
    this.sliderLayout = sliderLayout;
    this.temperatureSlider = temperatureSlider;
    this.switchM = switchM;
    this.layoutN = layoutN;
    this.switchO = switchO;
    this.turnOnNowButton = turnOnNowButton;
  }

  /**
   * Left to the subclass. getViewModel only returns the viewModel field, so an implementation that
   * does not store into that field leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable EvClimateViewModel viewModel);

  @Nullable
  public EvClimateViewModel getViewModel() {
    return viewModel;
  }
}
