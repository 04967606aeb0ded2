/*
 * Holds four composable lambdas, and each one builds a CompletedViewState and renders
 * ActivityCompletedScreen with an empty trailing lambda, so any action the screen emits is
 * dropped. Three of them use the Toolbelt source and cover no feedback, a like and a dislike.
 */
package com.solveren.activities.ui.start

import androidx.compose.runtime.Composable
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.repo.Feedback
import com.solveren.activities.ui.start.viewstate.CompletedViewState

@Suppress("ktlint:standard:function-naming")
internal object ActivityCompletedScreenComposables {
    val completedToolbelt =
        @Composable {
            val state =
                CompletedViewState(
                    feedback = null,
                    source = Source.Toolbelt,
                )
            ActivityCompletedScreen(state = state) {}
        }

    val completedLikedToolbelt =
        @Composable {
            val state =
                CompletedViewState(
                    feedback = Feedback.Like,
                    source = Source.Toolbelt,
                )
            ActivityCompletedScreen(state = state) {}
        }

    val completedDislikedToolbelt =
        @Composable {
            val state =
                CompletedViewState(
                    feedback = Feedback.Dislike,
                    source = Source.Toolbelt,
                )
            ActivityCompletedScreen(state = state) {}
        }

    /**
     * Differs from completedToolbelt only in its source, CoursepackToolbelt, so comparing the two
     * shows how the screen changes with the source alone.
     */
    val completedCoursepackToolbelt =
        @Composable {
            val state =
                CompletedViewState(
                    feedback = null,
                    source = Source.CoursepackToolbelt,
                )
            ActivityCompletedScreen(state = state) {}
        }
}
