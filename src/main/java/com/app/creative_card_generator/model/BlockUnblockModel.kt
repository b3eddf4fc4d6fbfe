/*
 * Carries a list of UserBlockedData entries with a numeric status code.
 */
package com.app.creative_card_generator.model

import java.util.ArrayList

data class BlockUnblockModel(
    val `data`: ArrayList<UserBlockedData>,
    val `status_code`: Int
)
