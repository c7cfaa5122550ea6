package com.belbetra.capp.sdk.api;

/**
 * Interface that contains a standardized set of callbacks for receiving feedback when CApp Registers State Listener.
 */
public interface StateListener {

  /**
   * Called when the connection status between CApp service and car stereo system changes.
   * @param sdlState The current SDL state
   */
  void sdlStateChanged(SdlState sdlState);

  /**
   * Called when the SDL connection error occurs.
   * @param sdlError Error code
   */
  void sdlErrorOccured(SdlError sdlError);

  /**
   * Called when the SDL connection error is restored.
   * @param sdlError Error code
   */
  void sdlErrorRestored(SdlError sdlError);

  /**
   * Called when the VelnoLia connection error occurs.
   * @param msError Error code
   */
  void msErrorOccured(MsError msError);

  /** Called when the status of VelnoLia service changes. This method provides information of VelnoLia's status.
   * @param msState The current VelnoLia service's status.
   */
  void msStateChanged(MsState msState);

  /**
   * Called when a head unit is connected.
   * @param headUnitState The state for the current head unit.
   */
  void onHUConnected(HeadUnitState headUnitState);
}
