/*
 * The four help choices, each mapped to a label and a screen.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback

enum class HelpAndFeedbackOption {
    APP_FAQ,
    VEHICLE_SUPPORT,
    SUBMIT_FEEDBACK,
    CONTACT_US
}
