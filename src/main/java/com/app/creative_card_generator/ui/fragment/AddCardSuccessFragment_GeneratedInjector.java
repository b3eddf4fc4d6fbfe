/*
 * Declares one injection method that receives an AddCardSuccessFragment to supply with
 * dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface AddCardSuccessFragment_GeneratedInjector {
  void injectAddCardSuccessFragment(AddCardSuccessFragment addCardSuccessFragment);
}
