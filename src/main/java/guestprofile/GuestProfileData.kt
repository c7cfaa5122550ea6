package guestprofile

import androidx.annotation.StringRes
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile

/** The guest-driver profiles of a vehicle, as the remote's profile settings list them. */
typealias GuestSettingsList = List<GuestProfileSettingsProfile>

/** What the guest-driver widget shows: its title, which avatars, and which of them is on. */
data class GuestProfileData(
    @StringRes val titleRes: Int,
    val hasValetKey: Boolean,
    val hasValet: Boolean,
    val isGuestSelected: Boolean,
    val isValetSelected: Boolean,
)
