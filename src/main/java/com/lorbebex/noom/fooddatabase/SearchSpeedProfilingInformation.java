/*
 * Collects named search-phase durations in milliseconds and hands out timers that record into it.
 * A caller enables profiling, calls startTimer for a phase, and later calls stop on the returned
 * timer, which writes the elapsed time under that phase. When profiling is off, startTimer returns
 * a shared timer whose stop records nothing, so callers can time phases the same way in both
 * cases.
 */
package com.lorbebex.noom.fooddatabase;

import android.os.SystemClock;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class SearchSpeedProfilingInformation {
    public enum MeasurementType {
        TOTAL,
        FTS_ACCUMULATE,
        FTS_GET_RESULTS,
        IR_RANK_GET_FOODS,
        IR_RANK_APPLY,
        IR_RANK_DEDUP,
        FOOD_LOAD,
        COMPOSITION
    }

    /**
     * Shared by every disabled profiler; stop is overridden so the null profiler is never touched
     * and the timer can be stopped any number of times.
     */
    private static final ProfilingTimer NO_OP_TIMER = new ProfilingTimer(null, null, 0) {
        @Override
        public void stop() {
            // do nothing
        }
    };

    private boolean enabled = false;
    /**
     * EnumMap keeps one value per phase and iterates in enum declaration order; recording a phase
     * again replaces its earlier value.
     */
    private Map<SearchSpeedProfilingInformation.MeasurementType, Long> measurements = new EnumMap<SearchSpeedProfilingInformation.MeasurementType, Long>(SearchSpeedProfilingInformation.MeasurementType.class);

    public SearchSpeedProfilingInformation enableProfiling() {
        enabled = true;
        return this;
    }

    public boolean isProfilingEnabled() {
        return enabled;
    }

    public SearchSpeedProfilingInformation addMeasurement(MeasurementType type, Long measurement) {
        measurements.put(type, measurement);

        return this;
    }

    /**
     * Only valid for a type listed by getAvailableMeasurements, because unboxing an absent value
     * throws NullPointerException.
     */
    public long getMeasurement(MeasurementType type) {
        return measurements.get(type);
    }

    public Set<MeasurementType> getAvailableMeasurements() {
        // Read-only views over the live map, so they reflect measurements added later.
        return Collections.unmodifiableSet(measurements.keySet());
    }

    public Map<MeasurementType, Long> getAllMeasurements() {
        return Collections.unmodifiableMap(measurements);
    }

    public SearchSpeedProfilingInformation.ProfilingTimer startTimer(MeasurementType type) {
        // Elapsed time comes from SystemClock.elapsedRealtime, which counts milliseconds since
        // boot and is not affected by wall-clock changes.
        return enabled ? new ProfilingTimer(this, type, SystemClock.elapsedRealtime()) : NO_OP_TIMER;
    }

    public static class ProfilingTimer {
        private final SearchSpeedProfilingInformation profiler;
        private final SearchSpeedProfilingInformation.MeasurementType type;
        private final long startTime;
        private boolean stopped;

        public ProfilingTimer(SearchSpeedProfilingInformation profiler, SearchSpeedProfilingInformation.MeasurementType type, long startTime) {
            this.profiler = profiler;
            this.type = type;
            this.startTime = startTime;
            stopped = false;
        }

        /**
         * A real timer may be stopped once; a second stop throws, so the recorded value cannot be
         * silently overwritten.
         */
        public void stop() {
            if (stopped) {
                throw new IllegalStateException("Tried to stop a timer twice for: " + type);
            } else {
                stopped = true;
                profiler.addMeasurement(type, SystemClock.elapsedRealtime() - startTime);
            }
        }
    }


}
