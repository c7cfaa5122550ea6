/*
 * Adds a fixed set of client headers to each request it intercepts: content type, key, locale,
 * stored GUID, OS and app details, channel and time zone. It then lets AuthHeaderInjector amend
 * the builder and forwards the request down the chain.
 */
package com.melneren.oneapp.network.interceptor

import android.os.Build
import app.network.request.header.injection.AuthHeaderInjector
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.util.LocaleHelper
import java.io.IOException
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class to add the common headers.
 */
class BasicInterceptor(private val preference: IDsPreferenceModel) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. The time zone uses the short standard-time name, which
        // stays the same during daylight saving.
        val requestBuilder = originalRequest.newBuilder()
                .addHeader("Content-Type", "application/json").addHeader("X-API-KEY", "YOUR_API_KEY")
                .addHeader("X-LOCALE", LocaleHelper.getLocaleTag())
                .addHeader("X-GUID", preference.getGuid())
                .addHeader("X-APPBRAND", "T")
                .addHeader("X-OSVERSION", Build.VERSION.RELEASE)
                .addHeader("X-APPVERSION", "1.1.58")
                .addHeader("X-OSNAME", "Android")
                .addHeader("X-CHANNEL", "ONEAPP")
                .addHeader("X-DEVICE-TIMEZONE", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))

        AuthHeaderInjector.inject(requestBuilder)

        return chain.proceed(requestBuilder.build())
    }
}
