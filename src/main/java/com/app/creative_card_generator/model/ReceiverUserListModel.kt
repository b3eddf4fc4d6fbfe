/*
 * Pairs a status code with a mutable list of receiver users.
 */
package com.app.creative_card_generator.model

import java.util.ArrayList

data class ReceiverUserListModel(
    val status_code: Int,
    val data: ArrayList<ReceiverUserData>
)
