// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException() { super(); }

    public GoogleAuthException(String message) { super(message); }
}
