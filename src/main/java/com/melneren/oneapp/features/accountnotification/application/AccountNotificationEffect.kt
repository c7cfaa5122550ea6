package com.melneren.oneapp.features.accountnotification.application

/** The account sheet's sign-out: nothing asked, signing out, signed out (not sealed: the screen handles only the last two). */
abstract class AccountNotificationEffect {
    object Idle : AccountNotificationEffect()
    object Loading : AccountNotificationEffect()
    object SignedOut : AccountNotificationEffect()
}
