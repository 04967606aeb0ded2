// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

/** No database is reached: documents hold nothing, and listeners hear that once. */
public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> instances = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
        FirebaseFirestore store = instances.get(app);
        if (store == null) {
            store = new FirebaseFirestore();
            instances.put(app, store);
        }
        return store;
    }

    public CollectionReference collection(String path) { return new CollectionReference(path); }
}
