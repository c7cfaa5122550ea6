/*
 * Carries provider, username and password for a basic login; the overridden toString always prints
 * the password as ***.
 */
package api.params

data class BasicLoginInputParams(
    val provider: String,
    val username: String,
    val password: String
) {
    override fun toString() = buildString {
        append("BasicLoginInputParams(")
        append("provider=$provider")
        append(", username=$username")
        append(", password=***")
        append(")")
    }
}
