/*
 * Final step of loadData: tells subscribers "loadData_1", then runs the optional callback if there
 * is one.
 */
package app.core

class LoadDataAction(
    private val owner: StoreImpl,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        StoreImpl.logLoadData(owner, "loadData_1", null)
        if (callback != null) {
            callback.invoke()
        }
    }
}
