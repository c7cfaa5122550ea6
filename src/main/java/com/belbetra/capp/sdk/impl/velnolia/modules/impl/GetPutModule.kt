package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import com.dalvavan.velnolia.VelnoLia
import app.core.CAppImpl
import org.json.JSONException
import java.nio.charset.Charset

/**
 * A default implementation for a GET and PUT method operation. Uses [GetModuleLogic] for another layer
 * for code structure.
 */
abstract class GetPutModule : GetModule() {
    interface GetPutModuleLogic : GetModuleLogic {
        /**
         * For when there is a JSON or non-byte response from this operation.
         *
         * @param cappimpl CAppImpl instance
         * @return the string BytesString returned to the client
         * @throws GetModule.GetModuleLogic.GetModuleException in the case of invalid request from the client used in
         * sending proper errors.
         */
        @Throws(
            GetModule.GetModuleLogic.GetModuleException::class,
            InterruptedException::class,
            JSONException::class
        )
        fun processPut(cappimpl: CAppImpl): ByteArray?

        class GetPutModuleException @JvmOverloads constructor(
            val statusCode: Int,
            override val message: String,
            cause: Throwable? = null
        ) : Exception(message, cause) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (GetPutModuleException::class.java != other?.javaClass) return false

                other as GetPutModuleException

                if (statusCode != other.statusCode) return false
                if (message != other.message) return false

                return true
            }

            override fun hashCode(): Int {
                var result = statusCode
                result = 31 * result + message.hashCode()
                return result
            }

            val errorBytes: ByteArray
                get() = message.toByteArray()
        }

    }

    private val ERROR = "error".toByteArray()
    /**
     * GET goes to GetModule.doStart, which runs its own Accept check and error handling. PUT skips
     * the Accept check.
     */
    override fun doStart(): ByteArray? {
        VelnoLia.Logger.d(logTag, "started")
        try {
            if (isGetMethod) {
                return super.doStart()
            } else if (isPutMethod) {
                // Decodes the request body with the platform default charset, for logging only.
                VelnoLia.Logger.d(logTag, "[requestBody]${String(wholeBody, Charset.defaultCharset())}")

                val responseBytes = processPut()
                if (responseBytes != null) {
                    sendResponse(200, null, responseHeader, responseBytes)
                } else {
                    // A null result from processPut means 404 with the body "error".
                    sendResponse(404, null, responseHeader, ERROR)
                }
            } else {
                VelnoLia.Logger.d(logTag, "module can only accept a GET/PUT request")
                sendResponse(
                    405, null, responseHeader, "module can only accept a GET/PUT request".toByteArray()
                )
            }
        } catch (e: GetPutModuleLogic.GetPutModuleException) {
            VelnoLia.Logger.w(logTag, e)
            sendResponse(e.statusCode, null, responseHeader, e.errorBytes)
        } catch (e: Exception) {
            VelnoLia.Logger.w(logTag, e)
            sendResponse(500, null, responseHeader, ERROR)
        }
        return null
    }

    override val logTag: String
        get() {
            return GetPutModule::class.java.simpleName
        }

    /**
     * Sent as the Access-Control-Allow-Methods header through responseHeader.
     */
    override val methods: String
        get() = "GET, PUT"

    /**
     * @return should return the bytes to be sent in response. null for an 404 response.
     */
    @Throws(
        GetModule.GetModuleLogic.GetModuleException::class,
        InterruptedException::class,
        JSONException::class
    )
    abstract fun processPut(): ByteArray?

}
