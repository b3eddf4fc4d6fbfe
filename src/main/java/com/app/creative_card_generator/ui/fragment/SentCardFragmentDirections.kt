/*
 * Builds argument-free navigation directions for the two actions that leave the sent-cards screen.
 */
package com.app.creative_card_generator.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.creative_card_generator.R

/**
 * The constructor is private, so these directions are reached only through the companion
 * functions.
 */
class SentCardFragmentDirections private constructor() {
    companion object {
        fun actionSentCardFragmentToSentCardDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sentCardFragment_to_sentCardDetailsFragment)

        fun actionSentCardFragmentToNotificationsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sentCardFragment_to_notificationsFragment2)
    }
}
