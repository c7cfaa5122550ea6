package com.melneren.oneapp.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit

open class BaseRepository constructor(
    private val retrofit: Retrofit,
    private val errorParser: ErrorMessageParser,
    private val ioContext: CoroutineContext
) {

    /**
     * Creates a new service.
     */
    fun <T> createService(classType: Class<T>): T {
        return retrofit.create(classType)
    }

    /**
     * Executes a call on a background Coroutine context and posts the result using [Resource] objects.
     */
    suspend fun <T> makeApiCall(call: suspend () -> Response<out T>): Resource<T> {
        // Runs on ioContext, and every Throwable from the call is turned into a Failure instead of
        // reaching the caller.
        return withContext(ioContext) {
            try {
                val response = call.invoke()
                if (response.isSuccessful) {
                    // A successful response without a body is still reported as Failure, with its
                    // message taken from the response.
                    if (response.body() == null) {
                        Resource.Failure(errorParser.onApiCallFailure(response), null)
                    } else {
                        Resource.Success(response.body())
                    }
                } else {
                    Resource.Failure(errorParser.onApiCallFailure(response))
                }
            } catch (throwable: Throwable) {
                Resource.Failure(errorParser.onNetworkFailure(throwable), null)
            }
        }
    }

    /**
     * Executes a call on a background Coroutine context and posts the result in a [LiveData]
     */
    fun <T> makeApiCallWithLiveData(call: suspend () -> Response<T>): LiveData<Resource<T>> = liveData {
        // Loading is emitted first, so observers see it before the call's Success or Failure.
        emit(Resource.Loading())
        emit(makeApiCall(call))
    }
}
