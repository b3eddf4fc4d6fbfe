/*
 * Pairs a status code with a mutable list of sent-card records.
 */
package com.app.creative_card_generator.model

data class SentCartModel(
    val status_code: Int,
    val data: ArrayList<SentModelData>
)
