package com.belbetra.capp.sdk.api;

/** An interface to describe the state of the protocol connection between the CApp service and the car stereo system. */
public interface MsState {

  /**
   * @return Whether the CApp service connects to the car stereo system through VelnoLia protocols.
   */
  boolean getMsConnected();

  /**
   * @return VelnoLia's address.
   */
  String getMsAddress();
}
