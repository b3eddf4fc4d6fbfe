/*
 * Holds a setup and punchline pair together with an id and a type.
 */
package com.app.creative_card_generator.model

data class Post(
    val punchline: String,
    val id: Long,
    val type: String,
    val setup: String
)
