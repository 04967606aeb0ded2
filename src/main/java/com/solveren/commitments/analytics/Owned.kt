/*
 * Wraps an analytics client so it serves as an AnalyticsOwner.
 */
package com.solveren.commitments.analytics

@JvmInline
internal value class Owned<A>(
    override val analyticsClient: A,
) : AnalyticsOwner<A>
