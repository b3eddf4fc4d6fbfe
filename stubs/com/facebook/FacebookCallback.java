// Stand-in for the Facebook login SDK's FacebookCallback: what a login result is reported to
// (registered through LoginManager.registerCallback, called from CallbackManager.onActivityResult).
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
