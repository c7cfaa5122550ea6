package com.melneren.oneapp.ui.parkopedia.model

/**
 * Must be assigned before its first read; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var localCurrencySymbolValue: String
