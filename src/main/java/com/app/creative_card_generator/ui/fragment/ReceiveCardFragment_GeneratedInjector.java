/*
 * Declares one injection method that receives a ReceiveCardFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface ReceiveCardFragment_GeneratedInjector {
  void injectReceiveCardFragment(ReceiveCardFragment receiveCardFragment);
}
