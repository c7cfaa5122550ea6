/*
 * Wraps a VelnoliaConnectionReceiver and reports connection changes to a single
 * MsConnectedListener, keeping the last known state in isMsConnected. The constructor registers
 * the callback, then reads the current state and notifies only if already connected.
 */
package com.belbetra.capp.sdk.api;

import app.velnolia.service.VelnoliaConnectionReceiver;
import app.velnolia.service.UnregisterAction;
import app.velnolia.service.UnregisterLogger;

import android.content.Context;

import com.belbetra.capp.sdk.api.util.Result;

/**
 * A helper class that listens for the connection between the CApp service and the car stereo system.
 *
 */
public class MsConnectedReceiver {
  public VelnoliaConnectionReceiver receiver;
  public Boolean isMsConnected;

  public interface MsConnectedListener{
    void onConnectionChanged(boolean isConnected);
  }

  /**
   * Unregister the receiver
   */
  public void unregister() {
    if (null != receiver){
      // The unregister runs inside Result with UnregisterLogger as its failure handler. Nulling
      // receiver makes later calls no-ops.
      Result.of(new UnregisterAction<>(receiver)).onFailure(UnregisterLogger.Companion.getInstance());
      receiver = null;
    }
  }

  public MsConnectedReceiver(Context context, MsConnectedListener listener){
    receiver = VelnoliaConnectionReceiver.Companion.register(context, false, new VelnoliaConnectionReceiver.ConnectListener() {
      @Override
      public void onConnectChanged(boolean b) {
        // Only real changes are forwarded, so a repeated value reaches the listener once.
        if(isMsConnected != b) {
          isMsConnected = b;
          listener.onConnectionChanged(isMsConnected);
        }
      }
    });

    // A starting state of false is stored without a callback.
    isMsConnected = receiver.isConnected(context);
    if(isMsConnected){
      listener.onConnectionChanged(true);
    }
  }

  public Boolean isConnected(){
    return isMsConnected;
  }
}
