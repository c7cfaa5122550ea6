/*
 * Renders a rounded search field for charging locations with a dropdown of place suggestions
 * beneath it. Typing more than two characters asks the view model for place predictions through
 * the given PlacesClient, and the composable collects the view model's destinationsFlow to list
 * them. The text lives in a MutableState owned by the caller, so typing, clearing and picking a
 * suggestion all write to the caller's state. Picking a suggestion hands its place id to the
 * caller's callback, while the keyboard search action and the clear icon ask the view model for
 * stations directly.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.melneren.oneapp.features.core.composable.OAPrimaryText
import com.melneren.oneapp.features.core.composable.OASecondaryText
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel
import com.melneren.oneapp.ui.destinations.PlacePrediction

import resources.AppStrings
import resources.DrawableIds

/**
 * Suggestions appear only while the local showSuggestions flag is true and the last collected
 * prediction list is non-empty; the flag is remembered state, so it starts false again whenever
 * this composable re-enters the composition.
 */
@Composable
fun PlacesSearchTextFieldWidget(
    modifier: Modifier = Modifier,
    searchText: MutableState<TextFieldValue>,
    placesClient: PlacesClient,
    viewModel: PublicChargingViewModel,
    currentLocation: LatLng?,
    onPlaceDetailSelected: (String) -> Unit
) {
    // Recomposes on each new emission; until the view model emits a new list, whatever list it
    // last held is what the dropdown shows.
    val placePredictions by viewModel.destinationsFlow.collectAsState()
    var showSuggestions by remember { mutableStateOf(false) }

    // The placeholder shows the current-location string, which matches the clear action below
    // falling back to stations near currentLocation.
    val hint = stringResource(id = AppStrings.current_location)
    val searchMagnifierDescription = stringResource(id = AppStrings.dashboard_light_search)

    Column(modifier = modifier.fillMaxWidth()) {
        TextField(
            value = searchText.value,
            onValueChange = {
                searchText.value = it
                if (it.text.length > 2) {
                    // The check runs on every edit: "abc" (length 3) opens the dropdown and
                    // fetches, while "ab" (length 2) hides it and makes no call, so the collected
                    // list is left as it was.
                    showSuggestions = true
                    // Called on every keystroke from the third character on, so typing "abcd"
                    // makes two calls.
                    viewModel.fetchPlacePredictions(it.text, placesClient)
                } else {
                    showSuggestions = false
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = {
                OAText(
                    text = hint,
                    color = AppTheme.colors.hintText,
                    maxLines = 1
                )
            },
            leadingIcon = {
                Image(
                    painter = painterResource(DrawableIds.ic_search),
                    contentDescription = searchMagnifierDescription,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.primaryText)
                )
            },
            trailingIcon = {
                if (searchText.value.text.isNotEmpty()) {
                    // The clear icon exists only while the field has text, so clearing also
                    // removes the icon on the next recomposition.
                    Image(
                        painter = painterResource(DrawableIds.ic_remove),
                        contentDescription = stringResource(id = AppStrings.remove),
                        modifier = Modifier.size(16.dp).clickable {
                            // Setting the state directly bypasses onValueChange, so neither the
                            // length check nor the prediction fetch above runs for this change.
                            searchText.value = TextFieldValue("")
                            // With no known location, clearing only empties the field and requests
                            // no stations.
                            currentLocation?.let {
                                viewModel.fetchStationsForSearchedLocation(it)
                            }
                        },
                        colorFilter = ColorFilter.tint(AppTheme.colors.hintText)
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    showSuggestions = false
                    val query = searchText.value.text
                    viewModel.fetchSearchStations(query)
                }
            ),
            shape = RoundedCornerShape(30.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.primaryText,
                backgroundColor = AppTheme.colors.surface,
                cursorColor = AppTheme.colors.secondaryText,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )

        // Both conditions matter: the flag alone could show an empty box, and the list alone would
        // reopen the dropdown after a search or a selection closed it.
        if (showSuggestions && placePredictions.isNotEmpty()) {
            // Selecting writes the chosen heading into the field without going through
            // onValueChange, so no new fetch starts, then closes the dropdown before passing the
            // place id on.
            PredictionsList(
                predictions = placePredictions,
                onClick = { heading, placeId ->
                    searchText.value = TextFieldValue(heading)
                    showSuggestions = false
                    onPlaceDetailSelected(placeId)
                }
            )
        }
    }
}

/**
 * Draws each prediction as a tappable two-line row and reports its text and place id to onClick,
 * in that order.
 */
@Composable
fun PredictionsList(
    predictions: List<PlacePrediction>,
    onClick: (String, String) -> Unit
) {
    // heightIn caps the list at 300dp so long result sets scroll inside it; background comes after
    // padding, so the rounded surface is inset 16dp on each side.
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
            .heightIn(max = 300.dp)
            .padding(horizontal = 16.dp)
            .background(
                color = AppTheme.colors.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        // Items are iterated by index so each row can tell whether it is the last one.
        items(predictions.size) { index ->
            val prediction = predictions[index]
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        // Only the heading and place id are reported; the address line is for
                        // display alone.
                        onClick(prediction.text, prediction.placeId)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                OAPrimaryText(prediction.text, AppTheme.colors.primaryText)
                OASecondaryText(prediction.address, AppTheme.colors.secondaryText)
            }
            // Dividers go only between rows: with three predictions, indices 0 and 1 get one and
            // index 2 (size - 1) does not, and a single prediction gets none.
            if (index < predictions.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.divider,
                    thickness = 1.dp
                )
            }
        }
    }
}
