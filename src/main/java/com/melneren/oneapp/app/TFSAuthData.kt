package com.melneren.oneapp.app

import com.melneren.oneapp.model.pref.SharePreferenceHelper

/**
 * Singleton containing value for memory cached TFS authentication data
 * */
class TFSAuthData {
    /**
     * Represents if the intro toast should be displayed when landing on the TFS Auth screen.
     * */
    var displayIntroToast = true
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }
    /**
     * The TMNA GUID associated with this account.
     * */
    var tmnaGuid: String? = null
        private set

    /**
     * Dictionary for vin to tfsAccount.
     * */
    private var vinDictionary = HashMap<String, TFSAuthAccountItem>()
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    /**
     * Dictionary for guid to tfsAccount.
     * */
    private var guidDictionary = HashMap<String, TFSAuthAccountItem>()
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    /** TFS Accounts where notification associations to add to are still pending. */
    private var addTfsNotifications = HashMap<String, TFSAuthAccountItem>()
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    /** TFS Accounts where notification associations to remove from are still pending. */
    private var removeTfsNotifications = HashMap<String, TFSAuthAccountItem>()
        set(value) {
            // cache to shared preference on set
            field = value
            updateCache()
        }

    /**
     * A failed add supersedes any pending removal for the same GUID and queues the account for
     * another add attempt.
     */
    fun accountNotificationAddFailed(account: TFSAuthAccountItem) {
        removeTfsNotifications.remove(account.guid)
        addTfsNotifications[account.guid] = account
    }

    /**
     * These in-place map edits skip the caching setters; they reach preferences only on the next
     * updateCache call.
     */
    fun accountNotificationAddSucceeded(account: TFSAuthAccountItem) {
        addTfsNotifications.remove(account.guid)
    }

    fun accountNotificationRemoveFailed(account: TFSAuthAccountItem) {
        // If an add was still pending, the account was never associated, so dropping that add is
        // enough; otherwise the removal is queued.
        if (addTfsNotifications.remove(account.guid) == null) {
            removeTfsNotifications[account.guid] = account
        }
    }

    fun accountNotificationRemoveSucceeded(account: TFSAuthAccountItem) {
        removeTfsNotifications.remove(account.guid)
    }

    fun clear() {
        displayIntroToast = true
        // Reset to an empty string, not null; updateTfsAccount later overwrites it.
        tmnaGuid = ""
        vinDictionary.clear()
        guidDictionary.clear()
        addTfsNotifications.clear()
        removeTfsNotifications.clear()
        // cache to shared preference on clear
        updateCache()
    }

    fun getTfsAccountByGuid(guid: String?): TFSAuthAccountItem? {
        return guidDictionary[guid]
    }

    fun getTfsAccountByVin(vinCode: String?): TFSAuthAccountItem? {
        return vinDictionary[vinCode]
    }

    fun hasTfsAccounts(): Boolean {
        return guidDictionary.size != 0
    }

    fun listOfTfsAccounts(): List<TFSAuthAccountItem> {
        return guidDictionary.values.toList()
    }

    fun listOfTfsAccountsToAddNotifications(): List<TFSAuthAccountItem> {
        return addTfsNotifications.values.toList()
    }

    fun listOfTfsAccountsToRemoveNotifications(): List<TFSAuthAccountItem> {
        return removeTfsNotifications.values.toList()
    }

    fun renewAllRefreshTokens() {
        // Only soft expirations move; hard refresh token expirations stay as they are.
        guidDictionary.values.map {
            it.renewRefreshTokenSoftExpiration()
        }
        updateCache()
    }

    fun unlinkTfsAccount(account: TFSAuthAccountItem): TFSAuthAccountItem {
        // Removes each listed VIN even if another account now claims it; pending notification
        // entries are left untouched.
        for (vin in account.vinList) {
            vinDictionary.remove(vin)
        }
        guidDictionary.remove(account.guid)
        updateCache()
        return account
    }

    fun updateTfsAccount(account: TFSAuthAccountItem, tmnaGuidForAccount: String) {
        // Single value: the last updated account's TMNA GUID wins.
        tmnaGuid = tmnaGuidForAccount
        // Only currently listed VINs are remapped; VINs dropped from the list keep their old
        // mapping.
        for (vin in account.vinList) {
            vinDictionary[vin] = account
        }
        guidDictionary[account.guid] = account
        updateCache()
    }

    private fun updateCache() {
        SharePreferenceHelper.getSingletonPreference().tfsAuthData = instance
    }

    companion object {
        /**
         * Read once from preferences when the companion initialises; updateCache stores this
         * shared object, whichever object calls it.
         */
        var instance: TFSAuthData = synchronized(TFSAuthData::class.java) {
            SharePreferenceHelper.getSingletonPreference().tfsAuthData
        }
            private set
    }
}
