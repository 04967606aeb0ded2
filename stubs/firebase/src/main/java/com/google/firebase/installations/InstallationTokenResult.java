// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
