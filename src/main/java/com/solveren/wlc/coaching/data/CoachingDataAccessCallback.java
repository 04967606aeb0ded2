package com.solveren.wlc.coaching.data;

/**
 * Callback for a coaching data request: success with a typed response, failure, or a request to
 * update access codes.
 */
public interface CoachingDataAccessCallback<T> {
    void handleSuccess(T response);

    void handleFailure();

    void updateAccessCodes();
}
