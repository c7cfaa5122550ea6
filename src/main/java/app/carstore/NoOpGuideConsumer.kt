/*
 * A guide consumer that ignores the guide it is given.
 */
package app.carstore

import com.belbetra.capp.sdk.api.model.Guide

object NoOpGuideConsumer : (Guide)->Unit {

    override fun invoke(guide: Guide) { }

}
