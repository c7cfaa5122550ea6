/*
 * Ignores the parser and ends the step through its owner's onDone.
 */
package app.carstore

import app.json.AppListParser

class ErrorCallbackLambda(
    private val step: AppInfoFetchStep
) : (AppListParser) -> Unit {

    override fun invoke(parser: AppListParser) {
        step.owner.onDone()
    }
}
