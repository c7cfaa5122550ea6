/*
 * Carries a single checked flag through a Parcel alongside the view state saved by the superclass,
 * and restores it in the same order it was written.
 */
package com.google.android.apps.auto.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Parceable implementation of {@link View.BaseSavedState} for {@link FloatingActionButton}. */
final class SavedState extends View.BaseSavedState {
  boolean checked;

  @Override
  public final String toString() {
    String idString = Integer.toHexString(System.identityHashCode(this));
    boolean isChecked = checked;
    return new StringBuilder(47 + String.valueOf(idString).length())
        .append("FloatingActionButton.SavedState{")
        .append(idString)
        .append(" checked=")
        .append(isChecked)
        .append("}")
        .toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Written after the superclass data and read back in that order by the Parcel constructor;
    // writeValue boxes the boolean so readValue returns a Boolean.
    out.writeValue(checked);
  }

  public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

  private SavedState(Parcel in) {
    super(in);
    checked = (Boolean) in.readValue(null);
  }

  /** Package-visible entry point for the creator. */
  SavedState(Parcel in, byte unused) {
    this(in);
  }
}
