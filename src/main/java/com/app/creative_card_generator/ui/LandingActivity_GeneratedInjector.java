/*
 * Declares one injection method that takes a LandingActivity whose dependencies are supplied.
 */
package com.app.creative_card_generator.ui;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
