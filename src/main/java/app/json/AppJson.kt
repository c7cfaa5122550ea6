/*
 * Converts app info into a JSON document holding the app list, a timestamp and the server
 * environment and release flag. Apps are first filtered by head unit. Each remaining app is then
 * mapped to an object with fixed keys and a nested icon object.
 */
package app.json

import com.belbetra.capp.sdk.api.model.AppInfo
import com.belbetra.capp.sdk.api.model.ExtendApp
import com.belbetra.capp.sdk.api.model.HeadUnit
import org.json.JSONArray
import org.json.JSONObject

fun AppInfo.toUJMLJson(env: String, release: Boolean, headUnit: String?): JSONObject {
    val filtered = mutableListOf<ExtendApp>()
    for (app in apps) {
        var pass = true
        // An app passes when no head unit is given, when it lists no head units, or when its list
        // contains a HeadUnit equal to one built from the given name. For example, head unit "X"
        // keeps apps listing [X] or nothing, and drops an app listing only [Y].
        if (headUnit.isNullOrBlank()) {
            pass = true
        } else if (app.app.headunits.isNullOrEmpty()) {
            pass = true
        } else {
            pass = app.app.headunits.contains(HeadUnit(headUnit))
        }
        if (pass) {
            filtered.add(app)
        }
    }
    val array = filtered.map {
        val app = it.app
        val icon = JSONObject().apply {
            put("icon_selected", app.icon.selected)
            put("icon_normal", app.icon.normal)
            put("icon_tone_down", app.icon.toneDown)
        }
        JSONObject().apply {
            put("app_id", app.id)
            put("display_name", app.name)
            put("application_type", app.type)
            put("icon_url", icon)
            put("description", app.description)
            put("instruction", app.instruction)
            put("help", app.help)
            put("third_party_required", app.third_party_required)
            put("screen_shot", JSONArray(app.screen_shots))
            // entry_screen is always written as an empty string, whatever the app.
            put("entry_screen", "")
            put("provider_id", app.provider.id)
            put("provider_name", app.provider.name)

            put("display_full_name", app.display_full_name)
            put("additionalInstruction", app.additionalInstruction)
        }
    }
    return JSONObject().apply {
        // Apps keep their original order, because both the filter loop and map preserve it.
        put("apps", JSONArray(array))
        put("timestamp", timestamp)
        put("server", JSONObject().apply {
            put("env", env)
            put("release", release)
        })
    }
}
