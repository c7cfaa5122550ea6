package org.braledex.android.auth.ui

/**
 * The buttons of a sign-in dialog: the app's dialog callback.
 */
typealias OnCusDialogInterface = app.dialog.DialogCallback
