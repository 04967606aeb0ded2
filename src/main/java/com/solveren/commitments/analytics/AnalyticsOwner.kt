/*
 * Exposes an analytics client of any type A through one read-only property.
 */
package com.solveren.commitments.analytics

interface AnalyticsOwner<A> {
    val analyticsClient: A
}
