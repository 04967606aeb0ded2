/*
 * Analytics contract with a single operation: reporting a caught throwable.
 */
package com.solveren.analytics

interface NoomAnalytics {
	fun recordException(throwable: Throwable)
}
