// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds an interval in milliseconds and the types and sources to delete; build() checks nothing,
 * unlike Play services, which rejects an invalid time interval or a request marking nothing for
 * deletion.
 */
public class DataDeleteRequest {
    private final long startMillis;
    private final long endMillis;
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;

    private DataDeleteRequest(long startMillis, long endMillis, List<DataType> dataTypes, List<DataSource> dataSources) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
    }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public List<DataType> getDataTypes() { return dataTypes; }

    public List<DataSource> getDataSources() { return dataSources; }

    public static class Builder {
        private long startMillis;
        private long endMillis;
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataSource> dataSources = new ArrayList<>();

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder addDataType(DataType dataType) { dataTypes.add(dataType); return this; }

        public Builder addDataSource(DataSource dataSource) { dataSources.add(dataSource); return this; }

        public DataDeleteRequest build() { return new DataDeleteRequest(startMillis, endMillis, dataTypes, dataSources); }
    }
}
