/*
 * Builds the app's network component through the Dagger factory for each test and drives three of
 * its API managers against a fresh `Backend`. Each test passes a `BaseCallback` that stores the
 * outcome in an atomic holder, then calls `Screens.settle()`. It then checks the stored value and,
 * where a request is expected to go out, the requests recorded in `backend.served`. `signedIn()`
 * puts an access token, its expiry and a guid in place. `stop()` clears the `IDPData` instance
 * after every test, and the 600 test depends on that because it never calls `signedIn()`.
 */
package com.melneren.oneapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.Backend;

import com.melneren.oneapp.Screens;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.core.AppComponentImpl;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.GlobalNetworkListener;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interceptors of the main client, as the network component builds it for the app: the common
 * headers and the bearer token on a signed-in request, the local 600 answer without a token, and a
 * signed-in answer that the client's manager changes on its way to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorRulesTest {
  /**
   * Records in `served` every request that reached it, in arrival order; the first and third tests
   * read it.
   */
  private Backend backend;
  /**
   * Rebuilt in every `start()`, so no client state is shared between tests.
   */
  private NetworkComponent network;

  @Before
  public void start() {
    backend = Backend.start();
    Screens.validatedNetwork();
    Application app = RuntimeEnvironment.getApplication();
    // The cast only works while the test Application implements `GlobalNetworkListener`; otherwise
    // `start()` throws `ClassCastException` before any test runs.
    network = DaggerNetworkComponent.factory().create(AppComponentImpl.builder().create(app), (GlobalNetworkListener) app);
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
  }

  private static void signedIn() {
    IDPData.Companion.getInstance().setAccessToken("access-1");
    // The expiry is 3,600,000 ms, one hour, past the current clock, so it lies well ahead of the
    // test's own run time.
    IDPData.Companion.getInstance().setAccessTokenExpireTime(System.currentTimeMillis() + 3_600_000L);
    SharePreferenceHelper.getIDsPreference().setGuid("guid-alex-1");
  }

  @Test
  public void aSignedInRequestCarriesTheCommonHeadersAndTheBearerToken() {
    signedIn();
    AtomicReference<AccountInfoResponse> answer = new AtomicReference<>();

    network.accountApiManager().sendGetAccountInfoRequest("T", "guid-alex-1", new BaseCallback<AccountInfoResponse>() {
      @Override
      public void onSuccess(AccountInfoResponse response) {
        answer.set(response);
      }
    });
    Screens.settle();

    assertEquals("Alex", answer.get().getPayload().getPrimarySubscriber().getFirstName());
    // Index 0 assumes the account request is the first one this test's backend received.
    Backend.Request sent = backend.served.get(0);
    assertEquals("/v4/account", sent.path);
    assertEquals("Bearer access-1", sent.header("AUTHORIZATION"));
    assertEquals("guid-alex-1", sent.header("X-GUID"));
    assertEquals("T", sent.header("X-APPBRAND"));
    assertEquals("ONEAPP", sent.header("X-CHANNEL"));
    // The correlation id is not a fixed value, so only its presence is checked.
    assertNotNull(sent.header("X-CORRELATIONID"));
  }

  @Test
  public void withoutATokenTheRequestIsAnsweredLocallyWith600() {
    AtomicInteger code = new AtomicInteger();

    // `signedIn()` is not called here, so no access token is set when the request is made.
    network.vehicleApiManager().sendGetVehicleListRequest(new BaseCallback<VehiclelListResponse>() {
      @Override
      public void onFailError(int errorCode, String errorMsg) {
        // If `onFailError` never runs, `code` keeps its initial 0 and the assertion below reads
        // 600 against 0.
        code.set(errorCode);
      }
    });
    Screens.settle();

    assertEquals(600, code.get());
    // An empty `served` list shows the 600 answer came from inside the client and no request
    // reached the backend.
    assertTrue(backend.served.isEmpty());
  }

  /** The dashboard's remote status: a CY17+ vehicle's status comes also where no address is found. */
  @Test
  public void theStatusOfACy17PlusVehicleReachesItsCaller() {
    signedIn();
    AtomicReference<VehicleStatusResponse> answer = new AtomicReference<>();

    network.remoteServiceApiManager().sendGetVehicleStatusRequest("JTMAB3FV7MD000001", "T", new BaseCallback<VehicleStatusResponse>() {
      @Override
      public void onSuccess(VehicleStatusResponse response) {
        answer.set(response);
      }
    });
    Screens.settle();

    // Only the latitude is checked, compared as the string "33.6846".
    assertEquals("33.6846", answer.get().getPayload().getLatitude());
  }
}
