// Stand-in for the Facebook login SDK's sign-in screen (FacebookActivity). On a phone the real
// screen asks the user to log in to Facebook and returns the account; this stand-in has no
// Facebook to ask: it finishes at once, returning RESULT_OK with the account its starter put in
// its intent extras (EXTRA_USER_ID and EXTRA_ACCESS_TOKEN required, EXTRA_NAME and EXTRA_EMAIL
// optional), or RESULT_CANCELED when there is none. LoginManager reads the same extras from the
// result. Needs a manifest entry.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class FacebookActivity extends Activity {
    public static final String EXTRA_USER_ID = "com.facebook.extra.USER_ID";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.extra.ACCESS_TOKEN";
    public static final String EXTRA_NAME = "com.facebook.extra.NAME";
    public static final String EXTRA_EMAIL = "com.facebook.extra.EMAIL";
    /** The read permissions asked for (a String ArrayList), put by LoginManager. */
    public static final String EXTRA_PERMISSIONS = "com.facebook.extra.PERMISSIONS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String userId = request.getStringExtra(EXTRA_USER_ID);
        String token = request.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent()
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_ACCESS_TOKEN, token)
                    .putExtra(EXTRA_NAME, request.getStringExtra(EXTRA_NAME))
                    .putExtra(EXTRA_EMAIL, request.getStringExtra(EXTRA_EMAIL));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
