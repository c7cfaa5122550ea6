/*
 * Pairs an optional result with an optional error, compared by value.
 */
package com.melneren.oneapp.flex.repository.entity

class FXCommonResponse<T>(var response: T?, var error: FXCommonError?) {
    override fun equals(other: Any?): Boolean =
        this === other || other is FXCommonResponse<*> && response == other.response && error == other.error

    /**
     * A null field hashes as 0, so a response with both fields null hashes to 0.
     */
    override fun hashCode(): Int = response.hashCode() * 31 + error.hashCode()

    override fun toString(): String = "FXCommonResponse(response=$response, error=$error)"
}
