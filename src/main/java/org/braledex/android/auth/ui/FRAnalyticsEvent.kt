/*
 * Lists the authentication UI's analytics events, each constant paired with a lowercase string in
 * value. The constants fall into screen views, user actions, error conditions and one API log
 * entry.
 */
package org.braledex.android.auth.ui

/**
 * value is the event's string form; most values equal the constant name lowercased, but some do
 * not, so use value whenever the string is needed.
 */
enum class FRAnalyticsEvent(val value: String) {
    /**
     * Constants from here through the social link page mark screens being displayed.
     */
    FR_NATIVE_MFA_PAGE("fr_native_mfa_page"),
    FR_NATIVE_REGISTER_PAGE("fr_native_register_page"),
    FR_NATIVE_LOGIN_PAGE("fr_native_login_page"),
    FR_NATIVE_OTP_PAGE("fr_native_otp_page"),
    FR_NATIVE_ACCOUNT_LINK_PAGE("fr_native_account_link_page"),
    FR_NATIVE_PASSWORD_PAGE("fr_native_password_page"),
    FR_NATIVE_MISSING_INFO_PAGE("fr_native_missing_info_page"),
    FR_NATIVE_PASSWORD_UPDATE_PAGE("fr_native_password_update_page"),
    FR_NATIVE_SOCIAL_WEB_PAGE("fr_native_social_web_page"),
    FR_NATIVE_SOCIAL_LINK_PAGE("fr_native_social_link_page"),
    /**
     * From here the constants name user actions on those screens, such as verifying, submitting or
     * choosing a sign-in provider.
     */
    FR_NATIVE_MFA_VERIFY("fr_native_mfa_verify"),
    FR_NATIVE_REGISTER_SUBMIT("fr_native_register_submit"),
    FR_NATIVE_REGISTER_APPLE("fr_native_register_apple"),
    FR_NATIVE_REGISTER_GOOGLE("fr_native_register_google"),
    FR_NATIVE_REGISTER_FACEBOOK("fr_native_register_facebook"),
    FR_NATIVE_REGISTER_SIGNIN("fr_native_register_signin"),
    FR_NATIVE_LOGIN_CONTINUE("fr_native_login_continue"),
    FR_NATIVE_LOGIN_APPLE("fr_native_login_apple"),
    FR_NATIVE_LOGIN_GOOGLE("fr_native_login_google"),
    FR_NATIVE_LOGIN_FACEBOOK("fr_native_login_facebook"),
    FR_NATIVE_LOGIN_REGISTER("fr_native_login_register"),
    FR_NATIVE_OTP_VERIFY("fr_native_otp_verify"),
    FR_NATIVE_OTP_SIGNIN_PASSWORD("fr_native_otp_siginin_password"),
    FR_NATIVE_ACCOUNT_LINK_SIGNIN("fr_native_account_link_signin"),
    FR_NATIVE_ACCOUNT_LINK_RESET("fr_native_account_link_reset"),
    FR_NATIVE_PASSWORD_SIGNIN("fr_native_password_signin"),
    FR_NATIVE_PASSWORD_RESET("fr_native_password_reset"),
    FR_NATIVE_MISSING_INFO_CONTINUE("fr_native_missing_info_continue"),
    FR_NATIVE_PASSWORD_UPDATE_CONTINUE("fr_native_password_update_continue"),
    FR_NATIVE_SOCIAL_LINK_GOOGLE("fr_native_social_link_google"),
    FR_NATIVE_SOCIAL_LINK_FACEBOOK("fr_native_social_link_facebook"),
    /**
     * From here the constants name error conditions, from uniqueness checks to session timeout and
     * an unknown catch-all.
     */
    FR_NATIVE_FIRST_NAME_UNIQUE_ERROR("fr_native_first_name_unique_error"),
    FR_NATIVE_EMAIL_UNIQUE_ERROR("fr_native_email_unique_error"),
    FR_NATIVE_PHONE_UNIQUE_ERROR("fr_native_phone_unique_error"),
    FR_NATIVE_OTP_ERROR("fr_native_otp_error"),
    FR_NATIVE_PASSWORD_ERROR("fr_native_password_error"),
    FR_NATIVE_ACCOUNT_LOCK_ERROR("fr_native_account_lock_error"),
    FR_NATIVE_USER_NAME_ERROR("fr_native_user_name_error"),
    FR_NATIVE_CREATE_PASSWORD_ERROR("fr_native_create_password_error"),
    FR_NATIVE_RESET_PASSWORD_ERROR("fr_native_idm_reset_password_error"),
    FR_NATIVE_SESSION_TIMEOUT_ERROR("fr_native_session_timeout_error"),
    FR_NATIVE_UNKNOWN_ERROR("fr_native_unknown_error"),
    /**
     * Its value ends in _log and names no page, action or error.
     */
    FR_NATIVE_API_SUFFIX("fr_native_api_log")
}
