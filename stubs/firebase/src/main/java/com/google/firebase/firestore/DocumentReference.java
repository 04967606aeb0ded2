// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) { this.path = path; }

    public String getPath() { return path; }

    /** The document does not exist here: the listener hears one empty snapshot. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listener.onEvent(new DocumentSnapshot(), null);
        return () -> {};
    }
}
