/*
 * Displays one service-history record from a shared view model. It shows a loading text, an error
 * text, a dealer-created view, or a customer-created view inside a modal bottom sheet that asks
 * the user to confirm deletion. The screen reads a record id from the previous back stack entry,
 * asks the view model to load it once, and then redraws from the view model's detail state. The
 * back handler, the top bar and the sheet buttons share one sheet state: back closes an open sheet
 * before leaving the screen, and toggleDialog flips the sheet. A separate collector listens to the
 * view model's one-off events and acts only on toast and progress-bar events.
 */
package com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.ProgressIndicator
import com.melneren.oneapp.features.core.presentation.UiEvent
import com.melneren.oneapp.features.core.presentation.UiEvent2
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dealerservice.presentation.common.components.OATopAppBar
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.ServiceHistoryEvent
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.ServiceHistoryViewModel
import resources.AppStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ServiceHistoryDetailScreen(
    viewModel: ServiceHistoryViewModel,
    navHostController: NavHostController,
    modifier: Modifier = Modifier
) {

    // Sheet show and hide are suspend calls, so this scope lets plain click and back callbacks
    // launch them; it is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // The sheet check comes first, so a back press with the sheet open only closes it; only when
    // the sheet is hidden does the screen pop.
    BackHandler {
        if (state.isVisible) {
            coroutineScope.launch { state.hide() }
        } else {
            navHostController.navigateUp()
        }
    }

    // The id comes from the entry below this one in the back stack, under the "-1" key. It is null
    // when there is no previous entry or no value there, and it is passed on unchanged.
    val serviceListId: String? = navHostController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<String>("-1") // nosemgrep

    // collectAsState makes the screen recompose on every new view-model state; only its detail
    // part is used here.
    val mutableState = viewModel.mutableState.collectAsState().value
    val detailState = mutableState.detail

    // Keyed on Unit, so the load starts once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getServiceHistory(serviceListId)
    }

    // Runs inside this composition, so the event collector lives exactly as long as the screen.
    HandleDetailPageEvent(viewModel.uiEvents, navHostController)

    val bgColor = AppTheme.colors.backgroundColor

    Scaffold(topBar = {
        OATopAppBar(
            screenTitle = stringResource(AppStrings.dsa_service_details),
            textAlign = TextAlign.Center,
            contentDescription = "service_history_detail_title",
            backContentDescription = "service_history_detail_back",
            onBackPress = { navHostController.navigateUp() }
        )
    }, content = { padding ->
        padding.calculateTopPadding()
        when (detailState) {
            is DetailState.Loading -> {
                DetailPageIdleWidget(stringResource(AppStrings.dsa_loading))
            }

            is DetailState.Error -> {
                DetailPageIdleWidget(stringResource(AppStrings.generic_error))
            }

            is DetailState.Success -> {
                val serviceHistoryItem = detailState.item
                // Only customer-created records get the delete sheet; dealer-created ones are
                // shown read-only.
                if (serviceHistoryItem.customerCreatedRecord) {
                    val roundedCornerRadius = RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp)
                    // The sheet content stays composed but hidden until the shared sheet state is
                    // shown through the card's onClick.
                    ModalBottomSheetLayout(sheetContent = {

                        ServiceHistoryDeleteDialog(
                            onDelete = {
                                coroutineScope.toggleDialog(state = state)
                                serviceHistoryItem.id?.let {
                                    // The sheet is toggled first, which hides it because it is
                                    // open when this runs. The delete event is sent only if the
                                    // record has an id; with a null id the sheet just closes.
                                    viewModel.onEvent(
                                        ServiceHistoryEvent.DeleteServiceEvent(
                                            it
                                        )
                                    )
                                }
                            },
                            onDismiss = { coroutineScope.toggleDialog(state = state) })

                    }, sheetState = state,
                        sheetShape = roundedCornerRadius,
                        content = {
                            UserCreatedServiceHistoryScreen(
                                serviceHistoryItem = serviceHistoryItem,
                                viewModel::onEvent,
                                onClick = { coroutineScope.toggleDialog(state) },
                                navHostController
                            )
                        })
                } else {
                    DealerCreatedServiceHistoryScreen(
                        serviceHistoryItem = serviceHistoryItem,
                    )
                }
            }

            else -> {}
        }
    }, modifier = modifier, backgroundColor = bgColor)

}

/**
 * Reads isVisible inside the launched coroutine, so a visible sheet is hidden and a hidden one is
 * shown. It runs in the caller's scope because both calls suspend while the sheet animates.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.toggleDialog(state: ModalBottomSheetState) {
    launch { if (state.isVisible) state.hide() else state.show() }
}

/**
 * Turns the view model's one-off events into side effects. Toast events pop a toast and progress
 * events toggle a full progress indicator, while every other event kind is ignored.
 */
@Composable
private fun HandleDetailPageEvent(
    uiEvent: Flow<UiEvent2>, navHostController: NavHostController
) {
    val context = LocalContext.current

    // Held with remember so the flag survives recompositions; setting it from the collector
    // recomposes this function and adds or removes the indicator.
    var showProgress by remember { mutableStateOf(false) }

    if (showProgress) ProgressIndicator(true)

    // The collection runs for the whole life of this composition and is cancelled with it, so
    // events sent after the screen leaves are not handled here.
    LaunchedEffect(Unit) {
        uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is UiEvent2.NavigateBack -> {
                    /*No-op*/
                }

                is UiEvent2.Navigate -> {
                    /*No-op*/
                }

                is UiEvent2.NavigateTo -> {
                    /*No-op*/
                }

                is UiEvent2.ShowDialog -> {
                    /*No-op*/
                }

                is UiEvent2.ShowSnackBar -> {
                    /*No-op*/
                }

                is UiEvent2.ShowToast -> {
                    /*No-op*/
                }

                is UiEvent2.ShowBottomSheet -> {
                    /*No-op*/
                }

                is UiEvent2.NoOpEvent -> {
                    // Only the wrapped legacy event carries work. Its toast case delegates to
                    // showToastMessage, and the progress cases set the flag read above.
                    when (uiEvent.event) {
                        is UiEvent.ToastMessage -> showToastMessage(uiEvent, context)

                        UiEvent.DismissBottomSheet -> {/*No-op*/
                        }

                        UiEvent.NavigateToHomeScreenEvent -> {
                            /*No-op*/
                        }

                        UiEvent.PopBackStack -> { /*No-op*/
                        }

                        UiEvent.ShowProgressBar -> showProgress = true
                        UiEvent.HideProgressBar -> showProgress = false
                    }
                }
            }
        }
    }
}

// Shows a long toast for a non-empty toast message event.
private fun showToastMessage(uiEventState: UiEvent2.NoOpEvent, context: Context) {
    if (uiEventState.event is UiEvent.ToastMessage) {
        // The message is read through an explicit cast after the type check.
        val message = (uiEventState.event as UiEvent.ToastMessage).message
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Centers a single padded text in all the space it is given. The screen uses it for both the
 * loading text and the error text.
 */
@Composable
fun DetailPageIdleWidget(state: String, modifier: Modifier = Modifier) {

    Box(
        modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        OATextView(
            text = state,
            color = AppTheme.colors.textColor,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
        )
    }

}
