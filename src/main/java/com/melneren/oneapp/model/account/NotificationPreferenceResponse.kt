/*
 * Wraps the list of notification preferences that Gson reads from the response's payload key.
 */
package com.melneren.oneapp.model.account

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationPreferenceResponse(
       @SerializedName("payload")
       var payload :ArrayList<NotificationPreference>
)
