package com.belbetra.capp.sdk.api.auth;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.belbetra.capp.sdk.api.util.Consumer;
import com.belbetra.capp.sdk.api.util.Result;

import java.util.List;

import org.json.JSONObject;

/**
 * Only getProviders and getProviderStatus return directly. Every other method reports through a
 * callback, and failures arrive as Result errors rather than being thrown. login, logout and
 * handleDeepLink each deliver a list of provider statuses. An OAuth login started by login can be
 * completed later, when the redirect Intent is passed to handleDeepLink.
 */
public interface Auth {

  /**
   * Returns supported providers.
   *
   * @return A {@link List<AuthProvider>} with providers data.
   */
  List<AuthProvider> getProviders();

  /**
   * Gets setting for specific supported Provider.
   *
   * @param providerId Provider ID
   * @param callback   Async callback to receive {@link JSONObject} settings for specific
   *                   provider or {@link ProviderUnregisteredException} if provider is
   *                   not registered or {@link ProviderSettingException} if non-recoverable error happened.
   */
  void getSettings(@NonNull String providerId, Consumer<Result<JSONObject>> callback);

  /**
   * Updates setting for specific supported Provider.
   *
   * @param providerId Provider ID.
   * @param setting    {@link JSONObject} with Provider settings.
   * @param callback   Async calback to receive {@link JSONObject} settings for specific
   *                   provider or {@link ProviderUnregisteredException} if provider is
   *                   not registered or {@link ProviderSettingException} if non-recoverable error happened.
   */
  void updateSetting(@NonNull String providerId, @NonNull JSONObject setting, Consumer<Result<JSONObject>> callback);

  /**
   * Returns a normalized provider status.
   *
   * @param providerId a provider id
   * @return A provider status
   */
  AuthProviderStatus getProviderStatus(String providerId);

  /**
   * Handles login process for specific OAuthProvider
   * Handles {@link ProviderLoginException} with {@link Result#error} if fail.
   * Or normalized provider statuses otherwise.
   *
   * @param providerId Provider ID for performing OAuth.
   * @param callback   Returns the provider statuses.
   */
  void login(String providerId, Consumer<Result<List<AuthProviderStatus>>> callback);

  /**
   * Logs out from specific Provider.
   *
   * @param providerId Provider ID
   * @param callback   Async callback or {@link ProviderLogoutException} in case of error.
   */
  void logout(String providerId, Consumer<Result<List<AuthProviderStatus>>> callback);

  /**
   * Handle OAuth deep link redirect on @param intent deep link Uri and will extract Credential from OAuthProvider supported URL. Stores for later active Query.
   *
   * @param intent The Returning OAuth Intent from Redirect URL.
   * @param callback Returns result of previously pending query when was interrupted by login process.
   */
  void handleDeepLink(@NonNull final Intent intent, Consumer<Result<List<AuthProviderStatus>>> callback);
}
