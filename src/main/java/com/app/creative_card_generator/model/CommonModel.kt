/*
 * Pairs a message text with a status code.
 */
package com.app.creative_card_generator.model

data class CommonModel(
    var message : String,
    var status_code : Int
)
