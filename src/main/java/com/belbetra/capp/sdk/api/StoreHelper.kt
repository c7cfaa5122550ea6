package com.belbetra.capp.sdk.api

import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.api.xevo.UserApp

class StoreHelper(
    @JvmField val appInfo: AppInfo = CAppFactory.getInstance().store.appInfo,
    @JvmField val userApps: List<UserApp> = ArrayList()
) {

    /**
     * Enabled apps in default order.
     * When includeNotInstalled is set, apps that are not installed are kept as well.
     */
    fun getActiveApps(includeNotInstalled: Boolean = false): List<ExtendApp> {
        // Always passes defaultOrder as true, so the result follows app.defaultOrder, not
        // userApps.
        return getActiveApps(true, includeNotInstalled)
    }

    /**
     * Enabled apps, either in default order or in the order of userApps.
     * Without includeNotInstalled only installed and enabled apps are returned;
     * with it, every app that is enabled or not installed is returned.
     */
    fun getActiveApps(defaultOrder: Boolean, includeNotInstalled: Boolean = false): List<ExtendApp> {

        val apps = if (defaultOrder) getDefaultOrderApps() else getOrderedApps()

        val activeApps = mutableListOf<ExtendApp>()
        for (app in apps) {
            // With includeNotInstalled, only installed-but-disabled apps are skipped, so a
            // not-installed app is kept even when disabled; otherwise an app must be both
            // installed and enabled.
            if (includeNotInstalled) {
                if (app.isInstalled && !app.isEnabled) {
                    continue
                }
            } else if (!app.isInstalled || !app.isEnabled) {
                continue
            }
            activeApps.add(app)
        }
        return activeApps
    }

    /**
     * Apps in the order of userApps, followed by every other app of appInfo
     * that is not already in the list (matched by id).
     */
    fun getAllOrderedApps(): List<ExtendApp> {
        val orderedApps = mutableListOf<ExtendApp>()
        // add in order apps
        orderedApps.addAll(getOrderedApps())

        // append the remaining apps if they were not added above
        val appsByDefaultOrder = appInfo.apps
        // Ids are compared against the growing list, so an id repeated in appInfo.apps is appended
        // once and ids already taken from userApps are not added again.
        for (app in appsByDefaultOrder) {
            var found = false
            for (orderedApp in orderedApps) {
                if (app.id == orderedApp.id) {
                    // found
                    found = true
                    break
                }
            }

            // append if not found in existing app list
            if (!found) {
                // app not found, add to list
                orderedApps.add(app)
            }
        }
        return orderedApps
    }

    /**
     * Returns all apps of appInfo sorted by app.defaultOrder
     */
    fun getDefaultOrderApps(): List<ExtendApp> {
        val defaultOrderApps = mutableListOf<ExtendApp>()

        // add all apps
        defaultOrderApps.addAll(appInfo.apps)

        if (defaultOrderApps.size > 1) {
            // sort all apps by default order
            defaultOrderApps.sortBy { it.app.defaultOrder }
        }
        return defaultOrderApps
    }

    /**
     * Returns the default applications sorted by default order.
     * When set, not installed default applications are included; otherwise see getDefaultUserApps().
     */
    fun getDefaultUserApps(defaultOrder: Boolean): List<ExtendApp> {
        // The flag does not choose the order: both branches sort by defaultOrder, and false only
        // drops default applications that are not installed.
        if (defaultOrder) {
            val defaultUserAppList = mutableListOf<ExtendApp>()

            // add default user apps
            for (app in getDefaultOrderApps()) {
                // looking only for default applications
                if (app.app.isDefaultApplication) {
                    defaultUserAppList.add(app)
                }
            }
            return defaultUserAppList
        } else {
            return getDefaultUserApps()
        }
    }

    /**
     * Returns the installed default applications sorted by default order
     */
    fun getDefaultUserApps(): List<ExtendApp> {
        val defaultUserAppList = mutableListOf<ExtendApp>()

        for (app in getDefaultOrderApps()) {
            // The infix and evaluates both operands.
            if (app.app.isDefaultApplication and app.isInstalled) {
                defaultUserAppList.add(app)
            }
        }
        return defaultUserAppList
    }

    /**
     * Returns a list of all installed apps sorted by default order
     */
    fun getInstalledApps(): List<ExtendApp> {
        val defaultOrderApps = getDefaultOrderApps()

        val installedApps = mutableListOf<ExtendApp>()
        // populate list with all installed apps
        for (app in defaultOrderApps) {
            if (app.isInstalled) { // add installed apps only
                installedApps.add(app)
            }
        }
        return installedApps
    }

    /**
     * Looks up the apps of appInfo by the ids of userApps and returns them in that order.
     * If the list of userApps is empty, the result will be an empty list.
     */
    fun getOrderedApps(): List<ExtendApp> {
        // Ids of userApps with no match in appInfo are dropped; a repeated id yields the same app
        // twice.
        return userApps.map { appInfo.getApp(it.id) }.filterNotNull()
    }
}
