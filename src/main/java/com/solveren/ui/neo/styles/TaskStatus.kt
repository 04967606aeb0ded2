/*
 * Lists the display states a task can be in; only Minimized carries an image, and Snoozed is
 * deprecated in favour of Minimized.
 */
package com.solveren.ui.neo.styles

import com.solveren.res.domain.ImageValue

sealed interface TaskStatus {
    object Default : TaskStatus
    data object Disabled : TaskStatus
    data object Done : TaskStatus
    @Deprecated(
        message = "Use a more generic one that meets the use case: Minimized or Disabled",
        replaceWith = ReplaceWith(expression = "Minimized")
    )
    data object Snoozed : TaskStatus

    data class Minimized(val imageValue: ImageValue) : TaskStatus
}
