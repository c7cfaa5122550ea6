/*
 * Two subscription kinds, chosen from the raw type string by the type() extension.
 */
package com.melneren.oneapp.model.subscriptionV2

enum class Type {
    PAID,
    TRIAL
}
