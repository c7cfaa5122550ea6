/*
 * Reads and writes Flex account data and account requests through PrefStore under fixed keys.
 */
package com.melneren.oneapp.flex.model.pref

import app.res.pref.PrefStore
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest

private const val FLEX_DATA_KEY = "FLEX_DATA_KEY"
private const val FLEX_ACCOUNT_REQUEST_KEY = "FLEX_ACCOUNT_REQUEST_KEY"

class AccountPreferenceModel() {

    var flexAccountData: AccountInfoHolder
        get() = PrefStore.get(FLEX_DATA_KEY, AccountInfoHolder())
        set(value) = PrefStore.put(FLEX_DATA_KEY, value)

    fun getFlexAccountRequest(keySuffix: String?) = PrefStore.get<AccountInfoRequest?>(
        FLEX_ACCOUNT_REQUEST_KEY + keySuffix,
        AccountInfoRequest()
    )

    fun setFlexAccountRequest(keySuffix: String?, accountInfoRequest: AccountInfoRequest?) =
        PrefStore.put(FLEX_ACCOUNT_REQUEST_KEY + keySuffix, accountInfoRequest)
}
