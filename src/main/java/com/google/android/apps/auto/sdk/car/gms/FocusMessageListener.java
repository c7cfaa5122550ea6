/*
 * Only message 1 with argument 0 and ownership loss of type 1 change state; every other message is
 * dropped.
 */
package com.google.android.apps.auto.sdk.car.gms;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.car.CarMessageManager;

/** Forwards navigation focus messages to a GmsAppNavigation on the main thread. */
@VisibleForTesting
public final class FocusMessageListener implements CarMessageManager.CarMessageListener {
  private final GmsAppNavigation navigation;
  private final Handler handler;

  FocusMessageListener(GmsAppNavigation navigation) {
    this.handler = new Handler(Looper.getMainLooper());
    this.navigation = navigation;
  }

  @Override
  public final void onIntegerMessage(int what, int arg1, int arg2) {
    if (what == 1) {
      final FocusState newState;
      switch (arg1) {
        case 0:
          if (arg2 == 1) {
            newState = FocusState.GRANTED;
          } else {
            newState = FocusState.RELEASED;
          }
          this.handler.post(
              () -> {
                // The check runs on the main thread when the post executes: GRANTED is applied
                // only if navigation is then REQUESTED, while RELEASED is always applied.
                if (newState != FocusState.GRANTED ||
                    navigation.isRequested()) {
                  navigation.setState(newState);
                }
              });
          return;
        default:
          return;
      }
    }
  }

  @Override
  public final void onOwnershipLost(int focusType) {
    switch (focusType) {
      case 1:
        // The pending flag is cleared at once on the calling thread, while the RELEASED state is
        // applied later on the main thread.
        this.navigation.navigationPending = false;
        this.handler.post(() -> navigation.setState(FocusState.RELEASED));
        return;
      default:
        return;
    }
  }
}
