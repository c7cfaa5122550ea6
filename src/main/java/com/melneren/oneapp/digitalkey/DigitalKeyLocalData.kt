/*
 * Every value lives in HttpOperation under a fixed key from the companion object, so the getters
 * read with a default and the setters write straight through; this class holds no state of its
 * own. The key id of each vehicle is kept in one map under KEYS, and each change reads the whole
 * map, edits it and writes it back. Migration flags use one entry per vehicle, whose key is the
 * VIN appended to a prefix.
 */
package com.melneren.oneapp.digitalkey

import app.res.prefs.HttpOperation

/** The vehicle whose owner key this phone holds. */
data class DigitalKeyVehicle(val vin: String, val isDigitalkey: Boolean)

/**
 * What the app keeps about its digital keys in its preference store: this phone's key-server device
 * id, the key id installed for each vehicle, the enrollment and setup state.
 */
class DigitalKeyLocalData {
    /**
     * An empty string is returned when no device id has been stored yet.
     */
    fun getDeviceId(): String = HttpOperation.getOrDefault(DEVICE_ID, "")

    fun setDeviceId(deviceId: String) = HttpOperation.put(DEVICE_ID, deviceId)

    /**
     * A missing map reads as a new empty map, so getKeyInfoId gives null and hasKey gives false.
     */
    private fun keys(): HashMap<String, String> = HttpOperation.getOrDefault(KEYS, HashMap<String, String>())

    fun getKeyInfoId(vin: String): String? = keys()[vin]

    /**
     * This searches the values, not the VINs: it is true if any vehicle is stored with this key
     * id.
     */
    fun hasKey(keyInfoId: String): Boolean = keys().containsValue(keyInfoId)

    /**
     * The map holds one id per VIN, so saving a VIN that is already present replaces its key id.
     */
    fun saveKey(vin: String, keyInfoId: String) = HttpOperation.put(KEYS, keys().apply { put(vin, keyInfoId) })

    fun removeVehicle(vin: String) = HttpOperation.put(KEYS, keys().apply { remove(vin) })

    fun isEnrolled(): Boolean = HttpOperation.getOrDefault(ENROLLED, false)

    fun setEnrolled(enrolled: Boolean) = HttpOperation.put(ENROLLED, enrolled)

    fun setEnrollRequested(requested: Boolean) = HttpOperation.put(ENROLL_REQUESTED, requested)

    /**
     * The return type is nullable, but the default is an empty string, so with nothing stored
     * callers get "" and not null.
     */
    fun getSetupVin(): String? = HttpOperation.getOrDefault(SETUP_VIN, "")

    fun setSetupVin(vin: String) = HttpOperation.put(SETUP_VIN, vin)

    /**
     * For example, the flag for VIN ABC is stored under dkMigrated_ABC, and it reads false until
     * it is set.
     */
    fun isMigrationCompleted(vin: String): Boolean = HttpOperation.getOrDefault(MIGRATED + vin, false)

    fun setDataMigrated(vin: String, migrated: Boolean) = HttpOperation.put(MIGRATED + vin, migrated)

    fun getDigitalKeyVehicle(): DigitalKeyVehicle? = HttpOperation.getOrDefault<DigitalKeyVehicle?>(KEY_VEHICLE, null)

    fun setDigitalKeyVehicle(vehicle: DigitalKeyVehicle?) {
        // A null vehicle deletes the entry instead of storing null, so the getter then falls back
        // to its null default.
        if (vehicle == null) HttpOperation.delete(KEY_VEHICLE) else HttpOperation.put(KEY_VEHICLE, vehicle)
    }

    private companion object {
        const val DEVICE_ID = "dkDeviceId"
        const val KEYS = "dkKeys"
        const val ENROLLED = "dkEnrolled"
        const val ENROLL_REQUESTED = "dkEnrollRequested"
        const val SETUP_VIN = "dkSetupVin"
        const val MIGRATED = "dkMigrated_"
        const val KEY_VEHICLE = "dkKeyVehicle"
    }
}
