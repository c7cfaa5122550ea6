/*
 * Exposes the CCAuth GET endpoint, replying with and accepting JSON, by passing context and
 * request URI to CCAuthGetModuleLogic.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

internal class CCAuthGetModule: GetModule() {
    override fun responseContentType(): String {
        return JSON_TYPE
    }

    override fun requestAccepts(): String {
        return responseContentType()
    }

    override fun processGet(): ByteArray? {
        return CCAuthGetModuleLogic(context, requestUri).processGet(cappimpl)
    }
}
