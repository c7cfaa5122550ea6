/*
 * Pairs a list of product strings with a boolean user preference, both mutable.
 */
package com.melneren.oneapp.model.vehicle

data class ProductRegistration(var products: List<String>,
                               var userPreference: Boolean
)
