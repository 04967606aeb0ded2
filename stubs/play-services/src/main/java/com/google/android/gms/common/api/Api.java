// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.common.api;

/** A Play services API that a client asks for. */
public final class Api {
    private final String name;

    public Api(String name) { this.name = name; }

    public String getName() { return name; }
}
