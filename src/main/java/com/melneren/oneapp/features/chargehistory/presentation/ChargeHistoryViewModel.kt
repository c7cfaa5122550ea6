/*
 * Holds the charge history screen state and turns UI events into state updates through the
 * inherited mutableState. Each event either writes a field directly or writes filter fields first
 * and then refetches the list. Fetching goes through ChargeHistoryUseCase flows, which are bridged
 * into suspend results with suspendCoroutine. A null fetch result becomes an empty-state variant
 * chosen from the current charge-type flags and the cached profile-address check. That cache is
 * only filled by the Init event, so Init is expected before later refetches depend on it.
 */
package com.melneren.oneapp.features.chargehistory.presentation

import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.chargehistory.application.ChargeHistoryDetailState
import com.melneren.oneapp.features.chargehistory.application.ChargeHistoryScreenState
import com.melneren.oneapp.features.chargehistory.application.ChargeHistoryUseCase
import com.melneren.oneapp.features.chargehistory.domain.model.ChargeInfoMapper
import com.melneren.oneapp.features.core.presentation.BaseViewModel
import com.melneren.oneapp.util.DateFormatUtils
import app.res.dispatchers.DispatcherProvider
import emptystate.EmptyStateContent
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logger.AnalyticsLogger
import resources.AppStrings
import resources.DrawableIds
import java.time.YearMonth
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs work on viewModelScope with the io dispatcher, and upstream flows on the default
 * dispatcher.
 */
class ChargeHistoryViewModel(
    private val chargeHistoryUseCase: ChargeHistoryUseCase,
    private val applicationData: ApplicationData,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsLogger: AnalyticsLogger
) : BaseViewModel<ChargeHistoryState, ChargeHistoryEvent>() {

    /**
     * Starts as true, so the home-address empty state cannot appear until initChargeHistoryScreen
     * has stored a false result; no other path writes it.
     */
    private var profileAddressExists: Boolean = true

    override fun createInitialState(): ChargeHistoryState =
        ChargeHistoryState()

    /**
     * Only touches chargeHistoryDetail, leaving the list's screenState as it is.
     */
    fun showLoading() {
        mutableState.update {
            it.copy(chargeHistoryDetail = ChargeHistoryDetailState.Loading)
        }
    }

    override fun onEvent(event: ChargeHistoryEvent) {
        when (event) {
            is ChargeHistoryEvent.Init -> initChargeHistoryScreen()
            is ChargeHistoryEvent.TrackEvent -> logAnalyticsEvent(event.group, event.eventName)
            is ChargeHistoryEvent.ChargeScheduleEvent -> {
                // The mapped items are stored together with the raw schedule, so the Loaded detail
                // state carries both.
                val chargeInfoItems = ChargeInfoMapper.toChargeInfoItems(event.schedule)
                mutableState.update {
                    it.copy(
                        chargeHistoryDetail = ChargeHistoryDetailState.Loaded(
                            schedule = event.schedule,
                            chargeInfoItems = chargeInfoItems
                        )
                    )
                }
            }

            is ChargeHistoryEvent.ChargeDataEmpty -> mutableState.update {
                it.copy(
                    chargeHistoryDetail = ChargeHistoryDetailState.NoData
                )
            }

            is ChargeHistoryEvent.ChargeDataError -> mutableState.update {
                it.copy(
                    chargeHistoryDetail = ChargeHistoryDetailState.Error
                )
            }

            is ChargeHistoryEvent.ChargeTypeChanged -> {
                // If both flags are true, isHome wins. For example, isHome=true and isPublic=true
                // gives HOME, while both selected flags are still stored as true.
                val type = when {
                    event.isHome -> ChargeType.HOME
                    event.isPublic -> ChargeType.PUBLIC
                    else -> ChargeType.NONE
                }
                // This must happen before the fetch, because fetchChargeHistoryList reads
                // chargeType from mutableState rather than from the event.
                mutableState.update {
                    it.copy(
                        chargeType = type,
                        isPublicChargeSelected = event.isPublic,
                        isHomeChargeSelected = event.isHome
                    )
                }
                // async followed at once by await runs the fetch to completion in sequence before
                // the result is applied.
                viewModelScope.launch(dispatcherProvider.io) {
                    val chargeHistoryScreenState = async { fetchChargeHistoryList() }.await()
                    setScreenState(chargeHistoryScreenState)
                }
            }

            is ChargeHistoryEvent.MonthSelected -> {

                // Locale.ROOT keeps the casing independent of the device locale. A label "Mar"
                // with year Y is stored as "MAR Y".
                val selectedMonthLabel = event.label.uppercase(Locale.ROOT)

                // The month and year written here are what getDateRange later reads, so this
                // update has to come before the launch below.
                mutableState.update {
                    it.copy(
                        isDateFilterActive = true,
                        selectedMonth = event.month,
                        selectedYear = event.year,
                        selectedMonthLabel = "$selectedMonthLabel ${event.year}"
                    )
                }

                viewModelScope.launch(dispatcherProvider.io) {
                    val chargeHistoryScreenState = async { fetchChargeHistoryList() }.await()
                    setScreenState(chargeHistoryScreenState)
                }
            }
        }
    }

    /**
     * A null result means no list was produced, so an Empty state is shown in its place.
     */
    private fun setScreenState(chargeHistoryScreenState: ChargeHistoryScreenState?) {
        if (chargeHistoryScreenState == null) {
            mutableState.update {
                it.copy(
                    screenState = buildEmptyState()
                )
            }
            return
        }

        mutableState.update {
            it.copy(screenState = chargeHistoryScreenState)
        }
    }

    private fun getDateRange(
        selectedMonth: Int,
        selectedYear: Int
    ): Pair<String?, String?> {
        // Zero in either field means no date filter, and the null pair is passed on to
        // getChargeHistory as is. Any other month outside 1–12 makes YearMonth.of throw
        // DateTimeException.
        if (selectedMonth == 0 || selectedYear == 0) return Pair(null, null)

        val yearMonth = YearMonth.of(selectedYear, selectedMonth)
        val dateFrom = "01-$selectedMonth-$selectedYear"
        // lengthOfMonth accounts for leap years, so month 2 of a leap year gives "29-2-" plus the
        // year.
        val dateTo = "${yearMonth.lengthOfMonth()}-$selectedMonth-$selectedYear"

        // Both bounds are converted from the day-first form built above into ISO-style yyyy-MM-dd
        // strings.
        return Pair(
            DateFormatUtils.formatDate(dateFrom, "dd-MM-yyyy", "yyyy-MM-dd"),
            DateFormatUtils.formatDate(dateTo, "dd-MM-yyyy", "yyyy-MM-dd")
        )
    }

    // Resumes with each emitted value; stays suspended when no vehicle is selected.
    private suspend fun checkProfileAddressExists(): Boolean =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.io) {
                // This reads a single snapshot of the selected vehicle, and only its brand is used
                // for the address lookup.
                val selectedVehicle = applicationData.selectedVehicleState.value
                if (selectedVehicle != null) {
                    chargeHistoryUseCase.hasProfileAddress(selectedVehicle.brand)
                        .flowOn(dispatcherProvider.default())
                        .collect { continuation.resume(it) }
                }
            }
        }

    /**
     * The checks are ordered: home charging without a saved address first, then public charging,
     * and the generic no-history message for everything else.
     */
    private fun buildEmptyState(): ChargeHistoryScreenState.Empty {
        val emptyState = when {
            // On the ChargeTypeChanged path this uses whatever profileAddressExists was last
            // stored, since that path does not recheck the address.
            mutableState.value.isHomeChargeSelected && !profileAddressExists -> {
                EmptyStateContent.NoHomeAddress(
                    imageRes = DrawableIds.ic_location,
                    titleRes = AppStrings.no_saved_home_address,
                    subtitleRes = AppStrings.no_saved_home_address_description
                )
            }

            mutableState.value.isPublicChargeSelected -> {
                EmptyStateContent.NoChargingSessions(
                    imageRes = DrawableIds.ic_wall_socket_1_1,
                    titleRes = AppStrings.no_charging_sessions,
                    subtitleRes = AppStrings.no_charging_sessions_description
                )
            }

            else -> {
                EmptyStateContent.NoChargingHistory(
                    imageRes = DrawableIds.ic_schedule,
                    titleRes = AppStrings.no_charging_history,
                    subtitleRes = AppStrings.no_charging_history_description
                )
            }
        }

        return ChargeHistoryScreenState.Empty(emptyState)
    }

    // Resumes with each emitted value; stays suspended when no vehicle is selected.
    private suspend fun fetchChargeHistoryList(): ChargeHistoryScreenState? =
        suspendCoroutine { continuation ->
            viewModelScope.launch(dispatcherProvider.io) {
                // The Loading state is set inside the fetch, so every caller shows loading even if
                // it did not set it itself.
                mutableState.update { it.copy(screenState = ChargeHistoryScreenState.Loading) }
                val selectedVehicle = applicationData.selectedVehicleState.value
                if (selectedVehicle != null) {
                    // Month, year and charge type are read from state at this point, so they
                    // reflect the latest event that updated them.
                    val (dateFrom, dateTo) = getDateRange(mutableState.value.selectedMonth, mutableState.value.selectedYear)

                    chargeHistoryUseCase.getChargeHistory(
                        selectedVehicle.vin,
                        dateFrom,
                        dateTo,
                        mutableState.value.chargeType.type
                    )
                        .flowOn(dispatcherProvider.default())
                        .collect { continuation.resume(it) }
                }
            }
        }

    private fun initChargeHistoryScreen() {
        viewModelScope.launch(dispatcherProvider.io) {
            // This Loading state is set again by fetchChargeHistoryList once that fetch starts.
            mutableState.update { it.copy(screenState = ChargeHistoryScreenState.Loading) }
            // The address check and the history fetch run concurrently.
            val checkAddress = async { checkProfileAddressExists() }
            val fetchSessions = async { fetchChargeHistoryList() }
            // The address result is awaited and stored before setScreenState runs, because
            // buildEmptyState reads profileAddressExists when the fetch returns null.
            profileAddressExists = checkAddress.await()
            val chargeHistoryScreenState = fetchSessions.await()
            setScreenState(chargeHistoryScreenState)
        }
    }

    private fun logAnalyticsEvent(group: AnalyticsEvent, eventName: String) {
        // The group's eventName is passed as the first argument and the caller's event name as the
        // second.
        analyticsLogger.logEvent(group.eventName, eventName)
    }
}
