package app.carstore

/**
 * After the news, loads the guide too when the configuration uses it.
 */
class GuideOnNewsCheck(val store: StoreImpl) : () -> Unit {

    override fun invoke() {
        if (store.cAppConfiguration.useGuide) {
            store.listener.loadGuide(true, NoOpGuideConsumer)
        }
    }
}
