/*
 * Describes one card image, with its id and category id stored as Strings.
 */
package com.app.creative_card_generator.model

data class CardModel(
    val image: String,
    val updated_at: String,
    val created_at: String,
    val id: String,
    val card_category_id: String
)
