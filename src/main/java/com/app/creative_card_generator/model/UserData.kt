/*
 * Holds one user's account and profile fields as immutable values, and being a data class it
 * derives equality, hashing and copy from every constructor field.
 */
package com.app.creative_card_generator.model

data class UserData(
    val accept_term_and_condition: String,
    val apple_id: Any,
    val created_at: String,
    val deleted_at: Any,
    val email: String,
    val email_verified_at: Any,
    val facebook_id: Any,
    val first_name: String,
    val id: Int,
    val gender: String,
    val last_name: String,
    val notifications: Int,
    val phone: String,
    val profile_pic: String,
    val role_id: Int,
    val status: Any,
    val updated_at: String
)
