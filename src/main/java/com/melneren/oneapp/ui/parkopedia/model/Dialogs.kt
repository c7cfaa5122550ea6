/*
 * Holds a scheme with a dialog title and body, parcelable for Android bundles and intents.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Dialogs(val scheme:String,
                                val title:String,
                                val body:String):Parcelable
