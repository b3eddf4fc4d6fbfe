/*
 * Declares one injection method that receives an EditProfileFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
