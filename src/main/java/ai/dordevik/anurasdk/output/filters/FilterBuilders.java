/*
 * Hands out a new, unconfigured Health Connect LocalTimeRangeFilter builder on each call, for
 * callers to set bounds.
 */
package ai.dordevik.anurasdk.output.filters;

import android.health.connect.LocalTimeRangeFilter;

public abstract class FilterBuilders {
    public static LocalTimeRangeFilter.Builder localTimeRangeBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }
}
