package com.belbetra.capp.sdk.api;

import java.io.Serializable;
import java.util.Objects;

/**
 * An class whose instance holds the Endpoint parameters which is used for OAuth authentication.
 */
public class Endpoint implements Serializable {

  public String name;
  public String env;
  public String clientID;
  public String clientSecret;
  public String allowedScope;

  /**
   * Sets only env; name, clientID, clientSecret and allowedScope stay null.
   */
  public Endpoint(String env) { this.env = env; }

  /**
   * @param name
   * @param clientID
   * @param clientSecret
   * @param allowedScope
   */
  public Endpoint(final String name, final String clientID, final String clientSecret, final String allowedScope) {
    // Leaves env null.
    this.name = name;
    this.clientID = clientID;
    this.clientSecret = clientSecret;
    this.allowedScope = allowedScope;
  }

  /**
   * @param o The object to compare with current object.
   * @return Whether <code>o</code> is equal to the current object.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || Endpoint.class != o.getClass()) return false;
    Endpoint endpoint = (Endpoint) o;
    // All five fields take part, matching hashCode, so two endpoints that differ only in env are
    // unequal.
    return Objects.equals(name, endpoint.name)
        && Objects.equals(clientID, endpoint.clientID)
        && Objects.equals(clientSecret, endpoint.clientSecret)
        && Objects.equals(allowedScope, endpoint.allowedScope)
        && Objects.equals(env, endpoint.env);
  }

  public String getAllowedScope() {
    return allowedScope;
  }
  public String getClientID() {
    return clientID;
  }
  public String getClientSecret() {
    return clientSecret;
  }
  public String getEnv() { return env; }
  public String getName() {
    return name;
  }

  /**
   * @return A calculated hashcode value for the current object.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, clientID, clientSecret, allowedScope, env);
  }
}
