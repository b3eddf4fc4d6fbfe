/*
 * Links user_id to to_user_id, embedding that user's ToUser profile with timestamps.
 */
package com.app.creative_card_generator.model

data class UserBlockedData(
    val created_at: String,
    val id: Int,
    val to_user: ToUser,
    val to_user_id: Int,
    val updated_at: String,
    val user_id: Int
)
