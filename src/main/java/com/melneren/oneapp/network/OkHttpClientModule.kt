/*
 * Supplies OkHttpClient builders for different backends. Each builder has 60-second read and
 * connect timeouts and its own interceptor chain. Every builder takes the optional
 * HttpLoggingInterceptor from provideLoggingInterceptor and adds it as a network interceptor only
 * when it is non-null. Builders are returned instead of built clients, so callers can still change
 * settings before calling build().
 */
package com.melneren.oneapp.network

import android.content.Context
import app.sdk.logging.AppLogger
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.melneren.oneapp.network.interceptor.NetworkConnectionInterceptor
import com.melneren.oneapp.network.interceptor.TFSTokenInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class OkHttpClientModule  {

    @Provides
  fun provideExternalClient(
    loggingInterceptor: HttpLoggingInterceptor?,
    networkConnectionInterceptor: NetworkConnectionInterceptor
  ): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
    // Only read and connect timeouts are set; the write timeout and call timeout keep OkHttp's
    // defaults.
    builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
      60,
      TimeUnit.SECONDS
    )
    // Application interceptors run in the order added and before any network interceptor, so this
    // check sees the request before logging does.
    builder.addInterceptor(networkConnectionInterceptor)
    loggingInterceptor?.let {
      builder.addNetworkInterceptor(loggingInterceptor)
    }
    return builder
  }

    @Provides
    fun provideFlexOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor?,
        interceptorSet: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
            60,
            TimeUnit.SECONDS
        )
        // Interceptors are added in the set's iteration order, which becomes their call order in
        // the chain.
        for (interceptors in interceptorSet){
            builder.addInterceptor(interceptors)
        }
        loggingInterceptor?.let {
            builder.addNetworkInterceptor(loggingInterceptor)
        }
        return builder
    }

  @Provides
  fun provideIdpClient(loggingInterceptor: HttpLoggingInterceptor?): OkHttpClient.Builder {
    // Apart from optional logging, this builder adds no interceptors, not even the connection
    // check the other builders add.
    val builder = OkHttpClient.Builder()
    builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
      60,
      TimeUnit.SECONDS
    )
    loggingInterceptor?.let {
      builder.addNetworkInterceptor(loggingInterceptor)
    }
    return builder
  }

  @Provides
  fun provideLoggingInterceptor(): HttpLoggingInterceptor? {
      // Returning null makes each builder skip its logging step through the let block.
      if(AppLogger.isLoggingEnabled) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs request and response lines, headers and full bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
      }
      return null
  }

  @Provides
  fun provideOkHttpClient(
      loggingInterceptor: HttpLoggingInterceptor?,
      interceptorsSet: Set<@JvmSuppressWildcards Interceptor>
  ): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
    builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
      60,
      TimeUnit.SECONDS
    )
    for (interceptors in interceptorsSet){
      builder.addInterceptor(interceptors)
    }
    loggingInterceptor?.let {
      builder.addNetworkInterceptor(loggingInterceptor)
    }
    return builder
  }

  @Provides
  fun provideTfsClient(
    loggingInterceptor: HttpLoggingInterceptor?,
    networkConnectionInterceptor: NetworkConnectionInterceptor,
    tfsTokenInterceptor: TFSTokenInterceptor
  ): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
    builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
      60,
      TimeUnit.SECONDS
    )
    builder.addInterceptor(networkConnectionInterceptor)
    // The token interceptor comes after networkConnectionInterceptor, so it sees the request only
    // after that interceptor has handled it.
    builder.addInterceptor(tfsTokenInterceptor)
    loggingInterceptor?.let {
      builder.addNetworkInterceptor(loggingInterceptor)
    }
    return builder
  }

  @Provides
  fun provideTfsAuthClient(
    loggingInterceptor: HttpLoggingInterceptor?,
    networkConnectionInterceptor: NetworkConnectionInterceptor,
    context: Context,
  ): OkHttpClient.Builder {
    val builder = OkHttpClient.Builder()
    builder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(
      60,
      TimeUnit.SECONDS
    )
    builder.addInterceptor(networkConnectionInterceptor)
    // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor writes them to
    // SharedPreferences, so they survive app restarts.
    builder.cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
    // Redirects are not followed, so 3xx responses come back to the caller unchanged.
    builder.followRedirects(false)
    loggingInterceptor?.let {
      builder.addNetworkInterceptor(loggingInterceptor)
    }
    return builder
  }

}
