/*
 * Models each phase of the screen as its own type. Every one carries the optional category and the
 * source, so those two values pass unchanged from one state to the next; initial always starts in
 * Loading.
 */
package com.solveren.toolbelt.domain.coursepack.moreinfo

import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.toolbelt.domain.coursepack.CoursepackSource
import com.solveren.usertasks.activity.ActivityDefinition

sealed interface State {
    val category: CoursepackCategory?
    val source: CoursepackSource

    companion object {
        /**
         * Starts from an id alone; a full tool object only appears once a Content is built.
         */
        fun initial(
            toolId: ActivityDefinition.Id,
            category: CoursepackCategory?,
            source: CoursepackSource,
        ) = Loading(toolId, category, source)
    }

    data class Loading(
        val toolId: ActivityDefinition.Id,
        override val category: CoursepackCategory?,
        override val source: CoursepackSource,
    ) : State

    data class Content(
        val tool: ActivityDefinition,
        val isFavorite: Boolean,
        override val category: CoursepackCategory?,
        override val source: CoursepackSource,
    ) : State

    data class ShowingToolOnboarding(
        val tool: ActivityDefinition,
        override val category: CoursepackCategory?,
        override val source: CoursepackSource,
    ) : State

    /**
     * Keeps the whole Content, so the tool and the previous favorite flag stay available while the
     * toggle is pending.
     */
    data class TogglingFavorite(
        val content: Content,
        override val category: CoursepackCategory?,
        override val source: CoursepackSource,
    ) : State

    /**
     * Holds no tool, only the shared category and source.
     */
    data class Closing(
        override val category: CoursepackCategory?,
        override val source: CoursepackSource,
    ) : State
}
