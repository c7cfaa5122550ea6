package com.belbetra.capp.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.belbetra.capp.sdk.api.auth.Auth;

import org.json.JSONObject;

/**
 * Provides a set of CApp functions or features.
 *
 */
public interface CApp {

  /**
   * Interface that contains a standardized set of callbacks for receiving feedback when asynchronously calling a method in the CApp Service.
   *
   */
  interface PutTelemetryListener {
    /**
     * @param resultCode The status of the operation.
     * @param response The JSON object returned from the server
     */
    void onResult(int resultCode, JSONObject response);
  }

  /**
   *
   * @return The Auth instance
   */
  Auth getAuth();

  /**
   *
   * @return The Inspector instance
   */
  Inspector getInspector();

  /**
   *
   * @return The Store instance
   */
  Store getStore();

  /**
   *
   * @return The Preference instance
   */
  Preference getPreference();

  /**
   * Registers a <code>LockScreenCallback</code> that is called when VelnoLia's connection status changes.
   * We suggest to control the visibility of LockScreen Daemon in this callback.
   *
   * @param callback The LockScreenCallback object the developer would like to listen to.
   */
  void registerLockScreenCallback(LockScreenCallback callback);

  /**
   * You need to initialize CApp before use it.<br/>
   * <br/>
   * You can use {@link CAppFactory#getInstance()} to get the instance of CApp.<br/>
   *
   * @param context
   * @param config
   */
  void setup(@NonNull Context context, @NonNull CAppConfiguration config);


  /**
   * Calls <code>CApp.putTelemetry()</code> to collect and submit telemetry data.
   * @param tag Metric type.
   * @param name Defines the kind of data.
   * @param orientation
   * @param method
   * @param data
   * @param listener A PutTelemetryListener that is invoked with the result of the request.
   */
  void putTelemetry(String tag, String name, String orientation, String method, String data, PutTelemetryListener listener);

  /**
   * Set Telemetry data: (11) Connect HU
   */
  void putTelemetry_11_ConnectHU();

  /**
   * Set Telemetry data: (11) Disconnect HU
   */
  void putTelemetry_11_DisconnectHU();

  /**
   * Set Telemetry data: - New user is seeing your CApp for the first time
   *
   * @param vin   HeadUnit Info: Vin Number
   * @param data  HeadUnit Info: Stringify JSON Object
   */
  void putTelemetry_1_FirstLaunchCapp(@NonNull String vin, @NonNull String data);

  /**
   * Set Telemetry data: - Launching the CApp
   *
   * @param vin   HeadUnit Info: Vin Number
   * @param data  HeadUnit Info: Stringify JSON Object
   */
  void putTelemetry_2_LaunchCapp(@NonNull String vin, @NonNull String data);

  /**
   * Set Telemetry data: - Move CApp back to the foreground
   *
   * @param vin   HeadUnit Info: Vin Number
   * @param data  HeadUnit Info: Stringify JSON Object
   */
  void putTelemetry_3_MoveCappBackToFore(@NonNull String vin, @NonNull String data);

  /**
   * Initiate the connection to the VelnoLia service and VelnoLia SDL service with parameters.
   * @param intent An Intent to start the connection services.
   */
  void connect(@NonNull Intent intent);
  /**
   * Initiate the connection to the VelnoLia service with parameters.
   *
   * @param launchInfo    param container
   */
  @Deprecated
  void connect(Activity launchInfo);

  /**
   * Disconnects and stops the VelnoLia service(s) started by {@link #connect(Intent)}.
   *
   */
  void disconnect();

  /**
   * Starts the UI part of LockScreenDaemon, if it's not running.
   * @param intent An Intent to start LockScreenDaemon.
   *
   */
  void run(@NonNull Intent intent);

  /**
   * Starts the UI part of LockScreenDaemon, if it's not running.
   * @param launchInfo    param container
   *
   */
  @Deprecated
  void run(Activity launchInfo);

  /**
   * Load pkcs12 file by filepath
   *
   * @param filepath
   * @param password
   */
  void loadPkcs12(@NonNull String filepath, String password);

  /**
   * Load pkcs12 file by uri
   *
   * @param uri
   * @param contentResolverPlus
   * @param password
   */
  void loadPkcs12(@NonNull String uri, String contentResolverPlus, @NonNull String password);

  /**
   * Set the app version.
   *
   * @param version
   */
  @Deprecated
  void setCAppVersion(final String version);

  /**
   * Gets the app version.
   *
   * @return app version
   */
  @Deprecated
  String getCAppVersion();

  /**
   * Stops the VelnoLia service.
   *
   */
  void stop();
}
