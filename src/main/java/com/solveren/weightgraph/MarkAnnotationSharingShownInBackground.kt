/*
 * Runs markAnnotationSharingShown on ioDispatcher; unlike the other wrappers, it returns Unit, not
 * an Event.
 */
package com.solveren.weightgraph

import kotlinx.coroutines.withContext

internal suspend fun WeightGraphFeedbacks.markAnnotationSharingShownInBackground() =
    withContext(ioDispatcher) {
        markAnnotationSharingShown()
    }
