/*
 * Declares one injection method that receives a SignUpFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
