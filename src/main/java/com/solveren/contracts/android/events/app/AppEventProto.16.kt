package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.ai_insight.MealInsightRequestedProto
import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyArticleCompletedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyCurriculumResetEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.LegacyProgramProgressEventProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto
import com.solveren.contracts.android.events.app.kickstart.KickstartSideMenuOptOutTappedProto
import com.solveren.contracts.android.events.app.lessons.LessonAudioModalProto
import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonModalViewedProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.MacrosMealAnalysisViewedProto
import com.solveren.contracts.android.events.app.macros.MacrosMealFeedbackProteinViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealAnalysisViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemAddedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemRemovedProto
import com.solveren.contracts.android.events.app.meal_logging.MealCartItemReplacedProto
import com.solveren.contracts.android.events.app.meal_logging.MealFeedbackViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationShownProto
import com.solveren.contracts.android.events.app.meal_reminders.MealReminderNotificationTappedProto
import com.solveren.contracts.android.events.app.meal_reminders.MealRemindersConfiguredProto
import com.solveren.contracts.android.events.app.med.MedOnboardingCtaTappedProto
import com.solveren.contracts.android.events.app.med.MedOnboardingEventProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryDeleteLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryShownProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.monitoring.MealLoggingCompletedProto
import com.solveren.contracts.android.events.app.navigation.LegacySideNavTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityUnlockedModalViewedProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementTakenProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto

import pbandk.Export
import pbandk.Message

@Export
public class AppEventProto(
    public val numFailedAttempts: Int = 0,
    @Suppress("PLUGIN_IS_NOT_ENABLED") public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Each case wraps exactly one payload, and a OneOf holds a single case at a time, so choosing
     * one event type excludes every other. The class is sealed, so a `when` over it with no else
     * branch stops compiling once a case is added. That failure is the point where the new event
     * must be handled. The payload is handed straight to Message.OneOf, which keeps it as the
     * value.
     */
    public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * The payload type is not exported to JavaScript, which would raise a warning on an
         * exported class. The suppression silences that warning, and the same annotation is
         * repeated on every case below.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class KickstartSideMenuOptOutTapped(kickstartSideMenuOptOutTapped: KickstartSideMenuOptOutTappedProto) : EventType<KickstartSideMenuOptOutTappedProto>(kickstartSideMenuOptOutTapped)

        /**
         * The three legacy curriculum cases each wrap their own payload type. Code that handles
         * one of them does not handle the others.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyArticleCompletedEvent(legacyArticleCompletedEvent: LegacyArticleCompletedEventProto) : EventType<LegacyArticleCompletedEventProto>(legacyArticleCompletedEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyCurriculumResetEvent(legacyCurriculumResetEvent: LegacyCurriculumResetEventProto) : EventType<LegacyCurriculumResetEventProto>(legacyCurriculumResetEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacyProgramProgressEvent(legacyProgramProgressEvent: LegacyProgramProgressEventProto) : EventType<LegacyProgramProgressEventProto>(legacyProgramProgressEvent)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LegacySideNavTapped(legacySideNavTapped: LegacySideNavTappedProto) : EventType<LegacySideNavTappedProto>(legacySideNavTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonAudioModal(lessonAudioModal: LessonAudioModalProto) : EventType<LessonAudioModalProto>(lessonAudioModal)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonCompleted(lessonCompleted: LessonCompletedProto) : EventType<LessonCompletedProto>(lessonCompleted)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonModalViewed(lessonModalViewed: LessonModalViewedProto) : EventType<LessonModalViewedProto>(lessonModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LessonTapped(lessonTapped: LessonTappedProto) : EventType<LessonTappedProto>(lessonTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsAbilityIntroLessonTapped(levelsAbilityIntroLessonTapped: LevelsAbilityIntroLessonTappedProto) : EventType<LevelsAbilityIntroLessonTappedProto>(levelsAbilityIntroLessonTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsAbilityUnlockedModalViewed(levelsAbilityUnlockedModalViewed: LevelsAbilityUnlockedModalViewedProto) : EventType<LevelsAbilityUnlockedModalViewedProto>(levelsAbilityUnlockedModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class LevelsLevelUpModalViewed(levelsLevelUpModalViewed: LevelsLevelUpModalViewedProto) : EventType<LevelsLevelUpModalViewedProto>(levelsLevelUpModalViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class ListItemTapped(listItemTapped: ListItemTappedProto) : EventType<ListItemTappedProto>(listItemTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosEnableSource(macrosEnableSource: MacrosEnableSourceProto) : EventType<MacrosEnableSourceProto>(macrosEnableSource)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosMealAnalysisViewed(macrosMealAnalysisViewed: MacrosMealAnalysisViewedProto) : EventType<MacrosMealAnalysisViewedProto>(macrosMealAnalysisViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MacrosMealFeedbackProteinViewed(macrosMealFeedbackProteinViewed: MacrosMealFeedbackProteinViewedProto) : EventType<MacrosMealFeedbackProteinViewedProto>(macrosMealFeedbackProteinViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealAnalysisViewed(mealAnalysisViewed: MealAnalysisViewedProto) : EventType<MealAnalysisViewedProto>(mealAnalysisViewed)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemAdded(mealCartItemAdded: MealCartItemAddedProto) : EventType<MealCartItemAddedProto>(mealCartItemAdded)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemRemoved(mealCartItemRemoved: MealCartItemRemovedProto) : EventType<MealCartItemRemovedProto>(mealCartItemRemoved)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealCartItemReplaced(mealCartItemReplaced: MealCartItemReplacedProto) : EventType<MealCartItemReplacedProto>(mealCartItemReplaced)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealFeedbackViewed(mealFeedbackViewed: MealFeedbackViewedProto) : EventType<MealFeedbackViewedProto>(mealFeedbackViewed)

        /**
         * The payload is imported from the ai_insight package. The case is placed here by name,
         * not grouped by package.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealInsightRequested(mealInsightRequested: MealInsightRequestedProto) : EventType<MealInsightRequestedProto>(mealInsightRequested)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLogged(mealLogged: MealLoggedProto) : EventType<MealLoggedProto>(mealLogged)

        /**
         * This payload is imported from the monitoring package, while its neighbours come from
         * meal_logging. The case still sits here in name order.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLoggingCompleted(mealLoggingCompleted: MealLoggingCompletedProto) : EventType<MealLoggingCompletedProto>(mealLoggingCompleted)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealLoggingDayFinished(mealLoggingDayFinished: MealLoggingDayFinishedProto) : EventType<MealLoggingDayFinishedProto>(mealLoggingDayFinished)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealPickerMealSlotRowTapped(mealPickerMealSlotRowTapped: MealPickerMealSlotRowTappedProto) : EventType<MealPickerMealSlotRowTappedProto>(mealPickerMealSlotRowTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealReminderNotificationShown(mealReminderNotificationShown: MealReminderNotificationShownProto) : EventType<MealReminderNotificationShownProto>(mealReminderNotificationShown)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealReminderNotificationTapped(mealReminderNotificationTapped: MealReminderNotificationTappedProto) : EventType<MealReminderNotificationTappedProto>(mealReminderNotificationTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealRemindersConfigured(mealRemindersConfigured: MealRemindersConfiguredProto) : EventType<MealRemindersConfiguredProto>(mealRemindersConfigured)

        /**
         * Cases are ordered by plain character comparison, not by case-insensitive comparison.
         * "Mealbot" follows "MealRemindersConfigured" because lowercase 'b' sorts after uppercase
         * 'R'. Keep that in mind when inserting a new case by name.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MealbotIssuesReported(mealbotIssuesReported: MealbotIssuesReportedProto) : EventType<MealbotIssuesReportedProto>(mealbotIssuesReported)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MeasurementTaken(measurementTaken: MeasurementTakenProto) : EventType<MeasurementTakenProto>(measurementTaken)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MeasurementUpdated(measurementUpdated: MeasurementUpdatedProto) : EventType<MeasurementUpdatedProto>(measurementUpdated)

        /**
         * Under the same ordering, "MedOnboarding" comes before "Medication" because uppercase 'O'
         * sorts before lowercase 'i'.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedOnboardingCtaTapped(medOnboardingCtaTapped: MedOnboardingCtaTappedProto) : EventType<MedOnboardingCtaTappedProto>(medOnboardingCtaTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedOnboardingEvent(medOnboardingEvent: MedOnboardingEventProto) : EventType<MedOnboardingEventProto>(medOnboardingEvent)

        /**
         * The three assessment confirm taps are separate cases. One event therefore reports only
         * medications, only side effects, or only tapering state, never two together.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentMedicationsConfirmTapped(medicationCompanionAssessmentMedicationsConfirmTapped: MedicationCompanionAssessmentMedicationsConfirmTappedProto) : EventType<MedicationCompanionAssessmentMedicationsConfirmTappedProto>(medicationCompanionAssessmentMedicationsConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentSideEffectsConfirmTapped(medicationCompanionAssessmentSideEffectsConfirmTapped: MedicationCompanionAssessmentSideEffectsConfirmTappedProto) : EventType<MedicationCompanionAssessmentSideEffectsConfirmTappedProto>(medicationCompanionAssessmentSideEffectsConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionAssessmentTaperingStateConfirmTapped(medicationCompanionAssessmentTaperingStateConfirmTapped: MedicationCompanionAssessmentTaperingStateConfirmTappedProto) : EventType<MedicationCompanionAssessmentTaperingStateConfirmTappedProto>(medicationCompanionAssessmentTaperingStateConfirmTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationCompanionModuleSwitchPromptViewed(medicationCompanionModuleSwitchPromptViewed: MedicationCompanionModuleSwitchPromptViewedProto) : EventType<MedicationCompanionModuleSwitchPromptViewedProto>(medicationCompanionModuleSwitchPromptViewed)

        /**
         * The confirm-delete and plain delete taps are distinct cases. A flow that shows a
         * confirmation step emits two separate events, and one cannot stand in for the other.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryConfirmDeleteLogTapped(medicationHistoryConfirmDeleteLogTapped: MedicationHistoryConfirmDeleteLogTappedProto) : EventType<MedicationHistoryConfirmDeleteLogTappedProto>(medicationHistoryConfirmDeleteLogTapped)

        /**
         * This case follows confirm-delete by name order. It is unrelated to it in the payload it
         * carries.
         */
        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryConfirmEditTapped(medicationHistoryConfirmEditTapped: MedicationHistoryConfirmEditTappedProto) : EventType<MedicationHistoryConfirmEditTappedProto>(medicationHistoryConfirmEditTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryDeleteLogTapped(medicationHistoryDeleteLogTapped: MedicationHistoryDeleteLogTappedProto) : EventType<MedicationHistoryDeleteLogTappedProto>(medicationHistoryDeleteLogTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistoryEditLogTapped(medicationHistoryEditLogTapped: MedicationHistoryEditLogTappedProto) : EventType<MedicationHistoryEditLogTappedProto>(medicationHistoryEditLogTapped)

        @kotlin.Suppress("NON_EXPORTABLE_TYPE")
        public class MedicationHistorySnapshotEntryShown(medicationHistorySnapshotEntryShown: MedicationHistorySnapshotEntryShownProto) : EventType<MedicationHistorySnapshotEntryShownProto>(medicationHistorySnapshotEntryShown)
    }
}
