// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

public class DataPoint {
    private final Map<Field, Value> values = new HashMap<>();

    public Value getValue(Field field) {
        Value v = values.get(field);
        return v == null ? new Value(0) : v;
    }

    public DataPoint setFloatValues(Field field, float value) { values.put(field, new Value(value)); return this; }
}
