/*
 * Carries one required status string, declared var so it can be reassigned.
 */
package com.melneren.oneapp.model.remote

data class RefreshStatusResponse(
    var status: String
)
