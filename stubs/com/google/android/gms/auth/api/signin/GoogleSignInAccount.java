// Stand-in for Google Sign-In's GoogleSignInAccount: the account a sign-in returned (id, email,
// display name); getAccount() is the android.accounts.Account that GoogleAuthUtil.getToken takes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    static final String ACCOUNT_TYPE = "com.google";

    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    /** The device account (named by the email); null when the email was not asked for. */
    public Account getAccount() {
        return email == null ? null : new Account(email, ACCOUNT_TYPE);
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + id + ", email=" + email + ", displayName=" + displayName + "}";
    }
}
