// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.data;

public class Value {
    private final float value;

    public Value(float value) { this.value = value; }

    public int asInt() { return (int) value; }

    public float asFloat() { return value; }
}
