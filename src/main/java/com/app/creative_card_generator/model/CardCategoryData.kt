/*
 * Describes one card category and is made Parcelable through @Parcelize so it can travel in
 * Bundles or Intents.
 */
package com.app.creative_card_generator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardCategoryData(
    var `id`: Int,
    val `name`: String,
    val `status`: Int,
    val created_at: String,
    val updated_at: String
) : Parcelable
