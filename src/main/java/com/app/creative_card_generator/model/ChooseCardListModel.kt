/*
 * Pairs a status code with a list of card records.
 */
package com.app.creative_card_generator.model

import java.util.ArrayList

data class ChooseCardListModel(
    val status_code : Int,
    val data : ArrayList<ChooseCardData>
)
