/*
 * Turns Retrofit instances into typed service clients. Every provider except
 * provideCy17PlusInsecureServiceApi reads IDsPreferenceModel.isDemo when called. When it is true,
 * the provider returns the given DemoResponseFactory and never touches the Retrofit. Otherwise,
 * retrofit.create builds a proxy for the interface. Because each if-expression is typed as its
 * interface, DemoResponseFactory must implement every one of those interfaces for this to compile.
 * Which Retrofit each provider receives, and so its base URL and pinning, is left to the caller
 * wiring in RetrofitModule's outputs.
 */
package com.melneren.oneapp.network.api

import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.network.api.MSALAPI.MSALAPI
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi
import com.melneren.oneapp.network.api.cy17plus.CY17PlusInsecureServiceApi
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI
import com.melneren.oneapp.network.api.flexapi.FlexApi
import com.melneren.oneapp.network.api.manager.DemoResponseFactory
import com.melneren.oneapp.network.api.tfs.TFSAuthAPI
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI
import com.melneren.oneapp.network.api.vgi.VGIServiceAPI
import com.melneren.oneapp.ui.ubi.UbiOptStatusApi
import com.melneren.oneapp.ui.parkingmap.api.ParkingApi
import retrofit2.Retrofit

class ApiModule {

    /**
     * No demo check: this returns a live proxy even in demo mode, so calls go through the given
     * Retrofit.
     */
    fun provideCy17PlusInsecureServiceApi(retrofit: Retrofit): CY17PlusInsecureServiceApi =
            retrofit.create(CY17PlusInsecureServiceApi::class.java)

    /**
     * isDemo is read once here, so a client already handed out keeps its demo or live choice if
     * the preference changes later.
     */
    fun provideSxmClient(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                         retrofit: Retrofit): SXMServiceAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                // Interface methods are parsed into requests on first invocation, as the builder
                // in RetrofitModule does not enable eager validation.
                retrofit.create(SXMServiceAPI::class.java)
            }

    fun provideIDPClient(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                         retrofit: Retrofit): IDPAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(IDPAPI::class.java)
            }

    /**
     * Same demo-or-live choice as the providers above, for ParkingApi.
     */
    fun provideParkopediaServiceAPI(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                                    retrofit: Retrofit): ParkingApi =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(ParkingApi::class.java)
            }

    /**
     * Same pattern for CY17ServiceAPI; the demo branch shares one DemoResponseFactory instance
     * with every other demo client.
     */
    fun provideCy17ServiceApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                              retrofit: Retrofit): CY17ServiceAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(CY17ServiceAPI::class.java)
            }

    /**
     * Same pattern for CY17PlusServiceAPI, separate from the insecure variant above, which never
     * returns the demo object.
     */
    fun provideCy17PlusServiceApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                                  retrofit: Retrofit): CY17PlusServiceAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(CY17PlusServiceAPI::class.java)
            }

    /**
     * Same demo-or-live choice, for VGIServiceAPI.
     */
    fun provideVgiServiceApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                             retrofit: Retrofit): VGIServiceAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(VGIServiceAPI::class.java)
            }

    /**
     * Same demo-or-live choice, for UbiOptStatusApi.
     */
    fun provideUBIUserOptStatusApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                                   retrofit: Retrofit): UbiOptStatusApi =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(UbiOptStatusApi::class.java)
            }

    /**
     * Here the Retrofit comes first in the parameter list, unlike the other providers, which
     * matters to callers passing arguments by position.
     */
    fun provideFlexApi(retrofit: Retrofit, idsPreference: IDsPreferenceModel,
                       demoClient: DemoResponseFactory): FlexApi =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(FlexApi::class.java)
            }

    /**
     * The annotation only silences the unused warning; the provider behaves like the others.
     */
    @Suppress("unused")
    fun provideCY17PlusCoroutineServiceApi(idsPreference: IDsPreferenceModel,
                                           demoClient: DemoResponseFactory,
                                           retrofit: Retrofit): CY17PlusCoroutineServiceApi =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(CY17PlusCoroutineServiceApi::class.java)
            }

    /**
     * Same pattern for TFSServiceAPI; pairing it with provideTfsRetrofit's Retrofit puts its paths
     * on the portal host.
     */
    fun provideTfsApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                      retrofit: Retrofit): TFSServiceAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(TFSServiceAPI::class.java)
            }

    /**
     * With provideMSALRetrofit's Retrofit, endpoints resolve beneath the formatted tenant and
     * policy segments.
     */
    fun provideMSALClient(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                          retrofit: Retrofit): MSALAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(MSALAPI::class.java)
            }

    /**
     * Same demo-or-live choice, for TFSAuthAPI.
     */
    fun provideTfsAuthApi(idsPreference: IDsPreferenceModel, demoClient: DemoResponseFactory,
                          retrofit: Retrofit): TFSAuthAPI =
            if (idsPreference.isDemo) {
                demoClient
            } else {
                retrofit.create(TFSAuthAPI::class.java)
            }
}
