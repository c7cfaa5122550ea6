/*
 * Declares the HTTP endpoints the app calls for account, subscription, payment, vehicle,
 * remote-command, electric-vehicle, dealer-service, feedback and marketing features, as a Retrofit
 * interface whose methods a Retrofit instance turns into requests. Each method's annotations fix
 * the verb, the path and any constant headers, while its parameters fill per-call headers, path
 * segments, query parameters or a JSON or multipart body. Methods return either an RxJava
 * Observable, which sends the request when it is subscribed to and again on each new subscription,
 * or a Retrofit Call, which the caller runs once through execute or enqueue. Several endpoints are
 * declared more than once with different parameter sets or response types, so the caller picks the
 * variant that matches the data it holds. The methods share no state; context such as VIN, GUID,
 * X-BRAND and DATETIME travels as headers on the calls that declare them.
 */
package com.melneren.oneapp.network.api.cy17plus;

import com.melneren.oneapp.model.AdvisorsResponse;
import com.melneren.oneapp.model.ApiResponse;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.FeedbackThumbsUpRequest;
import com.melneren.oneapp.model.RepairServicesResponse;
import com.melneren.oneapp.model.SlotsResponse;
import com.melneren.oneapp.model.TransportOptionsResponse;
import com.melneren.oneapp.model.VehicleReport;
import com.melneren.oneapp.model.VehicleReportDetails;
import com.melneren.oneapp.model.account.AccountLogoutRequest;
import com.melneren.oneapp.model.account.NotificationPreference;
import com.melneren.oneapp.model.account.NotificationPreferenceResponse;
import com.melneren.oneapp.model.account.PhotoResponse;
import com.melneren.oneapp.model.account.SSAApiResponse;
import com.melneren.oneapp.model.account.SecondaryUserResponse;
import com.melneren.oneapp.model.account.UpdateDataConsentRequest;
import com.melneren.oneapp.model.account.UpdateEmailOrPhonePayload;
import com.melneren.oneapp.model.account.helpandfeedback.ContactResponse;
import com.melneren.oneapp.model.account.helpandfeedback.FaqsResponse;
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackMetadataResponse;
import com.melneren.oneapp.model.account.helpandfeedback.SubmitFeedbackV2Request;
import com.melneren.oneapp.model.campaignrecall.RecallListResponse;
import com.melneren.oneapp.model.collisionassistance.CollisionAssistanceCollisionDataResponse;
import com.melneren.oneapp.model.dashboard.NotificationHistoryResponse;
import com.melneren.oneapp.model.dashboard.OdometerDetailsResponse;
import com.melneren.oneapp.model.dashboard.card.VehicleParkingCardItemPayload;
import com.melneren.oneapp.model.dataFeed.DataFeed;
import com.melneren.oneapp.model.dealer.BookAppointmentRequest;
import com.melneren.oneapp.model.dealer.BookAppointmentResponse;
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse;
import com.melneren.oneapp.model.dealer.DealerIdResponse;
import com.melneren.oneapp.model.dealer.PreferDealerResponse;
import com.melneren.oneapp.model.dealer.ScheduleMaintenanceTimeline;
import com.melneren.oneapp.model.dealer.SearchDealerResponse;
import com.melneren.oneapp.model.dealer.SetPreferredDealerRequest;
import com.melneren.oneapp.model.dynamicNavigation.DynamcNavLicenseAPIResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicInstallUpdateRequest;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavEligibilityAPIResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavResponse;
import com.melneren.oneapp.model.dynamicNavigation.DynamicNavUpdateEligibiltyRequest;
import com.melneren.oneapp.model.evphv.EcoHistoryResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationAddResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationGetResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationRequest;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationResponse;
import com.melneren.oneapp.model.evphv.airConditioningReservation.AirConditioningReservationUpdateRequest;
import com.melneren.oneapp.model.evphv.realtimeStatus.RealtimeStatusResponse;
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlRequest;
import com.melneren.oneapp.model.evphv.remoteControl.RemoteControlResponse;
import com.melneren.oneapp.model.evphv.vehicleStatus.EConnectVehicleStatusResponse;
import com.melneren.oneapp.model.financialservices.TFSConsentRequest;
import com.melneren.oneapp.model.financialservices.TFSConsentResponse;
import com.melneren.oneapp.model.financialservices.TFSEligibilityResponse;
import com.melneren.oneapp.model.financialservices.TFSSetNotifPrefsSectionRequest;
import com.melneren.oneapp.model.garage.HowToResponse;
import com.melneren.oneapp.model.garage.NotificationRequest20TM;
import com.melneren.oneapp.model.garage.ServiceHistoryResponse;
import com.melneren.oneapp.model.garage.SubscriptionResponse;
import com.melneren.oneapp.model.marketing.ContentResponse;
import com.melneren.oneapp.model.marketing.LCFSContentResponse;
import com.melneren.oneapp.model.marketing.MarketingResponse;
import com.melneren.oneapp.model.neareststations.NearestStationResponse;
import com.melneren.oneapp.model.remote.DeviceStatusResponse;
import com.melneren.oneapp.model.remote.EngineStatusResponse;
import com.melneren.oneapp.model.remote.GuestProfileActivateRequest;
import com.melneren.oneapp.model.remote.GuestProfileSettingsResponse;
import com.melneren.oneapp.model.remote.GuestSettingsRequest;
import com.melneren.oneapp.model.remote.RefreshStatusRequest;
import com.melneren.oneapp.model.remote.RemoteBaseResponse;
import com.melneren.oneapp.model.remote.RemoteGetActivateCodeRequest;
import com.melneren.oneapp.model.remote.RemoteRequest;
import com.melneren.oneapp.model.remote.RemoteSetActivateCode17PlusRequest;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.remote.VehicleStatusResponse;
import com.melneren.oneapp.model.service.ServiceRecord;
import com.melneren.oneapp.model.subscription.AccountInfoPayload;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.subscription.AssignRemoteUserRequest;
import com.melneren.oneapp.model.subscription.AutoRenewSubscriptionRequest;
import com.melneren.oneapp.model.subscription.CalculateTaxesRequest;
import com.melneren.oneapp.model.subscription.CalculateTaxesResponse;
import com.melneren.oneapp.model.subscription.CancelSubscriptionPlusRequest;
import com.melneren.oneapp.model.subscription.CancelSubscriptionResponse;
import com.melneren.oneapp.model.subscription.CancellationDataRequest;
import com.melneren.oneapp.model.subscription.CancellationDataResponse;
import com.melneren.oneapp.model.subscription.EnrollWifiRequest;
import com.melneren.oneapp.model.subscription.EnrollWifiResponse;
import com.melneren.oneapp.model.subscription.HomeAddressAPIRequest;
import com.melneren.oneapp.model.subscription.HomeAddressApiResponse;
import com.melneren.oneapp.model.subscription.PaymentsResponse;
import com.melneren.oneapp.model.subscription.RSATokenResponse;
import com.melneren.oneapp.model.subscription.RemoteDriverRequest;
import com.melneren.oneapp.model.subscription.RemoteStatusResponse;
import com.melneren.oneapp.model.subscription.SubscriptionPreviewDetail;
import com.melneren.oneapp.model.subscription.UpdatePaymentRequest;
import com.melneren.oneapp.model.subscription.VehiclePackageResponse;
import com.melneren.oneapp.model.sxm.SxmAccount;
import com.melneren.oneapp.model.trip.TripDetailResponse;
import com.melneren.oneapp.model.trip.TripScoreResponse;
import com.melneren.oneapp.model.trip.event.TripEventsResponse;
import com.melneren.oneapp.model.ubi.GetQuoteResponse;
import com.melneren.oneapp.model.ubi.UBIOffersResponse;
import com.melneren.oneapp.model.ubi.UBISecondOptInResponse;
import com.melneren.oneapp.model.ubi.UserOptStatusRequest;
import com.melneren.oneapp.model.ubi.UserOptStatusResponse;
import com.melneren.oneapp.model.vehicle.CreateVehicleAssociateRequest;
import com.melneren.oneapp.model.vehicle.EmergencyContactRequest;
import com.melneren.oneapp.model.vehicle.OwnersManualResponse;
import com.melneren.oneapp.model.vehicle.PreferVehicleRequest;
import com.melneren.oneapp.model.vehicle.ProductRegistration;
import com.melneren.oneapp.model.vehicle.UnlinkVehicleRequest;
import com.melneren.oneapp.model.vehicle.VehicleDetailResponse;
import com.melneren.oneapp.model.vehicle.VehicleHealthStatusResponse;
import com.melneren.oneapp.model.vehicle.VehicleNicknameRequest;
import com.melneren.oneapp.model.vehicle.VehicleSpecResponse;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.model.vehicle.WarningLightsAPIResponse;
import com.melneren.oneapp.model.vehicleCriticalAlert.VehicleCriticalAlertsResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy of this interface. The proxy resolves a path that starts with a slash
 * against the host of the configured base URL, while a path without one, such as v1/eligibility,
 * v1/dashboardlights or v1/address, is appended to the base URL's own path. A header argument
 * passed as null is left out of the request, and a query argument passed as null is dropped from
 * the URL.
 */
public interface CY17PlusServiceAPI {

    /**
     * Reads the account with GET; updateAccountInfo and updateAccountLanguage below write to the
     * same /v4/account path with PUT.
     */
    @GET("/v4/account")
    Observable<AccountInfoResponse> getAccountInfo(@Header("X-BRAND") String brand, @Header("GUID") String guid);

    /**
     * Sends the full account update with generation and vehicle-brand headers besides X-BRAND.
     * updateAccountLanguage PUTs the same payload type to the same path without those two headers,
     * so the two requests differ only in the headers they carry.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v4/account")
    Observable<BaseResponse> updateAccountInfo(@Header("X-BRAND") String brand, @Header("X-GENERATION") String generation, @Header("X-VEHICLEBRANDS") String vehicleBrand, @Body AccountInfoPayload accountInfo);

    @Headers("Content-Type: application/json")
    @PUT("/v4/account")
    Observable<BaseResponse> updateAccountLanguage(@Header("X-BRAND") String brand, @Body AccountInfoPayload accountInfo);

    /**
     * Uses a /v3 path rather than the /v4 account path, and carries GUID alongside the generation
     * and brand headers; the email or phone change itself travels in the body.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v3/account/verifyUpdate")
    Observable<BaseResponse> updateVerifyEmailOrPhone(@Header("X-BRAND") String brand, @Header("GUID") String guid, @Header("X-GENERATION") String generation, @Header("X-VEHICLEBRANDS") String vehicleBrand, @Body UpdateEmailOrPhonePayload updateEmailOrPhonePayload);

    /**
     * Passes EMAIL and PHONE as headers rather than query parameters, so the values stay out of
     * the URL; a caller searching by only one of them can pass null for the other, and Retrofit
     * then omits that header.
     */
    @GET("/v1/account/emailsearch")
    Observable<AccountInfoResponse> getAccountUsingEmail(@Header("X-BRAND") String brand, @Header("EMAIL") String email, @Header("PHONE") String phone);

    /**
     * Sends the SECONDARYUSER header and maps the reply to SecondaryUserResponse, not to the
     * AccountInfoResponse that the other account lookups return.
     */
    @GET("/v3/account/secondaryUserName")
    Observable<SecondaryUserResponse> getAccountUsingGuid(@Header("X-BRAND") String brand, @Header("SECONDARYUSER") String secondaryUser);

    /* TFS */
    @GET("/v1/customer/eligibility")
    Observable<TFSEligibilityResponse> getTfsEligibility(@Header("vin") String vin, @Header("firstName") String firstName, @Header("lastName") String lastName);

    /**
     * Declares no headers or path values of its own, so the consent details travel in the request
     * body alone.
     */
    @POST("/v1/customer/consent")
    Observable<TFSConsentResponse> setTfsConsent(@Body TFSConsentRequest tFSConsentRequest);

    /**
     * POSTs to /v1/notification-preferences with a TFS-specific body, whereas
     * sendNotificationsRequest and getNotifications use the /v2 form of this path with PUT and GET
     * and different model types.
     */
    @POST("/v1/notification-preferences")
    Observable<BaseResponse> setPaymentsPrefsSection(@Body TFSSetNotifPrefsSectionRequest tfsSetNotifPrefsSectionRequest);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it; a Call runs at most once and must be cloned to repeat the request.
     */
    @PUT("/v2/notification-preferences")
    Call<BaseResponse> sendNotificationsRequest(@Body NotificationPreference postNotificationsRequest);

    /**
     * The fixed cache-control: no-cache header asks any HTTP cache to revalidate rather than serve
     * a stored copy, so a repeat call fetches current payment methods for the GUID.
     */
    @GET("/v1/zuora/payments")
    @Headers("cache-control: no-cache")
    Call<PaymentsResponse> sendGetPayments(@Header("GUID") String guid);

    /**
     * Brand, region and payment type all go in headers; the reply is mapped to RSATokenResponse.
     */
    @GET("/v1/zuora/rsa-signature")
    @Headers("cache-control: no-cache")
    Call<RSATokenResponse> sendGetRSAToken(@Header("X-BRAND") String brand, @Header("REGION") String region, @Header("PAYMENT-TYPE") String planType);

    /**
     * Selects the payment method to change with the PAYMENTMETHODID header rather than a path
     * segment, and sends the new details in the body.
     */
    @PUT("/v1/zuora/payments")
    @Headers("cache-control: no-cache")
    Call<BaseResponse> updatePayment(@Header("GUID") String guid, @Header("PAYMENTMETHODID") String paymentisid, @Body UpdatePaymentRequest updatePaymentRequest);

    @PUT("/v1/zuora/payments/scrub")
    @Headers("cache-control: no-cache")
    Call<BaseResponse> deletePaymentMethod(@Header("GUID") String guid, @Header("PAYMENTMETHODID") String paymentId);

    /**
     * Takes no parameters, so the request carries no per-call header, path segment or query value.
     */
    @GET("/v2/notification-preferences")
    Call<NotificationPreferenceResponse> getNotifications();

    /**
     * The device notification history is keyed by the GUID header.
     */
    @GET("/v1/notification/device/history")
    Call<NotificationHistoryResponse> sendNotificationHistoryRequest(@Header("GUID") String guid);

    /**
     * Takes DATETIME as a String, so the caller supplies the text already formatted, whereas most
     * subscription calls pass a long. Because Accept-Encoding is set by hand here, OkHttp does not
     * add its own transparent gzip decoding for this request.
     */
    @Headers({"Content-Type: application/json", "Accept-Encoding: deflate"})
    @PUT("/v1/subscription/remoteguid")
    Call<BaseResponse> assignRemoteUser(@Header("GENERATION") String generation, @Header("X-BRAND") String xBrand, @Header("DATETIME") String currentDate, @Body AssignRemoteUserRequest assignRemoteUserRequest, @Header("VIN") String vin);

    /**
     * Uses the same request type as assignRemoteUser but PUTs to the remoteuser path and sends no
     * GENERATION header.
     */
    @Headers({"Content-Type: application/json", "Accept-Encoding: deflate"})
    @PUT("/v1/subscription/remoteuser")
    Call<BaseResponse> removeRemoteUser(@Header("X-BRAND") String xBrand, @Header("DATETIME") String currentDate, @Body AssignRemoteUserRequest assignRemoteUserRequest, @Header("VIN") String vin);

    /**
     * The remote user whose status is read is named by the REMOTEUSERGUID header, next to the VIN
     * of the vehicle.
     */
    @GET("/v1/subscription/status/remote-guid")
    @Headers("Accept-Encoding: deflate")
    Observable<RemoteStatusResponse> getRemoteStatus(@Header("X-BRAND") String xBrand, @Header("DATETIME") String currentDate, @Header("VIN") String vin, @Header("REMOTEUSERGUID") String remoteGuid);

    /**
     * Reads subscriptions for the VIN in the header; DATETIME is again a caller-formatted String.
     */
    @GET("/v1/subscription")
    @Headers("Accept-Encoding: deflate")
    Observable<SubscriptionResponse> getSubscriptionInfo(@Header("X-BRAND") String xBrand, @Header("DATETIME") String currentDate, @Header("VIN") String vin);

    /**
     * Constant headers mark the channel as TC_AGENT and bypass caches, leaving REGION as the only
     * per-call header; the preview body is mapped to CalculateTaxesResponse.
     */
    @Headers({"cache-control: no-cache", "X-CHANNEL: TC_AGENT", "Content-Type: application/json"})
    @POST("/v1/preview")
    Call<CalculateTaxesResponse> sendCalculateTaxesRequest(@Header("REGION") String region, @Body CalculateTaxesRequest calculateTaxRequest);

    /**
     * DATETIME is a long here, which Retrofit writes as decimal text, so a value of 42 is sent as
     * the header text 42. The VIN header is the last parameter, but parameter order has no effect
     * on the request Retrofit builds.
     */
    @Headers({"Content-Type: application/json", "accept-encoding: deflate"})
    @POST("/v1/subscription/subscriptions")
    Observable<BaseResponse> createOrWaive17CYPlusSubscription(@Header("X-BRAND") String xBrand, @Header("DATETIME") long currentDate, @Body SubscriptionPreviewDetail subscriptionPreviewDetailRequest, @Header("VIN") String vin);

    /**
     * Unlike createOrWaive17CYPlusSubscription, this request carries no VIN header; only brand,
     * DATETIME and the body go out.
     */
    @Headers({"Content-Type: application/json", "accept-encoding: deflate"})
    @PUT("/v1/subscription/autorenew")
    Call<BaseResponse> autoRenewSubscription(@Header("X-BRAND") String xBrand, @Header("DATETIME") long currentDate, @Body AutoRenewSubscriptionRequest autoRenewSubscriptionRequest);

    /**
     * Only the VIN header identifies the vehicle whose specification is requested.
     */
    @GET("/v1/vehicle/vehicle-spec")
    Observable<VehicleSpecResponse> getVehicleSpec(@Header("VIN") String vin);

    /**
     * Fetches vehicle details for the VIN header from a /v1/one path, separate from the
     * vehicle-spec endpoint above.
     */
    @GET("/v1/one/vehicle")
    Observable<VehicleDetailResponse> getVehicleDetail(@Header("VIN") String vin);

    /**
     * Takes no parameters; the reply is mapped to VehiclelListResponse.
     */
    @GET("/v2/vehicle/guid")
    Observable<VehiclelListResponse> getUserVehicleList();

    /**
     * Fixed X-CHANNEL US_DEALER and JSON content-type headers accompany the enrollment body.
     */
    @Headers({"Content-Type: application/json", "X-CHANNEL: US_DEALER"})
    @POST("/v1/wifitrial")
    Call<EnrollWifiResponse> sendEnrollWifiRequest(@Body EnrollWifiRequest enrollWifiRequest);

    /**
     * A GET with the same fixed headers as the enrollment call and no body; its reply is parsed
     * into the same EnrollWifiResponse type.
     */
    @Headers({"Content-Type: application/json", "X-CHANNEL: US_DEALER"})
    @GET("/v1/wifistatus")
    Call<EnrollWifiResponse> getWifiStatus(@Header("VIN") String vin);

    /**
     * Nine per-call headers describe the vehicle, region, language and user; any String header
     * passed as null is omitted, while the long DATETIME is always present because a primitive
     * cannot be null.
     */
    @Headers({"accept-encoding: deflate"})
    @GET("/v1/subscriptions")
    Observable<VehiclePackageResponse> getVehiclePackages(@Header("GENERATION") String vehicleGen, @Header("ASI-CODE") String asiCode, @Header("HW-TYPE") String hardwareType
            , @Header("X-BRAND") String brand, @Header("DATETIME") long currentDate, @Header("REGION") String region, @Header("LANGUAGE") String language, @Header("VIN") String vin, @Header("GUID") String guid);

    /**
     * The nickname change goes in the body, with DATETIME as a long and the brand as headers.
     */
    @Headers({"Content-Type: application/json", "Accept-Encoding: deflate"})
    @PUT("/v1/vehicle-association/vehicle")
    Call<BaseResponse> vehicleNicknameUpdate(@Header("DATETIME") long currentDate, @Header("X-BRAND") String brand, @Body VehicleNicknameRequest vehicleNickname);

    /**
     * Sends a multipart body: the image part is a ready-built MultipartBody.Part that carries its
     * own name and content headers, and guid is added as a second part named guid.
     */
    @Headers({"Accept: application/json", "Accept-Encoding: gzip"})
    @Multipart
    @POST("/v1/profile/picture")
    Call<BaseResponse> setPhoto(@Part MultipartBody.Part image, @Part("guid") String guid);

    /**
     * Takes no parameters and reads the picture back as a PhotoResponse.
     */
    @GET("/v1/profile/picture")
    Call<PhotoResponse> getPhoto();

    /**
     * The VIN is sent both as a header and inside the request body object.
     */
    @POST("/v1/preferred/vehicle")
    Call<BaseResponse> setPreferVehicle(@Header("VIN") String vin, @Body PreferVehicleRequest vehicleDetails);

    /**
     * The VIN is inserted into the path; Retrofit URL-encodes path values by default, so reserved
     * characters such as a slash become percent-escapes rather than new segments. A fixed region
     * header of US is added.
     */
    @GET("/vehicle/v1/{VinNumber}/consent")
    @Headers("region: US")
    Call<BaseResponse> getDataConsent(@Path("VinNumber") String vinNumber, @Header("GENERATION") String vehicleGeneration, @Header("X-BRAND") String brand);

    /**
     * Consent updates carry VIN, brand, generation and a long DATETIME in headers, with caches
     * bypassed.
     */
    @Headers({"Content-Type: application/json", "Accept-Encoding: deflate", "cache-control: no-cache"})
    @PUT("/v1/subscription/dataconsent")
    Call<BaseResponse> sendDataConsents(@Header("VIN") String vin, @Header("X-BRAND") String xBrand, @Header("X-GENERATION") String generation, @Header("DATETIME") long currentDate, @Body UpdateDataConsentRequest updateDataConsentRequest);

    /**
     * Header names here are lowercase; HTTP header names are case-insensitive, so x-brand matches
     * X-BRAND used elsewhere.
     */
    @GET("/v1/global/remote/engine-status")
    Observable<EngineStatusResponse> getRemoteEngineStatus(@Header("x-brand") String brand, @Header("vin") String vin);

    /**
     * Reads the remote status with only the VIN header.
     */
    @GET("/v1/global/remote/status")
    Observable<VehicleStatusResponse> getVehicleStatus(@Header("VIN") String vin);

    /**
     * The command travels in the body and the target vehicle in the VIN header.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/global/remote/command")
    Observable<RemoteBaseResponse> remoteRequest(@Body RemoteRequest remoteRequest, @Header("VIN") String vin);

    @Headers("Content-Type: application/json")
    @POST("/v2/global/remote/wake")
    Observable<BaseResponse> postWakeDCM();

    /**
     * Emergency contact details go in the body, with brand and a long DATETIME in lowercase
     * headers.
     */
    @Headers({"Content-Type: application/json", "Accept-Encoding: deflate"})
    @PUT("/v1/subscription/emergencycontact")
    Observable<BaseResponse> setEmergencyContact(@Header("x-brand") String brand, @Header("datetime") long currentDate, @Body EmergencyContactRequest emergencyContactRequest);

    /**
     * Uses the ProductRegistration body type that unRegisterProduct and clearHistory also send,
     * each to a different path.
     */
    @POST("/v1/telemetry/product-registration")
    Call<BaseResponse> registerProduct(@Header("VIN") String vehicleNumber, @Body ProductRegistration productRegistrationRequest);

    /**
     * The contact options depend only on the brand and region headers.
     */
    @GET("/v1/support/contacts")
    Observable<ContactResponse> getContactOptions(@Header("x-brand") String xBrand, @Header("x-region") String region);

    /**
     * Reads guest profile settings; the same path is also used with POST to activate or deactivate
     * a profile and with PUT to change its settings.
     */
    @GET("/v1/global/remote/profile-settings")
    Observable<GuestProfileSettingsResponse> getRemoteGuestProfile(@Header("X-BRAND") String brand, @Header("VIN") String vin);

    /**
     * Activation or deactivation travels in the body, with the brand and VIN as headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/global/remote/profile-settings")
    Observable<BaseResponse> postActivateDeactivateGuestProfile(@Header("X-BRAND") String brand, @Body GuestProfileActivateRequest guestProfileActivateRequest, @Header("VIN") String vin);

    /**
     * Sends no brand header, unlike the activation call on the same path.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/global/remote/profile-settings")
    Observable<BaseResponse> putRemoteGuestProfile(@Body GuestSettingsRequest guestSettingsRequest, @Header("VIN") String vin);

    /* Feedback */
    @GET("/v1/feedback/faqs/app")
    Observable<FaqsResponse> getFaqs(@Query("cvFlag") boolean iscv, @Header("x-brand") String brand, @Header("x-region") String region);

    /**
     * cvFlag is a primitive boolean query parameter, so it is always present and written as true
     * or false.
     */
    @GET("/v1/feedback/metadata")
    Observable<FeedbackMetadataResponse> getFeedbackMetadata(@Query("cvFlag") boolean iscv, @Header("x-brand") String brand, @Header("x-region") String region);

    /**
     * Sends the feedback body with the X-BRAND header on the /v2 path.
     */
    @POST("/v2/feedback")
    Observable<BaseResponse> submitFeedbackV2(@Header("X-BRAND") String brand, @Body SubmitFeedbackV2Request submitFeedbackV2Request);

    /**
     * The survey body is the only content of the request; no headers are declared.
     */
    @POST("/v1/feedback/survey")
    Observable<BaseResponse> submitFeedbackThumbsUp(@Body FeedbackThumbsUpRequest feedbackThumbsUpRequest);

    /* Dynamic Navigation*/
    @Headers("Content-Type: application/json")
    @GET("v1/eligibility")
    Observable<DynamicNavEligibilityAPIResponse> getEligibilityCheck(@Header("VIN") String vin);

    /**
     * Reads navigation details with GET; the same /v1/navigation path takes PUT for install
     * updates and POST for the update-eligibility check.
     */
    @GET("/v1/navigation")
    Observable<DynamicNavResponse> getDynamicMapDetails(@Header("VIN") String vin);

    /**
     * Sends the install update with brand and a long DATETIME header.
     */
    @Headers({"Content-Type: application/json", "accept-encoding: deflate"})
    @PUT("/v1/navigation")
    Call<BaseResponse> updateDynamicNavInstallMapUpdate(@Header("X-BRAND") String brand, @Header("DATETIME") long currentDate, @Body DynamicInstallUpdateRequest dynamicInstallUpdate);

    /**
     * Has no Accept-Encoding header, unlike the PUT on the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/navigation")
    Call<BaseResponse> checkDynamicNavUpdateEligibility(@Header("X-BRAND") String brand, @Header("DATETIME") long currentDate, @Body DynamicNavUpdateEligibiltyRequest dynamicNavigationRequest);

    /**
     * Fetches the license with only the VIN header; the Content-Type header is sent even though a
     * GET has no body.
     */
    @Headers("Content-Type: application/json")
    @GET("/v1/license")
    Observable<DynamcNavLicenseAPIResponse> getLicenceKey(@Header("VIN") String vin);

    /* Services */
    @GET("/v2/dealer-service/{dealerId}/advisors")
    Call<AdvisorsResponse> getAdvisors(@Header("VIN") String vin, @Header("SERVICE-IDS") String serviceIds, @Header("MILEAGE") int mileage, @Path("dealerId") String dealerId);

    /**
     * The older /v1 slots call filters only by dealer and by the startDate and endDate query
     * values.
     */
    @GET("/v1/dealer-service/{dealerId}/slots")
    Call<SlotsResponse> getAvailableTimeSlotsByDealer(@Header("VIN") String vin, @Path("dealerId") String dealerId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Requests slots for the given services and mileage. The three variants that follow hit the
     * same path and add advisorId, transportationType or both as query parameters.
     */
    @GET("/v2/dealer-service/{dealerId}/appointment/slots")
    Call<SlotsResponse> getAvailableTimeSlotsByServices(
            @Header("VIN") String vin,
            @Header("SERVICE-IDS") String serviceIds,
            @Header("MILEAGE") int mileage,
            @Path("dealerId") String dealerId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * Adds advisorId as a query parameter to the slot request; passing null drops it and gives the
     * same URL as the six-argument variant.
     */
    @GET("/v2/dealer-service/{dealerId}/appointment/slots")
    Call<SlotsResponse> getAvailableTimeSlotsByServicesAndAdvisor(
            @Header("VIN") String vin,
            @Header("SERVICE-IDS") String serviceIds,
            @Header("MILEAGE") int mileage,
            @Path("dealerId") String dealerId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("advisorId") String advisorId);

    /**
     * Adds transportationType instead of advisorId; the remaining headers, path and dates match
     * the six-argument variant.
     */
    @GET("/v2/dealer-service/{dealerId}/appointment/slots")
    Call<SlotsResponse> getAvailableTimeSlotsByServicesAndTransportation(
            @Header("VIN") String vin,
            @Header("SERVICE-IDS") String serviceIds,
            @Header("MILEAGE") int mileage,
            @Path("dealerId") String dealerId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("transportationType") String transportationType);

    /**
     * An overload of getAvailableTimeSlotsByServices with both filters; with advisorId and
     * transportationType both null it builds the same URL as the six-argument form.
     */
    @GET("/v2/dealer-service/{dealerId}/appointment/slots")
    Call<SlotsResponse> getAvailableTimeSlotsByServices(
            @Header("VIN") String vin,
            @Header("SERVICE-IDS") String serviceIds,
            @Header("MILEAGE") int mileage,
            @Path("dealerId") String dealerId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("advisorId") String advisorId,
            @Query("transportationType") String transportationType);

    /**
     * Books an appointment at the dealer in the path; mileage is a primitive int, so the MILEAGE
     * header is always sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/dealer-service/{dealerId}/appointment")
    Call<BookAppointmentResponse> bookAppointment(@Path("dealerId") String dealerId, @Header("VIN") String vin,
                                                  @Header("X-GENERATION") String generation, @Header("MILEAGE") int mileage, @Body BookAppointmentRequest bookAppointmentRequest);

    /**
     * Cancels by POSTing to the appointment's own path with no body, so an empty request body is
     * sent; the services and generation go as headers.
     */
    @POST("/v2/dealer-service/{dealerId}/appointment/{appointmentId}")
    Call<BaseResponse> cancelAppointment(
            @Header("VIN") String vin,
            @Header("SERVICE-IDS") String serviceIds,
            @Header("X-GENERATION") String generation,
            @Path("dealerId") String dealerId,
            @Path("appointmentId") String appointmentId);

    /* Home screen */
    @GET("/v1/marketing/banner")
    @Headers("Content-Type: application/json")
    Observable<ContentResponse> getMarketingBanner(@Header("VIN") String vin, @Header("location") String location);

    /**
     * Reads marketing cards for the VIN; the Content-Type header is sent although the request has
     * no body.
     */
    @GET("/v2/marketing/cards")
    @Headers("Content-Type: application/json")
    Observable<MarketingResponse> getConnectedServiceInfo(@Header("VIN") String vin);

    /**
     * Posts the data-feed body to the application-log path and returns a Call.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/mobile/applog")
    Call<BaseResponse> mobileDateFeed(@Body DataFeed dataFeed);

    /**
     * Reads the campaign list for the VIN header.
     */
    @GET("/v1/campaigns")
    Observable<RecallListResponse> getRecallList(@Header("VIN") String vin);

    /**
     * A PATCH on the same campaigns path whose JSON body is the list of recall ids to mark.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v1/campaigns")
    Call<BaseResponse> markAsRead(@Body ArrayList<String> recallId);

    /**
     * INCLUDE-RENEWAL is passed as a String header, so the caller decides its text.
     */
    @GET("/v1/vehicle-alerts")
    @Headers("Content-Type: application/json")
    Observable<VehicleCriticalAlertsResponse> getVehicleCriticalAlerts(@Header("VIN") String vin, @Header("X-BRAND") String brand, @Header("X-REGION") String region, @Header("INCLUDE-RENEWAL") String include_renewal);

    /**
     * The alert to acknowledge is identified by the MESSAGE-CATEGORY and MESSAGEID headers.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/acknowledge/message")
    Call<BaseResponse> sendVehicleCriticalAlertAcknowledge(@Header("VIN") String vin, @Header("MESSAGE-CATEGORY") String messsagecategory, @Header("MESSAGEID") String messageID);

    /**
     * Cancellation sends brand, GUID, a long DATETIME and VIN headers, and the reply is mapped to
     * CancelSubscriptionResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/subscription/cancel")
    Observable<CancelSubscriptionResponse> cancelSubscription(@Header("X-BRAND") String xBrand, @Header("GUID") String guid, @Header("DATETIME") long currentDate, @Body CancelSubscriptionPlusRequest cancelSubscriptionPlusRequest, @Header("VIN") String vin);

    /**
     * Logout sends only the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/logout")
    Call<BaseResponse> accountLogout(@Body AccountLogoutRequest accountLogoutRequest);

    /**
     * Creates an association with brand, DATETIME, GUID and VIN headers.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/vehicle-association/vehicle")
    Observable<BaseResponse> vehicleAssociationCreate(@Header("X-BRAND") String xBrand, @Header("DATETIME") long currentDate, @Header("GUID") String guid, @Body CreateVehicleAssociateRequest createVehicleAssociateRequest, @Header("VIN") String vin);

    /**
     * Sends the same body and headers as vehicleAssociationCreate, plus VEHICLE-ASSOCIATION-ID and
     * X-CORRELATIONID, to the override path.
     */
    @POST("/v1/vehicle-association/override")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse> overrideVehicleAssociation(@Header("VEHICLE-ASSOCIATION-ID") String vehicleAssociationId, @Header("X-CORRELATIONID") String XCorelationId, @Header("X-BRAND") String xBrand, @Header("DATETIME") long currentDate, @Header("GUID") String guid, @Body CreateVehicleAssociateRequest createVehicleAssociateRequest, @Header("VIN") String vin);

    /**
     * A fixed x-channel header of ONEAPP is added to the summary request.
     */
    @GET("/v1/servicehistory/vehicle/summary")
    @Headers("x-channel: ONEAPP")
    Observable<ServiceHistoryResponse> getServiceHistory(@Header("VIN") String vin);

    /**
     * Creates a record from the body; unlike update and delete, it sends no brand or record id
     * header.
     */
    @POST("/v1/servicehistory/vehicle/createServiceHistory")
    Observable<BaseResponse> createServiceHistoryRecord(@Header("VIN") String vin, @Body ServiceRecord mServiceRecord);

    /**
     * The record to change is chosen by the serviceHistoryId header, not by the path.
     */
    @PUT("/v1/servicehistory/vehicle")
    Observable<BaseResponse> updateServiceHistoryRecord(@Header("VIN") String vin, @Header("X-BRAND") String xBrand,
                                                        @Header("serviceHistoryId") String serviceHistoryId, @Body ServiceRecord mServiceRecord);

    /**
     * A DELETE with no body; the record is picked by the serviceHistoryId header.
     */
    @DELETE("/v1/servicehistory/vehicle")
    Observable<BaseResponse> deleteServiceHistoryRecord(@Header("VIN") String vin, @Header("X-BRAND") String xBrand, @Header("serviceHistoryId") String serviceHistoryId);

    /**
     * The path has no leading slash, so it is resolved under the base URL's own path rather than
     * at the host root.
     */
    @GET("v1/dashboardlights")
    @Headers("Content-Type: application/json")
    Observable<WarningLightsAPIResponse> getWarningLightsGuide(@Header("VIN") String vin, @Header("GUID") String guid);

    /**
     * Trip details use the /v3 canbus path with VIN, generation and brand headers.
     */
    @GET("/v3/canbus/trip")
    Observable<TripDetailResponse> getTripInfoDetails(@Header("VIN") String vin, @Header("generation") String generation, @Header("x-brand") String xbrand);

    /**
     * Same headers as the trip call, against the score path.
     */
    @GET("/v3/canbus/score")
    Observable<TripScoreResponse> getScoreInfoDetails(@Header("VIN") String vin, @Header("generation") String generation, @Header("x-brand") String xbrand);

    /**
     * The trip is selected by the tripId header under the /v1 events path.
     */
    @GET("/v1/canbus/trip/events")
    Observable<TripEventsResponse> getTripEvents(@Header("VIN") String vin, @Header("tripId") String tripId);

    /**
     * A PUT to the sold path with the unlink body and brand, DATETIME and VIN headers.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/vehicle-association/vehicle/sold")
    Call<BaseResponse> vehicleUnlink(@Header("X-BRAND") String brand, @Header("DATETIME") long currentDate, @Body UnlinkVehicleRequest unlinkRequest, @Header("VIN") String vin);

    /**
     * Sends only the cancellation data body and maps the reply to CancellationDataResponse.
     */
    @POST("/v1/previewrefund")
    Observable<CancellationDataResponse> getRefundPreview(@Body CancellationDataRequest cancellationDataRequest);

    @Headers({"Content-Type: application/json", "accept-encoding: deflate"})
    @PUT("/v1/customer/ota")
    Call<BaseResponse> startOTAUpdate(@Header("X-BRAND") String brand, @Header("VIN") String vin);

    /**
     * Removes the reservation named by the reservationNo header; the request has no body.
     */
    @DELETE("/v2/electric/ac-reservation")
    @Headers("Content-Type:  application/json")
    Observable<AirConditioningReservationResponse> deleteACReservationList(@Header("VIN") String vin, @Header("reservationNo") String rsno, @Header("device-id") String deviceID);

    /**
     * Updates the reservation named by reservationNo, with the new values in the body.
     */
    @PUT("/v2/electric/ac-reservation")
    @Headers("Content-Type:  application/json")
    Observable<AirConditioningReservationResponse> updateACReservationList(@Body AirConditioningReservationUpdateRequest airConditioningReservationRequest, @Header("VIN") String vin, @Header("reservationNo") String rsno, @Header("device-id") String deviceID);

    /**
     * Adds a reservation; no reservationNo header is sent, and the reply uses a separate
     * AirConditioningReservationAddResponse type.
     */
    @POST("/v2/electric/ac-reservation")
    @Headers("Content-Type:  application/json")
    Observable<AirConditioningReservationAddResponse> addACReservationList(@Body AirConditioningReservationRequest airConditioningReservationRequest, @Header("VIN") String vin, @Header("device-id") String deviceID);

    /**
     * Reads the reservations for the VIN.
     */
    @GET("/v2/electric/ac-reservation")
    @Headers("Content-Type:  application/json")
    Observable<AirConditioningReservationGetResponse> getACReservationList(@Header("VIN") String vin);

    /**
     * A POST with no body; the parameter named status supplies the X-GENERATION header.
     */
    @POST("/v2/electric/realtime-status")
    Observable<RealtimeStatusResponse> sendRealTimeStatusRequest(@Header("VIN") String vin, @Header("X-GENERATION") String status, @Header("device-id") String deviceID);

    /**
     * The refresh request travels in the body, with the VIN header.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/global/remote/refresh-status")
    Observable<BaseResponse> sendRefreshStatus(@Body RefreshStatusRequest refreshStatusRequest, @Header("VIN") String vin);

    /**
     * The remote-control command is in the body; its parameter name does not change the request.
     */
    @Headers("Content-Type:  application/json")
    @POST("/v2/electric/command")
    Observable<RemoteControlResponse> sendRemoteControlRequest(@Header("vin") String vin, @Header("X-GENERATION") String status, @Header("device-id") String deviceID, @Body RemoteControlRequest airConditioningReservationRequest);

    /**
     * Reads electric status without a query. The two variants that follow hit the same path and
     * add the realtime-status or remote-control query parameter.
     */
    @GET("/v2/electric/status")
    @Headers("Content-Type:  application/json")
    Observable<EConnectVehicleStatusResponse> getEConnectVehicleStatus(@Header("vin") String vin, @Header("X-GENERATION") String status);

    /**
     * Adds the realtime-status query parameter; a null value drops it and gives the same URL as
     * getEConnectVehicleStatus.
     */
    @GET("/v2/electric/status")
    @Headers("Content-Type:  application/json")
    Observable<EConnectVehicleStatusResponse> getEConnectVehicleStatusRealtimeRequest(@Header("VIN") String vin, @Header("X-GENERATION") String status, @Query("realtime-status") String refresh_status);

    /**
     * Adds the remote-control query parameter instead, on the same path and headers.
     */
    @GET("/v2/electric/status")
    @Headers("Content-Type:  application/json")
    Observable<EConnectVehicleStatusResponse> getElectricVehicleStatusRemoteControl(@Header("VIN") String vin, @Header("X-GENERATION") String status, @Query("remote-control") String remote);

    /**
     * Shares the report path with getVehicleHealthReport but adds brand, generation and region
     * headers, returns a Call and maps to VehicleReportDetails.
     */
    @GET("/v1/vehiclehealth/report")
    Call<VehicleReportDetails> getVehicleHealthReportDetails(@Header("VIN") String vin, @Header("X-BRAND") String brand, @Header("GENERATION") String generation, @Header("X-REGION") String region);

    /**
     * Sends only the VIN header and maps the reply to VehicleReport.
     */
    @GET("/v1/vehiclehealth/report")
    Observable<VehicleReport> getVehicleHealthReport(@Header("VIN") String vin);

    /**
     * Sends the same ProductRegistration body as registerProduct to the unregistration path.
     */
    @POST("/v1/telemetry/product-unregistration")
    Call<BaseResponse> unRegisterProduct(@Header("VIN") String vehicleNumber, @Body ProductRegistration productRegistrationRequest);

    /**
     * Health status uses the same four headers as the detailed report call.
     */
    @GET("/v1/vehiclehealth/status")
    Observable<VehicleHealthStatusResponse> getVehicleHealthStatus(@Header("VIN") String vin, @Header("X-BRAND") String brand, @Header("GENERATION") String generation, @Header("X-REGION") String region);

    /**
     * Reads collision data for the VIN; the next method adds a collisionId header on the same
     * path.
     */
    @GET("/v1/collisiondata")
    Observable<CollisionAssistanceCollisionDataResponse> getCollisionData(@Header("vin") String vin);

    /**
     * Narrows the same request to one collision through the collisionId header.
     */
    @GET("/v1/collisiondata")
    Observable<CollisionAssistanceCollisionDataResponse> getCollisionDataById(@Header("vin") String vin, @Header("collisionId") String collisionId);

    /**
     * Requests a code with POST; setRemoteActivateCode uses PATCH on the same path with a
     * different body type.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/authcode/remote")
    Call<BaseResponse> getRemoteActivateCode(@Header("X-BRAND") String xBrand, @Body RemoteGetActivateCodeRequest remoteGetActivateCodeRequest, @Header("VIN") String vin);

    /**
     * Submits the code with PATCH on the path used by getRemoteActivateCode.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/v1/authcode/remote")
    Call<BaseResponse> setRemoteActivateCode(@Header("X-BRAND") String xBrand, @Body RemoteSetActivateCode17PlusRequest remoteSetActivateCode17PlusRequest, @Header("VIN") String vin);

    /**
     * Uses a plain brand header rather than X-BRAND.
     */
    @Headers("Content-Type: application/json")
    @GET("/v1/radio")
    Call<SxmAccount> getSxmAccount(@Header("vin") String vin, @Header("brand") String brand);

    /**
     * Reads videos with only the vin header.
     */
    @GET("/v1/videos")
    Observable<HowToResponse> getHowToVideos(@Header("vin") String vin);

    /**
     * Eco history takes VIN and generation headers.
     */
    @GET("/v2/electric/eco/history")
    @Headers("Content-Type:  application/json")
    Observable<EcoHistoryResponse> getEcoHistoryResponse(@Header("VIN") String vin, @Header("generation") String generation);

    /**
     * A POST with no body; the category header says what is acknowledged.
     */
    @Headers("Content-Type: application/json")
    @POST("/v1/acknowledge/gps")
    Observable<BaseResponse> acknowledgeGps(@Header("VIN") String vin, @Header("category") String category);

    /**
     * Reads the update check for the vin header and maps it to NotificationRequest20TM.
     */
    @Headers("Content-Type: application/json")
    @GET("/v1/ota/update/check")
    Observable<NotificationRequest20TM> getNotificationResponse(@Header("vin") String vin);

    /**
     * Brand, model and model year go in headers alongside the VIN.
     */
    @GET("/v2/manuals")
    Observable<OwnersManualResponse> getVehicleOwnerDetails(@Header("vin") String vinNumber, @Header("brand") String brandname, @Header("model") String model, @Header("modelyear") String year);

    /**
     * documentId fills the path and is URL-encoded by default, so a slash in it is escaped rather
     * than adding segments.
     */
    @GET("/v2/manual/pdf/{documentURI}")
    Observable<OwnersManualResponse> getVehicleOwnersUrl(@Header("brand") String vehicleBrand, @Path("documentURI") String documentId);

    /**
     * The parameter named vehicleModel supplies the generation header.
     */
    @GET("/v2/telemetry")
    Observable<OdometerDetailsResponse> getOdometerDetails(@Header("x-region") String region, @Header("x-BRAND") String vehicleBrand, @Header("VIN") String vinNumber, @Header("generation") String vehicleModel);

    //Dealer Module Apis
    @GET("/v1/preferred-dealer")
    Observable<PreferDealerResponse> getPreferredDealer(@Header("X-REGION") String region, @Header("VIN") String vin);

    /**
     * Sets the dealer with PUT on the path read by getPreferredDealer, and the reply uses the same
     * PreferDealerResponse type.
     */
    @Headers("Content-Type: application/json")
    @PUT("/v1/preferred-dealer")
    Observable<PreferDealerResponse> setPreferredDealer(@Header("VIN") String vin, @Body SetPreferredDealerRequest setPreferredDealerRequest);

    /**
     * Reads the document with vin and x-brand headers.
     */
    @GET("/v2/download/ssa")
    @Headers("Content-Type: application/json")
    Observable<SSAApiResponse> getSSADocument(@Header("vin") String vin, @Header("x-brand") String brand);

    /**
     * Map centre, user position, zip, radius and fuel type are all String headers; any passed as
     * null is omitted.
     */
    @GET("/v2/electric/nearest-fuel-stations")
    @Headers("Content-Type: application/json")
    Observable<NearestStationResponse> getNearestStations(@Header("x-region") String region, @Header("latitude") String latitude, @Header("longitude") String longitude, @Header("userLatitude") String userLatitude, @Header("userLongitude") String userLongitude, @Header("zip") String zip, @Header("radius") String radius, @Header("fuelType") String fuelType);

    /**
     * The dealer code fills the path and the VIN goes as a header.
     */
    @GET("/v4/dealers/{dealerCode}")
    Call<DealerIdResponse> getDealerId(@Header("VIN") String vin, @Path("dealerCode") String dealerCode);

    /**
     * Searches by zip code. The Double location headers are written with toString, so 37.5 is sent
     * as 37.5, and a null Double omits the header.
     */
    @GET("/v1/one/dealers")
    Call<SearchDealerResponse> getDealersList(@Header("X-REGION") String region, @Header("userLatitude") Double latitude, @Header("userLongitude") Double longitude, @Query("brandId") String brandId, @Query("zipCode") String zipCode);

    /**
     * Same path and location headers as getDealersList, but filters by city and state query
     * parameters instead of zip code.
     */
    @GET("/v1/one/dealers")
    Call<SearchDealerResponse> getDealersListByAddress(@Header("X-REGION") String region, @Header("userLatitude") Double latitude, @Header("userLongitude") Double longitude, @Query("brandId") String brandId, @Query("city") String city, @Query("state") String state);

    /**
     * Here the position is sent as latitude and longitude query parameters, not as headers.
     */
    @GET("/v1/one/dealers")
    Call<SearchDealerResponse> getDealersListByCurrentLoc(@Header("X-REGION") String region, @Query("brandId") String brandId, @Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Lists booked appointments for the VIN header.
     */
    @GET("/v2/dealer-service/appointments")
    Observable<BookedAppointmentsResponse> getScheduledAppointments(@Header("VIN") String vin);

    /**
     * mileage is an Integer here, unlike the int used elsewhere, so passing null leaves out the
     * MILEAGE header.
     */
    @GET("/v2/dealer-service/{dealerId}/services")
    Call<RepairServicesResponse> getRepairs(@Header("VIN") String vin, @Path("dealerId") String dealerId, @Header("MILEAGE") Integer mileage);

    /**
     * Transport options depend on the selected services and mileage as well as the dealer in the
     * path.
     */
    @GET("/v2/dealer-service/{dealerId}/transportoptions")
    Call<TransportOptionsResponse> getTransportOptions(@Header("VIN") String vin, @Header("SERVICE-IDS") String serviceIds, @Header("MILEAGE") int mileage, @Path("dealerId") String dealerId);

    /**
     * Sends a ProductRegistration body to the clear-history path.
     */
    @POST("/v1/preference/clear-history")
    Call<BaseResponse> clearHistory(@Header("VIN") String vin, @Body ProductRegistration productRegistrationRequest);

    /**
     * Last known mileage and its unit are String headers; the unit header is spelled milage-unit.
     */
    @GET("/v1/vehicle/maintenance-schedule")
    @Headers("Content-Type: application/json")
    Observable<ScheduleMaintenanceTimeline> scheduleMaintenanceTimeline(@Header("vin") String vin, @Header("lastKnownMileage") String lastKnownMileage, @Header("milage-unit") String milageUnit);

    //LCFS
    @GET("/v1/marketing/banner")
    @Headers("Content-Type: application/json")
    Observable<LCFSContentResponse> getMarketingLCFSBanner(@Header("VIN") String vin);

    /**
     * Posts the device status body with fixed JSON and API_KEY headers and maps the reply to
     * DeviceStatusResponse.
     */
    @Headers({"Content-Type: application/json", "API_KEY: YOUR_API_KEY"})
    @POST("/v1/notification/device/status")
    Call<DeviceStatusResponse> sendDeviceStatus(@Body SendDeviceStatusRequest deviceStatusRequest);

    //UBI
    @Headers("Content-Type: application/json")
    @POST("/v2/ubi/optdetails")
    Call<UserOptStatusResponse> ubiUserOpt(@Body UserOptStatusRequest userOptStatusRequest);

    /**
     * Reads UBI offers for the VIN header.
     */
    @GET("/v2/ubi/offers")
    Call<UBIOffersResponse> getUBIOffers(@Header("VIN") String vin);

    /**
     * Both the offer id and the zip code fill path segments, each URL-encoded.
     */
    @GET("/v1/ubi/quote/{TIMSOfferId}/{ZC}")
    Call<GetQuoteResponse> getQuote(@Header("VIN") String vin, @Path("TIMSOfferId") String offerId, @Path("ZC") String zcCode);

    /**
     * The offer id fills the path and the VIN goes as a header.
     */
    @GET("/v2/ubi/consentmessage/{TIMSOfferId}")
    Call<UBISecondOptInResponse> getUBISecondOptIn(@Header("VIN") String vin, @Path("TIMSOfferId") String TIMSOfferId);

    /**
     * The path has no leading slash, so it resolves under the base URL's own path.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/address")
    Observable<HomeAddressApiResponse> verifyHomeAddress(@Body HomeAddressAPIRequest homeAddressAPIRequest);

    /**
     * The VIN is sent twice, once as the vin header and once in the path; the two parameters are
     * separate, so the caller supplies both.
     */
    @POST("/account/v1/{guid}/vehicles/{vin}/remote-driver")
    Observable<BaseResponse> setRemoteDriver(@Header("x-brand") String brand, @Header("vin") String vin, @Path("guid") String guid, @Path("vin") String vinNumber, @Body RemoteDriverRequest remoteDriverRequest);

    /**
     * The reply is parsed into the generic ApiResponse wrapping a parking card payload; the user
     * id fills the path and the brand is a query parameter.
     */
    @GET("/v1/mp/parking/dashboard/{userId}")
    Observable<ApiResponse<VehicleParkingCardItemPayload>> getParkingDashboardCard(@Path("userId") String userId, @Query("brand") String brand);

}
