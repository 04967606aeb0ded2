package com.solveren.activities.domain.start

import androidx.media3.common.Player
import com.solveren.activities.domain.ToolActivityDefinition

/**
 * Sealed interface representing actions related to selecting audio options and controlling the audio player.
 * This interface includes actions for selecting audio, starting the audio activity, expanding,
 * collapsing the drawer, and handling background image loading failures.
 */
sealed interface SelectAudioActions {
    /**
     * Action representing the selection of an audio option.
     *
     * @param audioOption The selected audio option
     */
    data class SelectAudioOption(val audioOption: ToolActivityDefinition.Option.Audio) : SelectAudioActions

    /**
     * Action to start the audio activity.
     */
    object StartAudioActivity : SelectAudioActions

    /**
     * Action when the audio player has started.
     * Requires the Player instance to be passed in.
     *
     * @param player The Media3 Player instance
     */
    data class AudioStarted(
        val player: Player
    ) : SelectAudioActions

    /**
     * Action to expand the drawer.
     */
    object ExpandDrawer : SelectAudioActions

    /**
     * Action to collapse the drawer.
     */
    object CollapseDrawer : SelectAudioActions

    /**
     * Action for when loading of the background image fails.
     */
    object BackgroundImageLoadingFailed : SelectAudioActions

    /**
     * Has no members, but lets extension functions and properties be declared on
     * SelectAudioActions.Companion and called through the interface name. Removing it breaks any
     * such extensions, because Kotlin cannot add a companion to a type from outside.
     */
    companion object
}
