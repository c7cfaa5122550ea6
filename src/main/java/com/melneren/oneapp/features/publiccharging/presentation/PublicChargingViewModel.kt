/*
 * Holds the screen state for public EV charging: station lists around a map position or a searched
 * place, the selected station, favorites and filters, charge session and electric status, and
 * sending a station to the car. Each public action launches a coroutine in viewModelScope and
 * collects a use-case flow into a collector object that is given this view model, so it can reach
 * the internal MutableStateFlows, while the UI reads the read-only StateFlow views. Position
 * changes go through updatePosition, which stores the position and re-runs the partner and plug
 * filters read from ManageFiltersUseCase. Charge session polling and electric status polling each
 * keep one Job; a new start cancels the old one, and the matching stop cancels it too.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.publiccharging.application.FilterUiState
import com.melneren.oneapp.features.publiccharging.application.PoiSendState
import com.melneren.oneapp.features.publiccharging.application.PublicChargingState
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.application.StationsEvent
import com.melneren.oneapp.features.publiccharging.application.usecases.ApplyFiltersUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.FetchDefaultPaymentMethodUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.FetchElectricStatusUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetChargeSessionUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetPlaceDetailsUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetPlacePredictionsUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetStationButtonTitleUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetStationsForLocationUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.GetStationsWithFiltersUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.ManageFiltersUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.PublicChargingUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.RefreshStationDetailsUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.SetInitialLoadingStateUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.SetLastPositionUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.StartChargingUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.StopChargingUseCase
import com.melneren.oneapp.features.publiccharging.application.usecases.VehicleLocationUseCase
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.StationListInfo
import com.melneren.oneapp.model.poi.Address
import com.melneren.oneapp.model.poi.Coordinates
import com.melneren.oneapp.model.poi.LocationDetails
import com.melneren.oneapp.model.poi.SendPOIToCarRequest
import com.melneren.oneapp.model.poi.SendToCarLocation
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.sharedpref.OneAppPreferenceModel
import com.melneren.oneapp.ui.BaseViewModel
import com.melneren.oneapp.ui.destinations.PlacePrediction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shareddata.SharedDataSource
import geolocation.GeoLocationUseCase
import consent.GetEnabledStrategies
import chargingstate.ChargeUiState
import chargingstate.ChargingSessionState
import chargingstate.ChargingUiState
import chargingstate.VehicleStatusUiState
import app.sdk.logging.AppLogger

/**
 * The constructor takes each use case separately. applicationData is used only to read the
 * selected vehicle at construction. applyFiltersUseCase and getVehicleLocationUseCase are internal
 * rather than private, so they are visible across the module.
 */
@Suppress("TooManyFunctions", "LongParameterList", "TooGenericExceptionCaught")
class PublicChargingViewModel(
    private val oneAppPreferenceModel: OneAppPreferenceModel,
    private val publicChargingUseCase: PublicChargingUseCase,
    private val getStationsForLocationUseCase: GetStationsForLocationUseCase,
    private val getPlacePredictionsUseCase: GetPlacePredictionsUseCase,
    private val getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
    private val getStationsWithFiltersUseCase: GetStationsWithFiltersUseCase,
    private val getStationButtonTitleUseCase: GetStationButtonTitleUseCase,
    private val startChargingUseCase: StartChargingUseCase,
    private val stopChargingUseCase: StopChargingUseCase,
    private val getChargeSessionUseCase: GetChargeSessionUseCase,
    private val fetchElectricStatusUseCase: FetchElectricStatusUseCase,
    private val fetchDefaultPaymentMethodUseCase: FetchDefaultPaymentMethodUseCase,
    internal val applyFiltersUseCase: ApplyFiltersUseCase,
    private val setInitialLoadingStateUseCase: SetInitialLoadingStateUseCase,
    private val setLastPositionUseCase: SetLastPositionUseCase,
    private val manageFiltersUseCase: ManageFiltersUseCase,
    private val geoLocationUseCase: GeoLocationUseCase,
    internal val getVehicleLocationUseCase: VehicleLocationUseCase,
    private val getEnabledStrategiesUseCase: GetEnabledStrategies,
    private val refreshStationDetailsUseCase: RefreshStationDetailsUseCase,
    applicationData: ApplicationData,
    private val sharedDataSource: SharedDataSource
) : BaseViewModel() {

    /**
     * Last map position, set by setLastPosition and updatePosition. It is null until the first
     * call, and getCurrentPosition returns it directly.
     */
    private val positionState = MutableStateFlow<LatLng?>(null)
    val positionStateFlow = positionState.asStateFlow()

    /**
     * Main station list state, written here and through the collectors. It starts Idle and is set
     * to InitialLoadingState before a text search or a searched-location fetch begins.
     */
    internal val stationsUiState = MutableStateFlow<PublicChargingState>(PublicChargingState.Idle)
    val stationsUiStateFlow = stationsUiState.asStateFlow()

    /**
     * Station chosen on the map or in the list; within this class only setSelectedStation writes
     * it.
     */
    internal val selectedStation = MutableStateFlow<ChargeStationInfo?>(null)
    val selectedStationFlow = selectedStation.asStateFlow()

    private val selectedEvIds = MutableStateFlow<Set<String>>(emptySet())
    private val selectedEvIdsFlow: StateFlow<Set<String>> = selectedEvIds

    /**
     * Read once from applicationData when the view model is built. The vehicle-dependent calls
     * below use this snapshot, and they either do nothing or pass null when no vehicle is
     * selected.
     */
    var selectedVehicle: VehicleInfo? = applicationData.getSelectedVehicle()
        private set

    /**
     * Result of charge session polling; it is set to SessionLoading each time polling starts.
     */
    internal val chargeSessionState = MutableStateFlow<ChargingSessionState>(ChargingSessionState.SessionIdle)
    val chargeSessionStateFlow = chargeSessionState.asStateFlow()

    /**
     * Result of electric status polling; it is set to ElectricLoading each time polling starts.
     */
    internal val electricStatusState = MutableStateFlow<ChargingUiState>(ChargingUiState.ElectricIdle)
    val electricStatusStateFlow = electricStatusState.asStateFlow()

    /**
     * Place predictions for a search query; starts empty.
     */
    internal val destinations = MutableStateFlow<List<PlacePrediction>>(emptyList())
    val destinationsFlow = destinations.asStateFlow()

    /**
     * State of the last send-to-car request; clearStationListState puts it back to Idle so the
     * next request starts from Idle.
     */
    internal val stationListState = MutableStateFlow<PoiSendState>(PoiSendState.Idle)
    val stationListStateFlow = stationListState.asStateFlow()

    /**
     * Station detail state; resetStationDetailsState returns it to Idle.
     */
    internal val stationDetailsState = MutableStateFlow<ChargeUiState>(ChargeUiState.Idle)
    val stationDetailsStateFlow = stationDetailsState.asStateFlow()

    /**
     * Vehicle status for a stop-charging request; stopCharging sets it to VehicleStatusLoading
     * before calling the use case.
     */
    internal val vehicleStatusState = MutableStateFlow<VehicleStatusUiState>(VehicleStatusUiState.VehicleStatusIdle)
    private val vehicleStatusStateFlow = vehicleStatusState.asStateFlow()

    /**
     * Holds the favorites, the selected EV ids, the favoritesOnly flag and the load event. Every
     * write in this class replaces the whole value through copy.
     */
    internal val filterState = MutableStateFlow(FilterUiState())
    val filterStateFlow = filterState.asStateFlow()

    /**
     * startCharging reads this value and falls back to an empty string when it is null.
     */
    internal val selectedPlaceId = MutableStateFlow<String?>(null)
    private val selectedPlaceIdFlow = selectedPlaceId.asStateFlow()

    /**
     * Position of the last searched location; starts null.
     */
    internal val searchedPosition = MutableStateFlow<LatLng?>(null)
    val searchedPositionFlow = searchedPosition.asStateFlow()

    /**
     * Filter category currently open. It is backed by Compose mutableStateOf, so the UI recomposes
     * when setFilter changes it.
     */
    var selectedFilter: FilterCategory? by mutableStateOf(null)

    /**
     * Partner filter ids edited in the UI. updatePartnerTypeFilters swaps the list reference, and
     * nothing in this class reads it back; applyFilters takes its ids as arguments.
     */
    var partnerTypeFilters: SnapshotStateList<Int> = mutableStateListOf()
        private set

    /**
     * Plug filter ids edited in the UI. updatePlugTypeFilters swaps the list reference, and
     * nothing in this class reads it back.
     */
    var plugTypeFilters: SnapshotStateList<Int> = mutableStateListOf()
        private set

    /**
     * There is at most one polling job of each kind: each start method cancels the old job before
     * storing a new one, and each stop method cancels the job and clears the field.
     */
    private var chargeSessionPollingJob: Job? = null
    private var electricStatusPollingJob: Job? = null

    /**
     * Each non-null value is passed to ChargingIdLogger by the observer in init. clearSearchText
     * and onCleared set it back to null.
     */
    internal val pendingMessage = MutableStateFlow<String?>(null)
    private val pendingMessageFlow = pendingMessage.asStateFlow()

    companion object {}

    init {
        // Starts loading the default payment method as soon as the view model exists.
        fetchDefaultPaymentMethod()
        // Observes pendingMessage while viewModelScope is active. StateFlow skips values equal to
        // the current one, so setting the same message twice in a row logs it once.
        pendingMessage
            .onEach { message -> message?.let { ChargingIdLogger()(it) } }
            .launchIn(viewModelScope)

        // When the selected vehicle reports a remote display value of 7, the station state becomes
        // NotSupported at once. With no vehicle, or with any other value, it stays Idle.
        selectedVehicle?.let {
            if (it.getRemoteDisplay() == 7) {
                stationsUiState.update { PublicChargingState.NotSupported }
            }
        }
    }

    /**
     * Returns false when no vehicle is selected, because the null-safe call yields null and null
     * == true is false.
     */
    private fun hasEvGoFeature(): Boolean = selectedVehicle?.isFeatureEnabled(Feature.EV_GO) == true

    /**
     * Turns a PlaceDetailsLoaded state into a filtered one; any other state is returned unchanged.
     * With favoritesOnly set, only stations whose EV id is in selectedEvIds stay. For example, ids
     * {a} with stations a and b give a list of one with count 1, and ids {x} give
     * FilteredNoResults. With favoritesOnly off, an empty list gives NoResults.
     */
    internal fun filterStations(state: PublicChargingState): PublicChargingState {
        if (state !is PublicChargingState.PlaceDetailsLoaded) return state

        // An empty id set starts a favorites fetch in its own coroutine. This call still filters
        // with the set as it is now, so the fetch result does not affect this return value.
        if (filterState.value.selectedEvIds.isEmpty()) fetchFavoriteStations(false)
        val currentSelectedIds = filterStateFlow.value.selectedEvIds

        val filteredStations = if (filterStateFlow.value.favoritesOnly) {
            state.stationListInfo.chargeStationsInfoList.filter { station ->
                station.getEvId() in currentSelectedIds
            }
        } else {
            state.stationListInfo.chargeStationsInfoList
        }

        // Order matters: the favorites-only empty case is checked first, so it is reported as
        // FilteredNoResults rather than NoResults.
        return when {
            filterStateFlow.value.favoritesOnly && filteredStations.isEmpty() -> PublicChargingState.FilteredNoResults
            filteredStations.isEmpty() -> PublicChargingState.NoResults
            else -> state.copy(stationListInfo = StationListInfo(filteredStations, filteredStations.size))
        }
    }

    /**
     * Appends the address, the province and the postal code, each with its separator, and skips
     * any part that is null or blank. When all three are missing, the result is an empty string,
     * and sendPoiToCar then uses that as the formatted address and location name.
     */
    private fun buildStationAddress(chargeStationInfo: ChargeStationInfo) =
        buildString {
            chargeStationInfo.getEvAddress()?.takeIf { it.isNotBlank() }?.let { append(", ${chargeStationInfo.getEvAddress()}") }
            chargeStationInfo.getEvProvince()?.takeIf { it.isNotBlank() }?.let { append(" ${chargeStationInfo.getEvProvince()}") }
            chargeStationInfo.getEvPostalCode()?.takeIf { it.isNotBlank() }?.let { append(" ${chargeStationInfo.getEvPostalCode()}") }
        }

    /**
     * Collects the default payment method id flow into PaymentMethodCollector, which is given this
     * view model.
     */
    private fun fetchDefaultPaymentMethod() {
        viewModelScope.launch {
            fetchDefaultPaymentMethodUseCase.fetchDefaultPaymentMethodId().collect(
                PaymentMethodCollector(this@PublicChargingViewModel)
            )
        }
    }

    /**
     * Sets the filter event to Loading before the favorites flow starts, then collects that flow.
     * preserveExisting is passed on unchanged to FavoriteStationsCollector.
     */
    private fun fetchFavoriteStations(preserveExisting: Boolean = false) {
        viewModelScope.launch {
            filterState.value = filterState.value.copy(event = StationsEvent.Loading)
            publicChargingUseCase.getFavoriteStation().collect(
                FavoriteStationsCollector(preserveExisting, this@PublicChargingViewModel)
            )
        }
    }

    /**
     * Delegates straight to the consent use case; the result is not cached.
     */
    fun getEnabledStrategies(): List<DataConsentStrategy> = getEnabledStrategiesUseCase()

    fun getCurrentPosition(): LatLng? = positionState.value

    /**
     * True only when the vehicle fuel type is exactly the string R; false when no vehicle is
     * selected.
     */
    fun isFuelTypeR(): Boolean = selectedVehicle?.fuelType == "R"

    /**
     * Passes the vehicle's EV_GO feature flag, the station and the enrollment state to the use
     * case, which picks the title.
     */
    fun getStationButtonTitle(
        station: ChargeStationInfo?,
        enrollmentState: StateFlow<EnrollmentState>
    ): StationButtonTitle = getStationButtonTitleUseCase.getStationButtonTitle(
        hasEvGoFeature = hasEvGoFeature(),
        station = station,
        enrollmentState = enrollmentState
    )

    /**
     * Does nothing when either the station id or the selected vehicle is null. Otherwise it
     * collects the refresh flow into StationDetailsCollector.
     */
    fun refreshStationDetails(stationId: String?) {
        stationId?.let { id ->
            selectedVehicle?.let { vehicle ->
                viewModelScope.launch {
                    refreshStationDetailsUseCase(
                        vehicleInfo = vehicle,
                        stationId = id
                    ).collect(StationDetailsCollector(this@PublicChargingViewModel))
                }
            }
        }
    }

    /**
     * Clears pendingMessage; the observer in init ignores the null.
     */
    fun clearSearchText() { pendingMessage.value = null }

    fun clearStationListState() { stationListState.value = PoiSendState.Idle }

    fun resetStationDetailsState() { stationDetailsState.value = ChargeUiState.Idle }

    /**
     * Builds a send-to-car request from the station. Missing names, address parts, place id and
     * phone number become empty strings, and missing coordinates become 0.0, 0.0. The province is
     * stored in Address.country. The VIN is read from preferences at call time.
     */
    @Suppress("CyclomaticComplexity")
    fun sendPoiToCar(chargeStationInfo: ChargeStationInfo) {
        val coordinates = chargeStationInfo.toCoordinates()

        val address = buildStationAddress(chargeStationInfo)

        val selectedLocationDetails = LocationDetails(
            formattedAddress = address,
            coordinates = coordinates,
            name = chargeStationInfo.getStationName() ?: "",
            address = Address(
                addressLine1 = chargeStationInfo.getEvAddress() ?: "",
                city = chargeStationInfo.getEvCity() ?: "",
                postalCode = chargeStationInfo.getEvPostalCode() ?: "",
                country = chargeStationInfo.getEvProvince() ?: ""
            ),
            placeId = chargeStationInfo.getEvPlaceId() ?: "",
            location_type = 0,
            phoneNumber = chargeStationInfo.getEvPhoneNumber() ?: ""
        )
        // The location name is the joined address from buildStationAddress. One Coordinates value
        // fills latitude, longitude, geo and position, and source is the google_maps constant.
        val request = SendPOIToCarRequest(
            vin = oneAppPreferenceModel.getVin(),
            locationName = selectedLocationDetails.formattedAddress ?: "",
            sendToCarLocation = SendToCarLocation(
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                source = SOURCE_GOOGLE_MAPS,
                mapImageUrl = chargeStationInfo.getEvAddress() ?: "",
                geo = coordinates,
                vicinity = chargeStationInfo.getEvAddress() ?: "",
                address = selectedLocationDetails.address ?: Address(),
                location_type = selectedLocationDetails.location_type ?: 0,
                position = coordinates,
                placeId = selectedLocationDetails.placeId ?: "",
                phoneNumber = selectedLocationDetails.phoneNumber ?: ""
            )
        )
        // Sending runs in a coroutine, and SendPoiCollector receives the emitted results.
        viewModelScope.launch {
            publicChargingUseCase.sendToCar(request).collect(SendPoiCollector(this@PublicChargingViewModel))
        }
    }

    fun setInitialLoadingState() {
        viewModelScope.launch {
            setInitialLoadingStateUseCase().collect(
                InitialLoadingCollector(this@PublicChargingViewModel)
            )
        }
    }

    /**
     * A non-null position is stored through the use case in a coroutine, while positionState is
     * updated at once, so the state changes before the store finishes. A null position is kept in
     * state but is not stored.
     */
    fun setLastPosition(position: LatLng?) {
        viewModelScope.launch {
            position?.let { setLastPositionUseCase(it).collect { } }
        }
        positionState.value = position
    }

    /**
     * Cancels any running session poll, marks the state SessionLoading, then collects the session
     * flow. Errors thrown by the flow go to ChargeSessionErrorHandler through catch rather than
     * failing the coroutine. With no vehicle, the state stays SessionLoading.
     */
    fun startChargeSessionPolling() {
        chargeSessionPollingJob?.cancel()
        chargeSessionPollingJob = viewModelScope.launch {
            chargeSessionState.value = ChargingSessionState.SessionLoading
            selectedVehicle?.let { vehicle ->
                getChargeSessionUseCase(vehicle.brand, vehicle.vin)
                    .catch { ChargeSessionErrorHandler(this@PublicChargingViewModel)(this, it) }
                    .collect(ChargeSessionPollCollector(this@PublicChargingViewModel))
            }
        }
    }

    /**
     * Passes the current selectedVehicle, which may be null, and uses the selectedPlaceId value,
     * or an empty string, as the session id.
     */
    fun startCharging(station: ChargeStationInfo, connectorId: String, evseUid: String) {
        viewModelScope.launch {
            startChargingUseCase.startCharging(
                chargeStationInfo = station,
                connectorId = connectorId,
                evseUid = evseUid,
                vehicle = selectedVehicle,
                sessionId = selectedPlaceId.value.orEmpty()
            ).collect(StartChargingCollector(this@PublicChargingViewModel))
        }
    }

    /**
     * Follows the same cancel, mark ElectricLoading, collect pattern as session polling. The
     * device id is read from preferences once, when polling starts.
     */
    fun startElectricStatusPolling() {
        electricStatusPollingJob?.cancel()
        electricStatusPollingJob = viewModelScope.launch {
            electricStatusState.value = ChargingUiState.ElectricLoading
            selectedVehicle?.let { vehicle ->
                fetchElectricStatusUseCase(
                    vehicleInfo = vehicle,
                    deviceId = oneAppPreferenceModel.getVccId()
                )
                    .catch { ElectricStatusErrorHandler(this@PublicChargingViewModel)(this, it) }
                    .collect(ElectricStatusPollCollector(this@PublicChargingViewModel))
            }
        }
    }

    /**
     * Has no effect when no poll is running, because the nullable cancel is skipped.
     */
    fun stopChargeSessionPolling() {
        chargeSessionPollingJob?.cancel()
        chargeSessionPollingJob = null
    }

    /**
     * Sets VehicleStatusLoading and logs the id before the request. Errors from the stop flow go
     * to StopChargingErrorHandler.
     */
    fun stopCharging(chargingId: String) {
        viewModelScope.launch {
            vehicleStatusState.value = VehicleStatusUiState.VehicleStatusLoading
            AppLogger.d(TAG, "Attempting to stop charging with ID: $chargingId")

            stopChargingUseCase.stopCharging(
                chargeId = chargingId,
                vehicleInfo = selectedVehicle
            ).catch { StopChargingErrorHandler(this@PublicChargingViewModel)(this, it) }
                .collect(StopChargingCollector(this@PublicChargingViewModel))
        }
    }

    fun stopElectricStatusPolling() {
        electricStatusPollingJob?.cancel()
        electricStatusPollingJob = null
    }

    /**
     * Adds the station to favorites when no favorite has its EV id as placeId, and removes it
     * otherwise; a station with no EV id changes nothing. The whole new list is sent to the use
     * case, and the previous filterState, the old list and the direction are given to
     * ToggleFavoriteCollector.
     */
    fun toggleFavorite(station: ChargeStationInfo) {
        val previousState = filterState.value
        val currentFavorites = previousState.favorites.toMutableList()

        // A null id makes this false, but the block below is skipped in that case anyway.
        val isNewAddition = station.getEvId()?.let { id ->
            currentFavorites.none { it.placeId == id }
        } == true

        // For the favorite entry, a missing marker position becomes a default Coordinates(), and
        // the province goes into stateCode.
        station.getEvId()?.let { id ->
            val locationDetails = LocationDetails(
                formattedAddress = station.getEvAddress().orEmpty(),
                coordinates = station.markerInfo?.position?.let { latLng ->
                    Coordinates(latitude = latLng.latitude, longitude = latLng.longitude)
                } ?: Coordinates(),
                name = station.getStationName(),
                address = Address(
                    addressLine1 = station.getAddressLine1() ?: "",
                    city = station.getEvCity() ?: "",
                    postalCode = station.getEvPostalCode() ?: "",
                    stateCode = station.getEvProvince() ?: ""
                ),
                placeId = id
            )

            // distinctBy keeps the first entry for each placeId, so the same station cannot appear
            // twice. For example, favorites [a] plus b give [a, b], and toggling a on [a, b] gives
            // [b].
            val updatedFavorites = if (isNewAddition) {
                currentFavorites
                    .plus(locationDetails)
                    .distinctBy { it.placeId }
            } else {
                currentFavorites.filter { it.placeId != id }
            }

            viewModelScope.launch {
                publicChargingUseCase.updateFavoriteLocation(updatedFavorites)
                    .collect(
                        ToggleFavoriteCollector(
                            this@PublicChargingViewModel,
                            previousState,
                            currentFavorites,
                            isNewAddition
                        )
                    )
            }
        }
    }

    /**
     * The flag is read before it is flipped: turning favorites-only on fetches favorites first,
     * and turning it off skips the fetch. That fetch runs in its own coroutine, so the flip and
     * updatePosition do not wait for it.
     */
    fun toggleFavoriteFilter() {
        viewModelScope.launch {
            if (!filterState.value.favoritesOnly) {
                fetchFavoriteStations()
            }
            filterState.value = filterState.value.copy(
                favoritesOnly = !filterState.value.favoritesOnly
            )
            // Reloads stations at the current position so the new flag takes effect.
            updatePosition(positionState.value)
        }
    }

    fun setSelectedStation(station: ChargeStationInfo) { selectedStation.value = station }

    fun setFilter(filter: FilterCategory?) { selectedFilter = filter }

    /**
     * Replaces the reference, so the list the caller passed becomes the one held here.
     */
    fun updatePartnerTypeFilters(filter: SnapshotStateList<Int>) { partnerTypeFilters = filter }

    fun updatePlugTypeFilters(filter: SnapshotStateList<Int>) { plugTypeFilters = filter }

    /**
     * Collects ManageFiltersUseCase with the given ids into FilterCollector. Each call starts a
     * new collection and leaves earlier ones running.
     */
    fun applyFilters(partnerTypeFilters: List<Int>, plugTypeFilters: List<Int>) {
        viewModelScope.launch {
            manageFiltersUseCase(
                partnerTypeFilters = partnerTypeFilters,
                plugTypeFilters = plugTypeFilters
            )
                .collect(FilterCollector(this@PublicChargingViewModel))
        }
    }

    /**
     * Turns off favorites-only only; partner and plug filters stay as they are.
     */
    fun clearFilters() { filterState.value = filterState.value.copy(favoritesOnly = false) }

    /**
     * Resets pendingMessage when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        clearSearchText()
    }

    /**
     * Filter preferences are read inside the coroutine, then passed with the place id, the Places
     * client and the vehicle to the details use case.
     */
    fun fetchPlaceDetails(placeId: String, placesClient: PlacesClient) {
        viewModelScope.launch {
            val filterPreferences = manageFiltersUseCase.getCurrentFilters()
            getPlaceDetailsUseCase.observePlaceDetails(
                placeId = placeId,
                placesClient = placesClient,
                partnerFilters = filterPreferences.partnerTypeFilters,
                plugFilters = filterPreferences.plugTypeFilters,
                vehicleInfo = selectedVehicle
            ).collect(PlaceDetailsCollector(this@PublicChargingViewModel))
        }
    }

    /**
     * Each query starts its own collection into PlacePredictionsCollector.
     */
    fun fetchPlacePredictions(query: String, placesClient: PlacesClient) {
        viewModelScope.launch {
            getPlacePredictionsUseCase.getPlacePredictions(query, placesClient)
                .collect(PlacePredictionsCollector(this@PublicChargingViewModel))
        }
    }

    /**
     * A blank query reloads stations around the current position instead of searching. Otherwise
     * the station state shows InitialLoadingState while the text is geocoded.
     */
    fun fetchSearchStations(searchText: String) {
        if (searchText.isBlank()) {
            updatePosition(positionState.value)
        } else {
            stationsUiState.value = PublicChargingState.InitialLoadingState
            viewModelScope.launch {
                geoLocationUseCase.searchLocation(searchText)
                    .collect(SearchStationsCollector(this@PublicChargingViewModel))
            }
        }
    }

    /**
     * Main reload path, used by toggleFavoriteFilter and by blank searches. It stores the
     * position, reads the current partner and plug filters, and starts applyFilters with them.
     */
    fun updatePosition(positionInfo: LatLng?) {
        setLastPosition(positionInfo)
        positionState.value = positionInfo
        val filterPreferences = manageFiltersUseCase.getCurrentFilters()
        applyFilters(
            filterPreferences.partnerTypeFilters,
            filterPreferences.plugTypeFilters
        )
    }

    /**
     * The loading state is set before launching, so the UI changes at once; stations are then
     * queried around latLng with the current filters.
     */
    fun fetchStationsForSearchedLocation(latLng: LatLng) {
        stationsUiState.value = PublicChargingState.InitialLoadingState

        viewModelScope.launch {
            val filterPreferences = manageFiltersUseCase.getCurrentFilters()
            getStationsForLocationUseCase(
                position = latLng,
                partnerFilters = filterPreferences.partnerTypeFilters,
                plugFilters = filterPreferences.plugTypeFilters,
                vehicleInfo = selectedVehicle
            ).collect(SearchedLocationStationsCollector(this@PublicChargingViewModel))
        }
    }

    /**
     * Returns early when no vehicle is selected, when the vehicle is CY17, or when it lacks EV
     * remote capability. Otherwise it collects shared events into VehicleLocationCollector until
     * the flow ends or the scope is cancelled.
     */
    fun fetchVehicleLocation() {
        viewModelScope.launch {
            val vehicle = selectedVehicle ?: return@launch
            if (vehicle.isCY17 || !vehicle.hasEvRemoteCapability()) return@launch

            sharedDataSource.getSharedEvents()
                .collect(VehicleLocationCollector(this@PublicChargingViewModel))
        }
    }
}

/**
 * A missing marker or position falls back to 0.0 for each axis, so a station without a marker maps
 * to 0.0, 0.0.
 */
private fun ChargeStationInfo.toCoordinates(): Coordinates {
    val lat = markerInfo?.position?.latitude ?: DEFAULT_LATITUDE
    val long = markerInfo?.position?.longitude ?: DEFAULT_LONGITUDE
    return Coordinates(latitude = lat, longitude = long)
}

/**
 * Log tag for AppLogger calls in this file.
 */
private const val TAG: String = "PublicChargingViewModel"

/**
 * Source value sent with each send-to-car location.
 */
private const val SOURCE_GOOGLE_MAPS: String = "google_maps"
/**
 * Fallback coordinates used by toCoordinates when a station has no marker position.
 */
private const val DEFAULT_LATITUDE = 0.0
private const val DEFAULT_LONGITUDE = 0.0
