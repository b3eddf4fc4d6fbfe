/*
 * Declares one injection method that receives a HomeFragment to supply with dependencies.
 */
package com.app.creative_card_generator.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
