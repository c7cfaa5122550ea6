/*
 * Serves modules that answer only POST with JSON. doStart checks the Accept header, passes the
 * request to the subclass's processPost and turns its result or exception into an HTTP status. GET
 * is switched off by returning null from processGet.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import app.core.CAppImpl
import com.dalvavan.velnolia.VelnoLia
import java.net.HttpURLConnection
import java.nio.charset.Charset

abstract class PostModule : GetModule() {
    interface PostModuleLogic {
        /**
         * Carries an HTTP status and a message, which doStart sends back instead of a 200.
         * Equality uses both fields, and hashCode is 31 * statusCode + the message hash, so equal
         * exceptions hash alike.
         */
        class PostModuleException(val statusCode: Int, override val message: String) : Exception(message) {

            /**
             * Kotlin's toByteArray defaults to UTF-8, so the error body is UTF-8 even though the
             * logged request body uses the platform charset.
             */
            fun getErrorBytes() = message.toByteArray()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PostModuleException

                if (statusCode != other.statusCode) return false
                if (message != other.message) return false

                return true
            }

            override fun hashCode(): Int {
                var result = statusCode
                result = 31 * result + message.hashCode()
                return result
            }
        }

        @Throws(InterruptedException::class)
        fun processPost(cappImpl: CAppImpl): ByteArray?
    }


    /**
     * Shared body for both the 404 and the 500 responses.
     */
    private val ERROR = "error".toByteArray()


    /**
     * Always returns null, because every outcome is written through sendResponse: 406 for a bad
     * Accept header, 405 for a non-POST request, 200 with the processPost bytes, 404 on null, the
     * exception's own status, or 500.
     */
    override fun doStart(): ByteArray? {
        VelnoLia.Logger.d(logTag, "started")

        VelnoLia.Logger.d(logTag, "RequestAccept ${requestInfo.getHeader("Accept")}")
        if (!accepts(requestInfo, requestAccepts())) {
            VelnoLia.Logger.w(logTag, "Bad RequestAccept")

            sendResponse(HttpURLConnection.HTTP_NOT_ACCEPTABLE, null, responseHeader, null)

            return null
        }

        try {
            if (isPostMethod()) {
                VelnoLia.Logger.d(logTag, "[requestBody]" + String(wholeBody, Charset.defaultCharset()))


                // A null result from the module is answered with 404
                processPost()?.let {
                    sendResponse(HttpURLConnection.HTTP_OK, null, responseHeader, it)
                } ?: run {
                    sendResponse(HttpURLConnection.HTTP_NOT_FOUND, null, responseHeader, ERROR)
                }
            } else {
                VelnoLia.Logger.d(logTag, "module can only accept a POST request")

                sendResponse(HttpURLConnection.HTTP_BAD_METHOD, null, responseHeader, "module can only accept a POST request".toByteArray())
            }
        } catch (e: PostModuleLogic.PostModuleException) {
            VelnoLia.Logger.w(logTag, e)

            sendResponse(e.statusCode, null, responseHeader, e.getErrorBytes())
        } catch (e: Exception) {
            VelnoLia.Logger.w(logTag, e)

            sendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, responseHeader, ERROR)
        }

        return null
    }


    override val logTag: String = PostModule::class.java.simpleName

    override val methods: String = "POST"

    override fun responseContentType() = GetModule.JSON_TYPE

    override fun requestAccepts() = GetModule.JSON_TYPE

    /**
     * Returns no body for GET, since doStart already answers any non-POST request with 405.
     */
    override fun processGet(): ByteArray? = null

    @Throws(InterruptedException::class)
    abstract fun processPost(): ByteArray?
}
