/*
 * Turns activity-screen user actions into analytics events. Most methods send a named Mixpanel
 * event whose properties are filled in a builder block, while feedback ratings and finished-page
 * views go to the internal analytics client as typed event messages. No state is kept between
 * calls beyond the two injected clients, so the order of calls does not matter to this class.
 * Top-level helpers at the end turn options, meditation settings and sources into the string
 * values stored as properties. Null options add no property at all.
 */
package com.solveren.activities.ui

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.ActivitiesMixpanelEvent
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.activities.domain.repo.Feedback
import com.solveren.activities.domain.start.DurationOption
import com.solveren.activities.domain.start.MeditationOption
import com.solveren.activities.domain.start.MusicOption
import com.solveren.activities.domain.start.VoiceOption
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFeedbackSubmittedProto
import com.solveren.contracts.android.events.app.success_kit.ToolbeltActivityFinishedPageViewedProto
import com.solveren.usertasks.activity.ActivityChoiceDefinition
import com.solveren.usertasks.activity.ActivityDefinition

import java.time.LocalTime

import javax.inject.Inject
import com.solveren.activities.domain.MeditationDuration
import com.solveren.activities.domain.MeditationVoice
import com.solveren.activities.domain.ToolActivityDefinition.Option

/**
 * Each override builds one event from its arguments alone and sends it through exactly one of the
 * two clients.
 */
class ActivitiesAnalyticsImpl @Inject constructor(
    private val mixpanelClient: MixpanelClient,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : ActivitiesAnalytics {

    override suspend fun trackSetupViewed(activity: ActivityDefinition) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnSetupAction) {
            property("Activity", activity.name)
            // Fixed value, so this event carries the same State for every activity;
            // trackActivityLogged reuses the key with "Logged".
            property("State", "Setup")
        }
    }

    override suspend fun trackSetupSelected(activity: ActivityDefinition, choice: ActivityChoiceDefinition) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnSetupSelected) {
            property("Activity", activity.name)
            property("Choice", choice.name)
        }
    }

    override suspend fun trackStartActivityViewed(activity: ActivityDefinition, source: Source) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityLogging) {
            property("Activity", activity.name)
            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackActivitySwitchViewed(
        activity: ActivityDefinition,
        choice: ActivityChoiceDefinition?,
        source: Source,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivitySwitchPageViewed) {
            property("Activity", activity.name)

            // A null choice leaves the Choice key off entirely rather than sending a null value,
            // so these events may lack the key.
            if (choice != null) {
                property("Choice", choice.name)
            }

            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackActivitySwitched(activity: ActivityDefinition, choice: ActivityChoiceDefinition, source: Source) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivitySwitched) {
            property("Activity", activity.name)
            property("Choice", choice.name)
            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackActivityStartedViewed(activity: ActivityDefinition, choice: ActivityChoiceDefinition, source: Source) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityLoggedPageViewed) {
            property("Activity", activity.name)
            property("Choice", choice.name)
            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackSetupTimeViewed(activity: ActivityDefinition) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnSetupTime) {
            property("Activity", activity.name)
        }
    }

    override suspend fun trackSetupTimeConfirmed(activity: ActivityDefinition, time: LocalTime) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnSetupTimeConfirmed) {
            property("Activity", activity.name)
            // The LocalTime is handed to the builder as is, while the other properties in this
            // method are converted to strings or names first.
            property("Time", time)
        }
    }

    override suspend fun trackActivityLogged(
        activity: ActivityDefinition,
        choice: ActivityChoiceDefinition,
        loggedToday: Boolean,
        source: Source,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityLogged) {
            property("Activity", activity.name)
            property("Choice", choice.name)
            property("State", "Logged")
            // The flag becomes a label: true gives "Today", and false, meaning any earlier day,
            // gives "Previous".
            property("Day", if (loggedToday) "Today" else "Previous")
            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackActivityRated(
        feedback: Feedback,
        toolId: ToolDefinition.Id,
        activity: ToolActivityDefinition,
    ) {
        // Sent to the internal client, not Mixpanel. Tool and activity are identified by their id
        // values here, not by display names.
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ToolbeltActivityFeedbackSubmitted(
                ToolbeltActivityFeedbackSubmittedProto(
                    toolName = toolId.value,
                    activityName = activity.id.value,
                    feedback = when (feedback) {
                        // The when has no else branch, so adding a Feedback value fails
                        // compilation until it is mapped here.
                        Feedback.Like -> ToolbeltActivityFeedbackProto.FeedbackValue.THUMBS_UP
                        Feedback.Dislike -> ToolbeltActivityFeedbackProto.FeedbackValue.THUMBS_DOWN
                    },
                ),
            ),
        )
    }

    override suspend fun trackActivityCompletedViewed(
        activity: ActivityDefinition,
        choice: ActivityChoiceDefinition,
        source: Source,
    ) {
        // Unlike trackActivityRated, the activity definition's name fills toolName and the
        // choice's name fills activityName.
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ToolbeltActivityFinishedPageViewed(
                ToolbeltActivityFinishedPageViewedProto(
                    toolName = activity.name,
                    activityName = choice.name,
                ),
            ),
        )
    }

    override suspend fun trackSkipLogMoodClicked(source: Source) {
        mixpanelClient.track(ActivitiesMixpanelEvent.SkipMoodFromActivityTracker) {
            property("Source", source.analyticsName)
        }
    }

    override suspend fun trackLogMoodClicked(source: Source) {
        mixpanelClient.track(ActivitiesMixpanelEvent.ClickedLogMoodFromActivityTracker) {
            property("Source", source.analyticsName)
        }
    }

    /**
     * The practice-player events share lowercase keys "tool" and "activity", unlike the
     * capitalised "Activity" used by the setup and logging events above.
     */
    override suspend fun activityPracticePlayerStarted(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityPracticePlayerStarted) {
            property("tool", tool.id.value)
            property("activity", activity.id.value)
            // Adds "selectedOption" only when an option is present; see optionProperty below.
            optionProperty(option)
        }
    }

    override suspend fun activityPracticePlayerPlay(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.TappedActivityPracticePlayerPlay) {
            property("tool", tool.id.value)
            property("activity", activity.id.value)
            optionProperty(option)
        }
    }

    override suspend fun activityPracticePlayerPause(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.TappedActivityPracticePlayerPause) {
            property("tool", tool.id.value)
            property("activity", activity.id.value)
            optionProperty(option)
        }
    }

    override suspend fun activityPracticePlayerScrubbed(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
        newDuration: Long,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityPracticePlayerScrubbed) {
            property("tool", tool.id.value)
            property("activity", activity.id.value)
            optionProperty(option)
            // Integer division by 1000 truncates: 65500 is sent as 65, and any value below 1000 is
            // sent as 0.
            property("newDuration", newDuration / 1000)
        }
    }

    override suspend fun activityPracticePlayerCompleted(
        tool: ToolDefinition,
        activity: ToolActivityDefinition,
        option: ToolActivityDefinition.Option?,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityPracticePlayerCompleted) {
            property("tool", tool.id.value)
            property("activity", activity.id.value)
            optionProperty(option)
        }
    }

    /**
     * This method takes raw ids instead of definitions and uses a lowercase "source" key, unlike
     * the "Source" key in the tracker events.
     */
    override suspend fun backgroundImageLoadFailure(
        toolDefinitionId: ToolDefinition.Id,
        activityDefinitionId: ToolActivityDefinition.Id,
        source: Source,
        option: ToolActivityDefinition.Option?,
    ) {
        mixpanelClient.track(ActivitiesMixpanelEvent.BackgroundImageLoadFailure) {
            property("tool", toolDefinitionId.value)
            property("activity", activityDefinitionId.value)
            property("source", source.analyticsName)
            optionProperty(option)
        }
    }

    /**
     * With a null option the event is still sent, just with no properties.
     */
    override suspend fun audioSelectionViewed(option: ToolActivityDefinition.Option.Audio?) {
        mixpanelClient.track(ActivitiesMixpanelEvent.OnActivityAudioSelectionOptionPageViewed) {
            audioOptionProperty(option)
        }
    }

    override suspend fun audioOptionSelected(option: ToolActivityDefinition.Option.Audio) {
        mixpanelClient.track(ActivitiesMixpanelEvent.TappedActivityAudioSelectionOption) {
            audioOptionProperty(option)
        }
    }

    override suspend fun audioSelectionDrawerClosed(option: ToolActivityDefinition.Option.Audio?) {
        mixpanelClient.track(ActivitiesMixpanelEvent.TappedActivityAudioSelectionOptionModalClose) {
            audioOptionProperty(option)
        }
    }

    override suspend fun audioSelectionStartActivityTapped(option: ToolActivityDefinition.Option.Audio?) {
        mixpanelClient.track(ActivitiesMixpanelEvent.TappedActivityAudioSelectionOptionStartActivity) {
            audioOptionProperty(option)
        }
    }

    /**
     * The event is chosen by the option's subtype, and the when has no else branch, so a new
     * MeditationOption subtype must be added to all three methods here. All three subtypes record
     * their value under the same "audioOption" key used by the audio-selection events.
     */
    override suspend fun meditationOptionModalClosed(meditationOption: MeditationOption) {
        mixpanelClient.track(
            when (meditationOption) {
                is DurationOption -> ActivitiesMixpanelEvent.TappedDurationSelectionOptionModalClose
                is MusicOption -> ActivitiesMixpanelEvent.TappedBackgroundMusicSelectionOptionModalClose
                is VoiceOption -> ActivitiesMixpanelEvent.TappedVoiceSelectionOptionModalClose
            },
        ) {
            property("audioOption", meditationOption.analyticsValue)
        }
    }

    override suspend fun meditationOptionModalViewed(meditationOption: MeditationOption) {
        mixpanelClient.track(
            when (meditationOption) {
                is DurationOption -> ActivitiesMixpanelEvent.OnDurationSelectionOptionPageViewed
                is MusicOption -> ActivitiesMixpanelEvent.OnBackgroundMusicSelectionOptionPageViewed
                is VoiceOption -> ActivitiesMixpanelEvent.OnVoiceSelectionOptionPageViewed
            },
        ) {
            property("audioOption", meditationOption.analyticsValue)
        }
    }

    override suspend fun meditationOptionSelected(meditationOption: MeditationOption) {
        mixpanelClient.track(
            when (meditationOption) {
                is DurationOption -> ActivitiesMixpanelEvent.TappedDurationSelectionOption
                is MusicOption -> ActivitiesMixpanelEvent.TappedBackgroundMusicSelectionOption
                is VoiceOption -> ActivitiesMixpanelEvent.TappedVoiceSelectionOption
            },
        ) {
            property("audioOption", meditationOption.analyticsValue)
        }
    }
}

/**
 * Shared by the player and image-failure events. A null option leaves the event unchanged;
 * otherwise exactly one "selectedOption" property is added.
 */
fun MixpanelClient.EventBuilder.optionProperty(option: Option?) {
    option?.let {
        // Typed Any because the branches yield either an option's id or a map of meditation
        // settings.
        val selectedOption: Any = when (it) {
            is Option.Audio -> it.id
            // Default is matched by equality rather than by type and is recorded as the literal
            // "default".
            ToolActivityDefinition.Option.Default -> "default"
            is Option.Meditation -> mapOf(
                "backgroundMusic" to if (it.isBackgroundMusicAvailable) "enabled" else "disabled",
                "duration" to it.duration.analyticsName,
                "voice" to it.voice.analyticsName,
            )

            is Option.Breathing -> it.id
            is Option.Article -> it.id
        }
        property("selectedOption", selectedOption)
    }
}

/**
 * Writes the audio id under "audioOption", the same key the meditation methods fill with
 * analyticsValue, so one key holds both kinds of value.
 */
fun MixpanelClient.EventBuilder.audioOptionProperty(option: Option.Audio?) {
    option?.let { property("audioOption", it.id) }
}

/**
 * Private, and used only by the meditation map in optionProperty; each duration is spelled out as
 * a lowercase word.
 */
private val MeditationDuration.analyticsName: String
    get() = when (this) {
        MeditationDuration.One -> "one"
        MeditationDuration.Two -> "two"
        MeditationDuration.Five -> "five"
        MeditationDuration.Ten -> "ten"
        MeditationDuration.Fifteen -> "fifteen"
    }

/**
 * Used both by the meditation map and by VoiceOption.analyticsValue, so changing a label changes
 * both kinds of event.
 */
private val MeditationVoice.analyticsName: String
    get() = when (this) {
        MeditationVoice.Heather -> "heather"
        MeditationVoice.Andrew -> "andrew"
    }

/**
 * Labels mostly match the enum names, except ActivityTracker is sent as "Tracker" and DeepLink as
 * "Deeplink".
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
 * Public so the meditation methods above can use it. Each subtype gets a prefix, so values from
 * the three kinds never collide.
 */
val MeditationOption.analyticsValue: String
    get() = when (this) {
        is DurationOption -> "duration-${duration.duration.inWholeMinutes}"
        is VoiceOption -> "voice-${voice.analyticsName}"
        is MusicOption -> when (this) {
            // MusicOption is split again by its two values, and each value becomes a fixed enabled
            // or disabled label.
            MusicOption.Yes -> "background-music-enabled"
            MusicOption.No -> "background-music-disabled"
        }
    }
