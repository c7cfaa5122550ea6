/*
 * Mutable generic holder pairing a nullable result of type T with a nullable error string.
 */
package com.melneren.oneapp.model.flex

data class FlexCommonResponse<T>(
    var response: T?,
    var error: String?
)
