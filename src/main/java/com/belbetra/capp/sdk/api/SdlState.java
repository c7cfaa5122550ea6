package com.belbetra.capp.sdk.api;

/** An interface to describe the state of the protocol connection between the CApp service and the car stereo system. */
public interface SdlState {

  /**
   * @return Whether the CApp service connects to the car stereo system through Smart Device Link (SDL) protocols.
   */
  boolean getSdlConnected();

  /**
   * Reported separately from the SDL connection flag above.
   */
  boolean getSdlRouterRunning();
}
