/*
 * Stand-in for the vendor's digital-key SDK (DKLib), a device SDK that keeps the phone's vehicle
 * keys in its secure store and talks to the vehicle over Bluetooth LE. No registry serves it, and a
 * vehicle can't be had here, so this plain stand-in keeps the keys in memory: it installs the key a
 * key server's token describes, lists, finds and deletes keys, and gives this phone's device id.
 * No key is ever connected to a vehicle. Only the members the app's key layer calls are here.
 */
package jp.co.denso.dklib

import android.util.Base64
import org.json.JSONObject
import java.util.UUID

object DKLib {
    enum class KeyKind { OWNER, LUK }

    enum class KeyStatus { INSTALLED, SYNCING }

    enum class RES_DETAIL_CODE { SUCCESS, INPROCESS_DOWNLOAD_KEY, KEY_INVALID }

    /** One installed key: the vehicle it opens, its kind and status, and its vehicle link flags. */
    class MyKeyInfo(
        val keyInfoId: String,
        val vehicleId: String,
        val keyKind: KeyKind,
        var keyStatus: KeyStatus = KeyStatus.INSTALLED,
        var bleConnectFlg: Boolean = false,
        var bleRegister: Boolean = false,
        var isVehicleConnectAccept: Boolean = false
    )

    /** An SDK call's answer: success with a value, or the detail code of its failure. */
    class Response(private val detail: RES_DETAIL_CODE, private val value: String = "") {
        fun isSuccess() = detail == RES_DETAIL_CODE.SUCCESS
        fun value() = value
        fun detailCode() = detail.toString()
    }

    private val keys = LinkedHashMap<String, MyKeyInfo>()
    private val deviceId = UUID.randomUUID().toString().replace("-", "").uppercase()

    fun getDeviceId() = Response(RES_DETAIL_CODE.SUCCESS, deviceId)

    /**
     * Installs the key a download token carries (a Base64 JSON of keyInfoId, vehicleId and kind);
     * a token that isn't one, or that is for another device, installs nothing.
     */
    fun installKey(token: String): Response = try {
        val key = JSONObject(String(Base64.decode(token, Base64.DEFAULT)))
        if (key.getString("deviceId") != deviceId) throw IllegalArgumentException("another device's key")
        val info = MyKeyInfo(key.getString("keyInfoId"), key.getString("vehicleId"), KeyKind.valueOf(key.getString("kind")))
        keys[info.keyInfoId] = info
        Response(RES_DETAIL_CODE.SUCCESS, info.keyInfoId)
    } catch (e: Exception) {
        Response(RES_DETAIL_CODE.KEY_INVALID)
    }

    fun getMyKeyInfoList(): List<MyKeyInfo> = keys.values.toList()

    fun deleteKey(keyInfoId: String) {
        keys.remove(keyInfoId)
    }
}
