// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A sign-in service is not rebuilt: no token can be checked, so no user ever signs in. */
public class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> instances = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            instances.put(app, auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() { return null; }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return Task.forException(new FirebaseNetworkException("No authentication service is reachable"));
    }

    public void signOut() {
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
    }

    /** As the SDK does, the listener hears the current state when it is added. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) { listeners.remove(listener); }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
