// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.auth.api.signin;

/** An account that has not signed in: it holds no identity and no granted scopes. */
public class GoogleSignInAccount {
    public String getId() { return null; }

    public String getEmail() { return null; }

    public String getIdToken() { return null; }

    public String getDisplayName() { return null; }
}
