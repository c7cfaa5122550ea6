/*
 * Serves user app data as JSON for GET and PUT, building a fresh UserAppsModuleLogic from the
 * request URI for each call. Only PUT passes a body, and both need cappimpl to be set.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import java.nio.charset.Charset

class UserAppsModule : GetPutModule() {

    override val logTag: String = UserAppsModule::class.java.simpleName

    override fun requestAccepts() = GetModule.JSON_TYPE

    override fun responseContentType() = GetModule.JSON_TYPE

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, InterruptedException::class)
    override fun processGet(): ByteArray? {
        return UserAppsModuleLogic(requestUri, null).processGet(cappimpl!!)
    }

    @Throws(GetModule.GetModuleLogic.GetModuleException::class, InterruptedException::class)
    override fun processPut(): ByteArray? {
        // Decodes the raw body with the platform default charset before it is handed to the logic
        // as text.
        val reqBody:String = String(wholeBody, Charset.defaultCharset())

        return UserAppsModuleLogic(requestUri, reqBody).processPut(cappimpl!!)
    }
}
