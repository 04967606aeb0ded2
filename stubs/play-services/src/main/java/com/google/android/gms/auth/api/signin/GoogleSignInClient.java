// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {}

    /** No activity answers this intent: the sign-in never starts. */
    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN); }

    public Task<Void> signOut() { return Task.forResult(null); }
}
