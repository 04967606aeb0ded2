// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends java.lang.Exception {
    public FirebaseAuthInvalidCredentialsException() { super(); }

    public FirebaseAuthInvalidCredentialsException(String message) { super(message); }
}
