// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    DocumentSnapshot() {}

    public boolean exists() { return false; }

    public Map<String, Object> getData() { return null; }
}
