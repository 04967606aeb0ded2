/*
 * Wraps the Health Connect aggregate request builder so callers supply only a time range and get
 * back a raw-typed builder.
 */
package ai.dordevik.anurasdk.output.filters;

import android.health.connect.AggregateRecordsRequest;
import android.health.connect.TimeRangeFilter;

public abstract class AggregateRequestFactory {
    public static AggregateRecordsRequest.Builder aggregateBuilder(TimeRangeFilter timeRangeFilter) {
        return new AggregateRecordsRequest.Builder<>(timeRangeFilter);
    }
}
