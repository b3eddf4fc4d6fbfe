/*
 * Holds one sent-card record, nesting the card and the full user records of both sender and
 * receiver, all fields non-null.
 */
package com.app.creative_card_generator.model

data class SentModelData(
    val updated_at: String,
    val user_id: String,
    val to_user_id: String,
    val gender: String,
    val sent_user: SentUserModel,
    val received_user: SentUserModel,
    val created_at: String,
    val id: String,
    val category: String,
    val subcategory: String,
    val message: String,
    val card_id: String,
    val card: CardModel
)
