package com.solveren.analytics.internal

/**
 * An overload of [InternalAnalyticsClient.trackExperimental] implemented as an extension function
 * Tracks an experimental event; properties with null values are dropped
 *
 * @param eventName the name of the event
 * @param properties the build function to create the event's properties
 */
fun InternalAnalyticsClient.trackExperimental(eventName: String, properties: MutableMap<String, String?>.() -> Unit) {
    // Entries with null values are removed. For example, {"a" to "1", "b" to null} becomes {"a" to
    // "1"}. A repeated key keeps its last value.
    val experimentalProperties = buildMap(properties)
        .mapNotNull { (key, value) -> if (value != null) key to value else null }
        .toMap()
    trackExperimental(eventName, experimentalProperties)
}
