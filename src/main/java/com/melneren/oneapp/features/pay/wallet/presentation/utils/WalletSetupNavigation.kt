/*
 * Navigates to the wallet setup route, so it fits anywhere a () -> Unit callback is expected.
 */
package com.melneren.oneapp.features.pay.wallet.presentation.utils

import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.navigation.NavRoutes

class WalletSetupNavigation(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(NavRoutes.WalletRoutes.WalletSetupRoute.route())
    }
}
