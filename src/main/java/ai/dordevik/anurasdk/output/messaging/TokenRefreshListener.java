/*
 * Implements the Firebase new-token listener interface and keeps the FirebaseMessaging instance it
 * is constructed with.
 */
package ai.dordevik.anurasdk.output.messaging;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements FirebaseInstanceIdInternal.NewTokenListener {

    /**
     * Set once in the constructor and never reassigned, so it stays the same instance.
     */
    public final FirebaseMessaging messaging;

    public TokenRefreshListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
