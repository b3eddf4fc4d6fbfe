/*
 * Holds five factories for argument-less NavDirections, each using one of the home destination's
 * action ids: choose card, card sent, select user, notifications and add-card success.
 */
package com.app.creative_card_generator.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.creative_card_generator.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToChooseCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_chooseCardFragment)

    fun actionHomeFragmentToCardSentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_cardSentFragment)

    fun actionHomeFragmentToSelectUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_selectUserFragment)

    fun actionHomeFragmentToNotificationsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationsFragment2)

    /**
     * Only an action id is passed. AddCardSuccessFragment opened this way therefore gets no
     * ARG_SUCCESS_MSG and keeps its layout's default text.
     */
    fun actionHomeFragmentToAddCardSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_addCardSuccessFragment)
  }
}
