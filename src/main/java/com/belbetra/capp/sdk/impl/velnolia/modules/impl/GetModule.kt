/*
 * Serves a GET-only HTTP endpoint on the VelnoLia module framework. The constructor waits for the
 * shared CAppImpl to leave its initializing states. doStart then checks the Accept header and the
 * method, calls the subclass's processGet and maps the outcome to a status code. Every response
 * carries the headers built by responseHeader, whose Content-Type and allowed-methods values come
 * from the overridable responseContentType and methods.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.annotation.RestrictTo
import com.dalvavan.velnolia.AbstractMSModuleImpl
import com.dalvavan.velnolia.HttpRequestInfo
import com.dalvavan.velnolia.VelnoLia
import com.dalvavan.velnolia.http.BasicHeader
import com.dalvavan.velnolia.http.Header
import com.belbetra.capp.sdk.api.CAppFactory
import app.core.CAppImpl
import app.sdk.logging.AppLogger
import org.json.JSONException

/**
 * A default implementation for a GET method operation. Uses [GetModuleLogic] for another layer
 * for code structure.
 */
abstract class GetModule : AbstractMSModuleImpl() {
    /**
     * Lets request logic live outside the module class: implementations get the CAppImpl passed in
     * and pick an HTTP status by throwing GetModuleException.
     */
    interface GetModuleLogic {
        /**
         * For when there is a JSON or non-byte response from this operation.
         *
         * @param cappimpl CAppImpl instance
         * @return the string BytesString returned to the client
         * @throws GetModuleException in the case of invalid request from the client used in sending proper errors.
         */
        @Throws(
            PackageManager.NameNotFoundException::class,
            GetModuleException::class,
            InterruptedException::class,
            JSONException::class
        )
        fun processGet(cappimpl: CAppImpl): ByteArray?

        class GetModuleException @JvmOverloads constructor(
            val statusCode: Int,
            override val message: String,
            cause: Throwable? = null
        ) : Exception(message, cause) {
            // Equality uses only the exact class, statusCode and message, so the cause is ignored
            // and a subclass instance never equals a base instance.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (GetModuleException::class.java != other?.javaClass) return false

                other as GetModuleException

                if (statusCode != other.statusCode) return false
                if (message != other.message) return false

                return true
            }

            override fun hashCode(): Int {
                var result = statusCode
                // Combines the same two fields that equals compares; for example, statusCode 404
                // gives 31*404 = 12524 plus the message hash.
                result = 31 * result + message.hashCode()
                return result
            }

            val errorBytes: ByteArray
                get() = message.toByteArray()
        }

    }

    companion object {
        internal val JSON_TYPE = "application/json"
        internal val XML_TYPE = "application/xml"
        internal val PLAIN_TYPE = "text/plain"
    }

    private val ERROR = "error".toByteArray()

    val cappimpl: CAppImpl

    @get:RestrictTo(RestrictTo.Scope.TESTS)
    val cAppImpl: CAppImpl
        get() = cappimpl

    /**
     * Polls every 300 ms on the constructing thread while the state is NOT_INIT or INIT, so the
     * constructor returns only after initialization has moved past those states; the cast throws
     * if the factory instance is not a CAppImpl.
     */
    init {
        val instance = CAppFactory.getInstance() as CAppImpl
        // Blocks until the CApp instance has finished initializing
        while (instance.state in listOf(CAppImpl.CAppState.NOT_INIT, CAppImpl.CAppState.INIT)) {
            AppLogger.i(logTag, "FIXME: Wait for the capp initialization complete.")
            Thread.sleep(300)
        }
        cappimpl = instance
    }

    override fun doStart(): ByteArray? {
        try {
            VelnoLia.Logger.d(logTag, "started")
            VelnoLia.Logger.d(logTag, "RequestAccept ${requestInfo.getHeader("Accept")}")
            // Runs before the method check, so a non-GET request with a mismatching Accept header
            // gets 406 rather than 405.
            if (!accepts(requestInfo, requestAccepts())) {
                VelnoLia.Logger.w(logTag, "Bad RequestAccept")
                sendResponse(406, null, responseHeader, null)
                return null
            }
            if (this.isGetMethod) {
                val responseBytes = processGet()
                // A null result from processGet means not found and sends 404 with the body
                // "error".
                if (responseBytes != null) {
                    sendResponse(200, null, responseHeader, responseBytes)
                } else {
                    sendResponse(404, null, responseHeader, ERROR)
                }
            } else {
                VelnoLia.Logger.d(logTag, "module can only accept a GET request")
                sendResponse(
                    405, null, responseHeader, "module can only accept a GET request".toByteArray()
                )
            }
        } catch (e: GetModuleLogic.GetModuleException) {
            // A GetModuleException becomes its own status with its message as the body; any other
            // exception becomes 500 with "error".
            VelnoLia.Logger.w(logTag, e)
            sendResponse(e.statusCode, null, responseHeader, e.errorBytes)
        } catch (e: Exception) {
            VelnoLia.Logger.w(logTag, e)
            sendResponse(500, null, responseHeader, ERROR)
        }
        // The response has already gone out through sendResponse, so this always returns null.
        return null
    }

    open val logTag: String
        get() {
            return GetModule::class.java.simpleName
        }

    abstract fun responseContentType(): String

    abstract fun requestAccepts(): String

    /**
     * @return should return the bytes to be sent in response. null for an 404 response.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        GetModuleLogic.GetModuleException::class,
        InterruptedException::class,
        JSONException::class
    )
    abstract fun processGet(): ByteArray?

    fun accepts(info: HttpRequestInfo, type: String): Boolean {
        val h = info.getHeader("Accept")

        // if no accept header value, then accept anything
        return h == null || (TextUtils.isEmpty(h.value) || TextUtils
            .equals(h.value, "*/*") || h.value.contains(type))
    }

    open val methods: String
        get() = "GET"

    /**
     * Built fresh on each access by copying COMMON_RESPONSE_HEADERS and appending Content-Type and
     * Access-Control-Allow-Methods, so a subclass that overrides methods changes this header.
     */
    val responseHeader: List<Header>
        get() {
            return COMMON_RESPONSE_HEADERS.toMutableList().apply {
                add(BasicHeader("Content-Type", responseContentType()))
                add(BasicHeader("Access-Control-Allow-Methods", this@GetModule.methods))
            }
        }

    /**
     * Logs each response, with the body decoded as a string, then passes the same arguments to the
     * superclass.
     */
    override fun sendResponse(statusCode: Int, phrase: String?, headers: List<Header>?, body: ByteArray?) {
        VelnoLia.Logger.d(
            logTag,
            "statusCode=$statusCode, phrase=$phrase, headers=$headers, body=${body?.let { String(it) }}"
        )
        super.sendResponse(statusCode, phrase, headers, body)
    }

}
