/*
 * run just calls regionsCallback on the given handler's outer object.
 */
package app.carstore

class RegionsFetchStep(val storeImpl: StoreImpl.RegionsFetch.Response.Handler) {

    suspend fun run()  {
        storeImpl.outer.regionsCallback()
    }

}
