package com.melneren.oneapp.flex.model.entity

/**
 * A dialog that a flex view model asks its screen to show: optional title, message and the
 * labels of the confirm and cancel buttons.
 */
data class DialogModel(val title: String?, val msg: String?, val confirm: String?, val cancel: String?)
