/*
 * Unchecked base exception whose toString gives only the message, without the class name.
 */
package com.welnovik.sdk.utils;

abstract public class WelnovikException extends RuntimeException {
    static final long serialVersionUID = 42L;

    public WelnovikException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return this.getMessage();
    }
}
