/*
 * Holds typed references to the trip detail layout's views for code that fills them in, plus the
 * TripDetailViewModel the layout binds to. The constructor receives every view in a fixed order
 * and keeps sixteen of them as public final fields. setViewModel is left to a subclass, and
 * getViewModel returns whatever mViewModel holds.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melneren.oneapp.ui.trip.TripDetailViewModel;

/**
 * Base binding for the trip detail screen: the trip summary texts, the start and end addresses,
 * the harsh-event counters with their icons, the score and the map.
 */
public abstract class ActivityTripDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a TextView despite the name, so text setters apply to it.
   */
  @NonNull
  public final TextView tripDetailBrakingImg;

  @NonNull
  public final TextView trip1;

  @NonNull
  public final TextView trip2;

  @NonNull
  public final TextView trip3;

  @NonNull
  public final TextView trip4;

  @NonNull
  public final TextView tripDetailNaturalHashText;

  @NonNull
  public final TextView tripDetailAccelerationText;

  @NonNull
  public final TextView tripDetailBrakingText;

  @NonNull
  public final FragmentContainerView tripDetailMap;

  @NonNull
  public final ImageView tripDetailEndPoint;

  /**
   * Declared as an ImageView despite the name, so it takes images, not text.
   */
  @NonNull
  public final ImageView tripDetailBumpText;

  @NonNull
  public final ImageView tripDetailBumpImg;

  @NonNull
  public final TextView tripDetailScheduleTrip;

  @NonNull
  public final TextView tripScore;

  @NonNull
  public final TextView tripDetailStartPoint;

  @Bindable
  protected TripDetailViewModel mViewModel;

  /**
   * Labels, links, the start and end point images and the route line are accepted but not kept.
   * Parameter order must match the bindings-array casts in the subclass.
   */
  protected ActivityTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tripDetailAccelerationImg, TextView tripDetailBrakingImg,
      TextView tripDetailClearTrip, TextView trip2, TextView tripDetailDetails,
      TextView tripDetailDisclosure, TextView trip3, TextView trip4,
      TextView tripDetailNaturalHashText, ImageView tripDetailEndPointImg,
      TextView tripDetailAccelerationText, TextView tripDetailBrakingText,
      TextView tripDetailCorneringLabel, TextView tripDetailHashImg, TextView tripDetailLeanMore,
      FragmentContainerView tripDetailMap, TextView tripDetailMin, TextView tripDetailNoThanks,
      LinearLayout tripDetailQuestionLl, ImageView tripDetailEndPoint,
      ImageView tripDetailBumpText, ImageView tripDetailBumpImg, TextView tripDetailScheduleTrip,
      TextView tripScore, ImageView tripDetailStartPointImg, TextView trip1,
      TextView tripDetailStartPoint, View tripDetailTripLine) {
    // The local field count goes to ViewDataBinding unchanged; it sizes the slots a subclass uses
    // for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the fields, not the parameter order: trip1 comes late in the parameter
    // list but is set early. Adding a view means editing both the parameter list and the matching
    // cast in the subclass.
    this.toolbar = toolbar;
    this.tripDetailBrakingImg = tripDetailBrakingImg;
    this.trip1 = trip1;
    this.trip2 = trip2;
    this.trip3 = trip3;
    this.trip4 = trip4;
    this.tripDetailNaturalHashText = tripDetailNaturalHashText;
    this.tripDetailAccelerationText = tripDetailAccelerationText;
    this.tripDetailBrakingText = tripDetailBrakingText;
    this.tripDetailMap = tripDetailMap;
    this.tripDetailEndPoint = tripDetailEndPoint;
    this.tripDetailBumpText = tripDetailBumpText;
    this.tripDetailBumpImg = tripDetailBumpImg;
    this.tripDetailScheduleTrip = tripDetailScheduleTrip;
    this.tripScore = tripScore;
    this.tripDetailStartPoint = tripDetailStartPoint;
  }

  public abstract void setViewModel(@Nullable TripDetailViewModel viewModel);

  @Nullable
  public TripDetailViewModel getViewModel() {
    // Null until something stores a view model in mViewModel.
    return mViewModel;
  }
}
