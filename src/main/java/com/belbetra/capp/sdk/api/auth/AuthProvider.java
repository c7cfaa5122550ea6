/*
 * Holds a provider's id, a public mutable field read through getId.
 */
package com.belbetra.capp.sdk.api.auth;

/**
 * The provider base class.
 */
public class AuthProvider {

  public String id;

  public AuthProvider(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

}
