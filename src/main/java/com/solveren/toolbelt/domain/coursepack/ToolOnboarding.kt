/*
 * Immutable navigation-capable state holding a tool and its source; reducing an intent returns a
 * copy with only that intent replaced.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

data class ToolOnboarding(
   override val previous: State?,
   val tool: ActivityDefinition,
   val source: CoursepackSource,
   override val intent: StateWithNavigation.Intent? = null,
) : StateWithNavigation {
   override fun reduce(intent: StateWithNavigation.Intent?): State = copy(intent = intent)
}
