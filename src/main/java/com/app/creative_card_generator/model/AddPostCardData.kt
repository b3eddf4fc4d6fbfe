/*
 * Holds one posted card record; category, card_id and user_id are typed Any, so they accept values
 * of any type.
 */
package com.app.creative_card_generator.model

data class AddPostCardData(
    val `id`: Int,
    val `to_user_id`: String,
    val category: Any,
    val `subcategory`: String,
    val `card_id`: Any,
    val `message`: String,
    val `user_id`: Any,
    val updated_at: String,
    val created_at : String
)
