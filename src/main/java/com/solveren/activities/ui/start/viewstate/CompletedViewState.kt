/*
 * View state for the completed screen, holding optional feedback and the source.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.Source
import com.solveren.activities.domain.repo.Feedback

data class CompletedViewState(val feedback: Feedback?, val source: Source) : StartActivityViewState
