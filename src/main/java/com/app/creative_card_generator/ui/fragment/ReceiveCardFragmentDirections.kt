/*
 * Gives NavDirections factories for the two actions that leave the received-cards screen. Each one
 * wraps an action id in ActionOnlyNavDirections, so neither carries arguments.
 */
package com.app.creative_card_generator.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.creative_card_generator.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ReceiveCardFragmentDirections private constructor() {
  companion object {
    fun actionSentCardFragmentToSentCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sentCardFragment_to_sentCardDetailsFragment)

    fun actionReceiveCardFragmentToNotificationsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_receiveCardFragment_to_notificationsFragment2)
  }
}
