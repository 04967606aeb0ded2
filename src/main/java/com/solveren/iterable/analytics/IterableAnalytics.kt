/*
 * Contract for sending custom events and push-open events to Iterable.
 */
package com.solveren.iterable.analytics

interface IterableAnalytics {
    fun track(event: IterableEvent)

    fun trackPushOpen(event: IterablePushEvent)
}
