package com.app.creative_card_generator;

/**
 * Ids of the bindable properties. No layout declares a variable, so only _all (every property)
 * exists.
 */
public class BR {
  public static final int _all = 0;
}
