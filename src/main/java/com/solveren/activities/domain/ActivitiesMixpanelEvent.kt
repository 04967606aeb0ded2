/*
 * Lists the analytics events of the activities feature as MixpanelEvent values. Each constant
 * passes its eventName, overriding the interface property, and every string here matches its
 * constant's name. Renaming a constant leaves the string untouched, but editing a string changes
 * the name the event carries, so the string, not the Kotlin name, is what identifies the event.
 */
package com.solveren.activities.domain

import com.solveren.analytics.mixpanel.MixpanelEvent

enum class ActivitiesMixpanelEvent(override val eventName: String) : MixpanelEvent {
    /**
     * Setup events, covering the action, a selected choice, and the time screen and its
     * confirmation.
     */
    OnSetupAction(eventName = "OnSetupAction"),
    OnSetupSelected(eventName = "OnSetupSelected"),
    OnSetupTime(eventName = "OnSetupTime"),
    OnSetupTimeConfirmed(eventName = "OnSetupTimeConfirmed"),
    /**
     * Switch, logging and finished-page events for a tracked activity.
     */
    OnActivitySwitchPageViewed(eventName = "OnActivitySwitchPageViewed"),
    OnActivitySwitched(eventName = "OnActivitySwitched"),
    OnActivityLoggedPageViewed(eventName = "OnActivityLoggedPageViewed"),
    OnActivityLogging(eventName = "OnActivityLogging"),
    OnActivityLogged(eventName = "OnActivityLogged"),
    OnActivityFinishedPageViewed(eventName = "OnActivityFinishedPageViewed"),
    /**
     * Mood prompt button taps and activity feedback taps.
     */
    ClickedLogMoodFromActivityTracker(eventName = "ClickedLogMoodFromActivityTracker"),
    SkipMoodFromActivityTracker(eventName = "SkipMoodFromActivityTracker"),
    TappedActivityFeedback(eventName = "TappedActivityFeedback"),
    /**
     * Audio selection events: page view, option tap, modal close and start tap.
     */
    OnActivityAudioSelectionOptionPageViewed(eventName = "OnActivityAudioSelectionOptionPageViewed"),
    TappedActivityAudioSelectionOption(eventName = "TappedActivityAudioSelectionOption"),
    TappedActivityAudioSelectionOptionModalClose(eventName = "TappedActivityAudioSelectionOptionModalClose"),
    TappedActivityAudioSelectionOptionStartActivity(eventName = "TappedActivityAudioSelectionOptionStartActivity"),
    /**
     * Practice player lifecycle: start, play, pause, scrub and completion.
     */
    OnActivityPracticePlayerStarted(eventName = "OnActivityPracticePlayerStarted"),
    TappedActivityPracticePlayerPlay(eventName = "TappedActivityPracticePlayerPlay"),
    TappedActivityPracticePlayerPause(eventName = "TappedActivityPracticePlayerPause"),
    OnActivityPracticePlayerScrubbed(eventName = "OnActivityPracticePlayerScrubbed"),
    OnActivityPracticePlayerCompleted(eventName = "OnActivityPracticePlayerCompleted"),
    /**
     * Background music, duration and voice options each have page viewed, modal close and option
     * tapped events, grouped here by action rather than by option.
     */
    OnBackgroundMusicSelectionOptionPageViewed(eventName = "OnBackgroundMusicSelectionOptionPageViewed"),
    OnDurationSelectionOptionPageViewed(eventName = "OnDurationSelectionOptionPageViewed"),
    OnVoiceSelectionOptionPageViewed(eventName = "OnVoiceSelectionOptionPageViewed"),
    TappedBackgroundMusicSelectionOptionModalClose(eventName = "TappedBackgroundMusicSelectionOptionModalClose"),
    TappedDurationSelectionOptionModalClose(eventName = "TappedDurationSelectionOptionModalClose"),
    TappedVoiceSelectionOptionModalClose(eventName = "TappedVoiceSelectionOptionModalClose"),
    TappedBackgroundMusicSelectionOption(eventName = "TappedBackgroundMusicSelectionOption"),
    TappedDurationSelectionOption(eventName = "TappedDurationSelectionOption"),
    TappedVoiceSelectionOption(eventName = "TappedVoiceSelectionOption"),
    /**
     * Reported when an activity's background image fails to load.
     */
    BackgroundImageLoadFailure(eventName = "BackgroundImageLoadFailure"),
}
