/*
 * Renders the add-EV-wallet-card screen, choosing a layout from the view model's uiState flow: the
 * plain form, the form with a loading indicator, or the form under a modal bottom sheet that
 * reports success or an error. A separate displayStatus flow can add a loading indicator on top of
 * whichever layout is chosen. The screen creates one sheet state and one coroutine scope and hands
 * them to the success and error blocks, so both blocks drive the same sheet. Every layout repeats
 * the same Scaffold, scrolling column, BaseCompose header and AddCardForm.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.addevwaletcard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.composable.BaseCompose
import com.melneren.oneapp.features.core.composable.LoadingIndicator
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.application.AddCardUiState
import com.melneren.oneapp.features.pay.wallet.application.ElectricStatusDisplay
import com.melneren.oneapp.features.pay.wallet.presentation.AddEVWalletCardViewModel
import com.melneren.oneapp.features.pay.wallet.presentation.utils.EvWalletBottomSheet

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AddEVWalletCardScreen(
  navController: NavHostController,
  viewModel: AddEVWalletCardViewModel = hiltViewModel(),
) {

  // System back navigates forward to the wallet route instead of popping, so a new wallet
  // destination is pushed onto the back stack.
  BackHandler {
    navController.navigate(NavRoutes.Wallet.route())
  }
  // For displaying bottom sheets
  val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
  // Tied to this composition; the success and error blocks launch the sheet's suspend show and
  // hide calls in it.
  val scope = rememberCoroutineScope()

  // For keyboard's controls
  val inputService = LocalSoftwareKeyboardController.current
  // Each emission of either flow recomposes the screen and re-runs the branch choice below.
  val addCardLoadingIndicator = viewModel.displayStatus.collectAsState()
  val uiState = viewModel.uiState.collectAsState()

  // onStatusShown is called straight from composition, not from an effect, so it runs each time
  // this branch is composed while the status is Loading.
  if (addCardLoadingIndicator.value is ElectricStatusDisplay.Loading) {
    LoadingIndicator(isLoading = true)
    viewModel.onStatusShown()
  }

  // The branches exclude each other; if uiState is none of the four types, only the loading
  // indicator above, if any, is drawn.
  if (uiState.value is AddCardUiState.Form) {
    Scaffold(
      backgroundColor = AppTheme.colors.background,
      content = {
        Column(
          modifier = Modifier.verticalScroll(rememberScrollState()).background(AppTheme.colors.background),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          BaseCompose(
            navController = navController,
            titleString = stringResource(AppStrings.add_card),
            notificationsScreenName = stringResource(AppStrings.add_card)
          )
          AddCardForm()
        }
      }
    )
  } else if (uiState.value is AddCardUiState.Loading) {
    AddCardLoadingBlock(navController, stringResource(AppStrings.add_card))
  } else if (uiState.value is AddCardUiState.Success) {
    // The explicit cast is needed because State.value is an interface property and cannot be
    // smart-cast; last4 is passed on nullable.
    AddCardSuccessBlock(scope, sheetState, inputService, navController, (uiState.value as AddCardUiState.Success).last4)
  } else if (uiState.value is AddCardUiState.Error) {
    AddCardErrorBlock(scope, sheetState, navController, viewModel)
  }
}

/**
 * Shows the form with a success sheet whose confirm hides the keyboard, leaves the screen and
 * closes the sheet.
 */
@Composable
fun AddCardSuccessBlock(
  scope: CoroutineScope,
  sheetState: ModalBottomSheetState,
  keyboardController: SoftwareKeyboardController?,
  navController: NavHostController,
  last4: String?
) {
  // Launched from composition rather than an effect, so every recomposition of this block starts
  // another show call.
  scope.launch {
    sheetState.show()
  }
  ModalBottomSheetLayout(
    modifier = Modifier.background(Color.Transparent),
    sheetState = sheetState,
    sheetBackgroundColor = AppTheme.colors.surface,
    sheetContent = {
      EvWalletBottomSheet(
        onConfirmClick = {
          keyboardController?.hide()
          scope.launch {
            // Runs before hide in the same coroutine, so the back stack is popped first and the
            // sheet is hidden afterwards.
            navController.popBackStack()
            sheetState.hide()
          }
        },
        title = stringResource(AppStrings.Login_success),
        message = "The card ending in $last4 was added to your wallet",
        icon = DrawableIds.ic_baseline_done_primary_24
      )
    },
    content = {
      Scaffold(
        backgroundColor = AppTheme.colors.background,
        content = {
          Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            BaseCompose(
              navController = navController,
              titleString = stringResource(AppStrings.add_card),
              notificationsScreenName = "Add EV Card"
            )
            AddCardForm()
          }
        }
      )
    }
  )
}

/**
 * Shows the form with an error sheet carrying the view model's errorMessage; confirm only hides
 * the sheet and neither navigates nor changes uiState.
 */
@Composable
fun AddCardErrorBlock(
  scope: CoroutineScope,
  sheetState: ModalBottomSheetState,
  navController: NavHostController,
  viewModel: AddEVWalletCardViewModel,
) {
  // As in the success block, this show call is launched again on every recomposition of this
  // block.
  scope.launch {
    sheetState.show()
  }
  ModalBottomSheetLayout(
    modifier = Modifier.background(Color.Transparent),
    sheetState = sheetState,
    sheetBackgroundColor = AppTheme.colors.surface,
    sheetContent = {
      EvWalletBottomSheet(
        onConfirmClick = {
          scope.launch {
            // Only the sheet is hidden; the Error state stays, so the form behind it remains on
            // screen.
            sheetState.hide()
          }
        },
        title = stringResource(AppStrings.software_error),
        message = viewModel.errorMessage,
        icon = DrawableIds.ic_alert_no_background
      )
    },
    content = {
      Scaffold(
        backgroundColor = AppTheme.colors.background,
        content = {
          Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).background(AppTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            BaseCompose(
              navController = navController,
              titleString = stringResource(AppStrings.add_card),
              notificationsScreenName = "Add EV Card"
            )
            AddCardForm()
          }
        }
      )
    }
  )
}

/**
 * Takes the title as a parameter and uses it for both the header title and the notifications
 * screen name.
 */
@Composable
fun AddCardLoadingBlock(navController: NavHostController, addCardTitle: String) {
  // Called ahead of the Scaffold, so the indicator is emitted alongside the full form layout
  // rather than replacing it.
  LoadingIndicator(isLoading = true)
  Scaffold(
    backgroundColor = AppTheme.colors.background,
    content = {
      Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        BaseCompose(
          navController = navController,
          titleString = addCardTitle,
          notificationsScreenName = addCardTitle
        )
        AddCardForm()
      }
    }
  )
}
