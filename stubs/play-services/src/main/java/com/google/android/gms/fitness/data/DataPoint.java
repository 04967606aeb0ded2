// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Value> values = new HashMap<>();
    private long timestampNanos;

    DataPoint(DataSource dataSource) { this.dataSource = dataSource; }

    public DataSource getDataSource() { return dataSource; }

    public DataSource getOriginalDataSource() { return dataSource; }

    public DataType getDataType() { return dataSource == null ? null : dataSource.getDataType(); }

    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        timestampNanos = unit.toNanos(timestamp);
        return this;
    }

    public long getTimestamp(TimeUnit unit) { return unit.convert(timestampNanos, TimeUnit.NANOSECONDS); }

    public long getTimestampNanos() { return timestampNanos; }

    /** The first field that the data type holds (steps for step counts, weight otherwise) takes the value. */
    public DataPoint setFloatValues(float... floats) {
        Field field = getDataType() == DataType.TYPE_WEIGHT ? Field.FIELD_WEIGHT : Field.FIELD_STEPS;
        if (floats.length > 0) values.put(field, new Value(floats[0]));
        return this;
    }

    public Value getValue(Field field) {
        Value v = values.get(field);
        return v == null ? new Value(0) : v;
    }
}
