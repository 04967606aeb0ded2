@file:JvmName("FaceScanAnalysisStateKt")

package com.solveren.facescan.analysis

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Cancel key indicating processing state should be reset. */
internal val PROCESSING_STATE_CANCEL_KEY = Object()

/** Cancel key indicating processing updates should be reset. */
internal val PROCESSING_UPDATES_CANCEL_KEY = Object()

/** The duration between message updates during the processing state. */
internal val MESSAGE_DURATION = 5.seconds

/**
 * Returns the item at the given index, wrapping around if the index exceeds the list size.
 * If the list is empty, returns an empty string.
 */
internal fun List<String>.getByIndex(index: Int): String =
    if (isEmpty()) "" else getOrNull(index % size) ?: ""

/**
 * The minimum duration that the loading state should be shown.
 */
internal val MINIMUM_LOAD_DURATION: Duration = 5.seconds
