/*
 * Loads the iheart provider's settings through Auth, parses the JSON into an IHeartRadioData
 * snapshot, and exposes that snapshot, a loading flag and a failure event as LiveData. Each put
 * method sends one JSON body through auth.updateSetting. Its callback posts a copy of the current
 * snapshot, with the requested change on success and without it on failure, and then passes the
 * success flag to comp. Every update reads settings.value, which the init block seeds before any
 * fetch.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sdk.logging.AppLogger
import com.belbetra.capp.sdk.api.auth.Auth
import org.json.JSONArray
import org.json.JSONObject
import elbenex.commonlib.lifecycle.SingleLiveEvent

class IHeartSettingsRepository(private val auth: Auth) {

    private val settings = MutableLiveData<IHeartRadioData>()
    private val loadFailedEvent = SingleLiveEvent<Void>()
    private val loading = MutableLiveData<Boolean>()

    /**
     * Seeds a placeholder snapshot so that the settings.value!! reads in the put methods and
     * clearMarketSelection find a value before the first fetch completes. Here -1 marks that no
     * market is selected.
     */
    init {
        settings.value = IHeartRadioData(
            genreDataList = emptyList(),
            marketList = emptyList(),
            allowExplicitContent = false,
            isAnonymous = true,
            selectedMarket = -1,
            useLocation = false,
        )
    }

    fun getSettings(): LiveData<IHeartRadioData> {
        return settings
    }

    fun fetchSettings() {
        // The flag goes true before the request and is set back to false at the end of the
        // callback, on both the failure and the success path.
        loading.postValue(true)
        auth.getSettings(IHEART_PROVIDER_ID) { result ->
            AppLogger.debug("IHeartSettings", "$result")
            // A failure posts only the event and leaves the last snapshot in place. On success,
            // map is used just to run the parse and the post on the contained JSONObject.
            if (result.isFailure) {
                loadFailedEvent.postValue(null)
            } else {
                result.map {
                    settings.postValue(parseSettings(it))
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * genreData and markets are read with getJSONArray, which throws when either one is missing.
     * The scalar fields fall back to the same defaults as the init snapshot.
     */
    private fun parseSettings(settings: JSONObject): IHeartRadioData {
        val genreData = settings.getJSONArray("genreData")
        val genres = parseGenres(genreData)
        val markets = parseMarkets(settings.getJSONArray("markets"))
        val allowExplicitContent = settings.optBoolean("allowExplicitContent", false)
        val isAnonymous = settings.optBoolean("isAnonymous", true)
        val selectedMarket = settings.optInt("selectedMarket", -1)
        val useLocation =
            if (selectedMarket == -1)
                false // if market is invalid, we cannot use location
            else
                settings.optBoolean("useLocation", false)

        return IHeartRadioData(
            genreDataList = genres,
            marketList = markets,
            allowExplicitContent = allowExplicitContent,
            isAnonymous = isAnonymous,
            selectedMarket = selectedMarket,
            useLocation = useLocation,
        )
    }

    /**
     * The is_favorite flag is stored in the explicit field. putFavoriteGenres later rewrites that
     * field and sends the ids of the genres where it is true.
     */
    private fun parseGenre(j: JSONObject): GenreData {
        val name: String = j.getString("name")
        val id = j.getInt("id")
        val logo = j.getString("logo")
        val explicit = j.getBoolean("is_favorite")
        return GenreData(name, id, logo, explicit)
    }

    /**
     * Builds the list in input order. An entry that throws is dropped, so the result can be
     * shorter than arr, and it is empty for an empty array.
     */
    private fun parseGenres(arr: JSONArray): List<GenreData> {
        val ret = mutableListOf<GenreData>()
        for (i in 0 until arr.length()) {
            runCatching {
                val g = parseGenre(arr.getJSONObject(i))
                ret.add(g)
            }.onFailure {
                // catch and log errors plus continue parsing,
                // so malformed data in individual genres is only logged and skipped
                AppLogger.error("IHeartSettings", "failed to parse Genre at [$i]")
            }
        }
        return ret
    }

    /**
     * Every field is required: a missing key or a wrong type throws a JSONException, and
     * parseMarkets catches it and skips the whole entry. The nested loc object supplies both
     * coordinates.
     */
    private fun parseMarket(j: JSONObject): Market {
        val name = j.getString("name")
        val marketId = j.getInt("marketId")
        val stationCount = j.getInt("stationCount")
        val stateAbbreviation = j.getString("stateAbbreviation")
        val stateId = j.getString("stateId")
        val stateName = j.getString("stateName")
        val city = j.getString("city")
        val countryName = j.getString("countryName")
        val countryId = j.getString("countryId")
        val countryAbbreviation = j.getString("countryAbbreviation")
        val location = GeoLocation(
            j.getJSONObject("loc").getDouble("lat"),
            j.getJSONObject("loc").getDouble("lon"),
        )

        return Market(
            name,
            marketId,
            location,
            stationCount,
            stateAbbreviation,
            stateId,
            stateName,
            city,
            countryName,
            countryId,
            countryAbbreviation
        )
    }

    private fun parseMarkets(arr: JSONArray): List<Market> {
        val ret = mutableListOf<Market>()
        for (i in 0 until arr.length()) {
            runCatching {
                val m = parseMarket(arr.getJSONObject(i))
                ret.add(m)
            }.onFailure {
                // catch and log errors plus continue parsing,
                // so malformed data in individual markets is only logged and skipped
                AppLogger.error("IHeartSettings", "failed to parse Market at [$i]")
            }
        }
        return ret
    }

    fun getLoadFailedEvent(): LiveData<Void> {
        return loadFailedEvent
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * On success the snapshot takes the requested value. On failure it takes the opposite of
     * allow. Either way, comp receives whether the update succeeded.
     */
    fun putAllowExplicit(allow: Boolean, comp: (Boolean) -> Unit) {
        val allowExplicitObj = JSONObject()
        allowExplicitObj.put("provider", IHEART_PROVIDER_ID)
        allowExplicitObj.put("allowExplicit", allow)

        auth.updateSetting(IHEART_PROVIDER_ID, allowExplicitObj) { result ->
            result.onSuccess {
                settings.postValue(settings.value!!.copy(allowExplicitContent = allow))
            }
            result.onFailure {
                settings.postValue(settings.value!!.copy(allowExplicitContent = !allow))
            }
            comp(result.isSuccess)
        }
    }

    /**
     * Marks genres by name. For current genres Rock(1), Jazz(2), Pop(3) and a genreList of [Jazz,
     * Pop], the flags become false, true, true and [2, 3] is sent. Names not in the current list
     * are ignored, duplicate names collapse in the set, and an empty genreList sends an empty
     * array.
     */
    fun putFavoriteGenres(genreList: List<String>, comp: (Boolean) -> Unit) {
        // current settings info, set contains names
        val genreSet = genreList.toSet()
        // make a new updated genreList based on the current set
        val newGenreList = settings.value!!.genreDataList.map {
            it.copy(explicit = genreSet.contains(it.name))
        }
        // create list of IDs to send to api
        val newGenreIdList = newGenreList.filter { it.explicit }.map { it.id }
        AppLogger.debug(TAG, "putFavoriteGenreList($genreList)")

        val newGenresObj = JSONObject()
        newGenresObj.put("provider", IHEART_PROVIDER_ID)
        newGenresObj.put("newGenreList", JSONArray(newGenreIdList))
        auth.updateSetting(IHEART_PROVIDER_ID, newGenresObj) { result ->
            result.onSuccess {
                // The local genres change only after the server accepts the update. A failure
                // re-posts an equal copy, so observers refresh to the unchanged genres.
                settings.postValue(settings.value!!.copy(genreDataList = newGenreList))
            }
            result.onFailure {
                settings.postValue(settings.value!!.copy())
            }
            comp(result.isSuccess)
        }
    }

    fun clearMarketSelection() {
        // technically, this is a no-op, but we want to force a refresh of settings data,
        // to trigger a change in the UI
        settings.postValue(settings.value!!.copy())
    }

    /**
     * Resends whatever market id the snapshot currently holds, including -1 when no market has
     * been loaded or chosen.
     */
    fun putSelectedMarket(comp: (Boolean) -> Unit) {
        putMarketId2(settings.value!!.selectedMarket, comp)
    }

    /**
     * For marketId 42, success posts selectedMarket 42 with useLocation false. Until this callback
     * runs, the snapshot still holds the old market.
     */
    fun putMarketId2(marketId: Int, comp: (Boolean) -> Unit) {
        AppLogger.debug(TAG, "putMarketId($marketId)")
        val newMarketIdObj = JSONObject()
        newMarketIdObj.put("provider", IHEART_PROVIDER_ID)
        newMarketIdObj.put("marketId", marketId)

        auth.updateSetting(IHEART_PROVIDER_ID, newMarketIdObj) {
            AppLogger.debug(TAG, "putMarketId $it")
            it.onSuccess {
                // copy new marketId and also turn off useLocation
                settings.postValue(
                    settings.value!!.copy(
                        selectedMarket = marketId,
                        useLocation = false,
                    )
                )
            }
            it.onFailure {
                // on failure, just re-post the previous value, to force a refresh of settings data
                // so we can go back to the last known state
                settings.postValue(settings.value!!.copy())
            }
            comp(it.isSuccess)
        }
    }

    /**
     * Sends coordinates instead of a market id and takes the market from the response. Success
     * stores newMarketId and sets useLocation to true, the reverse of the flag that putMarketId2
     * sets.
     */
    fun putLocation(loc: GeoLocation, comp: (Boolean) -> Unit) {
        AppLogger.debug(TAG, "putMarketId($loc)")
        val newMarketIdObj = JSONObject()
        newMarketIdObj.put("provider", IHEART_PROVIDER_ID)
        newMarketIdObj.put("lon", loc.lon)
        newMarketIdObj.put("lat", loc.lat)
        auth.updateSetting(IHEART_PROVIDER_ID, newMarketIdObj) {
            AppLogger.debug(TAG, "putMarketId $it")
            it.onSuccess { response ->
                settings.postValue(
                    settings.value!!.copy(
                        selectedMarket = response.getInt("newMarketId"),
                        useLocation = true,
                    )
                )
            }
            it.onFailure {
                // on failure, just re-post the previous value, to force a refresh of settings data
                // so we can go back to the last known state
                settings.postValue(settings.value!!.copy())
            }
            comp(it.isSuccess)
        }
    }

    /**
     * IHEART_PROVIDER_ID selects the provider in every Auth call and is also repeated as the
     * provider field in each update body.
     */
    companion object {
        private const val TAG = "IHeartSettings"
        private const val IHEART_PROVIDER_ID = "iheart"
    }
}
