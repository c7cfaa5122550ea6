package com.melneren.oneapp.features.publiccharging.application

import com.melneren.oneapp.model.poi.LocationDetails

/**
 * The user's profile as far as public charging reads it: the favourite stations.
 */
data class UserProfile(val payload: UserProfilePayload?)

data class UserProfilePayload(val favouriteLocations: List<LocationDetails>?)
