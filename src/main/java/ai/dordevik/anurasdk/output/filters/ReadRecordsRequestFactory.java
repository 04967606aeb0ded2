/*
 * Creates a Health Connect read-records builder for the given record class; the raw Class
 * parameter gets no compile-time type check.
 */
package ai.dordevik.anurasdk.output.filters;

import android.health.connect.ReadRecordsRequestUsingFilters;

public abstract class ReadRecordsRequestFactory {
    public static ReadRecordsRequestUsingFilters.Builder readRecordsBuilder(Class recordType) {
        return new ReadRecordsRequestUsingFilters.Builder<>(recordType);
    }
}
