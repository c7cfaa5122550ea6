/*
 * Holds one titled group of owner manual items; either may be null.
 */
package com.melneren.oneapp.adapter

import com.melneren.oneapp.model.vehicle.OwnerManualItem

class OwnerManualSection(val title: String?, val items: List<OwnerManualItem>?)
