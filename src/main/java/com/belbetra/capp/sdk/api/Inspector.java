package com.belbetra.capp.sdk.api;

/** An interface to describe CApp's connection states. */
public interface Inspector {
  /**
   * The SDL counterpart of getMsState; subscribed listeners get its changes through
   * StateListener.sdlStateChanged.
   */
  SdlState getSdlState();

  /**
   * Get the state of the protocol connection status between the CApp service and the car stereo system.
   * @return An instance implemented MsState interface that provides HU connection status.
   */
  MsState getMsState();

  /**
   * Get the state of the current HU
   * @return An instance implemented HeadUnitState interface that provides HU information.
   */
  HeadUnitState getHeadUnitState();

  /**
   * Register state listener.
   * @param stateListener Implementation of StateListener interface.
   */
  void subscribe(StateListener stateListener);

  /**
   * Unregister state listener.
   * @param stateListener Implementation of StateListener interface.
   */
  void unsubscribe(StateListener stateListener);
}
