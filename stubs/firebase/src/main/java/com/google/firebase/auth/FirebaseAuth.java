// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final java.util.Map<com.google.firebase.FirebaseApp, FirebaseAuth> instances = new java.util.HashMap<>();

    public static synchronized FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            instances.put(app, auth);
        }
        return auth;
    }

    public static interface AuthStateListener {
    }
}
