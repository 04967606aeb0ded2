package com.solveren.programswitching.ui.switching

import androidx.compose.runtime.Composable
import com.solveren.program.curriculum.CurriculumType
import com.solveren.programswitching.domain.switching.State

object ComposableSingletonsProgramSwitchingScreenKt {

    /**
     * Renders the switching screen in its initial state with a no-op event handler.
     */
    internal val lambda350667896: @Composable () -> Unit = @Composable {
        // HealthyMind supplies the switch target that State.initial requires.
        val switchTarget = CurriculumType.Structured.HealthyMind
        val state = State.initial(switchTarget)
        ProgramSwitchingScreen(state) { }
    }
}
