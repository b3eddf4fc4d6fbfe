// Stand-in for the Facebook login SDK's FacebookException: the error handed to
// FacebookCallback.onError when a login result can't be used.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
