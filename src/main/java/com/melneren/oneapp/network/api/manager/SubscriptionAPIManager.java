/*
 * Turns vehicle and account data into subscription, payment, remote-user, activation-code, tax,
 * Wi-Fi and emergency-contact requests and sends them through two service clients, the CY17 client
 * or the CY17-plus one. Most calls go to the CY17-plus client; the activation-code, Wi-Fi and
 * remote-user removal methods first check isCy17 to pick a client or to skip the call. Replies
 * reach the caller's BaseCallback, wrapped by callbackProvider, either through enqueue or through
 * the inherited executeSubscriber. The user GUID is read from iDsPreferenceModel on every call.
 * sendGetEligibleProducts builds the SubscriptionGetPayload, with its labelled item list and
 * consent flags, that sendCreateSubscriptionRequest and sendWaiveSubscription later read.
 */
package com.melneren.oneapp.network.api.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.DataConsent;
import com.melneren.oneapp.model.RemoteUser;
import com.melneren.oneapp.model.combineddataconsent.ConsentRequestItem;
import com.melneren.oneapp.model.garage.SubscriptionItem;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.remote.RemoteGetActivateCodeRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17PlusRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17Request;
import com.melneren.oneapp.model.subscription.AssignRemoteUserRequest;
import com.melneren.oneapp.model.subscription.AutoRenewSubscriptionRequest;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxRequest;
import com.melneren.oneapp.model.subscription.CY17CalculateTaxResponse;
import com.melneren.oneapp.model.subscription.CalculateTaxesRequest;
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse;
import com.melneren.oneapp.model.subscription.CancelSubscriptionPlusRequest;
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse;
import com.melneren.oneapp.model.subscription.CancellationDataRequest;
import com.melneren.oneapp.model.subscription.CancellationDataResponse;
import com.melneren.oneapp.model.subscription.CreateSubscriptionRequest;
import com.melneren.oneapp.model.subscription.EnrollWifiRequest;
import com.melneren.oneapp.model.subscription.EnrollWifiResponse;
import com.melneren.oneapp.model.subscription.PaymentRecord;
import com.melneren.oneapp.model.subscription.PaymentsResponse;
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem;
import com.melneren.oneapp.model.subscription.PriceAmount;
import com.melneren.oneapp.model.subscription.ProductPrice;
import com.melneren.oneapp.model.subscription.ProductsAmount;
import com.melneren.oneapp.model.subscription.ProductsTotalAmount;
import com.melneren.oneapp.model.subscription.RSATokenResponse;
import com.melneren.oneapp.model.subscription.ServiceOption;
import com.melneren.oneapp.model.subscription.SetDefaultPaymentRequest;
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload;
import com.melneren.oneapp.model.subscription.SubscriptionGetResponse;
import com.melneren.oneapp.model.subscription.SubscriptionIDField;
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail;
import com.melneren.oneapp.model.subscription.SubscriptionUIItem;
import com.melneren.oneapp.model.subscription.TaxAmount;
import com.melneren.oneapp.model.subscription.TaxableProducts;
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest;
import com.melneren.oneapp.model.vehicle.CapabilityItem;
import com.melneren.oneapp.model.vehicle.EmergencyContact;
import com.melneren.oneapp.model.vehicle.EmergencyContactRequest;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.CorrelationIdProvider;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.util.LocaleHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SubscriptionAPIManager extends ServiceAPIManager {

    /**
     * Client for CY17 vehicles; used only for the tax calculation and the CY17 branch of
     * activation-code submission.
     */
    private final CY17ServiceAPI cy17Client;
    private final CY17PlusServiceAPI cy17PlusClient;
    /**
     * Read on each call that branches on vehicle generation, so a change in its answer applies to
     * the next request.
     */
    private final IsCy17 isCy17;
    private final CorrelationIdProvider correlationIdProvider;
    private final ApplicationData applicationData;
    private final IDsPreferenceModel iDsPreferenceModel;
    private final CallbackProvider callbackProvider;
    /**
     * Shared by every instance for the create and terms-acceptance dates. It gives milliseconds
     * and a numeric zone offset, and Locale.ENGLISH keeps the digits and text independent of the
     * device language.
     */
    private final static SimpleDateFormat dateFormat_for_subscription_api = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

    /**
     * Package-private, so only code in this package can build the manager; every dependency is
     * stored once and never replaced.
     */
    SubscriptionAPIManager(CY17ServiceAPI cy17Client, CY17PlusServiceAPI cy17PlusClient, IsCy17 isCy17, CorrelationIdProvider correlationIdProvider, ApplicationData applicationData, IDsPreferenceModel iDsPreferenceModel, CallbackProvider callbackProvider) {
        this.cy17Client = cy17Client;
        this.cy17PlusClient = cy17PlusClient;
        this.isCy17 = isCy17;
        this.correlationIdProvider = correlationIdProvider;
        this.applicationData = applicationData;
        this.iDsPreferenceModel = iDsPreferenceModel;
        this.callbackProvider = callbackProvider;
    }

    /**
     * Builds the default create request attached to each eligible-products payload. It sets terms
     * accepted, fixed channel and subscriber type, three service options all opted out, empty
     * price amounts and an empty offer-id list, so the caller only has to fill in choices.
     */
    private CreateSubscriptionRequest getCreateSubscriptionRequest(String vin){
        CreateSubscriptionRequest createSubscriptionRequest = new CreateSubscriptionRequest();
        createSubscriptionRequest.setVin(vin);
        createSubscriptionRequest.setTCAccepted(true);
        createSubscriptionRequest.setVinPreviousStatus("test");
        createSubscriptionRequest.setSalesChannel("DEALER");
        createSubscriptionRequest.setSubscriberType("PERSON");
        createSubscriptionRequest.setProductsAmount(new PriceAmount());
        createSubscriptionRequest.setProductsTotalAmount(new PriceAmount());

        ArrayList<ServiceOption> serviceOptions = new ArrayList<>();
        serviceOptions.add(new ServiceOption("TOYDIAGOPTIN", false));
        serviceOptions.add(new ServiceOption("TOYDLRSHAREOPTIN", false));
        serviceOptions.add(new ServiceOption("TOYREMOTEOPTIN", false));
        createSubscriptionRequest.setServiceOptions(serviceOptions);
        createSubscriptionRequest.setProductOfferIds(new ArrayList<>());

        return createSubscriptionRequest;
    }

    /**
     * Counts calendar-month boundaries between two millisecond instants, ignoring days. Years one
     * apart with months two apart in the other direction give 12 - 2 = 10. Math.abs drops
     * direction, so an end date three months past and one three months ahead both give 3. Both
     * instants use the device's default time zone.
     */
    private int getDiffMonthCount (long a, long b){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(a));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(new Date(b));

        return Math.abs((cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR))*12 +
                (cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH)));
    }

    /**
     * Parses a yyyy-MM-dd string as local midnight of that day; a parse failure, including null
     * input, is caught and returns -1 instead of throwing.
     */
    private static long getTime(String from){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getCurrentLocale());
        try {
            return sdf.parse(from).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void autoRenewSubscription(String vin, AutoRenewSubscriptionRequest autoRenewSubscriptionRequest, final BaseCallback<BaseResponse> callback) {
        // The current time in milliseconds is passed with the VIN and body, so each call carries a
        // fresh value.
        cy17PlusClient.autoRenewSubscription(vin, System.currentTimeMillis(), autoRenewSubscriptionRequest).enqueue(callbackProvider.create(callback));
    }

    public void deletePaymentMethod(@NonNull PaymentRecord record, @NonNull final BaseCallback<BaseResponse> callback) {
        // Deletes by the record's id under the stored user GUID; record must be non-null since its
        // id is read here.
        cy17PlusClient.deletePaymentMethod(iDsPreferenceModel.getGuid(), record.getId()).enqueue(callbackProvider.create(callback));
    }

    /**
     * Whole days from now until local midnight of the given yyyy-MM-dd date, truncated toward
     * zero. Midnight 36 hours away gives 129,600,000 ms, and 129,600,000 / 1000 / 3600 / 24 = 1.5,
     * so 1. A date already passed, or one that cannot be parsed, returns -1, which callers treat
     * as "unknown".
     */
    public long getExpireDays(String strTrialEnd){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getCurrentLocale());
        try {
            long tempTime = sdf.parse(strTrialEnd).getTime();
            tempTime -= System.currentTimeMillis();
            if (tempTime >= 0) {
                long diffDays = tempTime / 1000 / 3600 / 24;
                return diffDays;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void sendAssignRemoteUser(String region, String language, String remoteUserGuid, String vin, final BaseCallback<BaseResponse> callback) {
        // The request pairs the owner (stored GUID) with the remote user being assigned; the same
        // body type is reused for removal.
        AssignRemoteUserRequest assignRemoteUserRequest = new AssignRemoteUserRequest(vin, iDsPreferenceModel.getGuid(), remoteUserGuid);
        cy17PlusClient.assignRemoteUser(region, language, String.valueOf(System.currentTimeMillis()), assignRemoteUserRequest, vin).enqueue(callbackProvider.create(callback));
    }

    /**
     * ids go into a SubscriptionIDField wrapper. With no payment record the refund payment id and
     * type are sent as null.
     */
    public void sendCancelSubscription(final VehicleInfo vehicleInfo, final ArrayList<String> ids, final String reason,
                                       @Nullable PaymentRecord record, final BaseCallback<CancelSubscriptionResponse> callback) {
        SubscriptionIDField subscriptionID = new SubscriptionIDField();
        subscriptionID.setSubscriptionIds(ids);
        CancelSubscriptionPlusRequest request = new CancelSubscriptionPlusRequest(
                iDsPreferenceModel.getGuid(),
                vehicleInfo.getVin(),
                vehicleInfo.getGeneration(),
                subscriptionID,
                reason,
                record != null ? record.getId() : null,
                record != null ? record.getType() : null);
        // The delay holds the reply for ten seconds after the call succeeds, so the callback fires
        // at least that long after the server answered.
        executeSubscriber(cy17PlusClient.cancelSubscription(vehicleInfo.getBrand(), iDsPreferenceModel.getGuid(), System.currentTimeMillis(), request, vehicleInfo.getVin())
                .delay(10L, TimeUnit.SECONDS), callbackProvider.create(callback));
    }

    /**
     * Builds the create request from the payload returned by sendGetEligibleProducts plus the
     * checkout choices. accessToken, paymentToken and paymentMethodId must be non-null because
     * equals is called on each.
     */
    public void sendCreateSubscriptionRequest(
            String accessToken,
            SubscriptionGetPayload payload,
            ArrayList<CapabilityItem> capabilityItems,
            ArrayList<SubscriptionItem> subItems,
            ProductsAmount productsAmount,
            ProductsTotalAmount productsTotalAmount,
            TaxAmount taxAmount,
            String paymentMethodId,
            String paymentToken,
            Boolean setAsDefaultPaymentMethod,
            @Nullable List<ConsentRequestItem> consents,
            final BaseCallback<BaseResponse> callback
    ) {

        SubscriptionPreviewDetail subscriptionPreviewDetail = new SubscriptionPreviewDetail();
        // An empty paymentMethodId is sent as null, while an empty payment token or access token
        // falls back to the payload's access token.
        subscriptionPreviewDetail.setPaymentMethodId(paymentMethodId.equals("") ? null : paymentMethodId);
        subscriptionPreviewDetail.setSetAsDefaultPaymentMethod(setAsDefaultPaymentMethod);
        subscriptionPreviewDetail.setPaymentToken(paymentToken.equals("") ? payload.getAccessToken() : paymentToken);
        subscriptionPreviewDetail.setAccessToken(accessToken.equals("") ? payload.getAccessToken() : accessToken);
        subscriptionPreviewDetail.setRegion(payload.getRegion());

        subscriptionPreviewDetail.setGeneration(payload.getGeneration());
        subscriptionPreviewDetail.setSubscriberGuid(payload.getGuid());

        subscriptionPreviewDetail.setWaiver(false);
        // Both dates come from the same shared format and the current time, so they normally
        // match.
        subscriptionPreviewDetail.setCreateDate(ToyUtil.formatNow(dateFormat_for_subscription_api));
        subscriptionPreviewDetail.setTermsAcceptanceDate(ToyUtil.formatNow(dateFormat_for_subscription_api));
        subscriptionPreviewDetail.setVin(payload.getVin());

        subscriptionPreviewDetail.setCapabilities(capabilityItems);
        subscriptionPreviewDetail.setExistingSubscriptions(subItems);
        subscriptionPreviewDetail.setExternalSubscriptions(payload.getExternalSubscriptions());

        // A remote user, set to the subscriber's own GUID, is attached only when the capabilities
        // include remote service.
        if (ToyUtil.hasRemoteCapability(capabilityItems)) {
            RemoteUser remoteUser = new RemoteUser();
            remoteUser.setRemoteUserGuid(payload.getGuid());
            subscriptionPreviewDetail.setRemoteUser(remoteUser);
        }

        subscriptionPreviewDetail.setCreateSource("ONEAPP");

        ArrayList<PreviewSubscriptionItem> subscriptions = new ArrayList<>();
        // Every item must carry a PreviewSubscriptionItem, since getProductID is called on it
        // unchecked; items without a product id are left out of the order.
        for (SubscriptionUIItem item : payload.getList()) {
            PreviewSubscriptionItem tempItem = item.getPreviewSubscriptionItem();

            if (tempItem.getProductID() == null) { continue; }
            subscriptions.add(tempItem);
        }

        subscriptionPreviewDetail.setDataConsent(new DataConsent());
        subscriptionPreviewDetail.setSubscriptions(subscriptions);

        // When the newer consent list is given and non-empty, it is sent and every legacy
        // DataConsent flag is forced to "False". Otherwise each flag is the payload boolean's
        // text, "true" or "false", passed through capitalizeFirst.
        if (consents != null && !consents.isEmpty()) {
            subscriptionPreviewDetail.setConsents(consents);
            subscriptionPreviewDetail.getDataConsent().setCan300("False");
            subscriptionPreviewDetail.getDataConsent().setServiceConnect("False");
            subscriptionPreviewDetail.getDataConsent().setUbi("False");
            subscriptionPreviewDetail.getDataConsent().setDealerContact("False");
        } else {
            subscriptionPreviewDetail.getDataConsent().setCan300(ToyUtil.capitalizeFirst(String.valueOf(payload.isCan300())));
            subscriptionPreviewDetail.getDataConsent().setServiceConnect(ToyUtil.capitalizeFirst(String.valueOf(payload.isServiceConnect())));
            subscriptionPreviewDetail.getDataConsent().setUbi(ToyUtil.capitalizeFirst(String.valueOf(payload.isUBI())));
            subscriptionPreviewDetail.getDataConsent().setDealerContact(ToyUtil.capitalizeFirst(String.valueOf(payload.isDealerContact())));
        }
        subscriptionPreviewDetail.setProductsAmount(productsAmount);
        subscriptionPreviewDetail.setProductsTotalAmount(productsTotalAmount);
        subscriptionPreviewDetail.setTaxAmount(taxAmount);
        subscriptionPreviewDetail.setIsTCAccepted(true);

        // The same endpoint serves waivers; here the waiver flag was set false earlier, which
        // marks this as a purchase.
        executeSubscriber(cy17PlusClient.createOrWaive17CYPlusSubscription(payload.getVehicleBrand(), System.currentTimeMillis(), subscriptionPreviewDetail, subscriptionPreviewDetail.getVin()), callbackProvider.create(callback));
    }

    /**
     * No client branch: this always goes to the CY17-plus client, with the VIN both in the body
     * and as a separate argument.
     */
    public void sendGetActivateCodeRequest(String vin, String language, final BaseCallback<BaseResponse> callback){
        RemoteGetActivateCodeRequest remoteGetActivateCodeRequest = new RemoteGetActivateCodeRequest(vin, iDsPreferenceModel.getGuid());
        cy17PlusClient.getRemoteActivateCode(language, remoteGetActivateCodeRequest, vin).enqueue(callbackProvider.create(callback));
    }

    public void sendGetCY17TaxesRequest(String vin, String language,
                                        CY17CalculateTaxRequest cy17CalculateTaxRequest,
                                        final BaseCallback<CY17CalculateTaxResponse> callback) {
        // CY17 tax calculation takes a caller-built request, unlike sendGetTaxesRequest, which
        // builds its own.
        cy17Client.calculateTax(vin, language, cy17CalculateTaxRequest).enqueue(callbackProvider.create(callback));
    }

    /**
     * Fetches the vehicle's packages and, inside map, turns each returned subscription into a
     * SubscriptionUIItem with a name, price, term unit and status label. The reply is then rebuilt
     * as a new SubscriptionGetPayload carrying this list and fields copied from the server
     * payload.
     */
    public void sendGetEligibleProducts(String region, String language, String generation, String accessToken, String vin, String year, String vehicleBrand, BaseCallback<SubscriptionGetResponse> callback) {
        executeSubscriber(cy17PlusClient.getVehiclePackages(vehicleBrand, region, language, year, System.currentTimeMillis(), generation, accessToken, vin, iDsPreferenceModel.getGuid()).map(
                (response) -> {
                    ArrayList<SubscriptionUIItem> list = new ArrayList<SubscriptionUIItem>();
                    for (PreviewSubscriptionItem item : response.getPayload().getAllSubscriptions()) {

                        SubscriptionUIItem tempItem = new SubscriptionUIItem();
                        tempItem.setName(item.getProductName());
                        
                        // Every label starts with "FREE". The month distance from the end date to
                        // now chooses between a day countdown and a years/months length.
                        String status = "FREE";
                        int diffMonthCount = getDiffMonthCount(getTime(item.getSubscriptionEndDate()), System.currentTimeMillis());
                        if (diffMonthCount <= 1) {
                            // one month or less.

                            long expireDays = getExpireDays(item.getSubscriptionEndDate());
                            status += " - ";

                            // -1 means the days could not be computed, either because the end date
                            // is past or unparseable, so the raw end-date string is shown instead.
                            if(expireDays == -1) {
                                status += String.format(Locale.ENGLISH, "Trial Expires in %s", item.getSubscriptionEndDate());
                            } else {
                                status += String.format(Locale.ENGLISH, "Trial Expires in %d days", expireDays);
                            }

                        } else {
                            // The plural is chosen from the total count: 24 months or more gives
                            // "Years", 12 to 23 gives "Year".
                            String textYear = diffMonthCount >= 24 ? "Years" : "Year";

                            int diffMonthCountExpectYear = diffMonthCount % 12;
                            // Whole years only: 12 months gives "FREE -  1 Year Trial". The double
                            // space comes from " - " joined to a pattern that starts with a space.
                            if (diffMonthCountExpectYear == 0){
                                status += " - " + String.format(Locale.ENGLISH, " %d " + textYear + " Trial", (diffMonthCount/12));
                            } else {
                                // Below 12 months the remainder equals the count, so 5 gives "FREE
                                // -  5 Months Trial"; 30 gives 2 years and remainder 6, "FREE -  2
                                // Years 6 Months Trial".
                                String textMonth = diffMonthCountExpectYear > 1 ? "Months" : "Month";
                                if (diffMonthCount < 12){
                                    status += " - " + String.format(Locale.ENGLISH, " %d " + textMonth + " Trial", diffMonthCount);
                                } else {
                                    status += " - " + String.format(Locale.ENGLISH, " %d " + textYear + " %d " + textMonth + " Trial", (diffMonthCount/12), diffMonthCountExpectYear);
                                }
                            }

                        }

                        // Falls back to the product price when the item has no price of its own.
                        tempItem.setPrice(item.getPrice() != null?item.getPrice():item.getProductPrice());
                        tempItem.setTermUnit(item.getTermUnit());
                        tempItem.setStatus(status);
                        // The original server item is kept so the create and waive methods can
                        // send it back unchanged.
                        tempItem.setPreviewSubscriptionItem(item);
                        list.add(tempItem);
                    }

                    SubscriptionGetResponse subscriptionGetResponse = new SubscriptionGetResponse();
                    SubscriptionGetPayload subscriptionGetPayload = new SubscriptionGetPayload(vin, vehicleBrand, generation, year, iDsPreferenceModel.getGuid());
                    // Products are cleared because the UI list replaces them; consumers of this
                    // payload read getList instead.
                    subscriptionGetPayload.setProducts(null);
                    subscriptionGetPayload.setList(list);
                    subscriptionGetPayload.setSubscriptions(response.getPayload().getSubscriptions());
                    subscriptionGetPayload.setExternalSubscriptions(response.getPayload().getExternalSubscriptions());
                    subscriptionGetPayload.setAccessToken(response.getPayload().getAccessToken());
                    subscriptionGetPayload.setAlertContent(response.getPayload().getAlertContent());
                    // The payload also carries the default create request built by
                    // getCreateSubscriptionRequest for this VIN.
                    subscriptionGetPayload.setCreateSubscriptionRequest(getCreateSubscriptionRequest(vin));
                    subscriptionGetResponse.setPayload(subscriptionGetPayload);
                    return subscriptionGetResponse;
                }
        ), callbackProvider.create(callback));
    }

    public void sendGetPayments(final BaseCallback<PaymentsResponse> callback) {
        cy17PlusClient.sendGetPayments(iDsPreferenceModel.getGuid()).enqueue(callbackProvider.create(callback));
    }

    public void sendGetRefundPreview(final CancellationDataRequest body, final BaseCallback<CancellationDataResponse> callback) {
        // The caller builds the whole refund-preview body; it is passed through unchanged.
        executeSubscriber(cy17PlusClient.getRefundPreview(body), callbackProvider.create(callback));
    }

    /**
     * price must be non-null, because it is iterated; an empty list sends a request with no
     * subscriptions.
     */
    public void sendGetTaxesRequest(String zipCode, String cityId, String vin, String language,
                                    List<ProductPrice> price,
                                    final BaseCallback<CalculateTaxesResponse> callback) {

        // Today's date in the device's default locale and time zone, as yyyy-MM-dd, goes into the
        // request.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        String formattedDate = dateFormat.format(currentDate);

        CalculateTaxesRequest calculateTaxesRequest = new CalculateTaxesRequest(zipCode ,cityId, vin, formattedDate, new ArrayList<>());

        for (ProductPrice item : price) {
            String termUnit = "Month";
            // Only the exact string "YEAR" maps to "Year"; any other unit, including null or
            // "year", is sent as "Month".
            if ("YEAR".equals(item.getTermUnit())) {
                termUnit = "Year";
            }
            TaxableProducts taxableProduct = new TaxableProducts(item.getRatePlanId(), item.getTerm(), termUnit);
            calculateTaxesRequest.getSubscriptions().add(taxableProduct);
        }
        cy17PlusClient.sendCalculateTaxesRequest(language, calculateTaxesRequest).enqueue(callbackProvider.create(callback));
    }

    public void sendGetWifiStatusRequest(String vin, final BaseCallback<EnrollWifiResponse> callback){
        // On CY17 vehicles no request is sent and the callback is never invoked, so callers must
        // not wait on it there.
        if(!isCy17.get()){
            cy17PlusClient.getWifiStatus(vin).enqueue(callbackProvider.create(callback));
        }
    }

    public void sendGetZuoraRSAToken(@NonNull VehicleInfo vehicleInfo, @NonNull WebPaymentType paymentType, @NonNull final BaseCallback<RSATokenResponse> callback) {
        // Only the two-letter-or-three-letter code held in WebPaymentType.value is sent, together
        // with the vehicle's brand and region.
        cy17PlusClient.sendGetRSAToken(vehicleInfo.getBrand(), vehicleInfo.getRegion(), paymentType.value).enqueue(callbackProvider.create(callback));
    }

    public void sendGpsOffSetRequest(String vin, String language, final BaseCallback<BaseResponse> callback){
        executeSubscriber(cy17PlusClient.acknowledgeGps(vin, language), callbackProvider.create(callback));
    }

    public void sendRemoveRemoteUser(String region, String remoteUserGuid, String vin, final BaseCallback<BaseResponse> callback) {
        // Like the Wi-Fi status check, CY17 vehicles get no request and no callback.
        if(!isCy17.get()) {
            AssignRemoteUserRequest assignRemoteUserRequest = new AssignRemoteUserRequest(vin, iDsPreferenceModel.getGuid(), remoteUserGuid);
            cy17PlusClient.removeRemoteUser(region, String.valueOf(System.currentTimeMillis()), assignRemoteUserRequest, vin).enqueue(callbackProvider.create(callback));
        }
    }

    public void sendSetActivateCodeRequest(String vin, String language, String activateCode, final BaseCallback<BaseResponse> callback){
        // CY17 sends the code as its own argument with an empty request object; CY17-plus puts
        // VIN, user GUID and code in the body instead.
        if(isCy17.get()) {
            RemoteSetActivateCode17Request remoteSetActivateCodeRequest = new RemoteSetActivateCode17Request();
            cy17Client.setRemoteActivateCode(language, activateCode, vin, remoteSetActivateCodeRequest).enqueue(callbackProvider.create(callback));
            return;
        }
        RemoteSetActivateCode17PlusRequest remoteSetActivateCodeRequest = new RemoteSetActivateCode17PlusRequest(vin, this.iDsPreferenceModel.getGuid(), activateCode);
        cy17PlusClient.setRemoteActivateCode(language, remoteSetActivateCodeRequest, vin).enqueue(callbackProvider.create(callback));
    }

    public void sendSetEmergencyContact(String vin, String firstName, String lastName, String emergencyContactName, String emergencyContactPhone, String emergencyContactRelation, final BaseCallback<BaseResponse> callback) {
        // The contact's name, phone and relation are nested inside a request that also carries the
        // subscriber's first and last name.
        EmergencyContact emergencyContact = new EmergencyContact(emergencyContactName, emergencyContactPhone, emergencyContactRelation);
        EmergencyContactRequest emergencyContactRequest = new EmergencyContactRequest(firstName, lastName, emergencyContact);
        executeSubscriber(cy17PlusClient.setEmergencyContact(vin, System.currentTimeMillis(), emergencyContactRequest), callbackProvider.create(callback));
    }

    /**
     * Builds the same detail as sendCreateSubscriptionRequest but with the waive flag from the
     * caller, no payment or price fields, and always the payload's own access token.
     */
    public void sendWaiveSubscription(boolean waive, SubscriptionGetPayload subscriptionGetPayload, ArrayList<CapabilityItem> capabilities, ArrayList<SubscriptionItem> existingSubscriptions, final BaseCallback<BaseResponse> callback) {
        SubscriptionPreviewDetail subscriptionPreviewDetail = new SubscriptionPreviewDetail();

        subscriptionPreviewDetail.setAccessToken(subscriptionGetPayload.getAccessToken());
        subscriptionPreviewDetail.setRegion(subscriptionGetPayload.getRegion());

        subscriptionPreviewDetail.setGeneration(subscriptionGetPayload.getGeneration());
        subscriptionPreviewDetail.setSubscriberGuid(subscriptionGetPayload.getGuid());
        subscriptionPreviewDetail.setCapabilities(capabilities);
        subscriptionPreviewDetail.setExistingSubscriptions(existingSubscriptions);
        subscriptionPreviewDetail.setExternalSubscriptions(subscriptionGetPayload.getExternalSubscriptions());

        subscriptionPreviewDetail.setWaiver(waive);
        subscriptionPreviewDetail.setIsTCAccepted(true);
        subscriptionPreviewDetail.setCreateDate(ToyUtil.formatNow(dateFormat_for_subscription_api));

        subscriptionPreviewDetail.setTermsAcceptanceDate(ToyUtil.formatNow(dateFormat_for_subscription_api));

        subscriptionPreviewDetail.setVin(subscriptionGetPayload.getVin());

        if (ToyUtil.hasRemoteCapability(capabilities)) {
            RemoteUser remoteUser = new RemoteUser();
            remoteUser.setRemoteUserGuid(subscriptionGetPayload.getGuid());
            subscriptionPreviewDetail.setRemoteUser(remoteUser);
        }

        subscriptionPreviewDetail.setCreateSource("ONEAPP");

        ArrayList<PreviewSubscriptionItem> newSubs = new ArrayList<>();
        for(SubscriptionUIItem item: subscriptionGetPayload.getList()) {
            PreviewSubscriptionItem tempItem = item.getPreviewSubscriptionItem();

            // only trial products
            if(tempItem.getProductID() != null && "Trial".equalsIgnoreCase(tempItem.getType())) {
                newSubs.add(tempItem);
            }
        }

        subscriptionPreviewDetail.setSubscriptions(newSubs);

        subscriptionPreviewDetail.setDataConsent(new DataConsent());

        // No consent-list branch here: the legacy flags always come from the payload booleans.
        subscriptionPreviewDetail.getDataConsent().setCan300(ToyUtil.capitalizeFirst(String.valueOf(subscriptionGetPayload.isCan300())));
        subscriptionPreviewDetail.getDataConsent().setServiceConnect(ToyUtil.capitalizeFirst(String.valueOf(subscriptionGetPayload.isServiceConnect())));
        subscriptionPreviewDetail.getDataConsent().setUbi(ToyUtil.capitalizeFirst(String.valueOf(subscriptionGetPayload.isUBI())));
        subscriptionPreviewDetail.getDataConsent().setDealerContact(ToyUtil.capitalizeFirst(String.valueOf(subscriptionGetPayload.isDealerContact())));

        executeSubscriber(cy17PlusClient.createOrWaive17CYPlusSubscription(subscriptionGetPayload.getVehicleBrand(), System.currentTimeMillis(), subscriptionPreviewDetail, subscriptionPreviewDetail.getVin()), callbackProvider.create(callback));
    }

    public void sendWifiEnrollRequest(VehicleInfo vehicleInfo, String phoneNum, String strEmail, final BaseCallback<EnrollWifiResponse> callback){

        // Skipped entirely on CY17 vehicles, with no callback.
        if (!isCy17.get()){
            // applicationData must hold a subscriber, since its first and last name are read
            // unchecked; the date is today in the device's default format settings.
            EnrollWifiRequest request = new EnrollWifiRequest(
                    correlationIdProvider.get(),
                    "IMEI",
                    vehicleInfo.getImei(),
                    vehicleInfo.getVin(),
                    applicationData.getSubscriber().getFirstName(),
                    applicationData.getSubscriber().getLastName(),
                    phoneNum,
                    strEmail,
                    "US",
                    new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()),
                    "E"
            );

            cy17PlusClient.sendEnrollWifiRequest(request).enqueue(callbackProvider.create(callback));
        }
    }

    public void setDefaultPayment(@NonNull PaymentRecord record, @NonNull final BaseCallback<BaseResponse> callback) {
        // Setting the default is an update with a SetDefaultPaymentRequest body, so it uses the
        // same endpoint as any other payment change.
        updatePayment(record, new SetDefaultPaymentRequest(), callback);
    }

    public void updatePayment(@NonNull PaymentRecord record, @NonNull UpdatePaymentRequest request, @NonNull final BaseCallback<BaseResponse> callback) {
        // Updates are keyed by the stored user GUID and the record's id; record must be non-null.
        cy17PlusClient.updatePayment(iDsPreferenceModel.getGuid(), record.getId(), request)
                .enqueue(callbackProvider.create(callback));
    }

    /**
     * Maps each web payment type to the code sent in the RSA token request: CREDIT_CARD to "CC",
     * ACH to "ACH".
     */
    public enum WebPaymentType {
        CREDIT_CARD("CC"), ACH("ACH");

        public final String value;
        WebPaymentType(@NonNull String type) {
            value = type;
        }
    }
}
