// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import java.util.UUID;

/** The installation id is made here, once a process; no token service is reached. */
public class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() { return instance; }

    public Task<String> getId() { return Task.forResult(id); }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Task.forException(new com.google.firebase.FirebaseNetworkException("No installation token service is reachable"));
    }
}
