package com.melneren.oneapp.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melneren.oneapp.analytics.AnalyticsComponent;
import com.melneren.oneapp.core.AppDependencies;
import com.melneren.oneapp.crashlytics.CrashlyticsComponent;
import com.melneren.oneapp.network.NetworkComponent;
import com.melneren.oneapp.ui.BaseActivityMembersInjector;
import com.melneren.oneapp.ui.SplashActivitySubcomponent;
import com.melneren.oneapp.ui.splash.SplashActivity;
import com.melneren.oneapp.ui.splash.SplashViewModel;
import com.melneren.oneapp.ui.splash.SplashViewModelFactory;
import com.melneren.oneapp.viewmodel.OneAppViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import com.melneren.oneapp.ui.AddressVerificationActivitySubcomponent;
import com.melneren.oneapp.ui.AssignRemoteUserActivitySubcomponent;
import com.melneren.oneapp.ui.BillingAddressActivitySubcomponent;
import com.melneren.oneapp.ui.CTSActivitySubcomponent;
import com.melneren.oneapp.ui.CancelSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.CancellationSuccessRefundActivitySubcomponent;
import com.melneren.oneapp.ui.EditSingleSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.EmergencyContactActivitySubcomponent;
import com.melneren.oneapp.ui.HowToVideosActivitySubcomponent;
import com.melneren.oneapp.ui.InviteAuthorizedDriverActivitySubcomponent;
import com.melneren.oneapp.ui.ManagePaidSubscriptionsActivitySubcomponent;
import com.melneren.oneapp.ui.ManagePaymentOptionsActivitySubcomponent;
import com.melneren.oneapp.ui.ManageSubscriptionActivitySubcomponent;
import com.melneren.oneapp.ui.RemoveVehicleActivitySubcomponent;
import com.melneren.oneapp.ui.ReviewOrderActivitySubcomponent;
import com.melneren.oneapp.ui.ReviewOrderCY17ActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionPayment17CYActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleNicknameEditActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleSpecsActivitySubcomponent;
import com.melneren.oneapp.ui.WarningItemFragmentSubcomponent;
import com.melneren.oneapp.ui.WarningLightsActivitySubcomponent;
import com.melneren.oneapp.ui.WebPaymentActivitySubcomponent;
import com.melneren.oneapp.ui.garage.AddressVerificationActivity;
import com.melneren.oneapp.ui.garage.AddressVerificationActivity_MembersInjector;
import com.melneren.oneapp.ui.garage.AddressVerificationViewModel;
import com.melneren.oneapp.ui.garage.AssignRemoteUserActivity;
import com.melneren.oneapp.ui.garage.AssignRemoteUserActivityMembersInjector;
import com.melneren.oneapp.ui.garage.AssignRemoteUserPresenter;
import com.melneren.oneapp.ui.garage.BillingAddressActivity;
import com.melneren.oneapp.ui.garage.BillingAddressActivityMembersInjector;
import com.melneren.oneapp.ui.garage.CTSActivity;
import com.melneren.oneapp.ui.garage.CTSActivityMembersInjector;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionActivity;
import com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.EmergencyContactActivity;
import com.melneren.oneapp.ui.garage.EmergencyContactActivityMembersInjector;
import com.melneren.oneapp.ui.garage.EmergencyContactPresenter;
import com.melneren.oneapp.ui.garage.HowToVideosActivity;
import com.melneren.oneapp.ui.garage.HowToVideosActivityMembersInjector;
import com.melneren.oneapp.ui.garage.HowToVideosViewModel;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverActivity;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverActivityMembersInjector;
import com.melneren.oneapp.ui.garage.InviteAuthorizedDriverPresenter;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivity;
import com.melneren.oneapp.ui.garage.ManageSubscriptionActivityMembersInjector;
import com.melneren.oneapp.ui.garage.ManageSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.ReviewOrderActivity;
import com.melneren.oneapp.ui.garage.ReviewOrderActivityMembersInjector;
import com.melneren.oneapp.ui.garage.ReviewOrderCY17Activity;
import com.melneren.oneapp.ui.garage.ReviewOrderCY17Presenter;
import com.melneren.oneapp.ui.garage.ReviewOrderPresenter;
import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYActivity;
import com.melneren.oneapp.ui.garage.SubscriptionPayment17CYPresenter;
import com.melneren.oneapp.ui.garage.VehicleNicknameEditActivity;
import com.melneren.oneapp.ui.garage.VehicleNicknameEditActivityMembersInjector;
import com.melneren.oneapp.ui.garage.WarningItemFragment;
import com.melneren.oneapp.ui.garage.WarningItemsListViewModel;
import com.melneren.oneapp.ui.garage.WarningLightsActivity;
import com.melneren.oneapp.ui.garage.activity.WebPaymentActivity;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsActivity;
import com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModel;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsActivity;
import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModel;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionActivity;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundActivity;
import com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViwModel;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleActivity;
import com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModel;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsActivity;
import com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.WebPaymentViewModel;
import com.melneren.oneapp.util.CoordinatorFactory;
import com.melneren.oneapp.util.LocaleHelper;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.ui.BaseBottomSheetDialogFragmentMembersInjector;
import com.melneren.oneapp.ui.BaseViewModelFragmentMembersInjector;
import com.melneren.oneapp.ui.MyGarageNewActivitySubcomponent;
import com.melneren.oneapp.ui.OwnerManualActivitySubcomponent;
import com.melneren.oneapp.ui.PaymentSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionActionSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionV2HostActivitySubcomponent;
import com.melneren.oneapp.ui.SubscriptionV2PaymentCY17ActivitySubcomponent;
import com.melneren.oneapp.ui.UpdatePaidSubscriptionSuccessActivitySubcomponent;
import com.melneren.oneapp.ui.VehicleSoftwareParentActivitySubcomponent;
import com.melneren.oneapp.ui.garage.MyGarageContentFragment;
import com.melneren.oneapp.ui.garage.MyGarageContentFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.MyGarageContentFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.MyGarageContentPresenter;
import com.melneren.oneapp.ui.garage.MyGarageNewActivity;
import com.melneren.oneapp.ui.garage.MyGarageNewActivityMembersInjector;
import com.melneren.oneapp.ui.garage.MyGarageNewPresenter;
import com.melneren.oneapp.ui.garage.OwnerManualActivity;
import com.melneren.oneapp.ui.garage.OwnerManualActivityMembersInjector;
import com.melneren.oneapp.ui.garage.PaymentSuccessActivity;
import com.melneren.oneapp.ui.garage.PaymentSuccessActivityMembersInjector;
import com.melneren.oneapp.ui.garage.subscriptionV2.SubscriptionV2HostActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail.CancelTrialSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.common.actionsuccess.SubscriptionActionSuccessActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription.ManageWiFiConnectSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.updatesuccess.UpdatePaidSubscriptionSuccessActivity;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail.PurchaseSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17Activity;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentArgs;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModel;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModel;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleSoftwareParentActivity;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateAvailableFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateAvailableFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragment;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragmentMembersInjector;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryFragmentSubcomponent;
import com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModel;
import com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModel;
import com.melneren.oneapp.ui.newdashboard.OwnersManualPresenter;
import com.melneren.oneapp.util.DateFormatter2;
import com.melneren.oneapp.util.FileUriHelper;
import java.util.Collections;

/**
 * The injection root that dagger-compiler would write for AppComponent: it joins the four
 * dependency components and dispatches every AndroidInjection.inject call, by the class of the
 * instance, to that class's *Subcomponent, which fills the instance through its *MembersInjector
 * and the *Factory classes. Nothing is scoped: each injection gets new instances, as the
 * dependency components give them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AnalyticsComponent analyticsComponent;

  private final CrashlyticsComponent crashlyticsComponent;

  private final AppDependencies appDependencies;

  private final NetworkComponent networkComponent;

  private DaggerAppComponent(AnalyticsComponent analyticsComponentParam,
      CrashlyticsComponent crashlyticsComponentParam, AppDependencies appDependenciesParam,
      NetworkComponent networkComponentParam) {
    this.analyticsComponent = analyticsComponentParam;
    this.crashlyticsComponent = crashlyticsComponentParam;
    this.appDependencies = appDependenciesParam;
    this.networkComponent = networkComponentParam;
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ToyotaApplication application) {
    ToyotaApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /** One entry a class that calls AndroidInjection.inject. */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(SplashActivity.class, SplashActivitySubcomponentFactory::new);
    map.put(MyGarageNewActivity.class, MyGarageNewActivitySubcomponentFactory::new);
    map.put(MyGarageContentFragment.class, MyGarageContentFragmentSubcomponentFactory::new);
    map.put(OwnerManualActivity.class, OwnerManualActivitySubcomponentFactory::new);
    map.put(PaymentSuccessActivity.class, PaymentSuccessActivitySubcomponentFactory::new);
    map.put(VehicleSoftwareParentActivity.class, VehicleSoftwareParentActivitySubcomponentFactory::new);
    map.put(VehicleSoftwareFragment.class, VehicleSoftwareFragmentSubcomponentFactory::new);
    map.put(VehicleUpdateAvailableFragment.class, VehicleUpdateAvailableFragmentSubcomponentFactory::new);
    map.put(VehicleUpdateHistoryFragment.class, VehicleUpdateHistoryFragmentSubcomponentFactory::new);
    map.put(SubscriptionV2HostActivity.class, SubscriptionV2HostActivitySubcomponentFactory::new);
    map.put(SubscriptionV2PaymentCY17Activity.class, SubscriptionV2PaymentCY17ActivitySubcomponentFactory::new);
    map.put(SubscriptionActionSuccessActivity.class, SubscriptionActionSuccessActivitySubcomponentFactory::new);
    map.put(UpdatePaidSubscriptionSuccessActivity.class, UpdatePaidSubscriptionSuccessActivitySubcomponentFactory::new);
    map.put(AddressVerificationActivity.class, AddressVerificationActivitySubcomponentFactory::new);
    map.put(AssignRemoteUserActivity.class, AssignRemoteUserActivitySubcomponentFactory::new);
    map.put(BillingAddressActivity.class, BillingAddressActivitySubcomponentFactory::new);
    map.put(CTSActivity.class, CTSActivitySubcomponentFactory::new);
    map.put(CancelSubscriptionActivity.class, CancelSubscriptionActivitySubcomponentFactory::new);
    map.put(CancellationSuccessRefundActivity.class, CancellationSuccessRefundActivitySubcomponentFactory::new);
    map.put(EditSingleSubscriptionActivity.class, EditSingleSubscriptionActivitySubcomponentFactory::new);
    map.put(EmergencyContactActivity.class, EmergencyContactActivitySubcomponentFactory::new);
    map.put(HowToVideosActivity.class, HowToVideosActivitySubcomponentFactory::new);
    map.put(InviteAuthorizedDriverActivity.class, InviteAuthorizedDriverActivitySubcomponentFactory::new);
    map.put(ManagePaidSubscriptionsActivity.class, ManagePaidSubscriptionsActivitySubcomponentFactory::new);
    map.put(ManagePaymentOptionsActivity.class, ManagePaymentOptionsActivitySubcomponentFactory::new);
    map.put(ManageSubscriptionActivity.class, ManageSubscriptionActivitySubcomponentFactory::new);
    map.put(RemoveVehicleActivity.class, RemoveVehicleActivitySubcomponentFactory::new);
    map.put(ReviewOrderActivity.class, ReviewOrderActivitySubcomponentFactory::new);
    map.put(ReviewOrderCY17Activity.class, ReviewOrderCY17ActivitySubcomponentFactory::new);
    map.put(SubscriptionPayment17CYActivity.class, SubscriptionPayment17CYActivitySubcomponentFactory::new);
    map.put(VehicleNicknameEditActivity.class, VehicleNicknameEditActivitySubcomponentFactory::new);
    map.put(VehicleSpecsActivity.class, VehicleSpecsActivitySubcomponentFactory::new);
    map.put(WarningItemFragment.class, WarningItemFragmentSubcomponentFactory::new);
    map.put(WarningLightsActivity.class, WarningLightsActivitySubcomponentFactory::new);
    map.put(WebPaymentActivity.class, WebPaymentActivitySubcomponentFactory::new);
    return map;
  }

  /** One entry a view model that the screens get through their ViewModelProvider.Factory. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModels() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(SplashViewModel.class,
        () -> SplashViewModelFactory.newInstance(networkComponent.appDetailsApiManager()));
    putGarageViewModels(map);
    return map;
  }

  private ViewModelProvider.Factory viewModelFactory() {
    return new OneAppViewModelFactory(mapOfViewModels());
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(AnalyticsComponent analyticsComponent,
        CrashlyticsComponent crashlyticsComponent, AppDependencies appDependencies,
        NetworkComponent networkComponent) {
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(crashlyticsComponent);
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(networkComponent);
      return new DaggerAppComponent(analyticsComponent, crashlyticsComponent, appDependencies,
          networkComponent);
    }
  }

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl();
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    @Override
    public void inject(SplashActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  // --- garage ---
  private DateFormatter2 garageDateFormatter() {
    return new DateFormatter2(new RegionNumberFormatter(appDependencies.getApplicationData(),
        new LanguageManager(new LanguagePreferenceModel())));
  }

  /** The garage's view models that need nothing of the screen that asks for them. */
  private void putGarageViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(VehicleSoftwareViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.VehicleSoftwareViewModelFactory.newInstance(
            appDependencies.getApplicationData(), garageDateFormatter(),
            networkComponent.softwareUpdate20TMRepository(), analyticsComponent.getAnalyticsLogger()));
    map.put(VehicleUpdateAvailableViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.VehicleUpdateAvailableViewModelFactory.newInstance(
            appDependencies.getApplicationData(), networkComponent.softwareUpdate20TMRepository(),
            analyticsComponent.getAnalyticsLogger()));
    map.put(VehicleUpdateHistoryViewModel.class,
        () -> com.melneren.oneapp.ui.garage.vehicleupdates20tm.VehicleUpdateHistoryViewModelFactory.newInstance(
            networkComponent.softwareUpdate20TMRepository(), appDependencies.getApplicationData(),
            SharePreferenceHelper.getIDsPreference()));
    map.put(AddressVerificationViewModel.class,
        () -> com.melneren.oneapp.ui.garage.AddressVerificationViewModelFactory.newInstance(networkComponent.accountApiManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger(), SharePreferenceHelper.getIDsPreference()));
    map.put(CancelSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.subscriptionCancellation.CancelSubscriptionViewModelFactory.newInstance(
            java.text.NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale()), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger()));
    map.put(CancellationSuccessRefundViwModel.class,
        () -> com.melneren.oneapp.ui.garage.subscriptionCancellation.CancellationSuccessRefundViewModelFactory.newInstance(networkComponent.subscriptionApiManager()));
    map.put(EditSingleSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.EditSingleSubscriptionViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference(), analyticsComponent.getAnalyticsLogger()));
    map.put(HowToVideosViewModel.class, com.melneren.oneapp.ui.garage.HowToVideosViewModelFactory::newInstance);
    map.put(ManagePaidSubscriptionsViewModel.class,
        () -> com.melneren.oneapp.ui.garage.paidSubscriptions.ManagePaidSubscriptionsViewModelFactory.newInstance(appDependencies.getApplicationData()));
    map.put(ManagePaymentOptionsViewModel.class,
        () -> com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsViewModelFactory.newInstance(appDependencies.getApplicationData(), networkComponent.subscriptionApiManager(), analyticsComponent.getAnalyticsLogger()));
    map.put(ManageSubscriptionViewModel.class,
        () -> com.melneren.oneapp.ui.garage.ManageSubscriptionViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
    map.put(RemoveVehicleViewModel.class,
        () -> com.melneren.oneapp.ui.garage.unlink.RemoveVehicleViewModelFactory.newInstance(appDependencies.getContext(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference(), networkComponent.subscriptionApiManager()));
    map.put(VehicleSpecsViewModel.class, com.melneren.oneapp.ui.garage.vehicle.specs.VehicleSpecsViewModelFactory::newInstance);
    map.put(WarningItemsListViewModel.class, com.melneren.oneapp.ui.garage.WarningItemsListViewModelFactory::newInstance);
    map.put(WebPaymentViewModel.class,
        () -> com.melneren.oneapp.ui.garage.viewmodel.WebPaymentViewModelFactory.newInstance(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(),
            new LanguageManager(new LanguagePreferenceModel()), CoordinatorFactory.newCoordinator(), analyticsComponent.getAnalyticsLogger()));
  }

  /** A factory that gives one view model built for one screen instance, the app's others beside it. */
  private ViewModelProvider.Factory garageViewModelFactory(Class<? extends ViewModel> type,
      Provider<ViewModel> provider) {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = mapOfViewModels();
    map.put(type, provider);
    return new OneAppViewModelFactory(map);
  }

  private final class MyGarageNewActivitySubcomponentFactory implements MyGarageNewActivitySubcomponent.Builder {
    @Override
    public MyGarageNewActivitySubcomponent create(MyGarageNewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyGarageNewActivitySubcomponentImpl();
    }
  }

  private final class MyGarageNewActivitySubcomponentImpl implements MyGarageNewActivitySubcomponent {
    @Override
    public void inject(MyGarageNewActivity instance) {
      MyGarageNewActivityMembersInjector.injectInjector(instance, dispatchingAndroidInjector());
      MyGarageNewActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      MyGarageNewActivityMembersInjector.injectPresenter(instance, new MyGarageNewPresenter(
          appDependencies.getApplicationData(), networkComponent.vehicleApiManager(),
          analyticsComponent.getAnalyticsLogger()));
      MyGarageNewActivityMembersInjector.injectLanguagePreference(instance, new LanguagePreferenceModel());
    }
  }

  private final class MyGarageContentFragmentSubcomponentFactory implements MyGarageContentFragmentSubcomponent.Builder {
    @Override
    public MyGarageContentFragmentSubcomponent create(MyGarageContentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyGarageContentFragmentSubcomponentImpl();
    }
  }

  private final class MyGarageContentFragmentSubcomponentImpl implements MyGarageContentFragmentSubcomponent {
    @Override
    public void inject(MyGarageContentFragment instance) {
      MyGarageContentFragmentMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      MyGarageContentFragmentMembersInjector.injectPresenter(instance, new MyGarageContentPresenter(
          appDependencies.getContext(), appDependencies.getApplicationData(),
          SharePreferenceHelper.getIDsPreference(), networkComponent.vehicleApiManager(),
          networkComponent.dealerScheduleManager(), networkComponent.telemetryManager(),
          networkComponent.softwareUpdate20TMAPIManager(), analyticsComponent.getAnalyticsLogger()));
      MyGarageContentFragmentMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class OwnerManualActivitySubcomponentFactory implements OwnerManualActivitySubcomponent.Builder {
    @Override
    public OwnerManualActivitySubcomponent create(OwnerManualActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OwnerManualActivitySubcomponentImpl();
    }
  }

  private final class OwnerManualActivitySubcomponentImpl implements OwnerManualActivitySubcomponent {
    @Override
    public void inject(OwnerManualActivity instance) {
      OwnerManualActivityMembersInjector.injectPresenter(instance,
          new OwnersManualPresenter(networkComponent.vehicleApiManager(), new FileUriHelper()));
    }
  }

  private final class PaymentSuccessActivitySubcomponentFactory implements PaymentSuccessActivitySubcomponent.Builder {
    @Override
    public PaymentSuccessActivitySubcomponent create(PaymentSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentSuccessActivitySubcomponentImpl();
    }
  }

  private final class PaymentSuccessActivitySubcomponentImpl implements PaymentSuccessActivitySubcomponent {
    @Override
    public void inject(PaymentSuccessActivity instance) {
      PaymentSuccessActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class VehicleSoftwareParentActivitySubcomponentFactory implements VehicleSoftwareParentActivitySubcomponent.Builder {
    @Override
    public VehicleSoftwareParentActivitySubcomponent create(VehicleSoftwareParentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSoftwareParentActivitySubcomponentImpl();
    }
  }

  private final class VehicleSoftwareParentActivitySubcomponentImpl implements VehicleSoftwareParentActivitySubcomponent {
    @Override
    public void inject(VehicleSoftwareParentActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class VehicleSoftwareFragmentSubcomponentFactory implements VehicleSoftwareFragmentSubcomponent.Builder {
    @Override
    public VehicleSoftwareFragmentSubcomponent create(VehicleSoftwareFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSoftwareFragmentSubcomponentImpl();
    }
  }

  private final class VehicleSoftwareFragmentSubcomponentImpl implements VehicleSoftwareFragmentSubcomponent {
    @Override
    public void inject(VehicleSoftwareFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      VehicleSoftwareFragmentMembersInjector.injectDateUtil(instance, garageDateFormatter());
    }
  }

  private final class VehicleUpdateAvailableFragmentSubcomponentFactory implements VehicleUpdateAvailableFragmentSubcomponent.Builder {
    @Override
    public VehicleUpdateAvailableFragmentSubcomponent create(VehicleUpdateAvailableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleUpdateAvailableFragmentSubcomponentImpl();
    }
  }

  private final class VehicleUpdateAvailableFragmentSubcomponentImpl implements VehicleUpdateAvailableFragmentSubcomponent {
    @Override
    public void inject(VehicleUpdateAvailableFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class VehicleUpdateHistoryFragmentSubcomponentFactory implements VehicleUpdateHistoryFragmentSubcomponent.Builder {
    @Override
    public VehicleUpdateHistoryFragmentSubcomponent create(VehicleUpdateHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleUpdateHistoryFragmentSubcomponentImpl();
    }
  }

  private final class VehicleUpdateHistoryFragmentSubcomponentImpl implements VehicleUpdateHistoryFragmentSubcomponent {
    @Override
    public void inject(VehicleUpdateHistoryFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      VehicleUpdateHistoryFragmentMembersInjector.injectDateUtil(instance, garageDateFormatter());
      VehicleUpdateHistoryFragmentMembersInjector.injectExecutor(instance, appDependencies.getMainExecutor());
    }
  }

  private final class SubscriptionActionSuccessActivitySubcomponentFactory implements SubscriptionActionSuccessActivitySubcomponent.Builder {
    @Override
    public SubscriptionActionSuccessActivitySubcomponent create(SubscriptionActionSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionActionSuccessActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionActionSuccessActivitySubcomponentImpl implements SubscriptionActionSuccessActivitySubcomponent {
    @Override
    public void inject(SubscriptionActionSuccessActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class UpdatePaidSubscriptionSuccessActivitySubcomponentFactory implements UpdatePaidSubscriptionSuccessActivitySubcomponent.Factory {
    @Override
    public UpdatePaidSubscriptionSuccessActivitySubcomponent create(UpdatePaidSubscriptionSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UpdatePaidSubscriptionSuccessActivitySubcomponentImpl();
    }
  }

  private final class UpdatePaidSubscriptionSuccessActivitySubcomponentImpl implements UpdatePaidSubscriptionSuccessActivitySubcomponent {
    @Override
    public void inject(UpdatePaidSubscriptionSuccessActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SubscriptionV2PaymentCY17ActivitySubcomponentFactory implements SubscriptionV2PaymentCY17ActivitySubcomponent.Builder {
    @Override
    public SubscriptionV2PaymentCY17ActivitySubcomponent create(SubscriptionV2PaymentCY17Activity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionV2PaymentCY17ActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionV2PaymentCY17ActivitySubcomponentImpl implements SubscriptionV2PaymentCY17ActivitySubcomponent {
    @Override
    public void inject(SubscriptionV2PaymentCY17Activity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SubscriptionV2PaymentCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.SubscriptionV2PaymentCY17ViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.args.PaymentCY17ArgsFactory.provideArgs(instance),
              networkComponent.subscriptionApiManager(), networkComponent.sxmManager(),
              SharePreferenceHelper.getIDsPreference(), IDPData.Companion.getInstance(),
              analyticsComponent.getAnalyticsLogger())));
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class SubscriptionV2HostActivitySubcomponentFactory implements SubscriptionV2HostActivitySubcomponent.Factory {
    @Override
    public SubscriptionV2HostActivitySubcomponent create(SubscriptionV2HostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionV2HostActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The subscription screens' host: its fragments are injected through it, each with the vehicle
   * that the host was started for and with a view model built from the fragment's arguments.
   */
  private final class SubscriptionV2HostActivitySubcomponentImpl implements SubscriptionV2HostActivitySubcomponent {
    private final SubscriptionV2HostActivity host;

    SubscriptionV2HostActivitySubcomponentImpl(SubscriptionV2HostActivity host) {
      this.host = host;
    }

    private VehicleInfo vehicle() {
      return com.melneren.oneapp.ui.garage.subscriptionV2.VehicleInfoFactory.provideVehicleInfo(host);
    }

    @Override
    public void inject(SubscriptionV2HostActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = mapOfInjectorFactories();
      map.put(SubscriptionListFragment.class, () -> fragmentInjector(this::injectSubscriptionList));
      map.put(SelectSubscriptionFragment.class, () -> fragmentInjector(this::injectSelectSubscription));
      map.put(AddServiceFragment.class, () -> fragmentInjector(this::injectAddService));
      map.put(PurchaseSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectPurchaseSubscriptionDetail));
      map.put(ConfirmPaymentForCY17Fragment.class, () -> fragmentInjector(this::injectConfirmPaymentForCY17));
      map.put(ConfirmPaymentForCY17PlusFragment.class, () -> fragmentInjector(this::injectConfirmPaymentForCY17Plus));
      map.put(EnableTrialSubscriptionFragment.class, () -> fragmentInjector(this::injectEnableTrialSubscription));
      map.put(CancelTrialSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectCancelTrialSubscriptionDetail));
      map.put(CancelTrialSubscriptionFragment.class, () -> fragmentInjector(this::injectCancelTrialSubscription));
      map.put(PaidSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectPaidSubscriptionDetail));
      map.put(ManagePaidSubscriptionBottomSheetDialogFragment.class, () -> fragmentInjector(this::injectManagePaidSubscription));
      map.put(CancelPaidSubscriptionForCY17Fragment.class, () -> fragmentInjector(this::injectCancelPaidSubscriptionForCY17));
      map.put(CancelPaidSubscriptionForCY17PlusFragment.class, () -> fragmentInjector(this::injectCancelPaidSubscriptionForCY17Plus));
      map.put(ManageWiFiConnectSubscriptionDetailFragment.class, () -> fragmentInjector(this::injectManageWiFiConnectSubscriptionDetail));
      BaseActivityMembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory.newInstance(map,
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
    }

    /** A factory whose injector hands the fragment to the given method. */
    @SuppressWarnings("unchecked")
    private <T> AndroidInjector.Factory<?> fragmentInjector(AndroidInjector<T> injector) {
      return (AndroidInjector.Factory<T>) instance -> {
        Preconditions.checkNotNull(instance);
        return injector;
      };
    }

    private void injectSubscriptionList(SubscriptionListFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SubscriptionListViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListViewModelFactory.newInstance(
              vehicle, networkComponent.subscriptionV2Repository(),
              com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper.SubscriptionListUIMapperFactory.newInstance(
                  appDependencies.getContext(), appDependencies.getAppStore()))));
      com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.SubscriptionListFragmentMembersInjector.injectVehicleInfo(instance, vehicle);
    }

    private void injectSelectSubscription(SelectSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      SelectSubscriptionFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.args.SelectSubscriptionArgsFactory.provideArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          SelectSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionViewModelFactory.newInstance(vehicle, args)));
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentMembersInjector.injectArgs(instance, args);
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentMembersInjector.injectVehicleInfo(instance, vehicle);
    }

    private void injectAddService(AddServiceFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          AddServiceViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.args.AddServiceFragmentArgsFactory2.provideFragmentArgs(instance))));
    }

    private void injectPurchaseSubscriptionDetail(PurchaseSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.detail.PurchaseSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectConfirmPaymentForCY17(ConfirmPaymentForCY17Fragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ConfirmPaymentForCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17ViewModelFactory.newInstance(
              appDependencies.getContext(), vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.args.ConfirmPaymentForCY17FragmentArgsFactory.provideFragmentArgs(instance),
              garageDateFormatter(), SharePreferenceHelper.getIDsPreference(),
              networkComponent.subscriptionApiManager())));
    }

    private void injectConfirmPaymentForCY17Plus(ConfirmPaymentForCY17PlusFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ConfirmPaymentForCY17PlusViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusViewModelFactory.newInstance(
              appDependencies.getContext(), vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.args.ConfirmPaymentForCY17PlusFragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionV2Repository(), garageDateFormatter(),
              SharePreferenceHelper.getIDsPreference(), networkComponent.subscriptionApiManager())));
    }

    private void injectEnableTrialSubscription(EnableTrialSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      EnableTrialSubscriptionFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.args.EnableTrialSubscriptionFragmentArgsFactory.provideFragmentArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          EnableTrialSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionViewModelFactory.newInstance(
              vehicle, SharePreferenceHelper.getIDsPreference(), args, networkComponent.subscriptionApiManager())));
      com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentMembersInjector.injectArgs(instance, args);
      com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentMembersInjector.injectVehicle(instance, vehicle);
    }

    private void injectCancelTrialSubscriptionDetail(CancelTrialSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.detail.CancelTrialSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectCancelTrialSubscription(CancelTrialSubscriptionFragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelTrialSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelTrialSubscriptionHelperFactory.newInstance(appDependencies.getContext()),
              vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.args.CancelTrialSubscriptionFragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionApiManager())));
    }

    private void injectPaidSubscriptionDetail(PaidSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentMembersInjector.injectArgs(instance,
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.args.PaidSubscriptionDetailFragmentArgsFactory.provideArgs(instance));
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentMembersInjector.injectVehicleInfo(instance, vehicle());
    }

    private void injectManagePaidSubscription(ManagePaidSubscriptionBottomSheetDialogFragment instance) {
      VehicleInfo vehicle = vehicle();
      ManagePaidSubscriptionBottomSheetDialogFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.args.ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory.provideArgs(instance);
      BaseBottomSheetDialogFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          ManagePaidSubscriptionViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionViewModelFactory.newInstance(
              networkComponent.subscriptionApiManager(), vehicle, SharePreferenceHelper.getIDsPreference(), args)));
      instance.vehicleInfo = vehicle;
      instance.args = args;
    }

    private void injectCancelPaidSubscriptionForCY17(CancelPaidSubscriptionForCY17Fragment instance) {
      VehicleInfo vehicle = vehicle();
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelPaidSubscriptionForCY17ViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17ViewModelFactory.newInstance(
              com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.helper.CancelTrialSubscriptionHelperFactory.newInstance(appDependencies.getContext()),
              vehicle,
              com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.args.CancelPaidSubscriptionForCY17FragmentArgsFactory.provideFragmentArgs(instance),
              networkComponent.subscriptionApiManager())));
    }

    private void injectCancelPaidSubscriptionForCY17Plus(CancelPaidSubscriptionForCY17PlusFragment instance) {
      VehicleInfo vehicle = vehicle();
      CancelPaidSubscriptionForCY17PlusFragmentArgs args =
          com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.args.CancelPaidSubscriptionForCY17PlusFragmentArgsFactory.provideArgs(instance);
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, garageViewModelFactory(
          CancelPaidSubscriptionForCY17PlusViewModel.class,
          () -> com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusViewModelFactory.newInstance(
              vehicle, args,
              com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper.CancelPaidSubscriptionHelperFactory.newInstance(),
              networkComponent.subscriptionApiManager(), SharePreferenceHelper.getIDsPreference(),
              appDependencies.getApplicationData(), analyticsComponent.getAnalyticsLogger())));
      com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentMembersInjector.injectArgs(instance, args);
    }

    private void injectManageWiFiConnectSubscriptionDetail(ManageWiFiConnectSubscriptionDetailFragment instance) {
      BaseViewModelFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      com.melneren.oneapp.ui.garage.subscriptionV2.common.managewificonnectsubscription.ManageWiFiConnectSubscriptionDetailFragmentMembersInjector.injectVehicle(instance, vehicle());
    }
  }

  private final class AddressVerificationActivitySubcomponentFactory implements AddressVerificationActivitySubcomponent.Factory {
    @Override
    public AddressVerificationActivitySubcomponent create(AddressVerificationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddressVerificationActivitySubcomponentImpl();
    }
  }

  private final class AddressVerificationActivitySubcomponentImpl implements AddressVerificationActivitySubcomponent {
    @Override
    public void inject(AddressVerificationActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      AddressVerificationActivity_MembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      AddressVerificationActivity_MembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class AssignRemoteUserActivitySubcomponentFactory implements AssignRemoteUserActivitySubcomponent.Factory {
    @Override
    public AssignRemoteUserActivitySubcomponent create(AssignRemoteUserActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AssignRemoteUserActivitySubcomponentImpl();
    }
  }

  private final class AssignRemoteUserActivitySubcomponentImpl implements AssignRemoteUserActivitySubcomponent {
    @Override
    public void inject(AssignRemoteUserActivity instance) {
      AssignRemoteUserActivityMembersInjector.injectPresenter(instance,
          new AssignRemoteUserPresenter(networkComponent.accountApiManager(), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
      AssignRemoteUserActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class BillingAddressActivitySubcomponentFactory implements BillingAddressActivitySubcomponent.Factory {
    @Override
    public BillingAddressActivitySubcomponent create(BillingAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BillingAddressActivitySubcomponentImpl();
    }
  }

  private final class BillingAddressActivitySubcomponentImpl implements BillingAddressActivitySubcomponent {
    @Override
    public void inject(BillingAddressActivity instance) {
      BillingAddressActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
      BillingAddressActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
      BillingAddressActivityMembersInjector.injectPresenter(instance,
          com.melneren.oneapp.ui.garage.BillingAddressPresenterFactory.newInstance(networkComponent.accountApiManager(), appDependencies.getApplicationData()));
    }
  }

  private final class CTSActivitySubcomponentFactory implements CTSActivitySubcomponent.Builder {
    @Override
    public CTSActivitySubcomponent create(CTSActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CTSActivitySubcomponentImpl();
    }
  }

  private final class CTSActivitySubcomponentImpl implements CTSActivitySubcomponent {
    @Override
    public void inject(CTSActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      CTSActivityMembersInjector.injectApplicationData(instance, appDependencies.getApplicationData());
    }
  }

  private final class CancelSubscriptionActivitySubcomponentFactory implements CancelSubscriptionActivitySubcomponent.Builder {
    @Override
    public CancelSubscriptionActivitySubcomponent create(CancelSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancelSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class CancelSubscriptionActivitySubcomponentImpl implements CancelSubscriptionActivitySubcomponent {
    @Override
    public void inject(CancelSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class CancellationSuccessRefundActivitySubcomponentFactory implements CancellationSuccessRefundActivitySubcomponent.Builder {
    @Override
    public CancellationSuccessRefundActivitySubcomponent create(CancellationSuccessRefundActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CancellationSuccessRefundActivitySubcomponentImpl();
    }
  }

  private final class CancellationSuccessRefundActivitySubcomponentImpl implements CancellationSuccessRefundActivitySubcomponent {
    @Override
    public void inject(CancellationSuccessRefundActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EditSingleSubscriptionActivitySubcomponentFactory implements EditSingleSubscriptionActivitySubcomponent.Builder {
    @Override
    public EditSingleSubscriptionActivitySubcomponent create(EditSingleSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditSingleSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class EditSingleSubscriptionActivitySubcomponentImpl implements EditSingleSubscriptionActivitySubcomponent {
    @Override
    public void inject(EditSingleSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class EmergencyContactActivitySubcomponentFactory implements EmergencyContactActivitySubcomponent.Builder {
    @Override
    public EmergencyContactActivitySubcomponent create(EmergencyContactActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyContactActivitySubcomponentImpl();
    }
  }

  private final class EmergencyContactActivitySubcomponentImpl implements EmergencyContactActivitySubcomponent {
    @Override
    public void inject(EmergencyContactActivity instance) {
      EmergencyContactActivityMembersInjector.injectPresenter(instance, new EmergencyContactPresenter(networkComponent.subscriptionApiManager()));
    }
  }

  private final class HowToVideosActivitySubcomponentFactory implements HowToVideosActivitySubcomponent.Factory {
    @Override
    public HowToVideosActivitySubcomponent create(HowToVideosActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HowToVideosActivitySubcomponentImpl();
    }
  }

  private final class HowToVideosActivitySubcomponentImpl implements HowToVideosActivitySubcomponent {
    @Override
    public void inject(HowToVideosActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      HowToVideosActivityMembersInjector.injectLanguagePreference(instance, new LanguagePreferenceModel());
    }
  }

  private final class InviteAuthorizedDriverActivitySubcomponentFactory implements InviteAuthorizedDriverActivitySubcomponent.Factory {
    @Override
    public InviteAuthorizedDriverActivitySubcomponent create(InviteAuthorizedDriverActivity instance) {
      Preconditions.checkNotNull(instance);
      return new InviteAuthorizedDriverActivitySubcomponentImpl();
    }
  }

  private final class InviteAuthorizedDriverActivitySubcomponentImpl implements InviteAuthorizedDriverActivitySubcomponent {
    @Override
    public void inject(InviteAuthorizedDriverActivity instance) {
      InviteAuthorizedDriverActivityMembersInjector.injectPresenter(instance,
          new InviteAuthorizedDriverPresenter(networkComponent.accountApiManager(), networkComponent.subscriptionApiManager(), appDependencies.getApplicationData()));
      InviteAuthorizedDriverActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class ManagePaidSubscriptionsActivitySubcomponentFactory implements ManagePaidSubscriptionsActivitySubcomponent.Factory {
    @Override
    public ManagePaidSubscriptionsActivitySubcomponent create(ManagePaidSubscriptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagePaidSubscriptionsActivitySubcomponentImpl();
    }
  }

  private final class ManagePaidSubscriptionsActivitySubcomponentImpl implements ManagePaidSubscriptionsActivitySubcomponent {
    @Override
    public void inject(ManagePaidSubscriptionsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ManagePaymentOptionsActivitySubcomponentFactory implements ManagePaymentOptionsActivitySubcomponent.Factory {
    @Override
    public ManagePaymentOptionsActivitySubcomponent create(ManagePaymentOptionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagePaymentOptionsActivitySubcomponentImpl();
    }
  }

  private final class ManagePaymentOptionsActivitySubcomponentImpl implements ManagePaymentOptionsActivitySubcomponent {
    @Override
    public void inject(ManagePaymentOptionsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ManageSubscriptionActivitySubcomponentFactory implements ManageSubscriptionActivitySubcomponent.Builder {
    @Override
    public ManageSubscriptionActivitySubcomponent create(ManageSubscriptionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManageSubscriptionActivitySubcomponentImpl();
    }
  }

  private final class ManageSubscriptionActivitySubcomponentImpl implements ManageSubscriptionActivitySubcomponent {
    @Override
    public void inject(ManageSubscriptionActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      ManageSubscriptionActivityMembersInjector.injectAnalytics(instance, analyticsComponent.getAnalyticsLogger());
    }
  }

  private final class RemoveVehicleActivitySubcomponentFactory implements RemoveVehicleActivitySubcomponent.Builder {
    @Override
    public RemoveVehicleActivitySubcomponent create(RemoveVehicleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RemoveVehicleActivitySubcomponentImpl();
    }
  }

  private final class RemoveVehicleActivitySubcomponentImpl implements RemoveVehicleActivitySubcomponent {
    @Override
    public void inject(RemoveVehicleActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class ReviewOrderActivitySubcomponentFactory implements ReviewOrderActivitySubcomponent.Builder {
    @Override
    public ReviewOrderActivitySubcomponent create(ReviewOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ReviewOrderActivitySubcomponentImpl();
    }
  }

  private final class ReviewOrderActivitySubcomponentImpl implements ReviewOrderActivitySubcomponent {
    @Override
    public void inject(ReviewOrderActivity instance) {
      ReviewOrderActivityMembersInjector.injectPresenter(instance, new ReviewOrderPresenter(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference()));
    }
  }

  private final class ReviewOrderCY17ActivitySubcomponentFactory implements ReviewOrderCY17ActivitySubcomponent.Factory {
    @Override
    public ReviewOrderCY17ActivitySubcomponent create(ReviewOrderCY17Activity instance) {
      Preconditions.checkNotNull(instance);
      return new ReviewOrderCY17ActivitySubcomponentImpl();
    }
  }

  private final class ReviewOrderCY17ActivitySubcomponentImpl implements ReviewOrderCY17ActivitySubcomponent {
    @Override
    public void inject(ReviewOrderCY17Activity instance) {
      instance.presenter = new ReviewOrderCY17Presenter(networkComponent.subscriptionApiManager(), appDependencies.getApplicationData(), SharePreferenceHelper.getIDsPreference());
      instance.analyticsLogger = analyticsComponent.getAnalyticsLogger();
    }
  }

  private final class SubscriptionPayment17CYActivitySubcomponentFactory implements SubscriptionPayment17CYActivitySubcomponent.Builder {
    @Override
    public SubscriptionPayment17CYActivitySubcomponent create(SubscriptionPayment17CYActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionPayment17CYActivitySubcomponentImpl();
    }
  }

  private final class SubscriptionPayment17CYActivitySubcomponentImpl implements SubscriptionPayment17CYActivitySubcomponent {
    @Override
    public void inject(SubscriptionPayment17CYActivity instance) {
      instance.presenter = new SubscriptionPayment17CYPresenter(networkComponent.subscriptionApiManager(), networkComponent.sxmManager(), appDependencies.getApplicationData(),
          new LanguageManager(new LanguagePreferenceModel()), SharePreferenceHelper.getIDsPreference());
      instance.analyticsLogger = analyticsComponent.getAnalyticsLogger();
    }
  }

  private final class VehicleNicknameEditActivitySubcomponentFactory implements VehicleNicknameEditActivitySubcomponent.Builder {
    @Override
    public VehicleNicknameEditActivitySubcomponent create(VehicleNicknameEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleNicknameEditActivitySubcomponentImpl();
    }
  }

  private final class VehicleNicknameEditActivitySubcomponentImpl implements VehicleNicknameEditActivitySubcomponent {
    @Override
    public void inject(VehicleNicknameEditActivity instance) {
      VehicleNicknameEditActivityMembersInjector.injectPresenter(instance,
          com.melneren.oneapp.ui.garage.VehicleNicknameEditPresenterFactory.newInstance(networkComponent.vehicleApiManager()));
    }
  }

  private final class VehicleSpecsActivitySubcomponentFactory implements VehicleSpecsActivitySubcomponent.Builder {
    @Override
    public VehicleSpecsActivitySubcomponent create(VehicleSpecsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VehicleSpecsActivitySubcomponentImpl();
    }
  }

  private final class VehicleSpecsActivitySubcomponentImpl implements VehicleSpecsActivitySubcomponent {
    @Override
    public void inject(VehicleSpecsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class WarningItemFragmentSubcomponentFactory implements WarningItemFragmentSubcomponent.Builder {
    @Override
    public WarningItemFragmentSubcomponent create(WarningItemFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningItemFragmentSubcomponentImpl();
    }
  }

  private final class WarningItemFragmentSubcomponentImpl implements WarningItemFragmentSubcomponent {
    @Override
    public void inject(WarningItemFragment instance) {
      // The sheet holds nothing to inject.
    }
  }

  private final class WarningLightsActivitySubcomponentFactory implements WarningLightsActivitySubcomponent.Builder {
    @Override
    public WarningLightsActivitySubcomponent create(WarningLightsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WarningLightsActivitySubcomponentImpl();
    }
  }

  private final class WarningLightsActivitySubcomponentImpl implements WarningLightsActivitySubcomponent {
    @Override
    public void inject(WarningLightsActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }

  private final class WebPaymentActivitySubcomponentFactory implements WebPaymentActivitySubcomponent.Builder {
    @Override
    public WebPaymentActivitySubcomponent create(WebPaymentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebPaymentActivitySubcomponentImpl();
    }
  }

  private final class WebPaymentActivitySubcomponentImpl implements WebPaymentActivitySubcomponent {
    @Override
    public void inject(WebPaymentActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    }
  }
}
