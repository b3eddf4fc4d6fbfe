/*
 * Declares one injection method that receives a NotificationsFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
