/*
 * Describes a device as a Gson-mapped data class. Each property is bound to its JSON key by
 * @SerializedName, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package org.braledex.android.auth.ui.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. emulator is held as a
 * String, not a Boolean.
 */
data class DeviceInfo(

    @SerializedName("appId")
    val appId: String?,
    @SerializedName("biometricEnabled")
    val biometricEnabled: Boolean?,
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("emulator")
    val emulator: String?,
    @SerializedName("geolocation")
    val geolocation: Geolocation?,
    @SerializedName("hardwareId")
    val hardwareId: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("model")
    val model: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("pushTokenId")
    val pushTokenId: String?,
    @SerializedName("systemOS")
    val systemOS: String?,
    @SerializedName("timeZone")
    val timeZone: String?
)
