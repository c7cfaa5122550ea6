/*
 * Renders the public-charging view shown when no stations are listed. From top to bottom it shows
 * a hint, a place search field, the filter menu and a second, centered hint. One Places client is
 * created from the current context and shared by the search field and the selection callback, so
 * the handler gets the same client that ran the search. The caller owns the search text state,
 * which passes through unchanged, and the view model and last position are forwarded to the child
 * widgets.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.melneren.oneapp.features.core.composable.OAHintTextView
import com.melneren.oneapp.features.core.composable.OALabelTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel

import resources.AppStrings

@Composable
fun EmptyStationsScreen(
    navController: NavController,
    searchText: MutableState<TextFieldValue>,
    modifier: Modifier = Modifier,
    currentLocation: LatLng?,
    onPlaceDetailSelected: (String, PlacesClient) -> Unit,
    lastPosition: LatLng?,
    viewModel: PublicChargingViewModel
) {

    val context = LocalContext.current
    // remember without keys keeps one client while this composable stays in the composition, so
    // recomposing after each keystroke in the search field does not build a new client.
    val placesClient = remember {
        Places.createClient(context)
    }

    BackHandler(enabled = false) {
        navController.popBackStack()
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        OAHintTextView(
            text = stringResource(AppStrings.no_charge_station_hint_one),
            color = AppTheme.colors.hintText,
            modifier = Modifier.padding(16.dp)
        )
        // The wrapper pairs the selected string with the remembered client, turning the child's
        // one-argument callback into the two-argument one the caller expects.
        PlacesSearchTextFieldWidget(searchText = searchText, placesClient = placesClient,
            viewModel = viewModel, currentLocation = currentLocation, onPlaceDetailSelected = {
                onPlaceDetailSelected(it, placesClient)
            })
        FilterMenuWidget(viewModel, lastPosition)
        // Keeps a fixed 16 dp gap between the filter menu and the centered second hint.
        Spacer(modifier = Modifier.height(16.dp))
        OALabelTextView(
            text = stringResource(AppStrings.no_charge_station_hint_two),
            color = AppTheme.colors.hintText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

    }
}
