/*
 * Wraps the list of messages a status value carries.
 */
package com.melneren.oneapp.network.gson

data class RemoteStatus(val messages: List<Message>)
