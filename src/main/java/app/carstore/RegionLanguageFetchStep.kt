/*
 * run just calls the callback on the given handler's outer object.
 */
package app.carstore

class RegionLanguageFetchStep(val storeImpl: StoreImpl.LanguagesFetch.Response.Handler) {

    suspend fun run() {
        storeImpl.outer.callback()
    }

}
