package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ProgramResetRequestedProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.generic.PageClosedProto
import com.solveren.contracts.android.events.app.generic.PageViewedProto
import com.solveren.contracts.android.events.app.generic.PromptClosedProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarShownProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarSwitchedProto
import com.solveren.contracts.android.events.app.home.NutritionHomeBarTappedProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnableShownProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnabledProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosShownProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSizeUpdatedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionPickerSwitchUnitsTappedProto
import com.solveren.contracts.android.events.app.meal_logging.PortionSizeGuideTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryUpcomingDoseTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDateChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDoseChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogShownProto
import com.solveren.contracts.android.events.app.med.MedicationLoggedProto
import com.solveren.contracts.android.events.app.med.MedicationSnapshotShownProto
import com.solveren.contracts.android.events.app.med.MultiMedicationLogShownProto
import com.solveren.contracts.android.events.app.med.PrescriptionsPageMedicationTrackingShownProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherKudosOptionSelectedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherListFetchedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatBannerViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatChannelScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatProfileScreenViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumPersonalizationCardViewedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeButtonTappedProto
import com.solveren.contracts.android.events.app.premium.PremiumUpgradeCardViewedProto
import com.solveren.contracts.android.events.app.progress.ProgressNavTappedProto
import com.solveren.contracts.android.events.app.progress.ProgressScreenViewedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeGoalAchievedProto
import com.solveren.contracts.android.events.app.reading_goal.ProgramTimeSetProto
import pbandk.Export
import pbandk.Message

// Holds the wrapper types for the app event variants, each carrying one event payload.
@Export
public data class AppEventProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * Being sealed, every variant has to be declared in this class. A `when` over EventType with
     * no else branch is therefore exhaustive, and it stops compiling once a variant is added here.
     * Each variant fixes V to its own payload type, so the inherited value comes back already
     * typed and needs no cast. The variant class, not only the payload, tells which event is held,
     * and one instance holds exactly one payload.
     */
    public sealed class EventType<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        /**
         * The constructor parameter is not declared as a property, so the payload can be reached
         * only through the value handed up to OneOf. Every variant below follows the same shape:
         * import the payload, then name the class after the payload type without its Proto suffix.
         */
        public class PageViewed(
            pageViewed: PageViewedProto
        ) : EventType<PageViewedProto>(pageViewed)

        /**
         * PageViewed, PageClosed and PromptClosed take payloads from the generic package, as do
         * NotificationShown and NotificationTapped further down.
         */
        public class PageClosed(
            pageClosed: PageClosedProto
        ) : EventType<PageClosedProto>(pageClosed)

        public class MinicourseSwapConfirmationTapped(
            minicourseSwapConfirmationTapped: MinicourseSwapConfirmationTappedProto
        ) : EventType<MinicourseSwapConfirmationTappedProto>(minicourseSwapConfirmationTapped)

        public class MinicourseSwapBehaviorConfirmationTapped(
            minicourseSwapBehaviorConfirmationTapped: MinicourseSwapBehaviorConfirmationTappedProto
        ) : EventType<MinicourseSwapBehaviorConfirmationTappedProto>(minicourseSwapBehaviorConfirmationTapped)

        public class PromptClosed(
            promptClosed: PromptClosedProto
        ) : EventType<PromptClosedProto>(promptClosed)

        public class MinicourseStartTapped(
            minicourseStartTapped: MinicourseStartTappedProto
        ) : EventType<MinicourseStartTappedProto>(minicourseStartTapped)

        /**
         * ModuleStartedEvent and ModuleGraduatedEvent keep the Event suffix because their payload
         * types carry it. Both payloads come from curriculum.progress, while MinicourseStartTapped
         * and ModuleEnrollmentFailed come from nx1.
         */
        public class ModuleStartedEvent(
            moduleStartedEvent: ModuleStartedEventProto
        ) : EventType<ModuleStartedEventProto>(moduleStartedEvent)

        public class ModuleEnrollmentFailed(
            moduleEnrollmentFailed: ModuleEnrollmentFailedProto
        ) : EventType<ModuleEnrollmentFailedProto>(moduleEnrollmentFailed)

        public class ModuleGraduatedEvent(
            moduleGraduatedEvent: ModuleGraduatedEventProto
        ) : EventType<ModuleGraduatedEventProto>(moduleGraduatedEvent)

        public class ProgramResetRequested(
            programResetRequested: ProgramResetRequestedProto
        ) : EventType<ProgramResetRequestedProto>(programResetRequested)

        public class PortionPickerSwitchUnitsTapped(
            portionPickerSwitchUnitsTapped: PortionPickerSwitchUnitsTappedProto
        ) : EventType<PortionPickerSwitchUnitsTappedProto>(portionPickerSwitchUnitsTapped)

        public class PortionPickerSizeUpdated(
            portionPickerSizeUpdated: PortionPickerSizeUpdatedProto
        ) : EventType<PortionPickerSizeUpdatedProto>(portionPickerSizeUpdated)

        public class PortionSizeGuideTapped(
            portionSizeGuideTapped: PortionSizeGuideTappedProto
        ) : EventType<PortionSizeGuideTappedProto>(portionSizeGuideTapped)

        public class MessageFeedbackProvided(
            messageFeedbackProvided: MessageFeedbackProvidedProto
        ) : EventType<MessageFeedbackProvidedProto>(messageFeedbackProvided)

        /**
         * The three NutritionHomeBar variants here take payloads from home. The
         * NutritionHomeBarMacros variants further down take theirs from the macros package.
         */
        public class NutritionHomeBarShown(
            nutritionHomeBarShown: NutritionHomeBarShownProto
        ) : EventType<NutritionHomeBarShownProto>(nutritionHomeBarShown)

        public class NutritionHomeBarTapped(
            nutritionHomeBarTapped: NutritionHomeBarTappedProto
        ) : EventType<NutritionHomeBarTappedProto>(nutritionHomeBarTapped)

        public class NutritionHomeBarSwitched(
            nutritionHomeBarSwitched: NutritionHomeBarSwitchedProto
        ) : EventType<NutritionHomeBarSwitchedProto>(nutritionHomeBarSwitched)

        public class NotificationShown(
            notificationShown: NotificationShownProto
        ) : EventType<NotificationShownProto>(notificationShown)

        public class NotificationTapped(
            notificationTapped: NotificationTappedProto
        ) : EventType<NotificationTappedProto>(notificationTapped)

        /**
         * ProgramTimeSet and ProgramTimeGoalAchieved take their payloads from the reading_goal
         * package.
         */
        public class ProgramTimeSet(
            programTimeSet: ProgramTimeSetProto
        ) : EventType<ProgramTimeSetProto>(programTimeSet)

        public class ProgramTimeGoalAchieved(
            programTimeGoalAchieved: ProgramTimeGoalAchievedProto
        ) : EventType<ProgramTimeGoalAchievedProto>(programTimeGoalAchieved)

        /**
         * NoomcoinEarned takes its payload from the noomcoin package, while NoomcoinPieceEarned
         * just below takes one from home. They are separate types, so one cannot stand in for the
         * other.
         */
        public class NoomcoinEarned(
            noomcoinEarned: NoomcoinEarnedProto
        ) : EventType<NoomcoinEarnedProto>(noomcoinEarned)

        public class NoomcoinPieceEarned(
            noomcoinPieceEarned: NoomcoinPieceEarnedProto
        ) : EventType<NoomcoinPieceEarnedProto>(noomcoinPieceEarned)

        public class NoomTogetherListFetched(
            noomTogetherListFetched: NoomTogetherListFetchedProto
        ) : EventType<NoomTogetherListFetchedProto>(noomTogetherListFetched)

        public class NoomTogetherKudosOptionSelected(
            noomTogetherKudosOptionSelected: NoomTogetherKudosOptionSelectedProto
        ) : EventType<NoomTogetherKudosOptionSelectedProto>(noomTogetherKudosOptionSelected)

        /**
         * Every Premium variant from here through PremiumCoachChatProfileScreenViewed takes its
         * payload from the premium package.
         */
        public class PremiumUpgradeButtonTapped(
            premiumUpgradeButtonTapped: PremiumUpgradeButtonTappedProto
        ) : EventType<PremiumUpgradeButtonTappedProto>(premiumUpgradeButtonTapped)

        public class PremiumUpgradeCardViewed(
            premiumUpgradeCardViewed: PremiumUpgradeCardViewedProto
        ) : EventType<PremiumUpgradeCardViewedProto>(premiumUpgradeCardViewed)

        public class PremiumPersonalizationCardViewed(
            premiumPersonalizationCardViewed: PremiumPersonalizationCardViewedProto
        ) : EventType<PremiumPersonalizationCardViewedProto>(premiumPersonalizationCardViewed)

        public class PremiumCoachChatBannerViewed(
            premiumCoachChatBannerViewed: PremiumCoachChatBannerViewedProto
        ) : EventType<PremiumCoachChatBannerViewedProto>(premiumCoachChatBannerViewed)

        public class PremiumCoachChatChannelScreenViewed(
            premiumCoachChatChannelScreenViewed: PremiumCoachChatChannelScreenViewedProto
        ) : EventType<PremiumCoachChatChannelScreenViewedProto>(premiumCoachChatChannelScreenViewed)

        public class PremiumCoachChatProfileScreenViewed(
            premiumCoachChatProfileScreenViewed: PremiumCoachChatProfileScreenViewedProto
        ) : EventType<PremiumCoachChatProfileScreenViewedProto>(premiumCoachChatProfileScreenViewed)

        /**
         * Every medication variant from here through PrescriptionsPageMedicationTrackingShown
         * takes its payload from the med package.
         */
        public class MedicationSnapshotShown(
            medicationSnapshotShown: MedicationSnapshotShownProto
        ) : EventType<MedicationSnapshotShownProto>(medicationSnapshotShown)

        public class MedicationHistorySnapshotEntryTapped(
            medicationHistorySnapshotEntryTapped: MedicationHistorySnapshotEntryTappedProto
        ) : EventType<MedicationHistorySnapshotEntryTappedProto>(medicationHistorySnapshotEntryTapped)

        public class MedicationHistoryUpcomingDoseTapped(
            medicationHistoryUpcomingDoseTapped: MedicationHistoryUpcomingDoseTappedProto
        ) : EventType<MedicationHistoryUpcomingDoseTappedProto>(medicationHistoryUpcomingDoseTapped)

        public class MedicationLogShown(
            medicationLogShown: MedicationLogShownProto
        ) : EventType<MedicationLogShownProto>(medicationLogShown)

        public class MedicationLogged(
            medicationLogged: MedicationLoggedProto
        ) : EventType<MedicationLoggedProto>(medicationLogged)

        public class MedicationLogDateChanged(
            medicationLogDateChanged: MedicationLogDateChangedProto
        ) : EventType<MedicationLogDateChangedProto>(medicationLogDateChanged)

        public class MedicationLogDoseChanged(
            medicationLogDoseChanged: MedicationLogDoseChangedProto
        ) : EventType<MedicationLogDoseChangedProto>(medicationLogDoseChanged)

        public class MultiMedicationLogShown(
            multiMedicationLogShown: MultiMedicationLogShownProto
        ) : EventType<MultiMedicationLogShownProto>(multiMedicationLogShown)

        public class PrescriptionsPageMedicationTrackingShown(
            prescriptionsPageMedicationTrackingShown: PrescriptionsPageMedicationTrackingShownProto
        ) : EventType<PrescriptionsPageMedicationTrackingShownProto>(prescriptionsPageMedicationTrackingShown)

        public class NutritionHomeBarMacrosShown(
            nutritionHomeBarMacrosShown: NutritionHomeBarMacrosShownProto
        ) : EventType<NutritionHomeBarMacrosShownProto>(nutritionHomeBarMacrosShown)

        public class NutritionHomeBarMacrosEnableShown(
            nutritionHomeBarMacrosEnableShown: NutritionHomeBarMacrosEnableShownProto
        ) : EventType<NutritionHomeBarMacrosEnableShownProto>(nutritionHomeBarMacrosEnableShown)

        public class NutritionHomeBarMacrosEnabled(
            nutritionHomeBarMacrosEnabled: NutritionHomeBarMacrosEnabledProto
        ) : EventType<NutritionHomeBarMacrosEnabledProto>(nutritionHomeBarMacrosEnabled)

        public class ProgressScreenViewed(
            progressScreenViewed: ProgressScreenViewedProto
        ) : EventType<ProgressScreenViewedProto>(progressScreenViewed)

        public class ProgressNavTapped(
            progressNavTapped: ProgressNavTappedProto
        ) : EventType<ProgressNavTappedProto>(progressNavTapped)

        /**
         * MemesRendered is the only variant whose payload comes from the monitoring package.
         */
        public class MemesRendered(
            memesRendered: MemesRenderedProto
        ) : EventType<MemesRenderedProto>(memesRendered)
    }
}
