/*
 * Pairs a provider id with a login name; an empty name means logged out, and equality compares
 * both strings.
 */
package com.belbetra.capp.sdk.api.auth;

import androidx.annotation.NonNull;

/**
 * Provider normalized status.
 */
public class AuthProviderStatus {

  public String id;
  public String loginName;

  public AuthProviderStatus(@NonNull String id, @NonNull String loginName) {
    this.id = id;
    this.loginName = loginName;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @NonNull
  public String getLoginName() {
    return loginName;
  }

  /**
   * An empty loginName reports false and any non-empty one true; the name is the only logged-in
   * signal.
   */
  public Boolean isLoggedIn() {
    return !loginName.isEmpty();
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a subclass instance never equals a base instance even with
    // identical fields.
    if (o == null || AuthProviderStatus.class != o.getClass()) return false;

    AuthProviderStatus that = (AuthProviderStatus) o;

    if (!id.equals(that.id)) return false;
    return loginName.equals(that.loginName);
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + loginName.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "AuthProviderStatus{" +
      "id='" + id + '\'' +
      ", loginName='" + loginName + '\'' +
      '}';
  }
}
