package app.carstore

import com.belbetra.capp.sdk.api.model.News
import app.core.GuidePreferenceSink

class GuideOnNewsCheck(val newsCallback: NewsFetch.Response.Handler) : (News)->Unit {

    override fun invoke(news: News) {
        // Walk up to the owning store.
        val newsCallback = this.newsCallback.outer.outer.outer

        // Only when guides are enabled does each news delivery trigger a guide load, and its
        // result is ignored.
        if(newsCallback.cAppConfiguration.useGuide) {
            val storeImpl: StoreImpl = newsCallback
            (storeImpl.listener as GuidePreferenceSink).loadGuide(true, NoOpGuideConsumer)
        }
    }
}
