/*
 * Sealed effect type whose only case asks for the account to be reloaded.
 */
package com.melneren.oneapp.ui

sealed class AccountEffect {
    object ReloadAccount : AccountEffect()
}
