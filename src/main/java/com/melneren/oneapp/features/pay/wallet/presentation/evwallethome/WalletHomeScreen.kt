/*
 * Renders the wallet home screen: a top bar with an add-card action, then the saved payment cards
 * built from the view model's card state, and a bottom section linking to charging stations and
 * subscription management. WalletHomeScreen triggers loading once on entry by calling
 * checkWalletTransactions and then collectEVWallet. It reads cardsStateFlow and
 * transactionsStateFlow as Compose state, so any emission from either recomposes the screen.
 * WalletCardList is reached only when cards are Success and transactions are Success or Empty.
 * BottomCards turns a transaction count into the charging stations summary line.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.evwallethome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.CommonLoader
import com.melneren.oneapp.features.core.composable.CommonTopBar
import com.melneren.oneapp.features.core.composable.applyTestTag
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.application.CardsState
import com.melneren.oneapp.features.pay.wallet.application.TransactionsState
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import com.melneren.oneapp.features.pay.wallet.presentation.utils.WalletCardList
import resources.AppStrings
import resources.DrawableIds

/** Bottom section with the charging stations card and the subscription card. */
@Composable
fun BottomCards(transactions: Int, navController: NavHostController) {
  val colors = AppTheme.colors
  val typography = AppTheme.typography

  // The column is aligned to BottomCenter inside this full-width box, with 16dp of space kept
  // below the last card.
  Box(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {

    Column(
      modifier =
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp).align(Alignment.BottomCenter),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Card(
        modifier =
          Modifier.fillMaxWidth().height(75.dp).clickable {
            // The whole 75dp card is the tap target, so a tap anywhere on it opens the charging
            // stations route.
            navController.navigate(NavRoutes.ChargeStationsRoute.route())
          },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colors.cardBackground,
        elevation = 4.dp,
      ) {
        Row(
          modifier = Modifier.padding(8.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // wrapContentSize(Center) after the 40dp clip and background centers the smaller 16dp
          // icon inside the filled circle.
          Box(
            modifier =
              Modifier.size(40.dp).clip(CircleShape).background(colors.circleBackground).wrapContentSize(Alignment.Center)
          ) {
            Image(
              painter = painterResource(DrawableIds.ic_charge_flash),
              contentDescription = "Charge Stations Button",
              modifier = Modifier.size(16.dp).clip(CircleShape).background(colors.circleBackground),
              colorFilter = ColorFilter.tint(colors.iconTint),
            )
          }

          Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            Text(
              text = stringResource(AppStrings.charging_stations),
              modifier = Modifier.padding(start = 8.dp),
              color = colors.titleText,
              fontSize = 16.sp,
              style = typography.titleStyle,
            )
            // Any positive count is shown as a number, for example 3 gives "3 Transactions". Zero
            // or a negative count falls back to the localized no-transactions text.
            val transactionText =
              if (transactions > 0) {
                "${transactions} Transactions"
              } else {
                stringResource(AppStrings.no_transactions_found)
              }
            Text(
              text = transactionText,
              modifier = Modifier.padding(start = 8.dp),
              color = colors.bodyText,
              style = typography.bodyStyle,
            )
          }
        }
      }

      // Placed after the stations card, so it appears below it with the column's 16dp spacing.
      ManageSubscriptionCard()
    }
  }
}

@Composable
fun WalletHomeScreen(navController: NavHostController, viewModel: WalletViewModel = hiltViewModel()) {
  val colors = AppTheme.colors

  // The system back gesture navigates forward to the pay home route instead of popping. The top
  // bar's onBack pops the back stack instead, so the two back paths can leave different stacks.
  BackHandler { navController.navigate(NavRoutes.PayHomeRoute.route()) }

  // Keyed on Unit, so both loads run once when the screen enters composition and are not repeated
  // on recomposition. They run in sequence inside the same coroutine.
  LaunchedEffect(Unit) {
    viewModel.checkWalletTransactions()
    viewModel.collectEVWallet()
  }

  Scaffold(
    topBar = {
      CommonTopBar(
        title = stringResource(AppStrings.wallet),
        testTag = "ev_wallet_home_back_btn",
        modifier = Modifier.padding(start = 16.dp, top = 9.dp, end = 16.dp),
        actions = {
          Box(
            modifier =
              Modifier.size(40.dp)
                .clip(CircleShape)
                .background(colors.iconBackground)
                .wrapContentSize(Alignment.Center)
                .clickable { navController.navigate(NavRoutes.WalletSetupRoute.route()) }
          ) {
            Image(
              painter = painterResource(DrawableIds.ic_plus),
              contentDescription = stringResource(AppStrings.add_card),
              modifier = Modifier.size(12.dp),
              colorFilter = ColorFilter.tint(colors.iconTint),
            )
          }
        },
        onBack = { navController.popBackStack() },
      )
    },
    backgroundColor = colors.screenBackground,
  ) { innerPadding ->
    Column(
      modifier = Modifier.padding(innerPadding).background(colors.screenBackground).applyTestTag("ev_wallet_home"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Both flows are collected here, so the when-branches below always see the latest card and
      // transaction states together.
      val cardsResponse = viewModel.cardsStateFlow.collectAsState().value
      val transactionsResponse = viewModel.transactionsStateFlow.collectAsState().value

      // Only Loading shows the loader. Any other non-Success card state renders an empty column.
      when (cardsResponse) {
        is CardsState.Loading -> {
          CommonLoader(true)
        }
        is CardsState.Success -> {
          val wallets = cardsResponse.wallets
          val walletCards = mutableListOf<WalletCard2>()

          // A null wallets list adds no cards. Each entry is kept only if the item, its card,
          // last4 and id are all non-null. For example, three wallets where one has a null last4
          // yield two WalletCard2 entries.
          wallets?.forEach { item ->
            val card = item?.card
            val lastDigits = card?.last4
            val cardId = item?.id
            if (item != null && card != null && lastDigits != null && cardId != null) {

              // Expiry formatting and brand-name mapping are left to the view model. The raw brand
              // is still passed alongside the mapped name.
              val expiryDate = viewModel.formatExpiry(card.expiryMonth, card.expiryYear)
              val brand = card.brand
              val brandName = viewModel.mapBrandName(card.brand)

              walletCards.add(
                WalletCard2(
                  brand = brand,
                  lastFourDigits = lastDigits,
                  defaultState = item.paymentMethodDefault,
                  cardId = cardId,
                  brandName = brandName,
                  expiryDate = expiryDate,
                )
              )
            }
          }

          // Transaction state is checked only after cards have loaded. While transactions are
          // still loading, or in any other state, the card list is not drawn at all.
          when (transactionsResponse) {
            is TransactionsState.Success -> {
              val transactions = transactionsResponse.transactions
              // A Success with a null transaction list counts as 0. A list of 5 transactions
              // passes 5.
              WalletCardList(walletCards, navController, transactions?.size ?: 0, true)
            }
            is TransactionsState.Empty -> {
              // An Empty transaction state still shows the cards, with a count of 0.
              WalletCardList(walletCards, navController, 0, true)
            }
            else -> {}
          }
        }
        else -> {}
      }
    }
  }
}
