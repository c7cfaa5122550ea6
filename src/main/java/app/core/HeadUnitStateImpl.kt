/*
 * Immutable HeadUnitState holding a head unit's type and region strings, compared and hashed by
 * both fields.
 */
package app.core

import com.belbetra.capp.sdk.api.HeadUnitState

class HeadUnitStateImpl(private val huType:String, private val huRegion:String): HeadUnitState  {
    override fun getHeadUnitType(): String {
        return huType
    }

    override fun getHeadUnitRegion(): String {
        return  huRegion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so another HeadUnitState implementation is never equal.
        if(javaClass != other?.javaClass) return false
        other as HeadUnitStateImpl

        if(huType != other.huType) return false
        if(huRegion != other.huRegion) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with multiplier 31, matching the fields equals compares.
        var result = huType.hashCode()
        result = result * 31 + huRegion.hashCode()
        return  result
    }

    override fun toString(): String {
        return ("HeadUnitState(${huType}, ${huRegion})")
    }
}
