/*
 * Pairs a status code with a mutable list of notification records.
 */
package com.app.creative_card_generator.model

import java.util.ArrayList

data class NotificationListModel(val status_code: Int,
                                 val data: ArrayList<NotificationData>) {

}
