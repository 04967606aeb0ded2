package com.welnovik.sdk.interfaces;

/** The result of an asynchronous SDK call: exactly one of the two is called. */
public interface WelnovikCallback<T, E extends Exception> {
    void onSuccess(T result);

    void onError(E exception);
}
