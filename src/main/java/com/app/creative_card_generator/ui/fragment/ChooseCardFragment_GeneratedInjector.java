/*
 * Declares one injection method that receives a ChooseCardFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface ChooseCardFragment_GeneratedInjector {
  void injectChooseCardFragment(ChooseCardFragment chooseCardFragment);
}
