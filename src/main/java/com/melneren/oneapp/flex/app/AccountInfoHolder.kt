package com.melneren.oneapp.flex.app

import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest

/** The renter's driver licence and insurance, shared by the rentals screens. */
class AccountInfoHolder {
    var accountInfo: AccountInfoRequest? = null

    companion object {
        private val instance = AccountInfoHolder()

        @JvmStatic
        fun getInstance(): AccountInfoHolder? = instance
    }
}
