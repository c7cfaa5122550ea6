/*
 * Wraps a Retrofit service for the user profile. Each public method enqueues its call and routes
 * the answer through forward, which adapts Retrofit's Callback to the app's ApiCallback. Results
 * arrive later, in the callback, not as return values.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.features.publiccharging.application.ApiCallback
import com.melneren.oneapp.features.publiccharging.application.UserProfile
import com.melneren.oneapp.model.poi.LocationDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The user's profile and the favourite places kept in it.
 */
class UserProfileAPIManager(retrofit: Retrofit) {

    private val api = retrofit.create(UserProfileApi::class.java)

    fun getUserProfile(callback: ApiCallback<UserProfile>) = api.getUserProfile().enqueue(forward(callback))

    fun updateFavouriteLocation(favouriteLocations: ArrayList<LocationDetails>, callback: ApiCallback<Void>) =
        api.updateFavouriteLocation(favouriteLocations).enqueue(forward(callback))

    private fun <T> forward(callback: ApiCallback<T>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-2xx reply becomes a failure carrying only the HTTP status message; the error
            // body is not read. A success may still hand over a null body, and the Call<Void> of
            // updateFavouriteLocation always does.
            if (response.isSuccessful) callback.onSuccess(response.body())
            else callback.onFailure(Throwable(response.message()))
        }

        // Network and conversion errors are passed through unchanged.
        override fun onFailure(call: Call<T>, throwable: Throwable) = callback.onFailure(throwable)
    }

    interface UserProfileApi {
        @GET("/v1/user-profile")
        fun getUserProfile(): Call<UserProfile>

        @PUT("/v1/user-profile/favourite-locations")
        fun updateFavouriteLocation(@Body favouriteLocations: ArrayList<LocationDetails>): Call<Void>
    }
}
