package com.solveren.treatday.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.treatday.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/** Title shown at the top of the treat day scheduling screen. */
internal val treatDaySchedulingTitle: @Composable () -> Unit = {
  Text(text = stringResource(R.string.treat_day_scheduling_screen_title),
      color = NoomColor.almostBlack(), style = NoomTypography.h3)
}

/** Label of the outlined button that adds a treat day slot. */
internal val treatDaySchedulingAddSlotLabel: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(R.string.treat_day_scheduling_learn_add_slot),
      style = NoomTypography.p2medium)
}
