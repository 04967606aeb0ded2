package com.solveren.kickstart.offboarding

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The kickstart offboarding screens as the user moves back through them.
 */
class KickstartTransitionOutTest {

    @Test
    fun backFromTheTreatDayExplanationSkipsTheDisabledCalorieGoalScreen() {
        val reducer = KickstartTransitionOut.KickstartTransitionOutReducer(
            unused(), unused(), unused(), unused(), unused()
        )
        // A regular transition with calorie goal selection off went reading goal, then treat day.
        val onTreatDay = KickstartTransitionOut.State(
            content = KickstartTransitionOut.ScreenContent.ScheduleTreatDayExplanation,
            hasTreatDay = true,
            isCalorieGoalSelectionEnabled = false,
        )
        val (back, _) = reducer.reduce(onTreatDay, KickstartTransitionOut.Action.BackPressClick)
        assertEquals(KickstartTransitionOut.ScreenContent.UpdateReadingGoal, back.content)
    }

    /** A collaborator the back press never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected call to ${method.name}")
        } as T
}
