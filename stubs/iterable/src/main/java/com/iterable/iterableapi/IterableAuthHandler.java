// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: no Iterable
// service is reached; what the app hands it goes to the device log.
package com.iterable.iterableapi;

public interface IterableAuthHandler {
    String onAuthTokenRequested();

    void onTokenRegistrationSuccessful(String authToken);

    void onTokenRegistrationFailed(Throwable object);
}
