/*
 * Drawer state for picking background music; overriding the members with MusicOption requires it
 * to subtype MeditationOption.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.MusicOption

data class BackgroundMusicDrawer(
    override val selectedOption: MusicOption,
    override val options: List<MusicOption>,
) : DrawerViewState {
    override val titleRes: Int = R.string.activity_meditate_music_drawer_title
}
