/*
 * Exchanges identity-provider credentials for a token through MSALAPI and fetches an SXM payment
 * token, enqueueing each request with a callback from callbackProvider. The class does not extend
 * ServiceAPIManager, so neither call gets retries or the base io/main-thread scheduling.
 */
package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.model.account.IDPTokenExchangeRequest
import com.melneren.oneapp.model.account.IDPTokenExchangeResponse
import com.melneren.oneapp.model.subscription.AccessTokenResponse
import com.melneren.oneapp.network.api.MSALAPI.MSALAPI
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI
import com.melneren.oneapp.network.callback.BaseCallback
import com.melneren.oneapp.network.callback.CallbackProvider

class SXMAPIManager(
    private val client: SXMServiceAPI,
    private val msalapi: MSALAPI,
    private val callbackProvider: CallbackProvider,
) {

    fun getMSALToken(tokenRequest: IDPTokenExchangeRequest, callback: BaseCallback<IDPTokenExchangeResponse>) {
        // The fields are passed by position, so their order must match the parameter order of
        // exchangeIDPToken.
        val request = msalapi.exchangeIDPToken(
            tokenRequest.grantType,
            tokenRequest.responseType,
            tokenRequest.clientId,
            tokenRequest.redirectUri,
            tokenRequest.scope,
            tokenRequest.userName,
            tokenRequest.password
        )

        request.enqueue(callbackProvider.create(callback))
    }

    fun sendGetSxmToken(token: String,callback: BaseCallback<AccessTokenResponse>) {
        // The Bearer prefix is added here, so callers must pass the bare token.
        val request = client.sendGetSXMPaymentToken("Bearer $token")
        request.enqueue(callbackProvider.create(callback))
    }
}
