package com.app.creative_card_generator.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.creative_card_generator.model.AuthenticationModel;
import com.google.gson.Gson;

/**
 * The signed-in user and the device's push token, kept in the app's private SharedPreferences.
 * The user is stored as the JSON of the AuthenticationModel the server returned.
 */
public class SessionManager {
  private static final String PREF_NAME = "session";
  private static final String KEY_AUTHORIZED_USER = "authorized_user";
  private static final String KEY_IS_LOGIN = "is_login";
  private static final String KEY_IS_SOCIAL_LOGIN = "is_social_login";
  private static final String KEY_DEVICE_TOKEN = "device_token";

  private final SharedPreferences preferences;
  private final Gson gson = new Gson();

  public SessionManager(Context context) {
    this.preferences = context.getApplicationContext()
        .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }

  public void saveAuthorizedUser(AuthenticationModel authorizedUser) {
    preferences.edit().putString(KEY_AUTHORIZED_USER, gson.toJson(authorizedUser)).apply();
  }

  /**
   * The stored user, or null when nobody is signed in.
   */
  public AuthenticationModel getAuthorizedUser() {
    String json = preferences.getString(KEY_AUTHORIZED_USER, null);
    if (json == null) {
      return null;
    }
    return gson.fromJson(json, AuthenticationModel.class);
  }

  public boolean isLogin() {
    return preferences.getBoolean(KEY_IS_LOGIN, false);
  }

  public void setLogin(boolean isLogin) {
    preferences.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
  }

  public boolean isSocialLogin() {
    return preferences.getBoolean(KEY_IS_SOCIAL_LOGIN, false);
  }

  public void setSocialLogin(boolean isSocialLogin) {
    preferences.edit().putBoolean(KEY_IS_SOCIAL_LOGIN, isSocialLogin).apply();
  }

  /**
   * The push token of this device, or null before one has been issued.
   */
  public String getDeviceToken() {
    return preferences.getString(KEY_DEVICE_TOKEN, null);
  }

  public void setDeviceToken(String deviceToken) {
    preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
  }

  /**
   * Forgets the user and the login flags. The device token stays, since it belongs to the device
   * and the next login sends it again.
   */
  public void setLogout() {
    preferences.edit()
        .remove(KEY_AUTHORIZED_USER)
        .remove(KEY_IS_LOGIN)
        .remove(KEY_IS_SOCIAL_LOGIN)
        .apply();
  }
}
