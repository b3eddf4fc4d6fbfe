/*
 * Pairs a status code with an integer count held in data.
 */
package com.app.creative_card_generator.model

data class NotificationCount(
    val status_code: Int,
    val data: Int
)
