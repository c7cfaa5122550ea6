/*
 * A dialog callback that ignores both confirm and cancel clicks.
 */
package com.melneren.oneapp.ui

import app.dialog.DialogCallback

class EmptyDialogCallback : DialogCallback {
	override fun onConfirmClick() {}

	override fun onCancelClick() {}
}
