/*
 * Pairs a Data payload and token with a status code stored as String.
 */
package com.app.creative_card_generator.model

data class AuthenticationModel(
    val `status_code`: String,
    val `data`: Data,
    val `token`: String
)
