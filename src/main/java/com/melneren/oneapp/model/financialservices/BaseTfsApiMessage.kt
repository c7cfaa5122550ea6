/*
 * Carries one financial services API message, with its type, description and code.
 */
package com.melneren.oneapp.model.financialservices

data class BaseTfsApiMessage(
        val type: String,
        val description: String,
        val code: String
)
