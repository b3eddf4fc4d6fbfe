/*
 * Declares one injection method that receives a SentCardDetailsFragment to supply with
 * dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface SentCardDetailsFragment_GeneratedInjector {
  void injectSentCardDetailsFragment(SentCardDetailsFragment sentCardDetailsFragment);
}
