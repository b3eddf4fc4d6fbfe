/*
 * Declares one injection method that receives a MyAccountFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
