/*
 * Answers GET requests with XML, requiring any Accept header to allow application/xml. Each call
 * creates a HuAppListModuleLogic from the request URI and passes it the shared cappimpl.
 * GetModule.doStart maps any exceptions thrown here to status codes.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

import android.content.pm.PackageManager
import org.json.JSONException

class HuAppListModule : GetModule() {
    override fun responseContentType(): String {
        return GetModule.XML_TYPE
    }

    override fun requestAccepts(): String {
        return GetModule.XML_TYPE
    }

    @Throws(
        PackageManager.NameNotFoundException::class,
        GetModule.GetModuleLogic.GetModuleException::class,
        InterruptedException::class,
        JSONException::class
    )
    override fun processGet(): ByteArray? {
        val logic = HuAppListModuleLogic(requestUri)
        return logic.processGet(cappimpl)
    }

}
