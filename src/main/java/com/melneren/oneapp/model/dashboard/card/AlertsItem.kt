/*
 * Card data holding vehicle alerts, passing its simple class name to the base class.
 */
package com.melneren.oneapp.model.dashboard.card

import com.melneren.oneapp.model.vehicle.Alerts

class AlertsItem(val alerts: ArrayList<Alerts>) : BaseCardDataItem(AlertsItem::class.java.simpleName)
