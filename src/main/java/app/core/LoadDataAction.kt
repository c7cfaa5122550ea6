package app.core

class LoadDataAction(
    private val state: LoadDataHolder
) : () -> Unit {
    override fun invoke() {
        StoreImpl.logLoadData(state.owner, "loadData_1", null)
        // The callback is optional; the load is logged either way.
        if (state.callback != null) {
            state.callback.invoke()
        }
    }
}
