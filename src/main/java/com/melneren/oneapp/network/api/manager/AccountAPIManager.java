/*
 * Wraps the account-related calls of CY17PlusServiceAPI and the identity provider's logout behind
 * callback-style methods. Each method builds its request from its arguments, stored preferences or
 * device data. It then either hands the client's result to the inherited executeSubscriber or
 * enqueues the client's Call. In both cases the caller's BaseCallback is first adapted through
 * callbackProvider.create. Logout also clears local sign-in state once the server call completes.
 * The fields here are all final injected collaborators, set once by the constructor.
 */
package com.melneren.oneapp.network.api.manager;

import android.os.Build;

import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.DataConsent;
import com.melneren.oneapp.model.account.AccountLogoutRequest;
import com.melneren.oneapp.model.account.CustomerAddress;
import com.melneren.oneapp.model.account.NotificationPreference;
import com.melneren.oneapp.model.account.NotificationPreferenceResponse;
import com.melneren.oneapp.model.account.PhotoResponse;
import com.melneren.oneapp.model.account.SecondaryUserResponse;
import com.melneren.oneapp.model.account.UpdateDataConsentRequest;
import com.melneren.oneapp.model.account.UpdateEmailOrPhonePayload;
import com.melneren.oneapp.model.dashboard.NotificationHistoryResponse;
import com.melneren.oneapp.model.dataFeed.DataFeed;
import com.melneren.oneapp.model.dataFeed.DataFeedCustomer;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.model.subscription.AccountInfoPayload;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.subscription.AddressList;
import com.melneren.oneapp.model.subscription.HomeAddressAPIRequest;
import com.melneren.oneapp.model.subscription.HomeAddressApiResponse;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.CorrelationIdProvider;
import com.melneren.oneapp.network.api.IDPAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.braledex.android.auth.ui.FRNative;

public class AccountAPIManager extends ServiceAPIManager {

    /**
     * Source of every request here except sendAccountLogoutRequest, which goes through idpapi
     * instead.
     */
    private final CY17PlusServiceAPI client;
    /**
     * Read for the device token and the signed-in guid, so those values are whatever was stored at
     * the moment a method runs.
     */
    private final IDsPreferenceModel preferenceModel;
    /**
     * Asked for a correlation id each time a data feed request is built.
     */
    private final CorrelationIdProvider correlationIdProvider;
    private final IDPAPI idpapi;
    private final CallbackProvider callbackProvider;
    /**
     * Consulted only at logout, to decide whether the IDP token is cleared.
     */
    private final SingletonPreferenceModel singletonPreferenceModel;

    /**
     * Package-private: code outside this package gets an instance through
     * AccountAPIManager_Factory.newInstance or injection.
     */
    AccountAPIManager(CY17PlusServiceAPI client,
                             IDsPreferenceModel preferenceModel,
                             CorrelationIdProvider correlationIdProvider,
                             IDPAPI idpapi,
                             CallbackProvider callbackProvider,
                             SingletonPreferenceModel singletonPreferenceModel) {
        this.client = client;
        this.preferenceModel = preferenceModel;
        this.correlationIdProvider = correlationIdProvider;
        this.idpapi = idpapi;
        this.callbackProvider = callbackProvider;
        this.singletonPreferenceModel = singletonPreferenceModel;
    }

    /**
     * Email, guid and region are passed to the client unchanged; nothing is checked here.
     */
    public void getAccountInfoUsingEmail(String email, String guid, String region, BaseCallback<AccountInfoResponse> callback) {
        executeSubscriber(client.getAccountUsingEmail(email, guid, region), callbackProvider.create(callback));
    }

    public void getAccountInfoUsingGuid(String email, String guid, BaseCallback<SecondaryUserResponse> callback) {
        executeSubscriber(client.getAccountUsingGuid(email, guid), callbackProvider.create(callback));
    }

    /**
     * Sends the token and guid to the account client's logout endpoint and, once the enqueued call
     * completes, ends the FRNative session. No caller callback is taken, so this local cleanup is
     * the only effect of the result.
     */
    public void logout(String guid, String token) {

        AccountLogoutRequest requestLogout = new AccountLogoutRequest(token, guid);
        client.accountLogout(requestLogout)
                .enqueue(callbackProvider.create(new BaseCallback<BaseResponse>() {
                    // Only onComplete is overridden; the other BaseCallback hooks keep their
                    // default behaviour.
                    @Override
                    public void onComplete() {
                        FRNative.logout();
                        // With biometric sign-in enabled the IDPData token is kept; otherwise it
                        // is cleared after FRNative.logout has run.
                        if (!singletonPreferenceModel.isBiometricEnabled()) {
                            IDPData.Companion.getInstance().clearToken();
                        }
                    }
                }));
    }

    /**
     * Logs out through IDPAPI, with the signed-in user's id token as the hint the end-session call
     * asks for, and reports to the caller's callback, unlike logout(), which uses the account
     * client and no callback.
     */
    public void sendAccountLogoutRequest(String guid, BaseCallback<BaseResponse> callback) {
        executeSubscriber(idpapi.accountIDPLogout(IDPData.Companion.getInstance().getIdToken()), callbackProvider.create(callback));
    }

    /**
     * Reports this device to the data feed. The brand comes from the caller, the correlation id
     * from correlationIdProvider, the device token from preferences, and the OS release and model
     * from Build. The remaining four fields are literals sent as they stand.
     */
    public void sendDataFeedRequest(String brand, BaseCallback<BaseResponse> callback) {
        DataFeed dataFeed = new DataFeed(
                new DataFeedCustomer(brand,
                        correlationIdProvider.get(),
                        preferenceModel.getDeviceToken(),
                        "T",
                        Build.VERSION.RELEASE,
                        "1.1.58",
                        "Android",
                        Build.MODEL)
        );

        // Enqueued directly rather than passed to executeSubscriber, so the result reaches the
        // callback through Retrofit's Call.
        client.mobileDateFeed(dataFeed).enqueue(callbackProvider.create(callback));
    }

    public void sendGetAccountInfoRequest(String brand, String guid, BaseCallback<AccountInfoResponse> callback) {
        executeSubscriber(client.getAccountInfo(brand, guid), callbackProvider.create(callback));
    }

    /**
     * The guid is read from preferences, not taken as a parameter, so the history fetched is for
     * whichever user is stored when this runs.
     */
    public void sendGetNotificationsHistoryRequest(BaseCallback<NotificationHistoryResponse> callback) {
        client.sendNotificationHistoryRequest(preferenceModel.getGuid())
                .enqueue(callbackProvider.create(callback));

    }

    public void sendGetNotificationsRequest(BaseCallback<NotificationPreferenceResponse> callback) {
        client.getNotifications()
                .enqueue(callbackProvider.create(callback));

    }

    public void sendGetPhotoRequest(BaseCallback<PhotoResponse> callback) {
        client.getPhoto()
                .enqueue(callbackProvider.create(callback));
    }

    public void sendSetAccountInfoRequest(String guid, String url, String objectId, AccountInfoPayload accountInfoPayload, BaseCallback<BaseResponse> callback) {
        executeSubscriber(client.updateAccountInfo(guid, url, objectId, accountInfoPayload), callbackProvider.create(callback));
    }

    public void sendSetAccountLanguage(String guid, AccountInfoPayload accountInfoPayload, BaseCallback<BaseResponse> callback) {
        executeSubscriber(client.updateAccountLanguage(guid, accountInfoPayload), callbackProvider.create(callback));
    }

    public void sendSetPhotoRequest(String brand, File file, BaseCallback<BaseResponse> callback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
        client.setPhoto(body, brand).enqueue(callbackProvider.create(callback));
    }

    /**
     * The VIN goes both into the body, with the stored guid and the consent and a null fourth
     * field, and into the call with brand and generation. A fresh System.currentTimeMillis is
     * taken per call: a second call made 5 s later sends a value 5000 larger. vehicleInfo is
     * dereferenced at once, so null fails before any request.
     */
    public void sendUpdateDataConsentsRequest(VehicleInfo vehicleInfo, DataConsent dataConsent, BaseCallback<BaseResponse> callback) {
        UpdateDataConsentRequest consentRequest = new UpdateDataConsentRequest(vehicleInfo.getVin(), preferenceModel.getGuid(), dataConsent, null);
        client.sendDataConsents(vehicleInfo.getVin(),
                vehicleInfo.getBrand(),
                vehicleInfo.getGeneration(),
                System.currentTimeMillis(),
                consentRequest).enqueue(callbackProvider.create(callback));

    }

    public void sendUpdateNotificationsRequest(NotificationPreference notificationPreferencePayload, BaseCallback<BaseResponse> callback) {
        client.sendNotificationsRequest(notificationPreferencePayload)
                .enqueue(callbackProvider.create(callback));

    }

    /**
     * Puts the new names, guid, objectId and exactly one address into the primary subscriber. A
     * null customerAddress still gives a one-element array holding null, not an empty array.
     * requestObjectId goes to the client apart from the objectId placed in the body.
     */
    public void sendUpdateUsernameRequest(String firstName, String lastName, String brand, String url, String requestObjectId, String guid, String objectId, CustomerAddress customerAddress, BaseCallback<BaseResponse> callback) {
        AccountInfoPayload accountInfoPayload = new AccountInfoPayload();

        AccountInfoSubscriber accountInfoSubscriber = new AccountInfoSubscriber();
        accountInfoSubscriber.setObjectId(objectId);
        accountInfoSubscriber.setGuid(guid);
        accountInfoSubscriber.setFirstName(firstName);
        accountInfoSubscriber.setLastName(lastName);
        accountInfoSubscriber.setGuid(guid);
        accountInfoSubscriber.setObjectId(objectId);
        CustomerAddress[] customerAddressList = {customerAddress};
        accountInfoSubscriber.setCustomerAddresses(customerAddressList);
        accountInfoPayload.setPrimarySubscriber(accountInfoSubscriber);

        executeSubscriber(client.updateAccountInfo(brand, url, requestObjectId, accountInfoPayload), callbackProvider.create(callback));
    }

    /**
     * accessToken is taken per call instead of being read from IDPData, so the caller decides
     * which token goes with the update.
     */
    public void sendUpdateVerifyEmailOrPhone(String brand, String url, String objectId, String accessToken, UpdateEmailOrPhonePayload payload, BaseCallback<BaseResponse> baseCallback) {
        executeSubscriber(client.updateVerifyEmailOrPhone(brand, url, objectId, accessToken, payload), callbackProvider.create(baseCallback));
    }

    /**
     * Puts the six address fields into one AddressList added to a fresh list, so each call
     * verifies one address.
     */
    public void verifyHomeAddress(String addrLine, String addrLine2, String city, String stateCode, String zipCode, String country, BaseCallback<HomeAddressApiResponse> callback) {
        ArrayList<AddressList> addresses = new ArrayList<>();
        HomeAddressAPIRequest homeAddressAPIRequest = new HomeAddressAPIRequest(addresses);
        AddressList addressList = new AddressList(addrLine, addrLine2, city, stateCode, zipCode, country);
        homeAddressAPIRequest.getAddresses().add(addressList);
        executeSubscriber(client.verifyHomeAddress(homeAddressAPIRequest), callbackProvider.create(callback));
    }

    /**
     * Same request as the overload above but without a customer address; the subscriber's address
     * array is never set here.
     */
    public void sendUpdateUsernameRequest(String firstName, String lastName, String brand, String url, String requestObjectId, String guid, String objectId, BaseCallback<BaseResponse> callback) {
        AccountInfoPayload accountInfoPayload = new AccountInfoPayload();

        AccountInfoSubscriber accountInfoSubscriber = new AccountInfoSubscriber();
        accountInfoSubscriber.setFirstName(firstName);
        accountInfoSubscriber.setLastName(lastName);
        accountInfoSubscriber.setGuid(guid);
        accountInfoSubscriber.setObjectId(objectId);
        accountInfoPayload.setPrimarySubscriber(accountInfoSubscriber);

        executeSubscriber(client.updateAccountInfo(brand, url, requestObjectId, accountInfoPayload), callbackProvider.create(callback));
    }
}
