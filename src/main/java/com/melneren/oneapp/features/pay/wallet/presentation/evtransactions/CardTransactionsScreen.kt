/*
 * Shows the transaction list for one wallet card and the bottom sheets tied to setting it as
 * default or deleting it. CardTransactionsScreen turns the card argument into a WalletCard2, asks
 * the view model for its transactions, and picks what to draw from the transaction state and the
 * deletion state. CardState then branches on the default-card state, and CardScreenLayout draws
 * the top bar and list. The delete-confirm, error and success composables wrap CardState in a
 * modal sheet and share the screen's coroutine scope and sheet state. Each of them starts a show
 * request every time it is composed.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.BackTopBar
import com.melneren.oneapp.features.core.composable.LoadingOverlay
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.application.CardDefaultState
import com.melneren.oneapp.features.pay.wallet.application.DefaultCardState
import com.melneren.oneapp.features.pay.wallet.application.EvWalletState
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.dataaccess.servermodel.CardTransactions
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import com.melneren.oneapp.features.pay.wallet.presentation.utils.DeleteCardBottomSheet
import com.melneren.oneapp.features.pay.wallet.presentation.utils.EvWalletBottomSheet
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable for the card transaction route. Here card is the raw navigation argument, and
 * viewModel defaults to the Hilt-scoped WalletViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardTransactionsScreen(
    navController: NavHostController,
    viewModel: WalletViewModel = hiltViewModel(),
    card: String?
) {
    // System back always goes to the wallet home route through navigate, rather than popping the
    // back stack.
    BackHandler(onBack = { navController.navigate(NavRoutes.Wallet.Home.route()) })

    // Both calls sit in the composable body, so they run again on every recomposition. Each run
    // yields a fresh mainCard and repeats the transaction request for its lastFour and id.
    val mainCard = viewModel.parseCard(card)
    viewModel.checkCardTransactions(mainCard.lastFour, mainCard.id)

    // The veto on HalfExpanded means the sheet only moves between Hidden and Expanded, so a drag
    // that would settle half open is refused.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Scope bound to this composition, used to call the suspending show on the shared sheetState.
    val scope = rememberCoroutineScope()

    // Any emission on these three flows recomposes this function, and that in turn reruns the
    // parse and request above.
    val transactionState = viewModel.evWalletStateFlow.collectAsState()
    val cardState = viewModel.defaultCardStateFlow.collectAsState()
    val deleteCardState = viewModel.deletionStateFlow.collectAsState()

    // Sets defaultUpdated on the newly parsed card while the default-card flow reports
    // SetAsDefault. The flag lives only on this instance, so it is set again on each pass.
    if (cardState.value is DefaultCardState.SetAsDefault) mainCard.defaultUpdated = true

    // Only Loading and Loaded draw anything here. Any other transaction state leaves the screen
    // empty.
    when (transactionState.value) {
        is EvWalletState.Loading -> {
            LoadingOverlay(showLoading = true)
        }
        is EvWalletState.Loaded -> {
            // Once transactions are loaded, the deletion flow chooses the layer on top. A deletion
            // state not listed here also leaves the screen empty.
            when (deleteCardState.value) {
                is CardDefaultState.Loaded -> {
                    CardState(
                        isDefault = mainCard.isDefault,
                        card = mainCard,
                        viewModel = viewModel,
                        navController = navController,
                    )
                }
                is CardDefaultState.Error -> {
                    // defaultCardError is true when the error code contains "defaultcarderror".
                    // For example, "x_defaultcarderror" gives true and "timeout" gives false,
                    // which changes the message shown in DeleteCardSegmentError.
                    DeleteCardSegmentError(
                        scope = scope,
                        sheetState = sheetState,
                        navController = navController,
                        mainCard = mainCard,
                        viewModel = viewModel,
                        defaultCardError = (deleteCardState.value as CardDefaultState.Error).errorCode.contains("defaultcarderror")
                    )
                }
                is CardDefaultState.DeleteSuccess -> {
                    DeleteCardSegmentSuccess(
                        scope = scope,
                        sheetState = sheetState,
                        navController = navController,
                        mainCard = mainCard,
                        viewModel = viewModel
                    )
                }
                is CardDefaultState.Loading -> {
                    // While a deletion is pending, the overlay is emitted first and the card
                    // content after it, so the list stays composed under the spinner.
                    LoadingOverlay(showLoading = true)
                    CardState(
                        isDefault = mainCard.isDefault,
                        card = mainCard,
                        viewModel = viewModel,
                        navController = navController,
                    )
                }
                is CardDefaultState.DeleteConfirm -> {
                    // Asks the user to confirm the delete in a sheet drawn over the card screen.
                    DeleteCardSegmentConfirm(
                        scope = scope,
                        sheetState = sheetState,
                        mainCard = mainCard,
                        viewModel = viewModel,
                        navController = navController
                    )
                }
                else -> {}
            }
        }
        else -> {}
    }
}

/**
 * Draws the card screen for the current default-card state. It collects evWalletStateFlow again
 * itself, so it also shows a loading overlay when called from the delete composables.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardState(
    isDefault: Boolean,
    card: WalletCard2,
    viewModel: WalletViewModel,
    navController: NavHostController,
) {
    // This scope and sheet state belong to this call, not to the screen. The default-card sheets
    // therefore open and close apart from the delete sheets, and this sheet has no HalfExpanded
    // veto.
    val scope = rememberCoroutineScope()
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val evWalletState = viewModel.evWalletStateFlow.collectAsState()
    when (evWalletState.value) {
        is EvWalletState.Loading -> {
            LoadingOverlay(showLoading = true)
        }
        is EvWalletState.Loaded -> {
            // The value is read again and cast; this branch runs only for Loaded, which gives
            // access to its transactions.
            val cardData = evWalletState.value as EvWalletState.Loaded

            // Collecting inline makes this composable recompose when the default-card flow emits.
            // States other than the four listed draw nothing.
            when (viewModel.defaultCardStateFlow.collectAsState().value) {
                is DefaultCardState.Loaded -> {
                    CardScreenLayout(
                        isDefault = isDefault,
                        card,
                        viewModel,
                        navController,
                        cardData.transactions
                    )
                }
                is DefaultCardState.Loading -> {
                    // Same pattern as the deletion Loading case: spinner first, then the usual
                    // layout.
                    LoadingOverlay(showLoading = true)
                    CardScreenLayout(
                        isDefault = isDefault,
                        card,
                        viewModel,
                        navController,
                        cardData.transactions
                    )
                }
                is DefaultCardState.SetAsDefault -> {
                    // Starts a show request on each composition while the state is SetAsDefault.
                    // LaunchHideSheet supplies the button action that hides the sheet.
                    scope.launch {
                        state.show()
                    }
                    // The message is built from the card fields. With name "Visa" and lastFour
                    // "1234" it reads "The Visa card ending in 1234 was set as default to your
                    // wallet."
                    ModalBottomSheetLayout(
                        sheetContent = {
                            EvWalletBottomSheet(
                                LaunchHideSheet(scope, state),
                                stringResource(AppStrings.success),
                                "The ${card.name} card ending in ${card.lastFour} was set " +
                                        "as default to your wallet.",
                                DrawableIds.ic_baseline_done_primary_24
                            )
                        },
                        modifier = Modifier.background(Color.Transparent),
                        sheetState = state,
                        sheetBackgroundColor = AppTheme.colors.surface,
                    ) {
                        // Passes isDefault = true whatever the parameter holds, because this state
                        // reports the card as default.
                        CardScreenLayout(
                            isDefault = true,
                            card,
                            viewModel,
                            navController,
                            cardData.transactions
                        )
                    }

                }
                is DefaultCardState.AlreadyDefault -> {
                    // Same show-on-compose pattern as SetAsDefault, but with the already-default
                    // title and message.
                    scope.launch {
                        state.show()
                    }
                    ModalBottomSheetLayout(
                        sheetContent = {
                            EvWalletBottomSheet(
                                onConfirmClick = LaunchHideSheet(scope, state),
                                title = stringResource(AppStrings.ev_card_default_title),
                                message = "The ${card.name} card ending in ${card.lastFour} is already set to default",
                                icon = DrawableIds.ic_baseline_done_primary_24
                            )
                        },
                        modifier = Modifier.background(Color.Transparent),
                        sheetState = state,
                        sheetBackgroundColor = AppTheme.colors.surface,
                    ) {
                        // Again forces isDefault = true, since the card is reported as already
                        // default.
                        CardScreenLayout(
                            isDefault = true,
                            card,
                            viewModel,
                            navController,
                            cardData.transactions
                        )
                    }
                }
                else -> {}
            }
        }
        else -> {}
    }
}

/**
 * Lays out one card's screen: a top bar with the card name, a trash action built from
 * TrashIconContent(viewModel), a back action through TopBarNavigation, and the transaction list.
 */
@Composable
fun CardScreenLayout(
    isDefault: Boolean,
    card: WalletCard2,
    viewModel: WalletViewModel,
    navController: NavHostController,
    transactions: List<CardTransactions>?,
) {
    // The top bar padding and test tag are fixed here. The trash action is the entry point for the
    // delete flow handled above.
    Scaffold(
        backgroundColor = AppTheme.colors.background,
        topBar = {
            BackTopBar(
                title = card.name,
                testTag = "ev_wallet_transaction_screen_back_btn",
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 9.dp,
                    end = 16.dp
                ),
                actions = { TrashIconContent(viewModel)() },
                backFunction = { TopBarNavigation(navController) }
            )
        }
    ) {
        // Rows are spaced 5dp apart. The nullable transactions list is passed unchanged to
        // cardTransactionItems, along with isDefault and the view model.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            cardTransactionItems(
                items = transactions,
                card = card,
                isDefault = isDefault,
                viewModel = viewModel
            )
        }
    }
}

/**
 * Shows the delete confirmation sheet. Cancel comes from DeleteConfirmCancelAction and confirm
 * from DeleteCardSegmentConfirmClick; both get sheetState so they can act on the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeleteCardSegmentConfirm(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    mainCard: WalletCard2,
    viewModel: WalletViewModel,
    navController: NavHostController
) {
    scope.launch {
        sheetState.show()
    }
    ModalBottomSheetLayout(
        sheetContent = {
            DeleteCardBottomSheet(
                dismissSheet = DeleteConfirmCancelAction(scope, viewModel, sheetState),
                confirmDelete = DeleteCardSegmentConfirmClick(scope, viewModel, mainCard, sheetState)
            )
        },
        modifier = Modifier.background(Color.Transparent),
        sheetState = sheetState,
        sheetBackgroundColor = AppTheme.colors.surface,
    ) {
        // Keeps the card screen composed behind the sheet, using the card's own isDefault.
        CardState(
            isDefault = mainCard.isDefault,
            card = mainCard,
            viewModel = viewModel,
            navController = navController
        )
    }
}

/**
 * Shows a failure sheet over the card screen after a delete error. Its wording depends on
 * defaultCardError.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeleteCardSegmentError(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    navController: NavHostController,
    mainCard: WalletCard2,
    viewModel: WalletViewModel,
    // Error Parameters
    defaultCardError: Boolean
) {
    // A true flag uses the generic string resource, and false uses the literal deletion-failure
    // text. The title is the software-error string either way.
    val message = if (defaultCardError) {
        stringResource(AppStrings.wallet_something_went_wrong)
    } else {
        "An Error has occurred with deleting this card"
    }
    // Starts a show request every time this composable is composed while the error state holds.
    scope.launch {
        sheetState.show()
    }
    // The confirm button uses DeleteCardSegmentErrorClick, which receives navController as well as
    // the scope and sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            EvWalletBottomSheet(
                onConfirmClick = DeleteCardSegmentErrorClick(scope, navController, sheetState),
                title = stringResource(AppStrings.software_error),
                message = message,
                icon = DrawableIds.ic_alert_no_background
            )
        },
        modifier = Modifier.background(Color.Transparent),
        sheetState = sheetState,
        sheetBackgroundColor = AppTheme.colors.surface,
    ) {
        CardState(
            isDefault = mainCard.isDefault,
            card = mainCard,
            viewModel = viewModel,
            navController = navController
        )
    }
}

/**
 * Private success variant. It shows the "deleted" sheet, and its confirm button uses
 * DeleteCardSegmentSuccessClick with the navController.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DeleteCardSegmentSuccess(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    navController: NavHostController,
    mainCard: WalletCard2,
    viewModel: WalletViewModel,
) {
    // Same show-on-compose pattern as the confirm and error sheets, on the screen's shared
    // sheetState.
    scope.launch {
        sheetState.show()
    }
    ModalBottomSheetLayout(
        sheetContent = {
            EvWalletBottomSheet(
                onConfirmClick = DeleteCardSegmentSuccessClick(scope, navController, sheetState),
                title = stringResource(AppStrings.success),
                message = "This card has been deleted",
                icon = DrawableIds.ic_baseline_done_primary_24
            )
        },
        modifier = Modifier.background(Color.Transparent),
        sheetState = sheetState,
        sheetBackgroundColor = AppTheme.colors.surface,
    ) {
        // The card screen stays composed behind the success sheet until the confirm action runs.
        CardState(
            isDefault = mainCard.isDefault,
            card = mainCard,
            viewModel = viewModel,
            navController = navController
        )
    }
}
