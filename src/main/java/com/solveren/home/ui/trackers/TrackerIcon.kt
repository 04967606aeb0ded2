/*
 * Models what a home tracker shows as its icon: a drawable, an image value or a user tool, each
 * with an alpha used to fade it. A Tool icon built without an explicit appearance looks one up in
 * the userTools registry when it is created, and creation throws if the tool is not registered.
 */
package com.solveren.home.ui.trackers

import androidx.annotation.DrawableRes
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.ImageValue
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.userTools
import com.solveren.userTools.traits.UserToolAppearance

sealed interface TrackerIcon {
    val alpha: Float

    data class Raw(@DrawableRes val resId: Int, override val alpha: Float = 1f) : TrackerIcon

    data class Animation(
        val imageValue: ImageValue,
        override val alpha: Float = 1f
    ) : TrackerIcon

    data class Tool(
        val tool: ToolType,
        val pinState: PinState = PinState.Unpinned,
        override val alpha: Float = 1f,
        // Defaults to the single appearance trait registered for the tool
        val appearance: UserToolAppearance = requireNotNull(
            userTools[tool]?.let { userTool ->
                val appearances = userTool.traits.filterIsInstance<UserToolAppearance>()
                if (appearances.size > 1) {
                    NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                }
                /**
                 * Two or more traits are logged first, but singleOrNull then returns null, so
                 * duplicates throw just as having none does.
                 */
                requireNotNull(appearances.singleOrNull())
            }
        )
    ) : TrackerIcon
}
