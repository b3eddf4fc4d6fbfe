/*
 * Builds the navigation action from the sent-card details screen to the home destination as
 * NavDirections that carry no arguments.
 */
package com.app.creative_card_generator.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.creative_card_generator.R

class SentCardDetailsFragmentDirections private constructor() {
    companion object {
        fun actionSentCardDetailsFragmentToHomeFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sentCardDetailsFragment_to_homeFragment2)
    }
}
