/*
 * Measures wall-clock latency of named operations and reports each finished measurement to
 * registered listeners. A builder collects properties and, on startTracking, registers itself in
 * the timer's map under its event name. endTracking, called either on the builder or through the
 * timer by name, computes the elapsed milliseconds, notifies the listeners in order, and
 * unregisters the event. Only one measurement per name can be active at a time.
 */
package com.solveren.android.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class LatencyTimer {
    /**
     * Created lazily under the class lock. The public constructor still allows separate instances,
     * each with its own events and listeners.
     */
    private static LatencyTimer instance;

    /**
     * Active measurements keyed by event name. An entry exists only between startTracking and
     * endTracking.
     */
    @Nonnull private Map<String, TimerEventBuilder> timerEvents;
    @Nonnull private List<LatencyTimerListener> listeners;

    public static synchronized LatencyTimer getInstance() {
        if (instance == null) {
            instance = new LatencyTimer();
        }
        return instance;
    }

    public LatencyTimer() {
        listeners = new ArrayList<>();
        timerEvents = new HashMap<>();
    }

    private void notifyListeners(TimerEventBuilder event, long latency) {
        for(LatencyTimerListener listener : listeners) {
            listener.onTimerFinished(event.eventName, latency, event.properties);
        }
    }

    public TimerEventBuilder createEvent(@Nonnull String eventName) {
        return new TimerEventBuilder(eventName);
    }

    public interface LatencyTimerListener {
        void onTimerFinished(String eventName, long latency, Map<String, Object> properties);
    }

    public void addListener(LatencyTimerListener listener) {
        listeners.add(listener);
    }

    public class TimerEventBuilder {
        @Nonnull private final Map<String, Object> properties;
        @Nonnull private final String eventName;
        private long start;

        public TimerEventBuilder(@Nonnull String eventName) {
            this.eventName = eventName;
            this.start = -1;
            this.properties = new HashMap<>();
        }

        public TimerEventBuilder addProperty(@Nonnull String key, @Nonnull Object value) {
            properties.put(key, value);
            return this;
        }

        public void startTracking() {
            // A second start for a name that is already active is ignored, so the first start time
            // is kept.
            if(!LatencyTimer.this.timerEvents.containsKey(this.eventName)) {
                this.start = System.currentTimeMillis();
                LatencyTimer.this.timerEvents.put(eventName, this);
            }
        }

        public void endTracking() {
            // A builder that is not the one registered under its name does nothing, so a stale
            // builder cannot end another measurement. For example, a start at 1000 ms and an end
            // at 1250 ms report 250.
            if(LatencyTimer.this.timerEvents.get(this.eventName) != this) {
                return;
            }
            long latency = System.currentTimeMillis() - this.start;
            notifyListeners(this, latency);
            timerEvents.remove(this.eventName);
        }
    }

    /**
     * Properties sent to an event that is not active are dropped silently.
     */
    public void addPropertyToEvent(@Nonnull String eventName, @Nonnull String propertyName, @Nonnull Object propertyValue) {
        if(timerEvents.containsKey(eventName)) {
            timerEvents.get(eventName).addProperty(propertyName, propertyValue);
        }
    }

    public void endTracking(@Nonnull String eventName) {
        if(timerEvents.containsKey(eventName)) {
            timerEvents.get(eventName).endTracking();
        }
    }
}
