package com.melneren.oneapp.util

/** A retry budget: up to [threshold] retries until reset. */
class ElectricStatusDisplay(private val threshold: Int) {
    private var retries = 0

    fun threshold(): Int = threshold

    /** Counts one retry; false once the budget is spent. */
    fun canRetry(): Boolean = retries++ < threshold

    fun reset() {
        retries = 0
    }
}
