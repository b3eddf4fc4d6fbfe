/*
 * Holds one notification record and embeds the sending user as a UserData object.
 */
package com.app.creative_card_generator.model

data class NotificationData(
    val id: Int,
    val user_id: Int,
    val to_user_id: Int,
    val card_create_id: Int,
    val message: String,
    val read_at: String,
    val created_at: String,
    val updated_at: String,
    val sent_user: UserData

)
