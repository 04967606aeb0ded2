/*
 * Checked exception whose message is prefixed with the failing source's enum name, followed by
 * either the given text or the Throwable's string form.
 */
package com.solveren.wlc.signup;

public class LoginException extends Exception{

    public static enum LoginExceptionType{FACEBOOK, GOOGLE_PLUS, NOOM_SERVER};

    public LoginException(LoginExceptionType type,String message) {
        super(String.format("%s exception: %s", type.name(), message));
    }

    public LoginException(LoginExceptionType type,Throwable t) {
        super(String.format("%s exception: %s", type.name(),t));
    }

}
