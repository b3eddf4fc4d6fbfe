/*
 * Declares one injection method that receives a ForgotPasswordFragment to supply with
 * dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
