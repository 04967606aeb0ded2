/*
 * Logs a feedback error twice: first the raw throwable, then a FeedbackException wrapping it with
 * the tag.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import com.solveren.logger.NoomLogger
import com.solveren.util.FeedbackException

internal class FeedbackErrorLogger(private val tag: String) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        NoomLogger.log(e)
        NoomLogger.log(FeedbackException("Feedback Error($tag)", e))
    }

}
