package com.solveren.wlc.messaging.data;

/**
 * Result of a messaging request.
 */
public interface MessagingDataAccessCallback<T> {
    void handleSuccess(T response);

    void handleFailure();
}
