/*
 * Carries version, environment, region and language details and turns them into a readable
 * multi-line text. equals and hashCode compare all seven values, including the private version, so
 * two instances that render the same text may still differ if one field is null and the other
 * empty.
 */
package com.melneren.oneapp.xcapp.viewmodel

class AppEnvironmentInfo(
    private val version: String? = null,
    val xcappVersion: String? = null,
    val environment: String? = null,
    val regionName: String? = null,
    val regionCode: String? = null,
    val languageName: String? = null,
    val languageCode: String? = null
) {

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        // Null and empty values are both skipped, and each printed line ends in a newline; with
        // every field empty the result is an empty string.
        if (!version.isNullOrEmpty()) {
            stringBuilder.append("Version: $version\n")
        }
        if (!xcappVersion.isNullOrEmpty()) {
            stringBuilder.append("Xcapp Version: $xcappVersion\n")
        }
        if (!environment.isNullOrEmpty()) {
            stringBuilder.append("Environment: $environment\n")
        }
        if (!regionName.isNullOrEmpty()) {
            stringBuilder.append("Region Name: $regionName\n")
        }
        if (!regionCode.isNullOrEmpty()) {
            stringBuilder.append("Region Code: $regionCode\n")
        }
        if (!languageName.isNullOrEmpty()) {
            stringBuilder.append("Language Name: $languageName\n")
        }
        if (!languageCode.isNullOrEmpty()) {
            stringBuilder.append("Language Code: $languageCode\n")
        }
        return stringBuilder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEnvironmentInfo) return false
        return version == other.version &&
                xcappVersion == other.xcappVersion &&
                environment == other.environment &&
                regionName == other.regionName &&
                regionCode == other.regionCode &&
                languageName == other.languageName &&
                languageCode == other.languageCode
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable String gives 0 for null, so absent fields still feed the
        // usual multiply-by-31 chain without throwing.
        var result = version.hashCode()
        result = 31 * result + xcappVersion.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + regionCode.hashCode()
        result = 31 * result + languageName.hashCode()
        result = 31 * result + languageCode.hashCode()
        return result
    }
}
