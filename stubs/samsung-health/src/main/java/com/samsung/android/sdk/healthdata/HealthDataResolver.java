// Stand-in for the Samsung Health SDK (com.samsung.android.sdk.healthdata), which no registry serves;
// a device store is not rebuilt: the Samsung Health app is never found, so no connection opens.
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Reads find no records: the platform holds none here; inserts and deletes fail, as nothing is stored. */
public class HealthDataResolver {
    public HealthDataResolver(HealthDataStore store, Handler handler) {}

    /**
     * The listener is called at once, on the caller's thread, inside setResultListener, and the
     * handler given to the constructor is not kept; the SDK instead delivers results through that
     * handler.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        final ReadResult result = new ReadResult(request.getDataType(), Collections.<HealthData>emptyList());
        return listener -> listener.onResult(result);
    }

    /** Nothing is stored: the result is STATUS_FAILED. */
    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        final HealthResultHolder.BaseResult result = new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_FAILED);
        return listener -> listener.onResult(result);
    }

    /** Nothing is stored, so nothing is deleted: the result is STATUS_FAILED. */
    public HealthResultHolder<HealthResultHolder.BaseResult> delete(DeleteRequest request) {
        final HealthResultHolder.BaseResult result = new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_FAILED);
        return listener -> listener.onResult(result);
    }

    public static class InsertRequest {
        private final String dataType;
        private final List<HealthData> data = new ArrayList<>();

        private InsertRequest(String dataType) { this.dataType = dataType; }

        public String getDataType() { return dataType; }

        public void addHealthData(HealthData healthData) { data.add(healthData); }

        public List<HealthData> getHealthData() { return Collections.unmodifiableList(data); }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) { this.dataType = dataType; return this; }

            public InsertRequest build() { return new InsertRequest(dataType); }
        }
    }

    public static class DeleteRequest {
        private final String dataType;
        private final Filter filter;

        private DeleteRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() { return dataType; }

        public Filter getFilter() { return filter; }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) { this.dataType = dataType; return this; }

            public Builder setFilter(Filter filter) { this.filter = filter; return this; }

            public DeleteRequest build() { return new DeleteRequest(dataType, filter); }
        }
    }

    public static class Filter {
        private final String description;

        private Filter(String description) { this.description = description; }

        /**
         * Filters here only build a text description, and no read or delete applies it, whereas
         * the SDK's resolver selects records with a filter.
         */
        public static Filter and(Filter first, Filter... others) {
            StringBuilder sb = new StringBuilder("(").append(first.description);
            for (Filter f : others) sb.append(" AND ").append(f.description);
            return new Filter(sb.append(")").toString());
        }

        public static <T> Filter eq(String property, T value) { return new Filter(property + " = " + value); }

        public static <T extends Comparable<T>> Filter greaterThanEquals(String property, T value) {
            return new Filter(property + " >= " + value);
        }

        public static <T extends Comparable<T>> Filter lessThanEquals(String property, T value) {
            return new Filter(property + " <= " + value);
        }

        @Override
        public String toString() { return description; }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public String getDataType() { return dataType; }

        public Filter getFilter() { return filter; }

        public static class Builder {
            private String dataType;
            private Filter filter;
            private long timeAfter;

            public Builder setDataType(String dataType) { this.dataType = dataType; return this; }

            public Builder setFilter(Filter filter) { this.filter = filter; return this; }

            /** Only records whose time is after this (milliseconds since the epoch). */
            public Builder setTimeAfter(long timeAfter) { this.timeAfter = timeAfter; return this; }

            public ReadRequest build() { return new ReadRequest(dataType, filter); }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult implements Iterable<HealthData>, Closeable {
        private final String dataType;
        private final List<HealthData> records;

        ReadResult(String dataType, List<HealthData> records) {
            super(STATUS_SUCCESSFUL);
            this.dataType = dataType;
            this.records = new ArrayList<>(records);
        }

        public String getDataType() { return dataType; }

        public int getCount() { return records.size(); }

        @Override
        public Iterator<HealthData> iterator() { return records.iterator(); }

        /** The records as a cursor: empty, with no columns, since no records are found. */
        public Cursor getResultCursor() { return new MatrixCursor(new String[0]); }

        @Override
        public void close() {}
    }
}
