/*
 * Builds Retrofit instances for several hosts from a Retrofit.Builder made by
 * provideRetrofitBuilder and an OkHttpClient.Builder supplied by the caller. Every provider passes
 * its base URL through baseUrl, which swaps in the scheme, host and port of the oneapp.backend.url
 * system property when that property parses as an HTTP URL. Some providers take a
 * CertificatePinner and attach it to the client, and the rest build the client as given.
 * provideCertificatePinner pins the core host and provideSxmCertificatePinner pins the payments
 * host, so the caller must hand each pinned provider the pinner for its host.
 */
package com.melneren.oneapp.network

import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitModule {

    /**
     * Each call returns a fresh builder with Gson conversion and RxJava2 call adaptation; the
     * providers below replace baseUrl and client before building, so one builder can be passed to
     * several of them in turn.
     */
    fun provideRetrofitBuilder(gsonConverterFactory: GsonConverterFactory): Retrofit.Builder =
            Retrofit.Builder().addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * certificatePinner sets the pinner on the passed OkHttpClient.Builder itself, so any later
     * client built from that same builder keeps the pin.
     */
    fun provideRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            certificatePinner: CertificatePinner
    ): Retrofit =
            retrofitBuilder
                .baseUrl(baseUrl("https://core.service.example"))
                .client(clientBuilder.certificatePinner(certificatePinner).build())
                .build()

    /**
     * Same core base URL as provideRetrofit, but no pinner is added here; the client carries only
     * whatever the passed builder already has.
     */
    fun provideInsecureRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://core.service.example"))
                    .client(clientBuilder.build())
                    .build()

    /**
     * Produces the same configuration as provideRetrofit; only the parameter order differs, which
     * matters to callers passing arguments by position.
     */
    fun provideFlexRetrofit(
            clientBuilder: OkHttpClient.Builder,
            retrofitBuilder: Retrofit.Builder,
            certificatePinner: CertificatePinner
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://core.service.example"))
                    .client(clientBuilder.certificatePinner(certificatePinner).build())
                    .build()

    fun provideIDPRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://idp.identity.example/" + "oauth2/realms/root/realms/main/"))
                    .client(clientBuilder.build())
                    .build()

    /**
     * OkHttp checks pins only for the hostnames listed, so connections to any other host,
     * including one set through BACKEND_URL_SETTING, go unpinned.
     */
    fun provideCertificatePinner() = CertificatePinner.Builder()
            .add("core.service.example", "sha256/weYrDvryZHIa6hrb47fCwxcSyfpkSRr4dZoQTfapdY4=")
            .build()

    /**
     * Matches the host of provideSxmRetrofit; passing this pinner to a provider for another host
     * leaves that connection unchecked.
     */
    fun provideSxmCertificatePinner() =
            CertificatePinner.Builder()
                   .add("payments.partner.example","sha256/OgTNx2EjbLdineO///DzWjyrCS8NVxPbqqVActQ4obc=")
                   .build()

    /**
     * Relative endpoint paths resolve beneath paymentpage/ because the base path ends with a
     * slash.
     */
    fun provideSxmRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder,
            certificatePinner: CertificatePinner
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://payments.partner.example/oneapp/paymentpage/"))
                    .client(clientBuilder
                            .certificatePinner(certificatePinner)
                            .build())
                    .build()

    fun provideMSALRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl(String.format("https://tenant.directory.example/tfp/%s/%s/", "YOUR_B2C_TENANT_ID", "b2c_1a_ct_rp_mob_token_exchange")))
                    .client(clientBuilder.build())
                    .build()

    /**
     * Same base URL and unpinned client as provideIDPRetrofit; each call still yields a separate
     * Retrofit instance.
     */
    fun provideTokenRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://idp.identity.example/" + "oauth2/realms/root/realms/main/"))
                    .client(clientBuilder.build())
                    .build()

    /**
     * A host-only base URL has the path /, so endpoint paths resolve from the root.
     */
    fun provideTfsRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://portal.finance.example"))
                    .client(clientBuilder.build())
                    .build()

    fun provideTfsAuthRetrofit(
            retrofitBuilder: Retrofit.Builder,
            clientBuilder: OkHttpClient.Builder
    ): Retrofit =
            retrofitBuilder
                    .baseUrl(baseUrl("https://session.finance.example"))
                    .client(clientBuilder.build())
                    .build()

    companion object {
        /**
         * The setting that points every base URL at another machine: a system property holding a
         * base such as http://127.0.0.1:8080. Each URL keeps its path; without the setting the hosts
         * above are used.
         */
        const val BACKEND_URL_SETTING = "oneapp.backend.url"

        fun baseUrl(url: String): String {
            // When the property is unset or unparseable, url is returned exactly as given, without
            // normalising.
            val backend = System.getProperty(BACKEND_URL_SETTING)?.toHttpUrlOrNull() ?: return url
            return url.toHttpUrl().newBuilder()
                    .scheme(backend.scheme).host(backend.host).port(backend.port)
                    .build().toString()
        }
    }
}
