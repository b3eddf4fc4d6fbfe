/*
 * Holds one user's profile fields. The var fields can be changed in place, and facebook_id and
 * google_id may be null.
 */
package com.app.creative_card_generator.model

data class Data(
    var first_name: String,
    val last_name: String,
    val email: String,
    var gender: String,
    var phone: String,
    var profile_pic: String,
    val accept_term_and_condition: String,
    val role_id: Int,
    val updated_at: String,
    val created_at: String,
    var notifications: Int,
    val id: Int,
    var facebook_id: String?,
    var google_id: String?,

)
