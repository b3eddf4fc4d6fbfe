/*
 * Holds one factory for an argument-less NavDirections that uses the notifications action id. The
 * private constructor leaves only the companion function usable.
 */
package com.app.creative_card_generator.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.creative_card_generator.R

class MyAccountFragmentDirections private constructor() {
  companion object {
    fun actionMyAccountFragmentToNotificationsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_notificationsFragment2)
  }
}
