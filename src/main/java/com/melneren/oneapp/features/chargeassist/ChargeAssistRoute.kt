package com.melneren.oneapp.features.chargeassist

/** The routes of charge assist's screens, read as `route` or `route()`. */
sealed class ChargeAssistRoute(val route: String) {
    fun route(): String = route

    object LearnMoreRouteHolder : ChargeAssistRoute("charge_assist_learn_more")
    object EnterAddress : ChargeAssistRoute("charge_assist_enter_address")
    object Enrollment : ChargeAssistRoute("charge_assist_enrollment")
    object ManageSchedule : ChargeAssistRoute("charge_assist_manage_schedule")
    object AccountDetailsScreen : ChargeAssistRoute("charge_assist_account_details")
}
