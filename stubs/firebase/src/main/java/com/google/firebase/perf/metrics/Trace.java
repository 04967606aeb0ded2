// Stand-in for Firebase (com.google.firebase: app, analytics, auth, crashlytics, firestore, in-app messaging, installations, messaging, performance, remote config), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private final java.util.Map<String, String> attributes = new java.util.HashMap<>();
    private final java.util.Map<String, Long> metrics = new java.util.HashMap<>();
    private long startNanos = -1;
    private long durationNanos = -1;

    public Trace(String name) { this.name = name; }

    public String getName() { return name; }

    public void start() { startNanos = System.nanoTime(); }

    public void stop() { if (startNanos >= 0) durationNanos = System.nanoTime() - startNanos; }

    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }

    public String getAttribute(String attribute) { return attributes.get(attribute); }

    public void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0 : current) + incrementBy);
    }

    public long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0 : value;
    }
}
