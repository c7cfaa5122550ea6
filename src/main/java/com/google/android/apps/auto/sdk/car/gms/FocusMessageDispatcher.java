/*
 * Receives app focus messages from the car and forwards them to listeners registered per focus
 * type, all under this object's monitor. Integer messages go to every FocusListener for the type,
 * while ownership loss goes to the single OwnershipListener for that type, which is then dropped.
 */
package com.google.android.apps.auto.sdk.car.gms;

import android.util.ArrayMap;
import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import com.google.android.apps.auto.sdk.car.AppFocus;
import com.google.android.gms.car.CarMessageManager;

import java.util.List;
import java.util.Map;

/** A message dispatcher for app focus messages. */
@VisibleForTesting
public final class FocusMessageDispatcher implements CarMessageManager.CarMessageListener {
  private final SparseArray<List<AppFocus.FocusListener>> listenersByType;
  private final Map<Integer, AppFocus.OwnershipListener> focusListeners;
  private GmsAppFocus car;

  FocusMessageDispatcher(GmsAppFocus car) {
    this.listenersByType = new SparseArray<>();
    this.focusListeners = new ArrayMap<>();
    this.car = car;
  }

  public final synchronized AppFocus.OwnershipListener getFocusListener(int focusType) {
    return this.focusListeners.get(Integer.valueOf(focusType));
  }

  @Override
  public final synchronized void onIntegerMessage(int focusType, int usage, int value) {
    List<AppFocus.FocusListener> listeners = this.listenersByType.get(focusType);
    if (listeners != null) {
      if (!listeners.isEmpty()) {
        // Granted is true only for focus type 1 with value 1; type 1 with value 0 reports false.
        // Listeners are always told focus type 1.
        boolean granted = true;
        if (focusType != 1 || value != 1) {
          granted = false;
        }
        GmsAppFocus.checkFocusType(focusType);
        for (AppFocus.FocusListener listener : listeners) {
          listener.onFocusChanged(this.car, 1, granted);
        }
      }
    }
  }

  @Override
  public final synchronized void onOwnershipLost(int focusType) {
    AppFocus.OwnershipListener ownershipListener = getFocusListener(focusType);
    if (ownershipListener != null) {
      GmsAppFocus.checkFocusType(focusType);
      ownershipListener.onOwnershipLost(this.car, 1);
      // Removing the listener after the callback makes it one-shot: a second loss for the same
      // type finds nothing.
      this.focusListeners.remove(Integer.valueOf(focusType));
    }
  }
}
