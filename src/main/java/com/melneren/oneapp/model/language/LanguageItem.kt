package com.melneren.oneapp.model.language

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A language that a region offers, by its code ("en", "fr", "es").
 */
@Parcelize
data class LanguageItem(@SerializedName("code") val code: String) : Parcelable
