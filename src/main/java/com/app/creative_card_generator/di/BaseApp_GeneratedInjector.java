/*
 * Declares the method a component implements to inject dependencies into BaseApp.
 */
package com.app.creative_card_generator.di;

public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
