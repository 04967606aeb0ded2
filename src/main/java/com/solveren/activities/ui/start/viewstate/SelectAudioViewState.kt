/*
 * State for the audio picker: activity texts, whether the drawer is open, the selected audio
 * option and the full list of options.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.ui.compass.NoomColor

data class SelectAudioViewState(
    val name: String,
    val description: String,
    val drawerExpanded: Boolean,
    val selectedOption: ToolActivityDefinition.Option.Audio?,
    val options: List<ToolActivityDefinition.Option.Audio>,
) : StartActivityViewState, BackgroundViewState {
    /**
     * Computed on every read rather than stored, so it follows the current selectedOption.
     */
    override val background: Background
        get() {
            // Uses an image only when an option is selected and has a non-null URL; the early
            // return skips the plain color.
            selectedOption?.backgroundImageUrl?.let { backgroundURI ->
                return Background.URIBackground(
                    uri = backgroundURI,
                    whileLoading = NoomColor.sky,
                    errorRes = R.drawable.fallback_background,
                )
            }
            // Reached when nothing is selected or the selected option has no image URL.
            return Background.ColorBackground(
                color = NoomColor.sky,
            )
        }
}
