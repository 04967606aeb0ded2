// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; its documents are those the app-server stand-in (stubs/app-server) serves at the setting app.server.url.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

/** The documents are those the app-server stand-in serves; a listener hears one once (see DocumentReference). */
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
