package com.app.creative_card_generator.di;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Its Hilt base builds the app-wide component on creation. It also remembers,
 * for the process, whether the app was opened from a push notification.
 */
@HiltAndroidApp
public class BaseApp extends Hilt_BaseApp {
  private static boolean fromNotification = false;

  public static boolean isFromNotification() {
    return fromNotification;
  }

  public static void setFromNotification(boolean fromNotification) {
    BaseApp.fromNotification = fromNotification;
  }
}
