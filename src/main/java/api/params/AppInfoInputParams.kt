/*
 * Holds the language, optional region, hutype and optional car info for app-info input; toString
 * prints language and region as id/code pairs.
 */
package api.params

import com.belbetra.capp.sdk.api.CarInfo
import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region

data class AppInfoInputParams(
    val language: Language,
    val region: Region?,
    val hutype: String,
    val carInfo: CarInfo?
) {
    override fun toString() = buildString {
        append("AppInfoInputParams(")
        append("${language.id}/${language.code}")
        append(", ")
        // A null region prints as null/null, because both safe calls give null.
        append("${region?.id}/${region?.code}")
        append(", ")
        append("hutype/$hutype")
        append(", ")
        append("carinfo/$carInfo")
        append(")")
    }
}
