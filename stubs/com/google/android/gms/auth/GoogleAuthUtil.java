// Stand-in for Google auth's GoogleAuthUtil: getToken returns the provider access token of a
// signed-in Google account. The real one asks Google's servers; this stand-in returns the token
// that the account's sign-in result carried (recorded by GoogleSignIn.getSignedInAccountFromIntent).
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class GoogleAuthUtil {
    private static final Map<String, String> tokensByAccountName = new HashMap<>();
    /** How long getToken takes, standing for the round trip to the provider. */
    private static final long ROUND_TRIP_MS = 100;

    private GoogleAuthUtil() {
    }

    /** Blocking, like the real call: run it off the main thread. */
    public static String getToken(Context context, Account account, String scope, Bundle extras)
            throws IOException {
        if (account == null) {
            throw new IllegalArgumentException("account is null");
        }
        if (scope == null || scope.isEmpty()) {
            throw new IllegalArgumentException("scope is empty");
        }
        try {
            // The real call waits for the provider's servers; the answer is never there at once.
            Thread.sleep(ROUND_TRIP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        String token;
        synchronized (tokensByAccountName) {
            token = tokensByAccountName.get(account.name);
        }
        if (token == null) {
            throw new IOException("no access token for account " + account.name);
        }
        return token;
    }

    /** Stand-in plumbing: records the access token a sign-in returned for an account. */
    public static void rememberToken(String accountName, String token) {
        synchronized (tokensByAccountName) {
            tokensByAccountName.put(accountName, token);
        }
    }
}
