/*
 * Holds language, public flag and publish version for a news request; toString writes isPublic
 * under the lowercase key ispublic.
 */
package api.params

data class GetNewsInputParams(
    val language: String,
    val isPublic: Boolean,
    val publishVersion: String
) {
    override fun toString() = buildString {
        append("GetNewsInputParams(")
        append("language=$language")
        append(", ispublic=$isPublic")
        append(", publishVersion=$publishVersion")
        append(")")
    }
}
