package com.belbetra.capp.sdk.api.auth;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Abstract implementation used primarily for OAuth login providers.
 */
public abstract class OAuthProvider extends AuthProvider {
  /**
   * A subclass describes one OAuth flow. The browser opens getLoginUrl, then the redirect to
   * getRedirectUrl brings back a Uri. getCredentialFrom extracts the credential from that Uri.
   */
  public OAuthProvider(String id) {
    super(id);
  }

  /**
   * Returns host name.
   *
   * @return A host name.
   */
  public abstract String getHost();

  /**
   * Returns login Url.
   *
   * @return A login url.
   */
  public abstract Uri getLoginUrl();

  /**
   * Returns redirect uri that will redirect from OAuthProvider to aSdk App.
   *
   * @return A Url used for OAuth process.
   */
  public abstract String getRedirectUrl();

  /**
   * Returns a {@link String} access credentials from a {@link Uri}.
   *
   * @param uri The Uri with Param Credentials.
   * @return The credential string returned from OAuthProvider ({@code ?access_token=asdklj#}).
   */
  public abstract String getCredentialFrom(@NonNull Uri uri);


}
