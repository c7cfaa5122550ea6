package com.melneren.oneapp.flex.model.entity

/**
 * An error message that a flex view model asks its screen to show in a dialog.
 */
data class MsgDialogModel(val message: String?)
