/*
 * Replaces the contents of the store's availableRegions with the incoming regions and returns that
 * same list object, so callers hold the store's list, not a copy.
 */
package app.carstore

import com.belbetra.capp.sdk.api.model.Region
import com.belbetra.capp.sdk.api.util.Function

class RegionsMapper(val listener: StoreImpl) : Function<List<Region>, List<Region>> {

    override fun apply(regions: List<Region>): List<Region> {
        val regionList = listener.availableRegions
        regionList.clear()
        regionList.addAll(regions)
        return regionList
    }
}
