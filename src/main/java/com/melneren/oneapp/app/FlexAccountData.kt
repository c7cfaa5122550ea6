/*
 * Holds the Flex account info request in one lazily created instance, shared process-wide through
 * the companion.
 */
package com.melneren.oneapp.app

import com.melneren.oneapp.model.flex.account.FlexAccountInfoRequest

class FlexAccountData {

    var flexAccountInfo: FlexAccountInfoRequest? = null

    companion object {
        /**
         * Volatile makes the write made inside the lock visible to threads that read the field
         * outside it.
         */
        @Volatile
        var flexApplicationData: FlexAccountData? = null
        fun getInstance(): FlexAccountData? {
            // double-checked locking for the lazily created singleton
            if (flexApplicationData == null) {
                synchronized(FlexAccountData::class.java) {
                    if (flexApplicationData == null) {
                        flexApplicationData = FlexAccountData()
                    }
                }
            }
            return flexApplicationData
        }
    }
}
