// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; its documents are those the app-server stand-in (stubs/app-server) serves.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    /** The document's fields, null for a document that does not exist. */
    DocumentSnapshot(Map<String, Object> data) { this.data = data; }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data; }
}
