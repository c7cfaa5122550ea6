/*
 * Turns the radio settings held by the settings repository into screen state and sends the user's
 * edits back to that repository. The repository's settings LiveData is mapped into IHeartUiData,
 * and its loading flag is relayed into the inherited loading LiveData. Its load-failed event is
 * exposed as refreshEvent. Each edit shows loading, calls a repository put method with a callback,
 * then hides loading and emits signInEvent if the call fails. App updates, sign-in and sign-out
 * first run the parent logic, then fetch the settings again.
 */
package com.melneren.oneapp.xcapp.details.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.sdk.logging.AppLogger
import com.melneren.oneapp.xcapp.details.iheartradio.GeoLocation
import com.melneren.oneapp.xcapp.details.iheartradio.IHeartSettingsRepository
import com.melneren.oneapp.xcapp.manager.XcappManager
import com.belbetra.capp.sdk.api.model.ExtendApp

class IHeartDetailsViewModel(
    xcapp: XcappManager,
    private val appContext: Context,
    private val settings: IHeartSettingsRepository
) : XcappLoginDetailsViewModel(xcapp, appContext) {
    val detailsState: LiveData<IHeartUiData>
    val refreshEvent: LiveData<Void>

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContext)

    init {
        refreshEvent = settings.getLoadFailedEvent()
        // The relayed value reaches mutableLoading only while that mediator has an active
        // observer, as MediatorLiveData sources are attached only then.
        mutableLoading.addSource(settings.getLoading(), Observer<Boolean> { value ->
            mutableLoading.setValue(
                value
            )
        })

        // Recomputed on every settings emission. The market list is grouped by state name, and the
        // selected city comes from the last market whose id equals selectedMarket, or is empty
        // when none matches. The fourth and sixth arguments are the negations of useLocation and
        // isAnonymous.
        detailsState = settings.getSettings().map { value ->

            val data = value.genreDataList.map { it.name }.toTypedArray()
            // Genres flagged explicit become the selected list: genres A (explicit) and B (not
            // explicit) give all names [A, B] and selected [A].
            val selectedGenreList = value.genreDataList.filter { it.explicit }.map { it.name }.toTypedArray()
            IHeartUiData(
                data,
                selectedGenreList,
                value.marketList.groupBy { it.stateName },
                !value.useLocation,
                value.marketList.findLast { it.marketId == value.selectedMarket }?.city.orEmpty(),
                !value.isAnonymous,
                value.allowExplicitContent,
                value.useLocation
            )
        }
    }

    override fun updateApp(newApp: ExtendApp) {
        super.updateApp(newApp)

        // Runs after super so that the app value and title are already updated when the fetch
        // starts.
        fetchSettings()
    }

    override fun onSignOutSuccess() {
        super.onSignOutSuccess()

        fetchSettings()
    }

    override fun onSignInSuccess() {
        super.onSignInSuccess()

        fetchSettings()
    }

    /**
     * Each put method follows the same pattern: loading stays on until the repository callback,
     * and a failure is surfaced through signInEvent, which the parent exposes as signInEventData.
     */
    fun allowExplicitContent(isChecked: Boolean) {
        showLoading()
        settings.putAllowExplicit(isChecked) { success ->
            AppLogger.log(LOGTAG, "Explicit content Success: $success")
            hideLoading()
            if (!success) signInEvent.postValue(null)
        }
    }

    fun fetchSettings() {
        AppLogger.log(LOGTAG, "fetchSettings")
        settings.fetchSettings()
    }

    fun resetSelection() {
        settings.clearMarketSelection()
    }

    fun selectGenres(genreNames: List<String>) {
        showLoading()
        settings.putFavoriteGenres(genreNames) { success ->
            AppLogger.log(LOGTAG, "selectGenres Success: $success")
            hideLoading()
            if (!success) signInEvent.postValue(null)
        }
    }

    fun selectMarket(marketId: Int) {
        showLoading()
        settings.putMarketId2(marketId) { success ->
            AppLogger.log(LOGTAG, "selectMarket Success: $success")
            hideLoading()
            if (!success) signInEvent.postValue(null)
        }
    }

    /**
     * The lint check is suppressed because the fine-location permission is checked explicitly
     * before lastLocation is read.
     */
    @SuppressLint("MissingPermission")
    fun useCurrentLocation(isEnabled: Boolean) {
        if (isEnabled) {
            showLoading()
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                // Only a success listener is attached, and lastLocation can still deliver null
                // when no recent fix exists.
                fusedLocationClient.lastLocation.addOnSuccessListener { location : Location? ->
                    if (location == null) {
                        signInEvent.postValue(null)
                        hideLoading()
                        resetSelection()
                    } else {
                        settings.putLocation(
                            GeoLocation(
                                location.latitude,
                                location.longitude
                            )
                        ) { success ->
                            hideLoading()
                            AppLogger.log(LOGTAG, "Use Location Success: $success")
                            if (!success) signInEvent.postValue(null)
                        }
                    }
                }

            } else {
                signInEvent.postValue(null)
                hideLoading()
                resetSelection()
            }
        } else {
            // Turning location off asks the repository to store the selected market instead, with
            // no arguments passed.
            showLoading()
            settings.putSelectedMarket { success ->
                hideLoading()
                AppLogger.log(LOGTAG, "disableMarketByLocation Success: $success")
                if (!success) signInEvent.postValue(null)
            }
        }
    }

    private companion object {
        const val LOGTAG = "IHeartDetailsViewModel"
    }
}
