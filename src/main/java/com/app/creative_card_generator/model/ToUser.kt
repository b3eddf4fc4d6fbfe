/*
 * Holds one user's account and profile fields as an immutable value with generated equality and
 * copy.
 */
package com.app.creative_card_generator.model

/**
 * Any-typed properties accept any non-null value, so readers must cast them.
 */
data class ToUser(
    val accept_term_and_condition: String,
    val apple_id: Any,
    val created_at: String,
    val deleted_at: Any,
    val email: String,
    val email_verified_at: Any,
    val facebook_id: Any,
    val first_name: String,
    val gender: Any,
    val google_id: Any,
    val id: Int,
    val last_name: Any,
    val notifications: String,
    val phone: String,
    val profile_pic: String,
    val role_id: Int,
    val status: Any,
    val updated_at: String
)
