/*
 * Inline wrapper that keeps subscription IDs apart from other strings.
 */
package com.solveren.buyflow

@JvmInline
value class SubscriptionId(val value: String)
