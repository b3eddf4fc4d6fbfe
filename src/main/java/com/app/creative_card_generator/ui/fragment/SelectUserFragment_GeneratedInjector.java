/*
 * Declares one injection method that receives a SelectUserFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface SelectUserFragment_GeneratedInjector {
  void injectSelectUserFragment(SelectUserFragment selectUserFragment);
}
