package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_insight.AiInsightDismissedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightFeedbackProvidedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightHideForTodaySelectedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightLoadingErrorOccurredProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightQuickTopicTappedProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightShownProto
import com.solveren.contracts.android.events.app.ai_insight.AiInsightSuccessfullyLoadedProto
import com.solveren.contracts.android.events.app.audio.AudioCompleteProto
import com.solveren.contracts.android.events.app.audio.AudioInteractionProto
import com.solveren.contracts.android.events.app.audio.AudioPauseProto
import com.solveren.contracts.android.events.app.audio.AudioPlayProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertReceivedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseAlertsToggledProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewDataFetchedProto
import com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewScreenViewedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.logging.AppConfigConsistencyViolatedProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemClickedProto
import com.solveren.contracts.android.events.app.recommender.AppRecommendedItemViewedProto
import com.solveren.contracts.android.events.app.session.AppClosedProto
import com.solveren.contracts.android.events.app.session.AppOpenedProto
import com.solveren.contracts.android.events.app.settings.AppSettingChangedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdClickedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellAdShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellIconShownProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreEnteredProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipHiddenProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellToolTipShownProto

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds fields keyed by field number that this schema does not recognise. This lets
 * them be carried through decode and re-encode instead of being dropped. With all defaults, the
 * message has no shared properties, no event and no unknown fields.
 */
@Export
@Suppress("IMPLICIT_CAST_TO_ANY")
data class AppEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * This is a oneof, so at most one event payload is held at a time. Assigning a different case
     * replaces the previous one. A null eventType means no event payload is set. Each case wraps
     * exactly one payload type, so the case class alone decides which accessor below is non-null.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class AiInsightDismissed(value: AiInsightDismissedProto) : EventType<AiInsightDismissedProto>(value)
        class AiInsightFeedbackProvided(value: AiInsightFeedbackProvidedProto) : EventType<AiInsightFeedbackProvidedProto>(value)
        class AiInsightHideForTodaySelected(value: AiInsightHideForTodaySelectedProto) : EventType<AiInsightHideForTodaySelectedProto>(value)
        class AiInsightLoadingErrorOccurred(value: AiInsightLoadingErrorOccurredProto) : EventType<AiInsightLoadingErrorOccurredProto>(value)
        class AiInsightQuickTopicTapped(value: AiInsightQuickTopicTappedProto) : EventType<AiInsightQuickTopicTappedProto>(value)
        class AiInsightShown(value: AiInsightShownProto) : EventType<AiInsightShownProto>(value)
        class AiInsightSuccessfullyLoaded(value: AiInsightSuccessfullyLoadedProto) : EventType<AiInsightSuccessfullyLoadedProto>(value)
        class AiMealLoggingIssuesReported(value: AiMealLoggingIssuesReportedProto) : EventType<AiMealLoggingIssuesReportedProto>(value)
        class AppClosed(value: AppClosedProto) : EventType<AppClosedProto>(value)
        class AppConfigConsistencyViolated(value: AppConfigConsistencyViolatedProto) : EventType<AppConfigConsistencyViolatedProto>(value)
        class AppOpened(value: AppOpenedProto) : EventType<AppOpenedProto>(value)
        class AppRecommendedItemClicked(value: AppRecommendedItemClickedProto) : EventType<AppRecommendedItemClickedProto>(value)
        class AppRecommendedItemViewed(value: AppRecommendedItemViewedProto) : EventType<AppRecommendedItemViewedProto>(value)
        class AppSettingChanged(value: AppSettingChangedProto) : EventType<AppSettingChangedProto>(value)
        class AppStarted(value: AppStartedProto) : EventType<AppStartedProto>(value)
        class AppUpsellAdClicked(value: AppUpsellAdClickedProto) : EventType<AppUpsellAdClickedProto>(value)
        class AppUpsellAdShown(value: AppUpsellAdShownProto) : EventType<AppUpsellAdShownProto>(value)
        class AppUpsellIconHidden(value: AppUpsellIconHiddenProto) : EventType<AppUpsellIconHiddenProto>(value)
        class AppUpsellIconShown(value: AppUpsellIconShownProto) : EventType<AppUpsellIconShownProto>(value)
        class AppUpsellStoreEntered(value: AppUpsellStoreEnteredProto) : EventType<AppUpsellStoreEnteredProto>(value)
        class AppUpsellStoreExited(value: AppUpsellStoreExitedProto) : EventType<AppUpsellStoreExitedProto>(value)
        class AppUpsellToolTipHidden(value: AppUpsellToolTipHiddenProto) : EventType<AppUpsellToolTipHiddenProto>(value)
        class AppUpsellToolTipShown(value: AppUpsellToolTipShownProto) : EventType<AppUpsellToolTipShownProto>(value)
        class AudioComplete(value: AudioCompleteProto) : EventType<AudioCompleteProto>(value)
        class AudioInteraction(value: AudioInteractionProto) : EventType<AudioInteractionProto>(value)
        class AudioPause(value: AudioPauseProto) : EventType<AudioPauseProto>(value)
        class AudioPlay(value: AudioPlayProto) : EventType<AudioPlayProto>(value)
        class BloodGlucoseAlertReceived(value: BloodGlucoseAlertReceivedProto) : EventType<BloodGlucoseAlertReceivedProto>(value)
        class BloodGlucoseAlertsToggled(value: BloodGlucoseAlertsToggledProto) : EventType<BloodGlucoseAlertsToggledProto>(value)
        class BloodGlucoseOverviewDataFetched(value: BloodGlucoseOverviewDataFetchedProto) : EventType<BloodGlucoseOverviewDataFetchedProto>(value)
        class BloodGlucoseOverviewScreenViewed(value: BloodGlucoseOverviewScreenViewedProto) : EventType<BloodGlucoseOverviewScreenViewedProto>(value)
        class BottomNavTapped(value: BottomNavTappedProto) : EventType<BottomNavTappedProto>(value)
        class ButtonTapped(value: ButtonTappedProto) : EventType<ButtonTappedProto>(value)
    }

    /**
     * Each accessor uses a safe cast, so it returns null whenever eventType holds a different case
     * or is null; it never throws. At most one of these accessors is non-null on any instance.
     * Callers should check for null instead of assuming which event is present.
     */
    val aiInsightDismissed: AiInsightDismissedProto? get() = (eventType as? EventType.AiInsightDismissed)?.value
    val aiInsightFeedbackProvided: AiInsightFeedbackProvidedProto? get() = (eventType as? EventType.AiInsightFeedbackProvided)?.value
    val aiInsightHideForTodaySelected: AiInsightHideForTodaySelectedProto? get() = (eventType as? EventType.AiInsightHideForTodaySelected)?.value
    val aiInsightLoadingErrorOccurred: AiInsightLoadingErrorOccurredProto? get() = (eventType as? EventType.AiInsightLoadingErrorOccurred)?.value
    val aiInsightQuickTopicTapped: AiInsightQuickTopicTappedProto? get() = (eventType as? EventType.AiInsightQuickTopicTapped)?.value
    val aiInsightShown: AiInsightShownProto? get() = (eventType as? EventType.AiInsightShown)?.value
    val aiInsightSuccessfullyLoaded: AiInsightSuccessfullyLoadedProto? get() = (eventType as? EventType.AiInsightSuccessfullyLoaded)?.value
    val aiMealLoggingIssuesReported: AiMealLoggingIssuesReportedProto? get() = (eventType as? EventType.AiMealLoggingIssuesReported)?.value
    val appClosed: AppClosedProto? get() = (eventType as? EventType.AppClosed)?.value
    val appConfigConsistencyViolated: AppConfigConsistencyViolatedProto? get() = (eventType as? EventType.AppConfigConsistencyViolated)?.value
    val appOpened: AppOpenedProto? get() = (eventType as? EventType.AppOpened)?.value
    val appRecommendedItemClicked: AppRecommendedItemClickedProto? get() = (eventType as? EventType.AppRecommendedItemClicked)?.value
    val appRecommendedItemViewed: AppRecommendedItemViewedProto? get() = (eventType as? EventType.AppRecommendedItemViewed)?.value
    val appSettingChanged: AppSettingChangedProto? get() = (eventType as? EventType.AppSettingChanged)?.value
    val appStarted: AppStartedProto? get() = (eventType as? EventType.AppStarted)?.value
    val appUpsellAdClicked: AppUpsellAdClickedProto? get() = (eventType as? EventType.AppUpsellAdClicked)?.value
    val appUpsellAdShown: AppUpsellAdShownProto? get() = (eventType as? EventType.AppUpsellAdShown)?.value
    val appUpsellIconHidden: AppUpsellIconHiddenProto? get() = (eventType as? EventType.AppUpsellIconHidden)?.value
    val appUpsellIconShown: AppUpsellIconShownProto? get() = (eventType as? EventType.AppUpsellIconShown)?.value
    val appUpsellStoreEntered: AppUpsellStoreEnteredProto? get() = (eventType as? EventType.AppUpsellStoreEntered)?.value
    val appUpsellStoreExited: AppUpsellStoreExitedProto? get() = (eventType as? EventType.AppUpsellStoreExited)?.value
    val appUpsellToolTipHidden: AppUpsellToolTipHiddenProto? get() = (eventType as? EventType.AppUpsellToolTipHidden)?.value
    val appUpsellToolTipShown: AppUpsellToolTipShownProto? get() = (eventType as? EventType.AppUpsellToolTipShown)?.value
    val audioComplete: AudioCompleteProto? get() = (eventType as? EventType.AudioComplete)?.value
    val audioInteraction: AudioInteractionProto? get() = (eventType as? EventType.AudioInteraction)?.value
    val audioPause: AudioPauseProto? get() = (eventType as? EventType.AudioPause)?.value
    val audioPlay: AudioPlayProto? get() = (eventType as? EventType.AudioPlay)?.value
    val bloodGlucoseAlertReceived: BloodGlucoseAlertReceivedProto? get() = (eventType as? EventType.BloodGlucoseAlertReceived)?.value
    val bloodGlucoseAlertsToggled: BloodGlucoseAlertsToggledProto? get() = (eventType as? EventType.BloodGlucoseAlertsToggled)?.value
    val bloodGlucoseOverviewDataFetched: BloodGlucoseOverviewDataFetchedProto? get() = (eventType as? EventType.BloodGlucoseOverviewDataFetched)?.value
    val bloodGlucoseOverviewScreenViewed: BloodGlucoseOverviewScreenViewedProto? get() = (eventType as? EventType.BloodGlucoseOverviewScreenViewed)?.value
    val bottomNavTapped: BottomNavTappedProto? get() = (eventType as? EventType.BottomNavTapped)?.value
    val buttonTapped: ButtonTappedProto? get() = (eventType as? EventType.ButtonTapped)?.value

    /**
     * Returns a new message built by protoMergeImpl from this one and other, and leaves both
     * inputs unchanged, since every property is a val.
     */
    override operator fun plus(other: Message?): AppEventProto =
        protoMergeImpl(other)

    /**
     * Computed on the first read and then cached for the life of this instance. This holds only
     * because every property is a val; copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AppEventProto> {
        /**
         * This is created lazily on first use, and then the same instance is returned every time.
         * All its fields are null and unknownFields is empty, so it matches the no-argument
         * constructor.
         */
        override val defaultInstance: AppEventProto by lazy { AppEventProto() }
        /**
         * Decoding is handed to protoUnmarshalImpl with the given decoder, which produces a fresh
         * instance for each call.
         */
        override fun decodeWith(u: MessageDecoder) = protoUnmarshalImpl(u)

        /**
         * The descriptor is built once per companion and is shared by every AppEventProto
         * instance. The type name string has to match the schema's fully qualified name, or type
         * lookups by name will not find this message.
         */
        override val descriptor: MessageDescriptor<AppEventProto> = MessageDescriptor(
            "noom_contracts.events.app.AppEventProto",
            AppEventProto::class,
            this,
            buildList(305) {
                // The four helpers append in a fixed order, so descriptors from addFields0 come
                // first in the list. If helpers are added or reordered, this call sequence has to
                // be kept in step.
                addFields0(this)
                addFields1(this)
                addFields2(this)
                addFields3(this)
            }
        )
    }
}
