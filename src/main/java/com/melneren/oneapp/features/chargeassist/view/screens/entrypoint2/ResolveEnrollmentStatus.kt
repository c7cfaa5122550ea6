package com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2

import com.melneren.oneapp.model.ApiResponse
import com.melneren.oneapp.network.Resource
import statuspayloadv1.ChargeAssistStatusPayloadV1

 internal fun resolveEnrollmentStatus(
     enrollmentStatus: Resource<ApiResponse<ChargeAssistStatusPayloadV1>>?
 ): String {
     // Only the first item of the enrollment data is read. Its status is the fallback when no
     // schedule status is found.
     val statusName = enrollmentStatus?.data?.payload
         ?.enrollmentStatusData
         ?.items
         ?.getOrNull(0)
         ?.status
     // Only the first schedule event of the first item is read.
     val scheduleName = enrollmentStatus?.data?.payload
         ?.enrollmentStatusData
         ?.items
         ?.getOrNull(0)
         ?.scheduleEvents
         ?.getOrNull(0)
         ?.scheduleStatus
     // A non-empty schedule status takes precedence over the enrollment status. For example,
     // status "Enrolled" with scheduleStatus "Pending" returns "Pending". A null resource, empty
     // lists or empty strings for both fall through to "Unknown Status".
     return if (!scheduleName.isNullOrEmpty()) {
         scheduleName // Use scheduleName if it's not empty
     } else if (!statusName.isNullOrEmpty()) {
         statusName   // Otherwise, use statusName if it's not empty
     } else {
         "Unknown Status"  // Default value if both are empty
     }
 }
