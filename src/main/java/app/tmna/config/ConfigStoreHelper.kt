package app.tmna.config

import com.belbetra.capp.sdk.api.CAppConfiguration

/**
 * The cloud environments of the head-unit app service and the one in use. Each URL goes through
 * the app's backend setting (RetrofitModule.baseUrl) when its request is sent.
 */
object ConfigStoreHelper {
    class EnvParam(
        val envName: String,
        val apiUrl: String,
        val userAppsUrl: String,
        val telemetryUrl: String,
        val authUrl: String,
        val settingsUrl: String,
        val tokenUrl: String
    )

    private fun env(name: String, host: String) = EnvParam(
        envName = name,
        apiUrl = "https://$host/capp/v1",
        userAppsUrl = "https://$host/capp/v1",
        telemetryUrl = "https://$host/capp/v1/telemetry",
        authUrl = "https://$host/capp/v1",
        settingsUrl = "https://$host/capp/v1/3p/settings",
        tokenUrl = "https://$host/capp"
    )

    private val envs = listOf(env("PROD", "capp.automaker.example"), env("STAGE", "capp-stage.automaker.example"))

    private var current: EnvParam = envs.first()

    fun getEnvNames(configuration: CAppConfiguration): List<String> = envs.map { it.envName }

    fun getCurrentEnvParam(configuration: CAppConfiguration): EnvParam = current

    /** Picks the environment that the configuration's endpoint names (PROD when it names none). */
    fun setEnvFromEndpoint(configuration: CAppConfiguration) {
        setEnv(configuration.endpoint?.env ?: configuration.env ?: envs.first().envName, configuration)
    }

    fun setEnv(env: String, configuration: CAppConfiguration) {
        current = envs.firstOrNull { it.envName == env } ?: throw IllegalArgumentException("Unknown env '$env'")
    }

    fun getReleaseId2(configuration: CAppConfiguration): String = "CAPP_${configuration.oem}_ANDROID"

    /** The client id and secret of the configured endpoint, which the device challenge digest is made with. */
    fun getSecret2(configuration: CAppConfiguration): Pair<String, String> =
        Pair(configuration.endpoint?.clientID ?: "", configuration.endpoint?.clientSecret ?: "")
}
