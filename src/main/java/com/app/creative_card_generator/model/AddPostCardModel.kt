/*
 * Wraps one AddPostCardData record with a numeric status code and message.
 */
package com.app.creative_card_generator.model

data class AddPostCardModel(
    val `data`: AddPostCardData,
val `status_code`: Int,
val `message`: String
)
