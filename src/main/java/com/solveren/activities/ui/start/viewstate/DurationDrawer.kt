/*
 * Drawer state for choosing a duration under a fixed title resource; overriding with
 * DurationOption requires it to subtype MeditationOption.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.R
import com.solveren.activities.domain.start.DurationOption

data class DurationDrawer(
    override val selectedOption: DurationOption,
    override val options: List<DurationOption>
) : DrawerViewState {
    override val titleRes: Int = R.string.activity_meditate_duration_drawer_title
}
