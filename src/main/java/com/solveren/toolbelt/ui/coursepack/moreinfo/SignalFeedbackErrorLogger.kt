/*
 * Logs a feedback error twice: first the raw throwable, then wrapped in a FeedbackException whose
 * message includes the tag.
 */
package com.solveren.toolbelt.ui.coursepack.moreinfo

import com.solveren.logger.NoomLogger
import com.solveren.util.FeedbackException

class SignalFeedbackErrorLogger(private val tag: String) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        NoomLogger.log(e)
        NoomLogger.log(FeedbackException("Feedback Error($tag)", e))
    }
}
