/*
 * Gives each destination a composable that renders only its title text in the title style with
 * 16dp padding; the parameters match what each destination is called with. A route's strategy
 * segment travels as text: StrategyNavArgument parses that text, a JSON object whose values are
 * strings, into a Bundle that holds the parsed map under "data", and Strategy wraps such a map.
 */
package com.melneren.oneapp.features.core.navigation

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melneren.oneapp.features.core.composable.OATitleText

// The screens that OANavigationGraphBuilder registers and the sources don't hold: their titles stand in for them.
@Composable private fun Title(text: String) = OATitleText(text, modifier = Modifier.padding(16.dp))
@Composable fun OverviewScreen(navController: NavHostController) = Title("Overview")
/**
 * Shows "Dashboard" even though the function is named DefaultScreen.
 */
@Composable fun DefaultScreen(bottomNavSheetState: ModalBottomSheetState) = Title("Dashboard")
@Composable fun AboutScreen() = Title("About")
@Composable fun DetailsScreen(navController: NavHostController) = Title("Details")
@Composable fun SettingsScreen(navController: NavHostController) = Title("Settings")
@Composable fun PreferencesScreen(navController: NavHostController) = Title("Preferences")
@Composable fun NotificationsScreen(navController: NavHostController) = Title("Notifications")
@Composable fun HistoryScreen(navController: NavHostController) = Title("History")
@Composable fun StatusScreen(navController: NavHostController) = Title("Status")
/**
 * Shows "Charge assist schedule".
 */
@Composable fun ChargeAssistEventScheduleScreen(navController: NavHostController) = Title("Charge assist schedule")
@Composable fun ControlsScreen(navController: NavHostController, sheetState: ModalBottomSheetState) = Title("Controls")
@Composable fun SupportScreen(navController: NavHostController) = Title("Support")
@Composable fun ProfileScreen(navController: NavHostController) = Title("Profile")
@Composable fun TermsScreen(navController: NavHostController) = Title("Terms")
@Composable fun AlertsScreen(navController: NavHostController, sheetState: ModalBottomSheetState) = Title("Alerts")
@Composable fun RemindersScreen(navController: NavHostController, sheetState: ModalBottomSheetState) = Title("Reminders")
@Composable fun HelpScreen(navController: NavHostController) = Title("Help")
@Composable fun FeedbackScreen(navController: NavHostController) = Title("Feedback")
@Composable fun ActionsScreen(navController: NavHostController, sheetState: ModalBottomSheetState) = Title("Actions")
@Composable fun OptionsScreen(navController: NavHostController) = Title("Options")
@Composable fun InfoScreen(navController: NavHostController) = Title("Info")
@Composable fun SummaryScreen(navController: NavHostController) = Title("Summary")
@Composable fun ReviewScreen(navController: NavHostController) = Title("Review")
@Composable fun ActivityScreen(navController: NavHostController) = Title("Activity")
/**
 * Takes the parsed Strategy as well as the controller.
 */
@Composable fun StrategyScreen(navController: NavHostController, strategy: Strategy) = Title("Strategy")

/** The strategy that a link's "{strategy}" segment names: its entries. */
data class Strategy(val data: Map<String, String>)

/** Reads the "{strategy}" segment, a JSON object of strings, as a bundle holding the map under "data". */
class StrategyNavArgument : NavType<Bundle>(isNullableAllowed = false) {
    // Bundle.getBundle returns null when nothing is stored under key.
    override fun get(bundle: Bundle, key: String): Bundle? = bundle.getBundle(key)
    // The anonymous TypeToken subclass keeps the HashMap<String, String> type for Gson, which the
    // JVM would otherwise erase. For example, {"mode":"eco"} becomes a bundle whose "data" entry
    // is the map mode=eco. Malformed JSON makes Gson throw, and bundleOf stores the HashMap as a
    // Serializable value.
    override fun parseValue(value: String): Bundle =
        bundleOf("data" to Gson().fromJson<HashMap<String, String>>(value, object : TypeToken<HashMap<String, String>>() {}.type))
    // Stores the nested bundle under the same key that get reads back.
    override fun put(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)
}
