package com.melneren.oneapp.flex.model.entity

/**
 * A message that a flex view model asks its screen to show as a toast.
 */
data class MsgToastModel(val message: String?)
