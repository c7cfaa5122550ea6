/*
 * Request model whose only field, channel, defaults to "oneapp" when omitted.
 */
package com.melneren.oneapp.model.financialservices

data class TFSVinListRequest(
    val channel: String = "oneapp"
)
