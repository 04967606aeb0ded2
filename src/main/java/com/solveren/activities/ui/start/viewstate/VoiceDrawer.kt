/*
 * Drawer view state for picking a voice from the options, with one marked selected.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.VoiceOption

internal data class VoiceDrawer(
    override val selectedOption: VoiceOption,
    override val options: List<VoiceOption>,
) : DrawerViewState {
    /**
     * The title is the same resource whatever the options hold.
     */
    override val titleRes: Int = R.string.activity_meditate_voice_drawer_title
}
