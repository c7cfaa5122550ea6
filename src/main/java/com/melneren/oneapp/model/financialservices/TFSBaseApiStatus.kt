/*
 * Pairs a numeric status code with a list of status messages.
 */
package com.melneren.oneapp.model.financialservices

data class TFSBaseApiStatus(
    val code: Int,
    val messages: List<BaseTfsApiMessage>
)
