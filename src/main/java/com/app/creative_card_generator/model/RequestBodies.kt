/*
 * Holds plain data classes, each carrying the fields of one request payload, from login and
 * sign-up to profile edits, sending a card and search filters. Every field is non-null and fixed
 * at construction, so callers must supply every value.
 */
package com.app.creative_card_generator.model

object RequestBodies {

    data class LoginBody(
        val email: String,
        val password: String,
        val device_token: String,
        val device_type: String
    )

    data class SocialLoginBody(
        val provider: String,
        val social_token: String,
        val device_token: String,
        val device_type: String
    )

    data class ForgotPasswordBody(
        val email: String
    )

    data class SignUpBody(
        val type: String,
        val first_name: String,
        val email: String,
        val phone: String,
        val password: String,
        val confirm_password: String,
        val accept_term_and_condition: String,
        val device_token: String,
        val device_type: String,
        val gender: String
    )

    data class UserEditBody(
        val first_name: String,
        val phone: String,
        val profile_pic: String
    )

    /**
     * Ids for the recipient and the card are numeric, while category, subcategory and message are
     * free text.
     */
    data class PostCardBody(
        val to_user_id: Int,
        val category: String,
        val subcategory: String,
        val card_id: Int,
        val message: String
    )

    data class ChangePasswordBody(
        val old_password: String,
        val new_password: String,
        val confirm_password: String
    )

    /**
     * The notification setting is carried as an Int, not a Boolean.
     */
    data class NotificationChangeBody(
        val notifications: Int
    )

    /**
     * gender is an Int here, while SignUpBody carries gender as a String.
     */
    data class SearchUserBody(
        val gender: Int
    )

}
