/*
 * Serves GET and PUT requests as JSON. Each call builds an AppCatalogModuleLogic from the current
 * request URI and passes it the inherited cappimpl, and the bytes that call returns become the
 * response body.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import org.json.JSONException

class AppCatalogModule: GetPutModule() {
    override val logTag: String = AppCatalogModule::class.java.simpleName

    /**
     * JSON is both the response content type and the only request type accepted.
     */
    override fun responseContentType()= GetModule.JSON_TYPE
    override fun requestAccepts()= GetModule.JSON_TYPE

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, JSONException::class)
    override fun processGet(): ByteArray? {
        val requestUri = getRequestUri()
        return AppCatalogModuleLogic(requestUri).processGet(cappimpl)
    }

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, JSONException::class)
    override fun processPut(): ByteArray? {
        val requestUri = getRequestUri()
        return AppCatalogModuleLogic(requestUri).processPut(cappimpl)
    }
}
