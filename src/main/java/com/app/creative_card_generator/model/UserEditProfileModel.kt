/*
 * Pairs one UserData record with an integer status code as an immutable value.
 */
package com.app.creative_card_generator.model

data class UserEditProfileModel(
    val data: UserData,
    val status_code: Int
)
