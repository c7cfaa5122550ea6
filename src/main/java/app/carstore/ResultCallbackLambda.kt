/*
 * Ignores the parser and, like the error path, calls onDone.
 */
package app.carstore

import app.json.AppListParser

class ResultCallbackLambda(
    private val step: AppInfoFetchStep
) : (AppListParser) -> Unit {

    override fun invoke(parser: AppListParser) {
        step.owner.onDone()
    }
}
