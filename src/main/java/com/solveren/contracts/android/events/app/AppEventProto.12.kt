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
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsActivityLevelUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsCaloriesUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsToggleUpdatedProto
import com.solveren.contracts.android.events.app.calorie_settings.CalorieSettingsWeightUpdatedProto
import com.solveren.contracts.android.events.app.chat.ChatChannelTappedProto
import com.solveren.contracts.android.events.app.chat.ChatCsatShownProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartOffboadingFinalModalCTATappedProto
import com.solveren.contracts.android.events.app.logging.AppConfigConsistencyViolatedProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.contracts.android.events.app.navigation.BottomNavTappedProto
import com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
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
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor

@Export
class AppEventProto : Message {
    /**
     * Models the event oneof, so at most one event case is held at a time. The private constructor
     * means only the nested subclasses can be created, and each one wraps exactly one event
     * message of its own type.
     */
    sealed class EventType<V> private constructor(value: V) : Message.OneOf<V>(value) {
        class AppOpened(appOpened: AppOpenedProto) : EventType<AppOpenedProto>(appOpened)
        class AppClosed(appClosed: AppClosedProto) : EventType<AppClosedProto>(appClosed)
        class ButtonTapped(buttonTapped: ButtonTappedProto) : EventType<ButtonTappedProto>(buttonTapped)
        class ChatChannelTapped(chatChannelTapped: ChatChannelTappedProto) : EventType<ChatChannelTappedProto>(chatChannelTapped)
        class AiInsightShown(aiInsightShown: AiInsightShownProto) : EventType<AiInsightShownProto>(aiInsightShown)
        class AiInsightFeedbackProvided(aiInsightFeedbackProvided: AiInsightFeedbackProvidedProto) : EventType<AiInsightFeedbackProvidedProto>(aiInsightFeedbackProvided)
        class AiInsightDismissed(aiInsightDismissed: AiInsightDismissedProto) : EventType<AiInsightDismissedProto>(aiInsightDismissed)
        class AiInsightQuickTopicTapped(aiInsightQuickTopicTapped: AiInsightQuickTopicTappedProto) : EventType<AiInsightQuickTopicTappedProto>(aiInsightQuickTopicTapped)
        class AiInsightSuccessfullyLoaded(aiInsightSuccessfullyLoaded: AiInsightSuccessfullyLoadedProto) : EventType<AiInsightSuccessfullyLoadedProto>(aiInsightSuccessfullyLoaded)
        class AiInsightLoadingErrorOccurred(aiInsightLoadingErrorOccurred: AiInsightLoadingErrorOccurredProto) : EventType<AiInsightLoadingErrorOccurredProto>(aiInsightLoadingErrorOccurred)
        class AiInsightHideForTodaySelected(aiInsightHideForTodaySelected: AiInsightHideForTodaySelectedProto) : EventType<AiInsightHideForTodaySelectedProto>(aiInsightHideForTodaySelected)
        class BloodGlucoseOverviewScreenViewed(bloodGlucoseOverviewScreenViewed: BloodGlucoseOverviewScreenViewedProto) : EventType<BloodGlucoseOverviewScreenViewedProto>(bloodGlucoseOverviewScreenViewed)
        class BloodGlucoseOverviewDataFetched(bloodGlucoseOverviewDataFetched: BloodGlucoseOverviewDataFetchedProto) : EventType<BloodGlucoseOverviewDataFetchedProto>(bloodGlucoseOverviewDataFetched)
        class BloodGlucoseAlertsToggled(bloodGlucoseAlertsToggled: BloodGlucoseAlertsToggledProto) : EventType<BloodGlucoseAlertsToggledProto>(bloodGlucoseAlertsToggled)
        class BloodGlucoseAlertReceived(bloodGlucoseAlertReceived: BloodGlucoseAlertReceivedProto) : EventType<BloodGlucoseAlertReceivedProto>(bloodGlucoseAlertReceived)
        class AudioPlay(audioPlay: AudioPlayProto) : EventType<AudioPlayProto>(audioPlay)
        class AudioComplete(audioComplete: AudioCompleteProto) : EventType<AudioCompleteProto>(audioComplete)
        class AudioPause(audioPause: AudioPauseProto) : EventType<AudioPauseProto>(audioPause)
        class AudioInteraction(audioInteraction: AudioInteractionProto) : EventType<AudioInteractionProto>(audioInteraction)
        class BottomNavTapped(bottomNavTapped: BottomNavTappedProto) : EventType<BottomNavTappedProto>(bottomNavTapped)
        class AppRecommendedItemViewed(appRecommendedItemViewed: AppRecommendedItemViewedProto) : EventType<AppRecommendedItemViewedProto>(appRecommendedItemViewed)
        class AppRecommendedItemClicked(appRecommendedItemClicked: AppRecommendedItemClickedProto) : EventType<AppRecommendedItemClickedProto>(appRecommendedItemClicked)
        class AppSettingChanged(appSettingChanged: AppSettingChangedProto) : EventType<AppSettingChangedProto>(appSettingChanged)
        class CalorieSettingsToggleUpdated(calorieSettingsToggleUpdated: CalorieSettingsToggleUpdatedProto) : EventType<CalorieSettingsToggleUpdatedProto>(calorieSettingsToggleUpdated)
        class CalorieSettingsWeightUpdated(calorieSettingsWeightUpdated: CalorieSettingsWeightUpdatedProto) : EventType<CalorieSettingsWeightUpdatedProto>(calorieSettingsWeightUpdated)
        class CalorieSettingsActivityLevelUpdated(calorieSettingsActivityLevelUpdated: CalorieSettingsActivityLevelUpdatedProto) : EventType<CalorieSettingsActivityLevelUpdatedProto>(calorieSettingsActivityLevelUpdated)
        class CalorieSettingsCaloriesUpdated(calorieSettingsCaloriesUpdated: CalorieSettingsCaloriesUpdatedProto) : EventType<CalorieSettingsCaloriesUpdatedProto>(calorieSettingsCaloriesUpdated)
        class AiMealLoggingIssuesReported(aiMealLoggingIssuesReported: AiMealLoggingIssuesReportedProto) : EventType<AiMealLoggingIssuesReportedProto>(aiMealLoggingIssuesReported)
        class AppStarted(appStarted: AppStartedProto) : EventType<AppStartedProto>(appStarted)
        class AppConfigConsistencyViolated(appConfigConsistencyViolated: AppConfigConsistencyViolatedProto) : EventType<AppConfigConsistencyViolatedProto>(appConfigConsistencyViolated)
        class AppUpsellIconShown(appUpsellIconShown: AppUpsellIconShownProto) : EventType<AppUpsellIconShownProto>(appUpsellIconShown)
        class AppUpsellIconHidden(appUpsellIconHidden: AppUpsellIconHiddenProto) : EventType<AppUpsellIconHiddenProto>(appUpsellIconHidden)
        class AppUpsellStoreEntered(appUpsellStoreEntered: AppUpsellStoreEnteredProto) : EventType<AppUpsellStoreEnteredProto>(appUpsellStoreEntered)
        class AppUpsellStoreExited(appUpsellStoreExited: AppUpsellStoreExitedProto) : EventType<AppUpsellStoreExitedProto>(appUpsellStoreExited)
        class AppUpsellToolTipShown(appUpsellToolTipShown: AppUpsellToolTipShownProto) : EventType<AppUpsellToolTipShownProto>(appUpsellToolTipShown)
        class AppUpsellToolTipHidden(appUpsellToolTipHidden: AppUpsellToolTipHiddenProto) : EventType<AppUpsellToolTipHiddenProto>(appUpsellToolTipHidden)
        class AppUpsellAdShown(appUpsellAdShown: AppUpsellAdShownProto) : EventType<AppUpsellAdShownProto>(appUpsellAdShown)
        class AppUpsellAdClicked(appUpsellAdClicked: AppUpsellAdClickedProto) : EventType<AppUpsellAdClickedProto>(appUpsellAdClicked)
    }

    companion object : Message.Companion<AppEventProto> {
        /**
         * The field descriptors below take this as a property reference (this::descriptor) rather
         * than a value, so they can be built before it is assigned. Reading it before assignment
         * throws UninitializedPropertyAccessException. The private setter keeps assignment inside
         * the companion.
         */
        override lateinit var descriptor: MessageDescriptor<AppEventProto>
            private set
        /**
         * Created on first access rather than at class load. Kotlin's default lazy mode
         * synchronizes that first access, so all threads share one instance.
         */
        val defaultInstance: AppEventProto by lazy { AppEventProto() }

        // Registers one batch of the event oneof's message fields.
        private fun addFields3(fields: MutableList<FieldDescriptor<AppEventProto, *>>) {
            // Each field number is fixed on the wire and must stay unique within this message.
            // Changing or reusing one makes older encoded events decode into the wrong case or be
            // dropped as unknown. These numbers are still under the protobuf ceiling of 536870911.
            // For example, 262986448 gives tag 262986448 * 8 + 2 = 2103891586 (wire type 2,
            // length-delimited), which is a five-byte varint that still fits in a signed 32-bit
            // int.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 262986448,
                name = "module_enrollment_failed",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = ModuleEnrollmentFailedProto
                ),
                oneofMember = true,
                jsonName = "moduleEnrollmentFailed",
                value = AppEventProto::module_enrollment_failed
            )
            // Setting any oneof member clears whichever member was set before. When decoding input
            // that carries several members of the same oneof, the one that appears last on the
            // wire wins, as protobuf requires.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 263595167,
                name = "chat_csat_shown",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = ChatCsatShownProto
                ),
                oneofMember = true,
                jsonName = "chatCsatShown",
                value = AppEventProto::chat_csat_shown
            )
            // The JSON key is the lowerCamelCase form of the proto field name, so "cta" becomes
            // "Cta". Spell both names exactly as they are, because a rename changes the JSON key
            // that existing readers and writers expect.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 263900547,
                name = "kickstart_offboading_final_modal_cta_tapped",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = KickstartOffboadingFinalModalCTATappedProto
                ),
                oneofMember = true,
                jsonName = "kickstartOffboadingFinalModalCtaTapped",
                value = AppEventProto::kickstart_offboading_final_modal_cta_tapped
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 265326374,
                name = "ai_insight_hide_for_today_selected",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = AiInsightHideForTodaySelectedProto
                ),
                oneofMember = true,
                jsonName = "aiInsightHideForTodaySelected",
                value = AppEventProto::ai_insight_hide_for_today_selected
            )
            // This batch adds entries in ascending field number order, so keep that order when
            // inserting new ones.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                number = 266287646,
                name = "course_progress_minicourse_tapped",
                type = FieldDescriptor.Type.Message(
                    messageCompanion = CourseProgressMinicourseTappedProto
                ),
                oneofMember = true,
                jsonName = "courseProgressMinicourseTapped",
                value = AppEventProto::course_progress_minicourse_tapped
            )
        }
    }
}
