/*
 * Matches tasks whose request uses RetryNotifyError; HttpClientHolder uses it to start and cancel
 * its timer.
 */
package app.http.executor

import app.http.api.requests.ApiClient
import app.httpoperation.HttpOperationTask

internal object RetryNotifyErrorFilter : (HttpOperationTask) -> Boolean {
    override fun invoke(task: HttpOperationTask): Boolean {
        return task.options.retryOption == ApiClient.RetryPolicy.RetryNotifyError
    }
}
