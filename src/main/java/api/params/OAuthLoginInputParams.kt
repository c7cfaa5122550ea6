/*
 * Carries an OAuth provider with an optional authorization code and redirect URI.
 */
package api.params

data class OAuthLoginInputParams(
    val provider: String,
    val code: String?,
    val redirectUri: String?
) {
    override fun toString() = buildString {
        append("OAuthLoginInputParams(")
        append("provider=$provider")
        // A non-null code prints as *** and a null code as null.
        append(", code=${code?.let { "***" }}")
        append(", redirectUri=$redirectUri")
        append(")")
    }
}
