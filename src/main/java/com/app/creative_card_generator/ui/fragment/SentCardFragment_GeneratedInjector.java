/*
 * Declares one injection method that receives a SentCardFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface SentCardFragment_GeneratedInjector {
  void injectSentCardFragment(SentCardFragment sentCardFragment);
}
