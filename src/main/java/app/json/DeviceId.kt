package app.json

import org.json.JSONObject

/**
 * Holds a device ID parsed from JSON with a `device_id` field.
 */
class DeviceId(val deviceId: String) {

	override fun toString(): String {
		return "deviceID: " + deviceId
	}

	companion object {
		fun fromJson(json: String): DeviceId {
			val obj = JSONObject(json)
			// getString throws JSONException if the text isn't a JSON object or lacks device_id.
			val deviceId = obj.getString("device_id")
			return DeviceId(deviceId)
		}
	}
}
