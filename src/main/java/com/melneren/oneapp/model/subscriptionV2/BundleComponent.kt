package com.melneren.oneapp.model.subscriptionV2

/** One service of a subscription bundle, by its product code. */
data class BundleComponent(val productCode: String?)
