/*
 * Builds the Retrofit instance with a lenient Gson and reads the app's version name from the
 * package manager.
 */
package com.melneren.oneapp.flex.repository.util

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    fun createRetrofit(
        client: OkHttpClient,
        baseUrl: String
    ): Retrofit {
        //Basic gson generation
        val gson = GsonBuilder().apply {
            setLenient()
        }.create()

        // Retrofit asks converter factories in the order they were added. JsonConverterFactory
        // answers every response body, while GsonConverterFactory is still reached for request
        // bodies because the first factory does not supply those.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    fun getAppVersionName(context: Context): String {
        // An unknown package name yields an empty string instead of an exception.
        return try {
            val packageInfo = context.applicationContext
                .packageManager
                .getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
