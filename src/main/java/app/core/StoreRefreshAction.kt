/*
 * Refreshes the owner's store with its own config; the cast throws unless requireStore() returns a
 * StoreImpl.
 */
package app.core

internal class StoreRefreshAction(private val owner: CAppImpl) : () -> Unit {
    override fun invoke() {
        val store = owner.requireStore() as StoreImpl
        store.refresher.refresh(store.config)
    }
}
