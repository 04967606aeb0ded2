/*
 * Builds the reducer with an analytics interface backed by a java.lang.reflect.Proxy, which
 * records each call's method name and first argument. The test expands the voice drawer on a state
 * whose selected voice is Heather and collects the returned effect's flow. It then expects exactly
 * one recorded call.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.MeditationDuration
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.MeditationVoice
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.tea.flows.effects.FlowEffect
import com.solveren.usertasks.ActivityDayTask
import java.lang.reflect.Proxy
import java.net.URI
import java.time.LocalDate
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The meditation audio picker's drawers: what analytics is told when one opens.
 */
class SelectMeditationAudioReducerTest {
    /**
     * Each entry pairs a method name with the call's first argument, or null for a call with no
     * arguments.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    /**
     * Proxy works only for interfaces, so T must be one; every method call on the proxy goes to
     * answer with its name and arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val reducer = SelectMeditationAudioReducer(
        proxy<ActivitiesAnalytics> { name, args -> calls += name to args?.first(); Unit },
    )

    /**
     * The fields the drawer does not read are filled with blanks.
     */
    private val state = SelectMeditationAudio(
        previous = null,
        forDate = LocalDate.of(2024, 3, 5),
        source = Source.Toolbelt,
        toolDefinition = ToolDefinition(ToolDefinition.Id("tool"), "", "", null, null, 1, 0, emptyList()),
        selectedActivity = MeditationToolActivityDefinition(
            ToolActivityDefinition.Id("meditation", ToolDefinition.Id("tool")), "", "",
            ToolActivityDefinition.Config.Meditation(URI("https://example.com/bg.png"), emptyList(), emptyList(), false, null),
        ),
        dayTask = proxy<ActivityDayTask> { name, _ -> error("$name not expected") },
        selectedDuration = DurationOption(MeditationDuration.Five),
        selectedVoice = VoiceOption(MeditationVoice.Heather),
    )

    @Test
    fun expandingTheVoiceDrawerReportsItViewed() {
        // reduce returns a pair, and second is its effect.
        val effect = reducer.reduce(state, SelectMeditationAudioActions.ExpandDrawer(SelectMeditationAudio.Selection.Voice)).second
        // The analytics call is made only while the effect's flow is collected, so without this
        // line calls stays empty.
        runBlocking { (effect as FlowEffect).flow.collect() }

        // List equality requires exactly one call, and that call must carry the state's selected
        // voice option.
        assertEquals(listOf("meditationOptionModalViewed" to VoiceOption(MeditationVoice.Heather)), calls)
    }
}
