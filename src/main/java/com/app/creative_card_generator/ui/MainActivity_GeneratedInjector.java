/*
 * Declares one injection method that takes a MainActivity whose dependencies are supplied.
 */
package com.app.creative_card_generator.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
