/*
 * Maps a domain Completed to its view state by passing its feedback and source straight through.
 */
@file:JvmName("CompletedViewStateKt")

package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.Completed

internal fun Completed.toCompletedViewState(): CompletedViewState =
    CompletedViewState(feedback, source)
