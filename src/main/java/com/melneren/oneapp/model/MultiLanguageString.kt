/*
 * Holds one text in English, French and Spanish and picks the version for a language, falling back
 * to English when the chosen translation is null. It is Parcelable, writing and reading the three
 * strings in the same order.
 */
package com.melneren.oneapp.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.pref.LanguagePreferenceModel
import com.melneren.oneapp.util.language.SupportedLanguages

class MultiLanguageString(
    private val english: String?,
    private val french: String?,
    private val spanish: String?
) :
    Parcelable {

    /**
     * For SPANISH with spanish = null and english = "Hello", the result is "Hello"; ENGLISH has no
     * fallback, so a null english gives null.
     */
    fun getString(supportedLanguage: SupportedLanguages): String? = when (supportedLanguage) {
        SupportedLanguages.ENGLISH -> english
        SupportedLanguages.SPANISH -> spanish ?: english
        SupportedLanguages.FRENCH -> french ?: english
    }

    /**
     * @param model you can pass in your [LanguagePreferenceModel], if you want to use an alternative locale code
     */
    fun getString(model: LanguagePreferenceModel?): String? {
        // A null model passes null on to the selector, and the language it picks decides which
        // string comes back.
        val supportedLanguage: SupportedLanguages = SupportedLanguages.Selector.getLanguageByCounty(model?.getLanguage())
        return getString(supportedLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(english)
        parcel.writeString(french)
        parcel.writeString(spanish)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiLanguageString> = object : Parcelable.Creator<MultiLanguageString> {
            override fun createFromParcel(source: Parcel) = MultiLanguageString(
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MultiLanguageString>(size)
        }
    }
}
