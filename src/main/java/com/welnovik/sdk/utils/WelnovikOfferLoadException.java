/*
 * Unchecked exception that keeps an integer error code with its message.
 */
package com.welnovik.sdk.utils;

public class WelnovikOfferLoadException extends WelnovikException {
    private int errorCode;

    public WelnovikOfferLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
