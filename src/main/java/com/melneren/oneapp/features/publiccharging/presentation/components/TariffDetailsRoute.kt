package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.melneren.oneapp.features.core.composable.BackTopBar
import com.melneren.oneapp.features.publiccharging.application.usecases.GetTariffDetailsUseCase
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.domain.model.TariffDetails
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resources.AppStrings

/** The prices of a station's tariff, fetched from the server. */
class TariffDetailsViewModel(private val getTariffDetailsUseCase: GetTariffDetailsUseCase) : ViewModel() {
    private val tariffs = MutableStateFlow<Resource<List<TariffDetails>>>(Resource.Loading())
    val tariffsFlow = tariffs.asStateFlow()

    fun load(tariffId: String, station: ChargeStationInfo) {
        viewModelScope.launch { getTariffDetailsUseCase.getTariffDetails(listOf(tariffId), station).collect { tariffs.value = it } }
    }
}

/**
 * The tariff [partnerId] (the tariff id that the station details hand on) of [chargeStationInfo]:
 * its prices by kind, each with its currency and unit, or the error with a button to read them again.
 */
@Composable
fun TariffDetailsRouteComposable(
    navController: NavController,
    chargeStationInfo: ChargeStationInfo?,
    stationId: String?,
    partnerId: String?,
    evParkingEnabled: String?,
    viewModel: TariffDetailsViewModel = hiltViewModel(),
) {
    val load = { if (chargeStationInfo != null && partnerId != null) viewModel.load(partnerId, chargeStationInfo) }
    LaunchedEffect(partnerId) { load() }
    val tariffs by viewModel.tariffsFlow.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        BackTopBar(title = stringResource(AppStrings.pricing), testTag = "tariff_details_back") { navController.popBackStack() }
        when (val state = tariffs) {
            is Resource.Loading -> ComposableSingletonsTariffDetailsScreenKt3.`lambda-1`()
            is Resource.Failure -> TariffErrorMessage(message = state.message.orEmpty(), onRetry = load, modifier = Modifier.fillMaxWidth())
            is Resource.Success -> state.data.orEmpty().forEach { tariff ->
                tariff.priceComponents.groupBy { it.type }.forEach { (type, components) -> PriceComponentSection(type.name, components, tariff.currency) }
            }
        }
    }
}
