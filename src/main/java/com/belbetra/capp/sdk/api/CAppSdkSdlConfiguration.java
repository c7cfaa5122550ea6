package com.belbetra.capp.sdk.api;

import com.belbetra.capp.sdk.impl.sdl.SdlRouterService;

import java.io.Serializable;

/**
 * The SDL configuration, holding the application UUID and the router service class.
 */
public class CAppSdkSdlConfiguration implements Serializable {

  /**
   * Use to distinguish SDL applications
   */
  public String uuid;

  public CAppSdkSdlConfiguration(final String uuid) { this.uuid = uuid; }

  /**
   * Always SdlRouterService whatever the uuid; only the uuid differs between configurations.
   */
  public Class getRouterClass() { return SdlRouterService.class; }

  public String getUUID() { return uuid; }
}
