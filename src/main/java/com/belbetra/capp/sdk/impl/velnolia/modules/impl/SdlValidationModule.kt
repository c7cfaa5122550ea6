/*
 * Answers a GET with JSON built by SdlValidationModuleLogic from the request URI; cappimpl must be
 * set, or the !! throws.
 */
package com.belbetra.capp.sdk.impl.velnolia.modules.impl

class SdlValidationModule : GetModule() {

    override val logTag: String = SdlValidationModule::class.java.simpleName

    override fun requestAccepts() = GetModule.JSON_TYPE

    override fun responseContentType() = GetModule.JSON_TYPE

    override fun processGet(): ByteArray? {
        return SdlValidationModuleLogic(requestUri).processGet(cappimpl!!)
    }

}
