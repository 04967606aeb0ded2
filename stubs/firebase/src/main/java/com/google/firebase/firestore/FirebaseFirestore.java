// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final java.util.Map<com.google.firebase.FirebaseApp, FirebaseFirestore> instances = new java.util.HashMap<>();

    public static synchronized FirebaseFirestore getInstance(com.google.firebase.FirebaseApp app) {
        FirebaseFirestore store = instances.get(app);
        if (store == null) {
            store = new FirebaseFirestore();
            instances.put(app, store);
        }
        return store;
    }
}
