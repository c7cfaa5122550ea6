package com.melneren.oneapp.features.pay.wallet.presentation.evtransactions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATitleText
import resources.AppStrings

/** The wallet's transactions. This screen is not in the sources: its title stands in for it. */
@Composable
fun WalletTransactionsScreen(navController: NavHostController) =
    OATitleText(stringResource(AppStrings.transactions), modifier = Modifier.padding(16.dp))
