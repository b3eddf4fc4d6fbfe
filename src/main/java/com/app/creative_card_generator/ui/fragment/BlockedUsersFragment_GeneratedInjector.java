/*
 * Declares one injection method that receives a BlockedUsersFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface BlockedUsersFragment_GeneratedInjector {
  void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment);
}
