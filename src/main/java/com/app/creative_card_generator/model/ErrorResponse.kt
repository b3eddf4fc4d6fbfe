/*
 * Carries an optional message, which is null when none is given.
 */
package com.app.creative_card_generator.model

data class ErrorResponse(
    val message: String? = null
)
