package com.solveren.android.foodlogging.fooddatabase;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** Represents an object where timing information about the conversion of a compound document ID to a
 * search result will be stored.
 */
public class SearchSpeedProfilingInformation {

    public static enum MeasurementType {
        TOTAL, // The total time used to fetch search results from the document IDs.
        FTS_ACCUMULATE, // The time taken to run FTS query on the search corpus and collect all docIds from the result.
        FTS_GET_RESULTS, // The total time it takes to run the IR index to get the results it computed for us.
        IR_RANK_GET_FOODS, // The portion of time spent getting a list of foods from the master DB/build the search results.
        IR_RANK_APPLY, // The portion of time spent applying all our heuristic rules.
        IR_RANK_DEDUP, // The portion of time spent de-duping all the results we get later.
        FOOD_LOAD, // The portion of time spent actually loading food records into memory to be ranked.
        COMPOSITION // The portion of time spent actually loading composition data into memory to be ranked.
    }

    /**
     * A timer may be stopped only once; a second stop() throws. Stopping writes the elapsed time
     * over any earlier value for the same type.
     */
    public static class ProfilingTimer {
        private final SearchSpeedProfilingInformation profiler;
        private final MeasurementType type;
        private final long startTime;
        private boolean stopped;

        public ProfilingTimer(SearchSpeedProfilingInformation profiler,
                              MeasurementType type, long startTime) {
            this.profiler = profiler;
            this.type = type;
            this.startTime = startTime;
            this.stopped = false;
        }

        public void stop() {
            if (stopped) {
                throw new IllegalStateException("Tried to stop a timer twice for: " + type);
            }
            stopped = true;
            profiler.addMeasurement(type, profiler.clock.elapsedRealtime() - startTime);
        }
    }

    /**
     * A shared timer handed out while profiling is disabled. Its stop() is empty, so its null
     * profiler is not touched and it can be stopped any number of times.
     */
    private final static ProfilingTimer NO_OP_TIMER = new ProfilingTimer(null, null, 0) {
        @Override
        public void stop() { }
    };

    private Map<MeasurementType, Long> measurements;
    private boolean enabled;
    public final MonotonicClock clock;

    /**
     * Profiling starts disabled, so every timer is a no-op until enableProfiling is called.
     */
    public SearchSpeedProfilingInformation(MonotonicClock clock) {
        this.clock = clock;
        this.enabled = false;
        this.measurements = new EnumMap<>(MeasurementType.class);
    }
    /** Indicates that the specified measurement was completed in the specified number of milliseconds. */
    public SearchSpeedProfilingInformation addMeasurement(MeasurementType type, Long measurement) {
        // A later measurement of the same type replaces the earlier one; values are not summed.
        measurements.put(type, measurement);
        return this;
    }

    /** Indicates that we'd like for timing information to be recorded. */
    public SearchSpeedProfilingInformation enableProfiling() {
        enabled = true;
        return this;
    }

    public Map<MeasurementType, Long> getAllMeasurements() {
        return Collections.unmodifiableMap(measurements);
    }

    public Set<MeasurementType> getAvailableMeasurements() {
        return Collections.unmodifiableSet(measurements.keySet());
    }

    /** Gets the value for a given measurement. */
    public long getMeasurement(MeasurementType type) {
        // Throws NullPointerException on unboxing if this type was never measured. Check
        // getAvailableMeasurements first.
        return measurements.get(type);
    }

    /** Checks whether or not timing information is being recorded. */
    public boolean isProfilingEnabled() {
        return enabled;
    }

    /** Starts a profiling timer, if timing information is actually being recorded. */
    public ProfilingTimer startTimer(MeasurementType type) {
        // Enablement is checked only here, when the timer starts, so a timer started before
        // enableProfiling stays a no-op.
        if (!enabled) {
            return NO_OP_TIMER;
        }
        return new ProfilingTimer(this, type, clock.elapsedRealtime());
    }
}
