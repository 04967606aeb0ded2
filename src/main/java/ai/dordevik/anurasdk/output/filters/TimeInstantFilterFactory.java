/*
 * Returns a new, unconfigured Health Connect builder for range filters bounded by start and end
 * instants.
 */
package ai.dordevik.anurasdk.output.filters;

import android.health.connect.TimeInstantRangeFilter;

public abstract class TimeInstantFilterFactory {
    public static TimeInstantRangeFilter.Builder timeInstantRangeBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }
}
