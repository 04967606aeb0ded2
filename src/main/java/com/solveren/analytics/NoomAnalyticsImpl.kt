/*
 * Reports exceptions by forwarding each throwable to NoomLogger.log and doing nothing else.
 */
package com.solveren.analytics

import com.solveren.logger.NoomLogger

import javax.inject.Inject

class NoomAnalyticsImpl @Inject constructor() : NoomAnalytics {
    override fun recordException(throwable: Throwable) {
        NoomLogger.log(throwable)
    }
}
