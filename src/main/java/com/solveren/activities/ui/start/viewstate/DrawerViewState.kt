/*
 * Common shape of option drawers: a string resource for the title, the selected option and the
 * offered choices.
 */
package com.solveren.activities.ui.start.viewstate

import androidx.annotation.StringRes
import com.solveren.activities.domain.start.MeditationOption

sealed interface DrawerViewState {

    @get:StringRes
    val titleRes: Int

    val selectedOption: MeditationOption
    val options: List<MeditationOption>
}
