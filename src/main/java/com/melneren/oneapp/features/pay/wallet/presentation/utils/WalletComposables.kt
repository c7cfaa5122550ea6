/*
 * Holds shared wallet composables: the card list, a single card tile, a column of tiles, the
 * add-card button, a card row that sets the default card, and two bottom sheets. WalletCardList
 * keeps a remembered, nullable main card and hands the holder to the stack's main item. Tapping a
 * tile serializes the whole card to JSON with Gson, URI-encodes it and appends it to the
 * CardTransactionScreen route, so the receiving side must parse that same JSON shape. The sheets
 * own no state; their buttons only call back into the caller.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.pay.wallet.application.WalletCard2
import com.melneren.oneapp.features.pay.wallet.presentation.WalletViewModel
import resources.AppStrings

/**
 * The wallet's cards: the card chosen (or all of them), the add-card button when asked for, and
 * the charging stations and subscription cards under them.
 */
@Composable
fun WalletCardList(cards: List<WalletCard2>, navController: NavHostController, transactionsCount: Int, showAddCard: Boolean) {
    // The value survives recomposition and starts as null. The MutableState holder itself is
    // passed on, not its value; this list never reads it.
    val mainCard = remember { mutableStateOf<WalletCard2?>(null) }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Each WalletCardStack call returns a lambda, which is then invoked with this
        // LazyItemScope, so the item's content is built from the factory's arguments.
        item { WalletCardStackMainItem(cards, navController, mainCard)(this) }
        // When showAddCard is false, the list has two items instead of three.
        if (showAddCard) item { WalletCardStackAddItem(navController)(this) }
        item { WalletCardStackBottomItem(transactionsCount, navController)(this) }
    }
}

/** A card: its brand and last four digits; a tap opens its transactions. */
@Composable
fun MainCard(card: WalletCard2, navController: NavHostController) {
    // The route carries the card inline: Gson writes every field, and Uri.encode escapes the JSON
    // so that slashes and braces do not split the route path.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            .clickable { navController.navigate("CardTransactionScreen/" + Uri.encode(Gson().toJson(card))) },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 4.dp,
    ) {
        Column(Modifier.padding(16.dp)) {
            OATextView(card.name, AppTheme.colors.titleText)
            // Shows the last four digits behind four bullets, then two spaces and the expiry, for
            // example "•••• 4242  12/27".
            OATextView("•••• ${card.lastFour}  ${card.expiryDate}", AppTheme.colors.secondaryText)
            // The default label appears only when the card's own isDefault flag is set.
            if (card.isDefault) OATextView(stringResource(AppStrings.ev_card_default_title), AppTheme.colors.primary)
        }
    }
}

/**
 * Stacks one MainCard per card, in list order and 8.dp apart; an empty list draws an empty column.
 * Unlike WalletCardList it is not lazy, so every tile is composed at once.
 */
@Composable
fun CardsList(cards: List<WalletCard2>, navController: NavHostController) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        cards.forEach { MainCard(it, navController) }
    }
}

/**
 * A full-width add-card button with horizontal padding; the caller decides what a click does.
 */
@Composable
fun AddCardButton(onClick: () -> Unit) =
    OAButton(stringResource(AppStrings.add_card), Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = onClick)

/** A card's row on its transactions screen; a tap makes it the default card. */
@Composable
fun WalletCardItem(label: String, last4: String, isDefault: Boolean, cardId: String, cardType: String, walletViewModel: WalletViewModel) {
    // The click handler is built from the view model and the card id. isDefault only decides the
    // label, so tapping the current default card still runs the handler.
    Row(
        Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = TransactionWalletCardSetDefault(walletViewModel, cardId)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            // The label and type read, for example, "Personal (VISA)".
            OATextView("$label ($cardType)", AppTheme.colors.titleText)
            OATextView("•••• $last4", AppTheme.colors.secondaryText)
        }
        if (isDefault) OATextView(stringResource(AppStrings.ev_card_default_title), AppTheme.colors.primary)
    }
}

/** The sheet that asks before a card is deleted. */
@Composable
fun DeleteCardBottomSheet(dismissSheet: () -> Unit, confirmDelete: () -> Unit) {
    // Both buttons only forward to the caller's callbacks; the sheet does not dismiss itself after
    // a confirm and tracks no progress.
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(AppStrings.delete_card), color = AppTheme.colors.titleText, style = AppTheme.typography.titleStyle)
        // The title and the confirm button use the same delete_card string.
        OAButton(stringResource(AppStrings.delete_card), Modifier.fillMaxWidth(), onClick = confirmDelete)
        OAButton(stringResource(R.string.Common_cancel), Modifier.fillMaxWidth(), onClick = dismissSheet)
    }
}

/** The wallet's message sheet: an icon, a title, the message and a button that closes it. */
@Composable
fun EvWalletBottomSheet(onConfirmClick: () -> Unit, title: String, message: String, icon: Int) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // icon is a drawable resource id. The image is tinted with iconTint and has no content
        // description, so accessibility services treat it as decorative.
        Image(painterResource(icon), contentDescription = null, Modifier.size(40.dp), colorFilter = ColorFilter.tint(AppTheme.colors.iconTint))
        Text(title, color = AppTheme.colors.titleText, style = AppTheme.typography.titleStyle)
        OATextView(message, AppTheme.colors.secondaryText)
        // This is the sheet's only button; any closing is left to onConfirmClick.
        OAButton(stringResource(R.string.Common_ok), Modifier.fillMaxWidth(), onClick = onConfirmClick)
    }
}
