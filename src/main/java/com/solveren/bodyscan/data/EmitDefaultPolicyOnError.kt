package com.solveren.bodyscan.data

import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure, then emits the default policy so collectors get a policy instead of the error.
 */
internal suspend fun FlowCollector<PrivacyPolicy>.emitDefaultPolicyOnError(e: Throwable) {
    NoomLogger.log(e)
    // Fall back to the default policy when loading fails.
    val defaultPolicy = PrivacyPolicy.default
    emit(defaultPolicy)
}
