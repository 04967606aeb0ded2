package com.solveren.toolbelt.domain.reducer.state

import com.solveren.program.curriculum.ModuleCode
import com.solveren.usertasks.activity.ActivityDefinition

sealed interface ToolbeltState {

    object Loading: ToolbeltState

    /**
     * navigationIntent defaults to null, meaning no navigation is pending.
     */
    data class Content(
        val favoriteTools: List<ToolbeltTool>,
        val tools: List<ToolbeltTool>,
        val toolbeltSeen: Boolean,
        /**
         * Pending navigation, if any.
         */
        val navigationIntent: NavigationIntent? = null,
    ) : ToolbeltState

    /**
     * Represents one user/relevant tool
     */
    data class ToolbeltTool(
        val tool: ActivityDefinition,
        val status: Status
    ) {
        /**
         * Whether the tool is locked or unlocked, together with the labels it shows.
         */
        sealed interface Status {
            /**
             * Both statuses expose labels, so the UI can render labels without checking whether
             * the tool is locked.
             */
            val labels: List<Label>

            /**
             * Only unlocked tools carry isFavorite, so a locked tool can never be marked as a
             * favorite.
             */
            data class Unlocked(
                override val labels: List<Label>,
                val isFavorite: Boolean
            ) : Status

            data class Locked(
                override val labels: List<Label>
            ) : Status

            /**
             * For toolbelt UI
             * Can show different label cases
             */
            sealed interface Label {
                object NewTool : Label
                object AudioAvailable : Label
                object ToolOfTheWeek : Label
                data class Available(val availability: Availability) : Label
            }

            /**
             * Indicates when the tool will be available
             */
            sealed interface Availability {
                data class Week(val weekNumber: Int) : Availability
                /**
                 * The constructor is private, so only code inside Module can create an instance.
                 */
                data class Module private constructor(val moduleCode: ModuleCode) : Availability
            }
        }
    }
}
