// Stand-in for Google Sign-In's GoogleSignIn entry point: getClient makes the client whose
// intent starts the stand-in sign-in activity; getSignedInAccountFromIntent turns that
// activity's result into a finished Task: the account (its access token handed to
// GoogleAuthUtil), or an ApiException with a sign-in status code when the data carries none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code of a sign-in the user backed out of (no result data). */
    static final int SIGN_IN_CANCELLED = 12501;
    /** Status code of a sign-in whose result holds no account. */
    static final int SIGN_IN_FAILED = 12500;

    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String id = data.getStringExtra(GoogleSignInActivity.EXTRA_ID);
        if (TextUtils.isEmpty(id)) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_FAILED)));
        }
        String email = data.getStringExtra(GoogleSignInActivity.EXTRA_EMAIL);
        GoogleSignInAccount account = new GoogleSignInAccount(id, email,
                data.getStringExtra(GoogleSignInActivity.EXTRA_DISPLAY_NAME));
        String token = data.getStringExtra(GoogleSignInActivity.EXTRA_ACCESS_TOKEN);
        if (email != null && !TextUtils.isEmpty(token)) {
            GoogleAuthUtil.rememberToken(email, token);
        }
        setLastSignedInAccount(account);
        return Tasks.forResult(account);
    }

    static synchronized void setLastSignedInAccount(GoogleSignInAccount account) {
        lastSignedIn = account;
    }
}
