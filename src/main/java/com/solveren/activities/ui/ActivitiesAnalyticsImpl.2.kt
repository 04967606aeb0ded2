package com.solveren.activities.ui

import com.solveren.activities.domain.MeditationDuration
import com.solveren.activities.domain.MeditationVoice
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolActivityDefinition.Option
import com.solveren.activities.domain.start.DurationOption
import com.solveren.activities.domain.start.MeditationOption
import com.solveren.activities.domain.start.MusicOption
import com.solveren.activities.domain.start.VoiceOption
import com.solveren.analytics.mixpanel.MixpanelClient

/**
 * A null option adds no property at all. Meditation options are sent as a map of settings rather
 * than as an id.
 */
fun MixpanelClient.EventBuilder.optionProperty(option: Option?) {
    option?.let {
        val selectedOption: Any = when (it) {
            is Option.Audio -> it.id
            ToolActivityDefinition.Option.Default -> "default"
            is Option.Meditation -> mapOf(
                "backgroundMusic" to if (it.isBackgroundMusicAvailable()) "enabled" else "disabled",
                "duration" to it.duration.analyticsName,
                "voice" to it.voice.analyticsName,
            )

            is Option.Breathing -> it.id
            is Option.Article -> it.id
        }
        property("selectedOption", selectedOption)
    }
}

fun MixpanelClient.EventBuilder.audioOptionProperty(option: Option.Audio?) {
    option?.let { property("audioOption", it.id) }
}

/**
 * Reported values are fixed strings, so renaming an enum constant leaves the event data unchanged.
 */
private val MeditationDuration.analyticsName: String
    get() = when (this) {
        MeditationDuration.One -> "one"
        MeditationDuration.Two -> "two"
        MeditationDuration.Five -> "five"
        MeditationDuration.Ten -> "ten"
        MeditationDuration.Fifteen -> "fifteen"
    }

private val MeditationVoice.analyticsName: String
    get() = when (this) {
        MeditationVoice.Heather -> "heather"
        MeditationVoice.Andrew -> "andrew"
    }

/**
 * Some values differ from the constant names: ActivityTracker is reported as "Tracker" and
 * DeepLink as "Deeplink".
 */
private val Source.analyticsName: String
    get() = when (this) {
        Source.Toolbelt -> "Toolbelt"
        Source.CoursepackToolbelt -> "CoursepackToolbelt"
        Source.ActivityTracker -> "Tracker"
        Source.SuccessKit -> "SuccessKit"
        Source.DeepLink -> "Deeplink"
        Source.Unknown -> "Unknown"
    }

/**
 * Duration is reported in whole minutes, truncated. For example, a 90-second option gives
 * "duration-1".
 */
val MeditationOption.analyticsValue: String
    get() = when (this) {
        is DurationOption -> "duration-${duration.duration.inWholeMinutes}"
        is VoiceOption -> "voice-${voice.analyticsName}"
        is MusicOption -> when (this) {
            MusicOption.Yes -> "background-music-enabled"
            MusicOption.No -> "background-music-disabled"
        }
    }
