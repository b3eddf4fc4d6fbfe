// Stand-in for Google Sign-In's account picker screen. On a phone the real screen lets the user
// pick a Google account; this stand-in has none to offer: it finishes at once with RESULT_OK and
// the account its starter put in its intent extras (EXTRA_ID, EXTRA_EMAIL and EXTRA_ACCESS_TOKEN
// required, EXTRA_DISPLAY_NAME optional; the email is returned only when the options asked for
// it), or RESULT_CANCELED when there is none. GoogleSignIn.getSignedInAccountFromIntent reads
// the same extras from the result. Needs a manifest entry.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class GoogleSignInActivity extends Activity {
    public static final String EXTRA_ID = "com.google.android.gms.auth.extra.ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.extra.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.extra.DISPLAY_NAME";
    /** The provider access token that GoogleAuthUtil.getToken later returns for the account. */
    public static final String EXTRA_ACCESS_TOKEN = "com.google.android.gms.auth.extra.ACCESS_TOKEN";
    /** Options, put by GoogleSignInClient.getSignInIntent(). */
    public static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.extra.REQUEST_EMAIL";
    public static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.auth.extra.SERVER_CLIENT_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String id = request.getStringExtra(EXTRA_ID);
        String email = request.getStringExtra(EXTRA_EMAIL);
        String token = request.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(email) || TextUtils.isEmpty(token)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent()
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_DISPLAY_NAME, request.getStringExtra(EXTRA_DISPLAY_NAME))
                    .putExtra(EXTRA_ACCESS_TOKEN, token);
            if (request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
                result.putExtra(EXTRA_EMAIL, email);
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
