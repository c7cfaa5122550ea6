package com.belbetra.capp.sdk.impl.velnolia.modules.impl

internal class AppLinkOutModule : GetModule() {
  override val logTag: String
    get() = AppLinkOutModule::class.java.simpleName

  /**
   * Handling is delegated to AppLinkOutModuleLogic with this request's context and URI.
   */
  override fun processGet() =
      AppLinkOutModuleLogic(context, requestUri).processGet(cappimpl)

  override fun requestAccepts() = JSON_TYPE

  override fun responseContentType() = JSON_TYPE
}
