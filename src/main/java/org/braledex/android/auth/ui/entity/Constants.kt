/*
 * Declares the string keys, prompt names and parameter names used by the auth UI as compile-time
 * constants. Because each is a const val, its value is copied into every place that uses it, so
 * changing one means recompiling the code that reads it.
 */
package org.braledex.android.auth.ui.entity

const val devicePrintKey = "devicePrint"

const val i18nKey = "i18n"

const val loginKey = "Login"

const val registerKey = "Register"

const val lexusOne = "LexusOne"

const val actionTypePrompt = "actionType"

const val createPasswordPrompt = "CreatePassword"

const val userNameKey = "userName"

const val givenNamePrompt = "givenName"

const val mailPrompt = "mail"

const val emailPrompt = "email"

const val telephonePrompt = "telephoneNumber"

const val detailKey = "detail"

const val detailsKey = "details"

const val isLoginKey = "isLogin"

const val errorKey = "error"

const val messageKey = "message"

const val brandKey = "brand"

const val callbackUrlKey = "callbackUrl"

const val uiLocalesKey = "ui_locales"

const val prompt = "Prompt"

const val authError = "Authentication Error"

const val failureUrl = "failureUrl"

const val realmParamKey = "realm"

/**
 * redirect_uri, scope, state, prompt, response_mode, code and ui_locales are OAuth 2.0 / OpenID
 * Connect parameter names, so these spellings must stay exact.
 */
const val redirectUriParamKey = "redirect_uri"

const val scopeParamKey = "scope"

const val stateParamKey = "state"

const val promptParamKey = "prompt"

const val responseModeParamKey = "response_mode"

const val codeParamKey = "code"

const val authuserParamKey = "authuser"

const val appleHost = "appleid.apple.com"
