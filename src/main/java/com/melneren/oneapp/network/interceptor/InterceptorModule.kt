/*
 * Declares bindings that expose five concrete interceptors each as a plain Interceptor. The
 * methods have no bodies and only state which implementation fills which binding.
 */
package com.melneren.oneapp.network.interceptor

import okhttp3.Interceptor

abstract class InterceptorModule {
    abstract fun provideBasicInterceptor(basicInterceptor: BasicInterceptor): Interceptor
    abstract fun provideNetworkConnectionInterceptor(cNetworkConnectionInterceptor: NetworkConnectionInterceptor): Interceptor
    abstract fun provideCorrelationIdInterceptor(cCorrelationIdInterceptor: CorrelationIdInterceptor): Interceptor
    abstract fun provideTokenInterceptor(cTokenInterceptor: TokenInterceptor): Interceptor
    abstract fun provideTfsTokenInterceptor(cTFSTokenInterceptor: TFSTokenInterceptor): Interceptor
}
