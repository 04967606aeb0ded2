// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.firestore;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) { this.path = path; }

    public String getPath() { return path; }

    public DocumentReference document(String documentPath) { return new DocumentReference(path + "/" + documentPath); }
}
