/*
 * Renders LogBloodGlucoseScreen once, with a full-size modifier padded by 1.gp and an empty
 * callback that ignores every event.
 */
package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.diabetesmanagement.log.state.toViewState
import com.solveren.ui.compass.gp
import java.time.ZonedDateTime

@Composable
internal fun LogBloodGlucoseScreenPreview() {
    // The view state comes from a State built at the current time, so the time it shows changes on
    // each run.
    val state = State(ZonedDateTime.now()).toViewState()
    LogBloodGlucoseScreen(state, {}, Modifier.fillMaxSize().padding(1.gp))
}
