package com.app.creative_card_generator.utils

object Constants {

    /**
     * The REST server's base URL, ending in a slash. A setting: the system property
     * api.base.url overrides the loopback default.
     */
    @JvmField
    val BASE_URL: String = System.getProperty("api.base.url", "http://127.0.0.1:8585/")

    /**
     * Sent as the api_key query parameter on every request when set; empty sends none.
     */
    @JvmField
    val API_KEY: String = System.getProperty("api.key", "")

    const val DEVICE_TYPE = "android"
    const val SOCIAL_PROVIDER_GOOGLE = "google"
    const val SOCIAL_PROVIDER_FB = "facebook"

    /**
     * Dates arrive from the server in SERVER_DATE_FORMATE and are shown in COMMON_DATE_FORMATE,
     * e.g. "2021-07-04 18:30:00" shows as "04 Jul 2021".
     */
    const val SERVER_DATE_FORMATE = "yyyy-MM-dd HH:mm:ss"
    const val COMMON_DATE_FORMATE = "dd MMM yyyy"

    // Intent extras
    const val KEY_LOGOUT = "key_logout"
    const val ARG_FROM_NOTIFICATION = "arg_from_notification"

    // Fragment arguments and results
    const val ARG_CARD_DETAILS = "arg_card_details"
    const val ARG_SCREEN = "arg_screen"
    const val ARG_SUCCESS_MSG = "arg_success_msg"
    const val KEY_SELECTED_GENDER = "key_selected_gender"
    const val KEY_SELECTED_USER = "key_selected_user"
    const val KEY_SELECTED_CARD = "key_selected_card"
    const val KEY_UPDATE_PROFILE = "key_update_profile"

    // Values of ARG_SCREEN: the list a card was opened from
    const val SCREEN_SENT_CARDS = "screen_sent_cards"
    const val SCREEN_RECEIVE_CARDS = "screen_receive_cards"
}
