// Stand-in for the Facebook login SDK's LoginResult: what FacebookCallback.onSuccess receives,
// holding the access token of the login that just finished.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
