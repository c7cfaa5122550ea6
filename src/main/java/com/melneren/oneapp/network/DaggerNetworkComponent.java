/*
 * Builds the network layer's API managers and repositories on demand from two caller-supplied
 * objects: an AppDependencies core component and a GlobalNetworkListener. Each public provision
 * method constructs its result through private helpers, which build interceptors, OkHttp client
 * builders, a Gson with custom type adapters, Retrofit instances and Retrofit service interfaces,
 * so one call can construct a deep chain of new objects. No helper stores what it builds, so
 * repeated calls build the chain again. The only state shared across calls is the seven final
 * fields, set once when factory().create(...) constructs the component.
 */
package com.melneren.oneapp.network;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.component.IDPHelper;
import com.melneren.oneapp.component.IdpHelperFactory;
import com.melneren.oneapp.component.IdpProvider;
import com.melneren.oneapp.component.IdpDataFactory;
import com.melneren.oneapp.component.TFSAuthHelper;
import com.melneren.oneapp.component.TfsAuthProvider;
import com.melneren.oneapp.component.TfsAuthDataFactory;
import com.melneren.oneapp.core.AppDependencies;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.BaseAPIStatus;
import com.melneren.oneapp.model.StatusDeserializer;
import com.melneren.oneapp.model.pref.IDsPreferenceModel_Factory;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel_Factory;
import com.melneren.oneapp.network.api.ApiModule;
import com.melneren.oneapp.network.api.ApiModule_ProvideCY17PlusCoroutineServiceApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideCy17PlusInsecureServiceApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideCy17PlusServiceApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideCy17ServiceApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideFlexApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideIDPClientFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideMSALClientFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideSxmClientFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideTfsApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideTfsAuthApiFactory;
import com.melneren.oneapp.network.api.ApiModule_ProvideVgiServiceApiFactory;
import com.melneren.oneapp.network.api.CorrelationIdProvider;
import com.melneren.oneapp.network.api.IDPAPI;
import com.melneren.oneapp.network.api.MSALAPI.MSALAPI;
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusInsecureServiceApi;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.api.flexapi.FlexApi;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import com.melneren.oneapp.network.api.manager.AccountAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager;
import com.melneren.oneapp.network.api.manager.CollisionAssistanceAPIManager;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory;
import com.melneren.oneapp.network.api.manager.DemoResponseFactory_Factory;
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;
import com.melneren.oneapp.network.api.manager.FlexAPIManager;
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager;
import com.melneren.oneapp.network.api.manager.LCFSAPIManager;
import com.melneren.oneapp.network.api.manager.MarketingAPIManager;
import com.melneren.oneapp.network.api.manager.ParkingDashboardAPIManager;
import com.melneren.oneapp.network.api.manager.RecallsAPIManager;
import com.melneren.oneapp.network.api.manager.RecallsAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.SXMAPIManager;
import com.melneren.oneapp.network.api.manager.SoftwareUpdate20TMAPIManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.SxmRadioAPIManager;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.TfsApiManager;
import com.melneren.oneapp.network.api.manager.TfsAuthApiManager;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;
import com.melneren.oneapp.network.api.manager.UBIAPIManager_Factory;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager_Factory;
import com.melneren.oneapp.network.api.repository.CollisionAssistanceRepository;
import com.melneren.oneapp.network.api.repository.CombinedDataConsentRepository;
import com.melneren.oneapp.network.api.repository.IdpRepository;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository;
import com.melneren.oneapp.network.api.repository.VehicleStatusRepository;
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI;
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI;
import com.melneren.oneapp.network.api.vgi.VGIServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;
import com.melneren.oneapp.network.callback.GlobalNetworkListener;
import com.melneren.oneapp.network.gson.DateFormatter;
import com.melneren.oneapp.network.gson.DateTypeAdapter;
import com.melneren.oneapp.network.gson.GsonModule_Companion_ProvideGsonConverterFactoryFactory;
import com.melneren.oneapp.network.gson.GsonModule_Companion_ProvideGsonFactory;
import com.melneren.oneapp.network.interceptor.BasicInterceptor;
import com.melneren.oneapp.network.interceptor.CorrelationIdInterceptor;
import com.melneren.oneapp.network.interceptor.NetworkConnectionInterceptor;
import com.melneren.oneapp.network.interceptor.TFSTokenInterceptor;
import com.melneren.oneapp.network.interceptor.TokenInterceptor;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;
import com.melneren.oneapp.ui.ubi.SpecialOfferRepository;
import com.melneren.oneapp.util.AddressResolver;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Preconditions;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements NetworkComponent by direct construction rather than by lookup. Public methods hand
 * out managers and repositories. Private getters assemble their dependencies from the module
 * fields and coreComponent, and they call each other freely. The client builders behind the
 * token-fetching Retrofits leave out the interceptors that themselves need those Retrofits, so
 * each dependency chain ends.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Source of the context, asset manager, geocoder, application data, error parser and app store.
   * Most uses wrap its getters in Preconditions.checkNotNull, so a null from it fails at
   * construction time with a NullPointerException.
   */
  private final AppDependencies coreComponent;

  /**
   * Passed to every RetrofitModule_* provider call along with a Retrofit.Builder, an OkHttp
   * builder and, for three of them, a certificate pinner.
   */
  private final RetrofitModule retrofitModule;

  /**
   * Supplies the logging interceptor directly and is passed to every OkHttpClientModule_* provider
   * that picks which interceptors a client builder gets.
   */
  private final OkHttpClientModule okHttpClientModule;

  /**
   * Used for two things: IdpHelperFactory builds the IDP helper from it, and IdpDataFactory
   * supplies the data handed to each TokenInterceptor.
   */
  private final IdpProvider iDPModule;

  private final ApiModule apiModule;

  /**
   * The one listener shared by every CallbackProvider this component builds. getCallbackProvider
   * wraps this same reference each time.
   */
  private final GlobalNetworkListener globalNetworkListener;

  /**
   * Read by TfsAuthDataFactory each time TFS auth data is needed, both for tfsApiManager and for
   * the TFS auth helper behind the TFS token interceptor.
   */
  private final TfsAuthProvider tFSAuthModule;

  /**
   * Only stores references and does no checks of its own. It is private, so the only way in is
   * Factory.create, which null-checks the two caller-supplied arguments and creates the five
   * module objects itself.
   */
  private DaggerNetworkComponent(ApiModule apiModuleParam, IdpProvider iDPModuleParam,
      TfsAuthProvider tFSAuthModuleParam, OkHttpClientModule okHttpClientModuleParam,
      RetrofitModule retrofitModuleParam, AppDependencies coreComponentParam,
      GlobalNetworkListener globalNetworkListenerParam) {
    this.coreComponent = coreComponentParam;
    this.retrofitModule = retrofitModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.iDPModule = iDPModuleParam;
    this.apiModule = apiModuleParam;
    this.globalNetworkListener = globalNetworkListenerParam;
    this.tFSAuthModule = tFSAuthModuleParam;
  }

  /**
   * Returns a new stateless Factory on each call, so every component built through it gets its own
   * module instances.
   */
  public static NetworkComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AccountAPIManager accountApiManager() {
    // Mixes two HTTP stacks. The CY17Plus API runs on the main Retrofit with the full interceptor
    // set. The IDP API runs on the IDP Retrofit, whose external client has only logging and
    // connection interceptors.
    return AccountAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), IDsPreferenceModel_Factory.newInstance(), getCorrelationIdProvider(), getIDPAPI(), getCallbackProvider(), SingletonPreferenceModel_Factory.newInstance());
  }

  @Override
  public AppDetailsAPIManager appDetailsApiManager() {
    // The insecure API is built on getNamedRetrofit2. That Retrofit uses the same full-interceptor
    // client builder as the main one, but no certificate pinner is passed to its provider.
    return new AppDetailsAPIManager(getCorrelationIdProvider(), IDsPreferenceModel_Factory.newInstance(), getCY17PlusInsecureServiceApi(), getCallbackProvider());
  }

  @Override
  public CollisionAssistanceAPIManager collisionAssistanceAPIManager() {
    return new CollisionAssistanceAPIManager(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public CollisionAssistanceRepository collisionAssistanceRepository() {
    // The two checkNotNull calls turn a null error parser or app store into a NullPointerException
    // carrying the given message before the repository is constructed.
    return new CollisionAssistanceRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), getCY17PlusCoroutineServiceApi());
  }

  @Override
  public com.melneren.oneapp.features.chargeassist.dataaccess.repository.ChargeAssistDefaultRepository chargeAssistRepository() {
    // Unlike the repositories that use checkNotNull, these values pass straight through. A null
    // error parser reaches the constructor as is, while a null app store only fails where getIo()
    // is called on it.
    return new com.melneren.oneapp.features.chargeassist.dataaccess.repository.ChargeAssistDefaultRepository(getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore());
  }

  @Override
  public com.melneren.oneapp.features.entrollment.dataaccess.repository.EnrollmentDefaultRepository enrollmentRepository() {
    return new com.melneren.oneapp.features.entrollment.dataaccess.repository.EnrollmentDefaultRepository(getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore());
  }

  @Override
  public com.melneren.oneapp.features.chargeschedule.dataaccess.repository.ChargeScheduleDefaultRepository chargeScheduleRepository() {
    return new com.melneren.oneapp.features.chargeschedule.dataaccess.repository.ChargeScheduleDefaultRepository(getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore());
  }

  @Override
  public com.melneren.oneapp.features.dataconsent.dataaccess.repository.DataConsentDefaultRepository dataConsentRepository() {
    // getRetrofit() runs twice here, so the service interface and the repository's own Retrofit
    // come from two separately built Retrofit graphs. Each graph has its own OkHttp builder and
    // interceptor set.
    return new com.melneren.oneapp.features.dataconsent.dataaccess.repository.DataConsentDefaultRepository(getRetrofit().create(dataconsentapi.DataConsentApi.class), getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore().getIo());
  }

  @Override
  public com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository.CommonApiDefaultRepository commonApiRepository() {
    return new com.melneren.oneapp.features.core.commonapicalls.dataaccess.repository.CommonApiDefaultRepository(getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore());
  }

  /** Public charging's stations, sessions and favourites (with the send-to-car and the user profile below). */
  @Override
  public com.melneren.oneapp.features.publiccharging.dataaccess.repo.PublicChargingDefaultRepo publicChargingRepository() {
    // As with data consent, the PublicChargingApi interface and the Retrofit handed to the
    // repository come from two separate getRetrofit() calls.
    return new com.melneren.oneapp.features.publiccharging.dataaccess.repo.PublicChargingDefaultRepo(getRetrofit().create(com.melneren.oneapp.features.publiccharging.dataaccess.api.PublicChargingApi.class), getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore().getIo());
  }

  @Override
  public com.melneren.oneapp.network.api.repository.LocationRepository locationRepository() {
    return new com.melneren.oneapp.network.api.repository.LocationRepository(getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore().getIo());
  }

  @Override
  public com.melneren.oneapp.network.api.manager.UserProfileAPIManager userProfileAPIManager() {
    // Receives only the main Retrofit, so any service interfaces it needs are created from it
    // inside the manager.
    return new com.melneren.oneapp.network.api.manager.UserProfileAPIManager(getRetrofit());
  }

  @Override
  public tariff.TariffDetailsRepository tariffDetailsRepository() {
    // Reuses the PublicChargingApi interface, created on its own new Retrofit, instead of sharing
    // the instance built for publicChargingRepository.
    return new tariff.TariffDetailsRepository(getRetrofit().create(com.melneren.oneapp.features.publiccharging.dataaccess.api.PublicChargingApi.class), getRetrofit(), coreComponent.getErrorMessageParser(), coreComponent.getAppStore().getIo());
  }

  @Override
  public CombinedDataConsentRepository combinedDataConsentRepository() {
    // getDateUtil() builds a DateFormatter2 over a RegionNumberFormatter. That formatter needs
    // non-null application data and a new LanguageManager over a new LanguagePreferenceModel.
    return new CombinedDataConsentRepository(IDsPreferenceModel_Factory.newInstance(), getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), getCY17PlusCoroutineServiceApi(), getDateUtil());
  }

  @Override
  public DealerScheduleAPIManager dealerScheduleManager() {
    // Application data must be non-null here. Otherwise checkNotNull throws before the manager is
    // created.
    return DealerScheduleAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), Preconditions.checkNotNull(coreComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"), getCallbackProvider());
  }

  @Override
  public DynamicNavigationAPIManger dynamicNavigationAPIManger() {
    return new DynamicNavigationAPIManger(getCY17PlusServiceAPI(), IDsPreferenceModel_Factory.newInstance(), getCallbackProvider());
  }

  @Override
  public EConnectAPIManager eConnectManager() {
    return new EConnectAPIManager(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public FlexAPIManager flexAPIManager() {
    // The Flex API sits on getNamedRetrofit7. That Retrofit's Flex client builder gets the full
    // interceptor set, and its provider gets the same pinner provider used by the main Retrofit.
    return new FlexAPIManager(getFlexApi(), IDsPreferenceModel_Factory.newInstance(), Preconditions.checkNotNull(coreComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"), getCallbackProvider());
  }

  @Override
  public HelpAndFeedbackAPIManager helpAndFeedbackManager() {
    // The Gson given here is built separately from the Gson inside any Retrofit's converter, but
    // from the same type-adapter map.
    return new HelpAndFeedbackAPIManager(getCY17PlusServiceAPI(), getCallbackProvider(), Preconditions.checkNotNull(coreComponent.getAssetManager(), "Cannot return null from a non-@Nullable component method"), getGson());
  }

  @Override
  public IdpRepository idpRepository() {
    // Runs on the token Retrofit (getNamedRetrofit8), whose client builder has only the logging
    // interceptor. getIDPHelper calls this method while TokenInterceptor is being built, so if
    // this Retrofit carried the full interceptor set the calls would recurse until the stack
    // overflowed.
    return new IdpRepository(getNamedRetrofit8(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public LCFSAPIManager lcfsManager() {
    // The VGI service API is created on the main Retrofit, like the CY17 and CY17Plus APIs.
    return new LCFSAPIManager(getVGIServiceAPI(), getCallbackProvider());
  }

  @Override
  public MarketingAPIManager marketingAPIManager() {
    return new MarketingAPIManager(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public ParkingDashboardAPIManager parkingDashboardAPIManager() {
    return new ParkingDashboardAPIManager(getCY17PlusServiceAPI(), IDsPreferenceModel_Factory.newInstance(), getCallbackProvider());
  }

  @Override
  public ParkopediaRepository parkopediaRepository() {
    return new ParkopediaRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), IDsPreferenceModel_Factory.newInstance());
  }

  @Override
  public RecallsAPIManager recallsApiManager() {
    return RecallsAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public RemoteServiceAPIManager remoteServiceApiManager() {
    // Gets both the CY17 and the CY17Plus service API plus an IsCy17 built from application data.
    // The geocoder is null-checked twice, once here and once inside getAddressUtil.
    return RemoteServiceAPIManager_Factory.newInstance(getCY17ServiceAPI(), getCY17PlusServiceAPI(), getIsCy17(), IDsPreferenceModel_Factory.newInstance(), getAddressUtil(), Preconditions.checkNotNull(coreComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method"), new LanguagePreferenceModel(), getCallbackProvider());
  }

  @Override
  public SoftwareUpdate20TMAPIManager softwareUpdate20TMAPIManager() {
    return new SoftwareUpdate20TMAPIManager(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public SoftwareUpdate20TMRepository softwareUpdate20TMRepository() {
    return new SoftwareUpdate20TMRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SpecialOfferRepository specialOffersRepository() {
    return new SpecialOfferRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SubscriptionAPIManager subscriptionApiManager() {
    return SubscriptionAPIManager_Factory.newInstance(getCY17ServiceAPI(), getCY17PlusServiceAPI(), getIsCy17(), getCorrelationIdProvider(), Preconditions.checkNotNull(coreComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"), IDsPreferenceModel_Factory.newInstance(), getCallbackProvider());
  }

  @Override
  public SubscriptionV2Repository subscriptionV2Repository() {
    return new SubscriptionV2Repository(getDateUtil(), getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), getCY17PlusCoroutineServiceApi());
  }

  @Override
  public SXMAPIManager sxmManager() {
    // Uses two Retrofits that share the external client builder (logging and connection
    // interceptors only). The SXM one also gets its own SXM certificate pinner; the MSAL one gets
    // no pinner argument.
    return new SXMAPIManager(getSXMServiceAPI(), getMSALAPI(), getCallbackProvider());
  }

  @Override
  public SxmRadioAPIManager sxmRadioManager() {
    return new SxmRadioAPIManager(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public TelemetryAPIManager telemetryManager() {
    return TelemetryAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public TfsApiManager tfsApiManager() {
    // The TFS service API's client carries a TFSTokenInterceptor. Building it pulls in a
    // TFSAuthHelper and, through it, a separate tfsAuthApiManager. The TFS auth data here is a
    // second object from the same provider call.
    return new TfsApiManager(getTFSServiceAPI(), getCY17PlusServiceAPI(), TfsAuthDataFactory.provideTfsAuthData(tFSAuthModule), getCallbackProvider());
  }

  @Override
  public TfsAuthApiManager tfsAuthApiManager() {
    // Runs on getNamedRetrofit6, whose client builder has no TFS token interceptor.
    // getTFSAuthHelper calls this method, so adding that interceptor to
    // getNamedOkHttpClientBuilder3 would make the construction recurse without end.
    return new TfsAuthApiManager(getTFSAuthAPI(), IDsPreferenceModel_Factory.newInstance(), getCallbackProvider());
  }

  @Override
  public TripAndScoreAPIManager tripAndScoreManager() {
    return TripAndScoreAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public UBIAPIManager ubiManager() {
    return UBIAPIManager_Factory.newInstance(getCY17PlusServiceAPI(), getCallbackProvider());
  }

  @Override
  public VehicleAPIManager vehicleApiManager() {
    // Like remoteServiceApiManager, it gets both CY17 service API generations, an IsCy17 and a new
    // LanguagePreferenceModel.
    return VehicleAPIManager_Factory.newInstance(getCY17ServiceAPI(), getCY17PlusServiceAPI(), getIsCy17(), new LanguagePreferenceModel(), getCallbackProvider());
  }

  @Override
  public com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DigitalKeyRepository digitalKeyRepository() {
    return new com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DigitalKeyRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DkVehicleDetailRepository dkVehicleDetailRepository() {
    return new com.melneren.oneapp.features.dashboard.connectedvehicle.dk.dataaccess.repository.DkVehicleDetailRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), getCY17PlusCoroutineServiceApi());
  }

  @Override
  public VehicleStatusRepository vehicleStatusRepo() {
    // Besides the coroutine API it gets IsCy17 and a new IDs preference model. Error parser and
    // app store are null-checked first.
    return new VehicleStatusRepository(getRetrofit(), Preconditions.checkNotNull(coreComponent.getErrorMessageParser(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAppStore(), "Cannot return null from a non-@Nullable component method"), getIsCy17(), IDsPreferenceModel_Factory.newInstance(), getCY17PlusCoroutineServiceApi());
  }

  /**
   * Requires a non-null geocoder from the core component and wraps it in a new AddressResolver on
   * each call.
   */
  private AddressResolver getAddressUtil() {
    return new AddressResolver(Preconditions.checkNotNull(coreComponent.getGeocoder(), "Cannot return null from a non-@Nullable component method"));
  }

  private BasicInterceptor getBasicInterceptor() {
    // Each call gets its own new IDs preference model instance from the factory.
    return new BasicInterceptor(IDsPreferenceModel_Factory.newInstance());
  }

  private CY17PlusCoroutineServiceApi getCY17PlusCoroutineServiceApi() {
    // Built on the main Retrofit from getRetrofit(), like the synchronous CY17Plus API, so it
    // carries the full interceptor set and the certificate pinner.
    return ApiModule_ProvideCY17PlusCoroutineServiceApiFactory.provideCY17PlusCoroutineServiceApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getRetrofit());
  }

  private CY17PlusInsecureServiceApi getCY17PlusInsecureServiceApi() {
    return ApiModule_ProvideCy17PlusInsecureServiceApiFactory.provideCy17PlusInsecureServiceApi(apiModule, getNamedRetrofit2());
  }

  private CY17PlusServiceAPI getCY17PlusServiceAPI() {
    return ApiModule_ProvideCy17PlusServiceApiFactory.provideCy17PlusServiceApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getRetrofit());
  }

  private CY17ServiceAPI getCY17ServiceAPI() {
    return ApiModule_ProvideCy17ServiceApiFactory.provideCy17ServiceApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getRetrofit());
  }

  private CallbackProvider getCallbackProvider() {
    // A new wrapper on each call, always over the single globalNetworkListener field, so every
    // manager reports through the same listener.
    return new CallbackProvider(globalNetworkListener);
  }

  private CorrelationIdInterceptor getCorrelationIdInterceptor() {
    return new CorrelationIdInterceptor(getCorrelationIdProvider());
  }

  private CorrelationIdProvider getCorrelationIdProvider() {
    // Each call makes a new provider. The correlation-ID interceptor and accountApiManager
    // therefore hold different provider objects over separately created preference models.
    return new CorrelationIdProvider(IDsPreferenceModel_Factory.newInstance());
  }

  private DateTypeAdapter getDateTypeAdapter() {
    return new DateTypeAdapter(new DateFormatter());
  }

  private DateFormatter2 getDateUtil() {
    return new DateFormatter2(getRegionManager());
  }

  private DemoResponseFactory getDemoResponseFactory() {
    // Requires non-null context and asset manager. It is called for nearly every service API, so
    // each API construction also builds a DemoResponseFactory with its own Gson.
    return DemoResponseFactory_Factory.newInstance(Preconditions.checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getAssetManager(), "Cannot return null from a non-@Nullable component method"), getGson());
  }

  private FlexApi getFlexApi() {
    return ApiModule_ProvideFlexApiFactory.provideFlexApi(apiModule, getNamedRetrofit7(), IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory());
  }

  private Gson getGson() {
    // The Gson is configured from the two-entry adapter map. A new map and new adapters are built
    // for each Gson.
    return GsonModule_Companion_ProvideGsonFactory.provideGson(getTypeAdapterMapOfClassOfAndObject());
  }

  private GsonConverterFactory getGsonConverterFactory() {
    // Wraps a new Gson on each call. getRetrofitBuilder invokes it, so every Retrofit gets its own
    // converter.
    return GsonModule_Companion_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(getGson());
  }

  private IDPAPI getIDPAPI() {
    // The IDP client runs on getNamedRetrofit, which uses the external client builder without the
    // token interceptor.
    return ApiModule_ProvideIDPClientFactory.provideIDPClient(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getNamedRetrofit());
  }

  private IDPHelper getIDPHelper() {
    // Needs a non-null context. It calls the public idpRepository(), so every TokenInterceptor
    // gets its own IDP repository and token Retrofit.
    return IdpHelperFactory.provideIdpHelper(iDPModule, Preconditions.checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method"), idpRepository());
  }

  private IsCy17 getIsCy17() {
    // Wraps non-null application data. A new instance is made on each call, for managers that
    // receive both CY17 service generations.
    return new IsCy17(Preconditions.checkNotNull(coreComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"));
  }

  private LanguageManager getLanguageManager() {
    return new LanguageManager(new LanguagePreferenceModel());
  }

  private MSALAPI getMSALAPI() {
    // Shares the external client builder with the IDP and SXM Retrofits but goes through the MSAL
    // Retrofit provider.
    return ApiModule_ProvideMSALClientFactory.provideMSALClient(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getNamedRetrofit4());
  }

  private OkHttpClient.Builder getNamedOkHttpClientBuilder() {
    // External client builder: the logging interceptor plus a connection interceptor, and nothing
    // that needs IDP or TFS tokens. The IDP, SXM and MSAL Retrofits use it.
    return OkHttpClientModule_ProvideExternalClientFactory.provideExternalClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor(), getNetworkConnectionInterceptor());
  }

  private OkHttpClient.Builder getNamedOkHttpClientBuilder2() {
    // TFS client builder: logging, connection and the TFS token interceptor. Building it
    // constructs the TFS auth helper chain through getNamedRetrofit6.
    return OkHttpClientModule_ProvideTfsClientFactory.provideTfsClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor(), getNetworkConnectionInterceptor(), getTFSTokenInterceptor());
  }

  private OkHttpClient.Builder getNamedOkHttpClientBuilder3() {
    // TFS auth client builder: logging, connection and a non-null context, with no TFS token
    // interceptor, which keeps the TFS token chain finite.
    return OkHttpClientModule_ProvideTfsAuthClientFactory.provideTfsAuthClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor(), getNetworkConnectionInterceptor(), Preconditions.checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private OkHttpClient.Builder getNamedOkHttpClientBuilder4() {
    // Flex client builder: logging plus the same four-interceptor set as the main client, so it
    // too triggers the IDP token chain.
    return OkHttpClientModule_ProvideFlexOkHttpClientFactory.provideFlexOkHttpClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor(), getSetOfInterceptor());
  }

  private OkHttpClient.Builder getNamedOkHttpClientBuilder5() {
    // Gets only the logging interceptor. This is the client behind the token Retrofit, and leaving
    // out the token interceptor is what ends the chain from getTokenInterceptor.
    return OkHttpClientModule_ProvideIdpClientFactory.provideIdpClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor());
  }

  private Retrofit getNamedRetrofit() {
    return RetrofitModule_ProvideIDPRetrofitFactory.provideIDPRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder());
  }

  private Retrofit getNamedRetrofit2() {
    // Uses the same full-interceptor client builder as the main Retrofit but passes no certificate
    // pinner to the provider.
    return RetrofitModule_ProvideInsecureRetrofitFactory.provideInsecureRetrofit(retrofitModule, getRetrofitBuilder(), getOkHttpClientBuilder());
  }

  private Retrofit getNamedRetrofit3() {
    // The only Retrofit given the SXM pinner, and it is built over the external client builder.
    return RetrofitModule_ProvideSxmRetrofitFactory.provideSxmRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder(), RetrofitModule_ProvideSxmCertificatePinnerFactory.provideSxmCertificatePinner(retrofitModule));
  }

  private Retrofit getNamedRetrofit4() {
    return RetrofitModule_ProvideMSALRetrofitFactory.provideMSALRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder());
  }

  private Retrofit getNamedRetrofit5() {
    return RetrofitModule_ProvideTfsRetrofitFactory.provideTfsRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder2());
  }

  private Retrofit getNamedRetrofit6() {
    return RetrofitModule_ProvideTfsAuthRetrofitFactory.provideTfsAuthRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder3());
  }

  private Retrofit getNamedRetrofit7() {
    // Its provider takes the OkHttp builder before the Retrofit builder, the reverse of the other
    // named Retrofits, together with the shared pinner provider.
    return RetrofitModule_ProvideFlexRetrofitFactory.provideFlexRetrofit(retrofitModule, getNamedOkHttpClientBuilder4(), getRetrofitBuilder(), RetrofitModule_ProvideCertificatePinnerFactory.provideCertificatePinner(retrofitModule));
  }

  private Retrofit getNamedRetrofit8() {
    return RetrofitModule_ProvideTokenRetrofitFactory.provideTokenRetrofit(retrofitModule, getRetrofitBuilder(), getNamedOkHttpClientBuilder5());
  }

  private NetworkConnectionInterceptor getNetworkConnectionInterceptor() {
    // Requires a non-null context. A new interceptor is made each time a client builder or
    // interceptor set is assembled.
    return new NetworkConnectionInterceptor(Preconditions.checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private OkHttpClient.Builder getOkHttpClientBuilder() {
    // Full client builder: logging plus the four-interceptor set. Each call runs
    // getSetOfInterceptor, which builds a TokenInterceptor and with it a fresh IDP helper and
    // token Retrofit.
    return OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(okHttpClientModule, okHttpClientModule.provideLoggingInterceptor(), getSetOfInterceptor());
  }

  private RegionNumberFormatter getRegionManager() {
    // Needs non-null application data and a new LanguageManager over a new
    // LanguagePreferenceModel.
    return new RegionNumberFormatter(Preconditions.checkNotNull(coreComponent.getApplicationData(), "Cannot return null from a non-@Nullable component method"), getLanguageManager());
  }

  private Retrofit getRetrofit() {
    // Main Retrofit. The chain runs getRetrofit → getOkHttpClientBuilder → getSetOfInterceptor →
    // getTokenInterceptor → getIDPHelper → idpRepository → getNamedRetrofit8 →
    // getNamedOkHttpClientBuilder5. That last builder has only logging, so the chain stops there.
    return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, getRetrofitBuilder(), getOkHttpClientBuilder(), RetrofitModule_ProvideCertificatePinnerFactory.provideCertificatePinner(retrofitModule));
  }

  private Retrofit.Builder getRetrofitBuilder() {
    // Every Retrofit asks the module for a builder with a new Gson converter, so the Date and
    // BaseAPIStatus adapters apply to all of them.
    return RetrofitModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(retrofitModule, getGsonConverterFactory());
  }

  private SXMServiceAPI getSXMServiceAPI() {
    return ApiModule_ProvideSxmClientFactory.provideSxmClient(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getNamedRetrofit3());
  }

  private Set<Interceptor> getSetOfInterceptor() {
    // ImmutableSet keeps insertion order, so iteration yields correlation ID, connection, basic,
    // then token interceptor. Any interceptor added here also reaches both the main and the Flex
    // client builders.
    return ImmutableSet.of(getCorrelationIdInterceptor(), getNetworkConnectionInterceptor(), getBasicInterceptor(), getTokenInterceptor());
  }

  private TFSAuthAPI getTFSAuthAPI() {
    return ApiModule_ProvideTfsAuthApiFactory.provideTfsAuthApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getNamedRetrofit6());
  }

  private TFSAuthHelper getTFSAuthHelper() {
    // Calls the public tfsAuthApiManager(), so each TFS token interceptor gets its own auth
    // manager, auth data and IDs preference model.
    return new TFSAuthHelper(tfsAuthApiManager(), TfsAuthDataFactory.provideTfsAuthData(tFSAuthModule), IDsPreferenceModel_Factory.newInstance());
  }

  private TFSServiceAPI getTFSServiceAPI() {
    return ApiModule_ProvideTfsApiFactory.provideTfsApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getNamedRetrofit5());
  }

  private TFSTokenInterceptor getTFSTokenInterceptor() {
    // Part of the TFS client only. Its helper's API runs over getNamedOkHttpClientBuilder3, which
    // leaves this interceptor out.
    return new TFSTokenInterceptor(getTFSAuthHelper());
  }

  private TokenInterceptor getTokenInterceptor() {
    // Needs the IDP helper, whose repository uses the logging-only token client. Placing this
    // interceptor on that client would make construction recurse.
    return new TokenInterceptor(getIDPHelper(), IdpDataFactory.provideIdpData(iDPModule));
  }

  private Map<Class<?>, Object> getTypeAdapterMapOfClassOfAndObject() {
    // Keys are classes, so the Gson provider can bind Date to the date adapter and BaseAPIStatus
    // to the status deserializer. ImmutableMap.of rejects duplicate keys with an exception.
    return ImmutableMap.of(Date.class, getDateTypeAdapter(), BaseAPIStatus.class, new StatusDeserializer());
  }

  private VGIServiceAPI getVGIServiceAPI() {
    return ApiModule_ProvideVgiServiceApiFactory.provideVgiServiceApi(apiModule, IDsPreferenceModel_Factory.newInstance(), getDemoResponseFactory(), getRetrofit());
  }

  private static final class Factory implements NetworkComponent.Factory {
    @Override
    public NetworkComponent create(AppDependencies appDependencies,
        GlobalNetworkListener globalNetworkListener) {
      // Both arguments must be non-null. Checking here makes a null fail at creation rather than
      // later in some provision method.
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(globalNetworkListener);
      // Every component gets new module objects, so two components created by this factory share
      // only the caller-supplied dependencies and listener.
      return new DaggerNetworkComponent(new ApiModule(), new IdpProvider(), new TfsAuthProvider(), new OkHttpClientModule(), new RetrofitModule(), appDependencies, globalNetworkListener);
    }
  }
}
