/*
 * Provider id plus the username and password each concrete subclass must supply.
 */
package com.belbetra.capp.sdk.api.auth;

public abstract class BasicAuthProvider extends AuthProvider {
  public BasicAuthProvider(String id) {
    super(id);
  }

  public abstract String getUserName();
  public abstract String getPassword();

}
