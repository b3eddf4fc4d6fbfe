/*
 * Declares one injection method that receives a LoginFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
