/*
 * Holds a numeric status code alongside a list of CardCategoryData entries.
 */
package com.app.creative_card_generator.model

import java.util.ArrayList

data class CardCategoryListModel(
    val `status_code`: Int,
    val `data`: ArrayList<CardCategoryData>
)
