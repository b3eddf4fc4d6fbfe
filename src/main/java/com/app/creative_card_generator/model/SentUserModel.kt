/*
 * Holds one user's profile fields, each a non-null String, so ids, flags and timestamps stay
 * unparsed text; it serves as both sender and receiver in a sent-card record.
 */
package com.app.creative_card_generator.model

data class SentUserModel(
    val profile_pic: String,
    val last_name: String,
    val created_at: String,
    val email_verified_at: String,
    val apple_id: String,
    val gender: String,
    val accept_term_and_condition: String,
    val deleted_at: String,
    val facebook_id: String,
    val updated_at: String,
    val phone: String,
    val role_id: String,
    val id: String,
    val first_name: String,
    val email: String,
    val notifications: String,
    val status: String
)
