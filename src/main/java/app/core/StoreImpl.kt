package app.core

import com.belbetra.capp.sdk.api.model.Language
import com.belbetra.capp.sdk.api.model.Region
import java.util.concurrent.CountDownLatch

class StoreImpl {

    class EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    class WrappedAction(
        private val action: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            action.invoke()
        }
    }

    /**
     * Unlike LanguageUpdateTask, this has no latch, so callers cannot wait for the region update.
     */
    class RegionUpdateTask(
        private val owner: StoreImpl,
        private val region: Region
    ): Runnable {
        override fun run() {
            owner.store.setRegion2(region)
        }
    }

    /**
     * Runs the head-unit language update and then counts down the latch, so a waiting caller can
     * block until it has run.
     */
    class LanguageUpdateTask(
        private val owner: StoreImpl,
        private val language: Language,
        private val latch: CountDownLatch
    ): Runnable {
        override fun run() {
            val accept_lang_enable = owner.preference.loadNetworkAlertInterval()
            owner.store.setHuLanguage2(accept_lang_enable, language)
            latch.countDown()
        }
    }
}
