/*
 * Builds and sends the cloud HTTP calls behind ApiResponse2: login, telemetry upload, app info,
 * preferences, provider details, status and logout all go through sendRequest, which adds JSON
 * headers and an optional bearer token and then hands the builder to execute. Contents info,
 * guide, news, regions and languages are answered locally with fixed JSON and make no network
 * call. Base URLs are copied once in init from ConfigStoreHelper's current environment.
 * requestAccessToken tries a refresh challenge with the stored token first and falls back to a
 * fresh registration challenge.
 */
package app.auth.token

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.core.StoreImpl
import api.params.AppInfoInputParams
import api.params.BasicLoginInputParams
import api.params.GetGuideInputParams
import api.params.GetNewsInputParams
import api.params.OAuthLoginInputParams
import api.params.PutTelemetryInputParams
import app.auth.AccessToken2
import app.auth.ApiResponse2
import app.tmna.config.ConfigStoreHelper
import app.json.DeviceId
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.CAppConfiguration
import com.belbetra.capp.sdk.api.Store
import com.belbetra.capp.sdk.api.util.Result
import com.belbetra.capp.sdk.api.util.Success
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CloudClient(context: Context, store: Store, cAppConfiguration: CAppConfiguration) :
    ApiResponse2(context, store, cAppConfiguration) {
    /**
     * Posts {"provider": p, "data": {"username": u, "password": pw}}; when the token is non-null,
     * sendRequest turns it into an Authorization bearer header.
     */
    override fun loginWithCredentials(
        deviceId: AccessToken2?,
        input: BasicLoginInputParams
    ): Result<HttpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("provider", input.provider)

        val jsonObjectData = JSONObject()
        jsonObjectData.put("username", input.username)
        jsonObjectData.put("password", input.password)
        jsonObject.put("data", jsonObjectData)

        // A new LoginUrlProvider is built from this client on every call and invoked for the
        // target URL, so both login methods post to the same place.
        val url = LoginUrlProvider(this).invoke()

        return sendRequest(url, deviceId, HttpMethod.POST, jsonObject.toString())
    }

    /**
     * Same envelope and URL as loginWithCredentials; only the "data" object differs, carrying code
     * and redirect_uri instead of username and password.
     */
    override fun loginWithAuthCode(deviceId: AccessToken2?, input: OAuthLoginInputParams): Result<HttpResponse> {
        val jsonObject = JSONObject()
        jsonObject.put("provider", input.provider)

        val jsonObjectData = JSONObject()
        jsonObjectData.put("code", input.code)
        jsonObjectData.put("redirect_uri", input.redirectUri)
        jsonObject.put("data", jsonObjectData)

        val url = LoginUrlProvider(this).invoke()

        return sendRequest(url, deviceId, HttpMethod.POST, jsonObject.toString())
    }

    /**
     * The caller's body is sent unchanged as a PUT; if it is null, sendRequest attaches no body.
     */
    override fun fetchTelemetry(deviceId: AccessToken2?, input: PutTelemetryInputParams): Result<HttpResponse> {
        // Build query params
        val url = URL("$updateUrl?product=${input.product}&version=${input.version}&channel=${input.channel}")

        return sendRequest(url, deviceId, HttpMethod.PUT, input.body)
    }

    /**
     * Local stub: status 0 and "{}" with no request, so callers cannot tell it apart by body from
     * an empty server answer.
     */
    override fun fetchContentsInfo(deviceId: AccessToken2?): Result<HttpResponse> {
        val jsonObject = JSONObject()

        return Success(HttpResponse(0, jsonObject.toString()))
    }
    override fun fetchAppInfo(deviceId: AccessToken2?, input: AppInfoInputParams): Result<HttpResponse> {
        val vin = input.carInfo?.vin
        // Gives "huType=<type>&" for a non-empty type and "" otherwise, so an empty type adds
        // nothing to the query.
        val huType = input.hutype.let { type ->
            if (type.isNotEmpty()) {
                "huType=$type&"
            } else {
                ""
            }
        }

        // A known VIN is sent in place of the head-unit type
        val apiUrl = "$appInfoUrl/appinfo?${vin?.let { "vin=$it&" } ?: huType}" +
                "regionCode=" + input.region?.code + "&language=" + input.language.code.split("_")[0] + "&platform=android_xxxhdpi"

        // The URL constructor throws MalformedURLException if the assembled string is not a valid
        // URL. Example: vin "ABC", region "US", language "en_US" gives
        // ".../appinfo?vin=ABC&regionCode=US&language=en&platform=android_xxxhdpi"; split("_")[0]
        // keeps "fr" as "fr".
        val url = URL(apiUrl)

        // Uses the default GET with no body.
        return sendRequest(url, deviceId)
    }

    /**
     * Local stub like fetchContentsInfo: status 0, body "{}", and input is not read.
     */
    override fun fetchGuide(deviceId: AccessToken2?, input: GetGuideInputParams): Result<HttpResponse> {
        val jsonObject = JSONObject()

        return Success(HttpResponse(0, jsonObject.toString()))
    }

    /**
     * Local stub like fetchContentsInfo: status 0, body "{}", and input is not read.
     */
    override fun fetchNews(deviceId: AccessToken2?, input: GetNewsInputParams): Result<HttpResponse> {
        val jsonObject = JSONObject()

        return Success(HttpResponse(0, jsonObject.toString()))
    }

    // Returns a fixed list of regions as JSON
    override fun fetchRegions(deviceId: AccessToken2?, language: String): Result<HttpResponse> {
        // Every entry uses id -1 and empty oem and group fields, and the language argument is
        // ignored; unlike the stubs above, this answer carries status 200.
        val jsonArray = JSONArray()
        val usaObj = JSONObject()

        usaObj.put("id", -1)
        usaObj.put("code","US")
        usaObj.put("status","enable")
        usaObj.put("oem","")
        usaObj.put("group","")
        usaObj.put("groupName","")
        usaObj.put("regionName","United States")
        usaObj.put("regionNameLocal","United States")
        usaObj.put("headunits",JSONArray())
        jsonArray.put(usaObj)

        val canadaObj = JSONObject()
        canadaObj.put("id", -1)
        canadaObj.put("code","CA")
        canadaObj.put("status","enable")
        canadaObj.put("oem","")
        canadaObj.put("group","")
        canadaObj.put("groupName","")
        canadaObj.put("regionName","Canada")
        canadaObj.put("regionNameLocal","Canada")
        canadaObj.put("headunits",JSONArray())
        jsonArray.put(canadaObj)

        val hawaiiObj = JSONObject()
        hawaiiObj.put("id", -1)
        hawaiiObj.put("code","US-HI")
        hawaiiObj.put("status","enable")
        hawaiiObj.put("oem","")
        hawaiiObj.put("group","")
        hawaiiObj.put("groupName","")
        hawaiiObj.put("regionName","Hawaii")
        hawaiiObj.put("regionNameLocal","Hawaii")
        hawaiiObj.put("headunits",JSONArray())
        jsonArray.put(hawaiiObj)

        val puertoRicoObj = JSONObject()
        puertoRicoObj.put("id", -1)
        puertoRicoObj.put("code","US-PR")
        puertoRicoObj.put("status","enable")
        puertoRicoObj.put("oem","")
        puertoRicoObj.put("group","")
        puertoRicoObj.put("groupName","")
        puertoRicoObj.put("regionName","Puerto Rico")
        puertoRicoObj.put("regionNameLocal","Puerto Rico")
        puertoRicoObj.put("headunits",JSONArray())
        jsonArray.put(puertoRicoObj)

        return Success(HttpResponse(200, jsonArray.toString()))
    }

    /**
     * A null params gives a null body, and sendRequest then attaches no PUT body.
     */
    override fun sendPreferences(deviceId: AccessToken2?, params: JSONObject?): Result<HttpResponse> {
        val url = URL(providersUrl)

        return sendRequest(url, deviceId, HttpMethod.PUT, params?.toString())
    }

    // Returns a fixed list of languages as JSON
    override fun fetchLanguages(deviceId: AccessToken2?): Result<HttpResponse> {
        // Order is en_US (id 1, the only default), fr (id 4), es_CA (id 14); status 200 and no
        // request.
        val jsonArray = JSONArray()
        val engObj = JSONObject()

        engObj.put("id", 1)
        engObj.put("code","en_US")
        engObj.put("displayName","English")
        engObj.put("displayNameLocal","English")
        engObj.put("defaultLanguage",true)

        jsonArray.put(engObj)

        val frchObj = JSONObject()

        frchObj.put("id", 4)
        frchObj.put("code","fr")
        frchObj.put("displayName","French")
        frchObj.put("displayNameLocal","French")
        frchObj.put("defaultLanguage",false)

        jsonArray.put(frchObj)

        val spnObj = JSONObject()

        spnObj.put("id", 14)
        spnObj.put("code","es_CA")
        spnObj.put("displayName","Spanish")
        spnObj.put("displayNameLocal","Spanish")
        spnObj.put("defaultLanguage",false)

        jsonArray.put(spnObj)

        return Success(HttpResponse(200, jsonArray.toString()))
    }

    override fun getProviderDetails(deviceId: AccessToken2?, providerName: String): Result<HttpResponse> {
        // The provider name goes into the query string as given.
        val url = URL("${providersUrl}?provider=${providerName}")

        return sendRequest(url, deviceId)
    }

    override fun getStatus(deviceId: AccessToken2?): Result<HttpResponse> {
        val url = URL("${statusUrl}/3p/status")

        // Sent with an empty body (sendRequest makes a POST only with a body) and no token
        // header unless a token is given.
        return sendRequest(url, deviceId, HttpMethod.POST, "")
    }

    override fun getEnvironmentNames(): List<String> {
        return ConfigStoreHelper.getEnvNames(cAppConfiguration)
    }


    /**
     * Posts {"provider": providerName} to the auth URL's /3p/logout, with the bearer header only
     * if a token is passed.
     */
    override fun logout(deviceId: AccessToken2?, providerName: String): Result<HttpResponse> {
        val url = URL("${statusUrl}/3p/logout")

        val jsonObject = JSONObject()
        jsonObject.put("provider", providerName)

        return sendRequest(url, deviceId, HttpMethod.POST, jsonObject.toString())
    }

    override fun matchesEnvironment(env: String): Boolean {
        // Reads the current environment on each call, so it reflects setEnvironment even though
        // the URL fields here do not.
        return ConfigStoreHelper.getCurrentEnvParam(cAppConfiguration).envName == env
    }

    override fun getBaseUrl(): String = appInfoUrl

    /** The cloud answers a device token: {token, refresh_token, expires, guid, is_tess}. */
    override fun parseToken(body: String?): app.auth.AccessToken2 {
        // A null body is parsed as "{}", and optBoolean then yields false for "is_tess"; a
        // malformed body makes JSONObject throw JSONException.
        val json = JSONObject(body ?: "{}")
        return app.auth.token.AccessToken2(json, null, json.optBoolean("is_tess"))
    }

    override fun setEnvironment(env: String) {
        // Only ConfigStoreHelper's environment changes; appInfoUrl and the other URL fields keep
        // the values read in init.
        ConfigStoreHelper.setEnv(env, cAppConfiguration)
    }

    override fun requestAccessToken(): Result<HttpResponse> {
        // deviceId() comes from the base class; a null result skips the refresh path and goes
        // straight to registration.
        val deviceId = deviceId()
        if (deviceId != null) {
            // Throws ClassCastException if the stored token is not a app.auth.token.AccessToken2.
            val accessToken = deviceId as app.auth.token.AccessToken2
            val refreshCall = TokenRefreshRequest(this, "/1/auth/refresh")
            // Hand-built JSON: {"release_id":"<id>"}, with the id inserted without escaping.
            val requestData = "{\"release_id\":\"" + ConfigStoreHelper.getReleaseId2(cAppConfiguration) + "\"}"
            val url = URL(
                ConfigStoreHelper.getCurrentEnvParam(cAppConfiguration).tokenUrl + "/1/auth/refreshChallenge?access_token=" + Uri.encode(
                    "Bearer " + accessToken.getToken()
                )
            )
            // No Authorization header here; the token travels instead as the URL-encoded
            // access_token query value "Bearer <token>".
            val challengeCall = sendRequest(url, null, HttpMethod.POST, requestData)
            val code = challengeCall.flatMap(
                RefreshChallengeMapper(
                    this,
                    refreshCall,
                    accessToken
                )
            )
            // A non-null result from the refresh mapping is returned as is, and registration is
            // not tried.
            if (code != null) {
                return code
            }
        }
        // Fallback path: the same release-id body is posted to the challenge endpoint, and
        // DeviceIdChallengeMapper chains the registration call onto its result.
        val registerCall = DeviceRegistrationRequest(this, "/1/auth/registration")
        val releaseId = "{\"release_id\":\"" + ConfigStoreHelper.getReleaseId2(cAppConfiguration) + "\"}"
        val url2 = URL(ConfigStoreHelper.getCurrentEnvParam(cAppConfiguration).tokenUrl + "/1/auth/challenge?v=2&alt=json&feature=plcp")
        val challengeCall2 = sendRequest(url2, null, HttpMethod.POST, releaseId)
        val deviceIdCall = challengeCall2.flatMap(
            DeviceIdChallengeMapper(
                this,
                registerCall
            )
        )
        return deviceIdCall
    }

    /**
     * Accept and Content-Type are always application/json. For PUT or POST, a non-null body (even
     * "") is attached as UTF-8 JSON; a null body leaves the builder's method unset, and OkHttp
     * then defaults to GET. The body is also passed to execute.
     */
    fun sendRequest(
        url: URL, deviceId: AccessToken2?,
        method: HttpMethod = HttpMethod.GET, body: String? = null
    ): Result<HttpResponse> {
        val builder = Request.Builder().header("Accept", "application/json")

        if (deviceId != null) {
            builder.header("Authorization", "Bearer " + deviceId.getToken())
        }

        val requestBuilder = builder
            .header("Content-Type", "application/json")
            .url(url)

        when (method) {
            HttpMethod.PUT -> body?.let {
                requestBuilder.put(it.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }

            HttpMethod.POST -> body?.let {
                requestBuilder.post(it.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }

            HttpMethod.GET -> {
                // When no logger is set, the message is printed to stdout instead.
                val logger = AppLogger.logger
                if (logger != null) {
                    logger.v(tag, "Get Method doesn't contain RequestBody")
                } else {
                    println("failed ${AppLogger.loggerName} v($tag,Get Method doesn't contain RequestBody)")
                }
            }
        }

        return execute(requestBuilder, body)
    }

    enum class HttpMethod {
        GET,
        PUT,
        POST,
    }

    /**
     * The `as` cast throws ClassCastException if store is not a StoreImpl.
     */
    internal fun setSession(deviceId: DeviceId) {
        (store as StoreImpl).setSession(deviceId)
    }

    internal fun clearSession() {
        (store as StoreImpl).setSession(null)
    }

    // PBKDF2 over the SHA-256 of the configured secrets around the password, salted with the password
    internal fun computeDigest(password: String, iterations: Int, keyLength: Int): String {
        // Example: secrets ("a", "b") and password "pw" give passphrase "a:pw:b"; its SHA-256 is
        // Base64-encoded to a 44-character PBKDF2 password, the salt is the UTF-8 bytes of "pw",
        // and keyLength 32 yields 32 bytes, returned as 44 Base64 characters with no line breaks.
        val secrets = ConfigStoreHelper.getSecret2(cAppConfiguration)
        val passphrase = secrets.first + ":" + password + ":" + secrets.second
        val salt = password
        return Base64.encodeToString(
            Pbkdf2Function.derive(
                DigestFunction(passphrase),
                salt.toByteArray(Charset.forName("UTF-8")),
                iterations,
                keyLength
            ), Base64.NO_WRAP
        )
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and returns the Base64 text (no wrap) as chars, because
     * PBEKeySpec takes its password as a CharArray.
     */
    private object DigestFunction {
        operator fun invoke(data: String): CharArray {
            val digestInstance = MessageDigest.getInstance("SHA-256")
            val bytes = digestInstance.digest(data.toByteArray(Charset.forName("UTF-8")))
            val encodedBytes = String(Base64.encode(bytes, Base64.NO_WRAP), Charset.forName("UTF-8"))
            return encodedBytes.toCharArray()
        }
    }

    private object Pbkdf2Function {
        fun derive(password: CharArray, salt: ByteArray, iterations: Int, keyLength: Int): ByteArray {
            // PBEKeySpec expects the key length in bits, so the byte count is multiplied by 8.
            val keySpec = PBEKeySpec(password, salt, iterations, keyLength * 8)
            val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            return skf.generateSecret(keySpec).encoded
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so tag is set before
     * init runs.
     */
    private val tag = this.javaClass.simpleName
    private val appInfoUrl: String
    val appBaseUrl: String
    private val updateUrl: String

    private val statusUrl: String

    private val providersUrl: String

    init {
        // Runs before getCurrentEnvParam so that the five URLs below are read from the environment
        // this call leaves selected.
        ConfigStoreHelper.setEnvFromEndpoint(cAppConfiguration)
        val env = ConfigStoreHelper.getCurrentEnvParam(cAppConfiguration)

        this.appInfoUrl = env.apiUrl
        this.appBaseUrl = env.userAppsUrl
        this.updateUrl = env.telemetryUrl

        this.statusUrl = env.authUrl

        this.providersUrl = env.settingsUrl
    }
}
