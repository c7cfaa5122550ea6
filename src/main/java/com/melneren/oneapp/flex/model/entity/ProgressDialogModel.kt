package com.melneren.oneapp.flex.model.entity

/**
 * Shows (isShow) or dismisses the progress dialog of a flex screen.
 */
data class ProgressDialogModel(val title: String? = null, val msg: String? = null, val isShow: Boolean = false)
