// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import java.util.LinkedHashMap;
import java.util.Map;

public class FitnessOptions {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Map<DataType, Integer> dataTypes;

    private FitnessOptions(Map<DataType, Integer> dataTypes) { this.dataTypes = dataTypes; }

    public Map<DataType, Integer> getDataTypes() { return dataTypes; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final Map<DataType, Integer> dataTypes = new LinkedHashMap<>();

        public Builder addDataType(DataType dataType) { return addDataType(dataType, ACCESS_READ); }

        public Builder addDataType(DataType dataType, int access) { dataTypes.put(dataType, access); return this; }

        public FitnessOptions build() { return new FitnessOptions(new LinkedHashMap<>(dataTypes)); }
    }
}
