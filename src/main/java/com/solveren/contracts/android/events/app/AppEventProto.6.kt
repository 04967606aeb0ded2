package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.contracts.android.events.app.chat.MessageFeedbackProvidedProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleGraduatedEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ModuleStartedEventProto
import com.solveren.contracts.android.events.app.generic.NotificationShownProto
import com.solveren.contracts.android.events.app.generic.NotificationTappedProto
import com.solveren.contracts.android.events.app.home.NoomcoinPieceEarnedProto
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
import com.solveren.contracts.android.events.app.med.MedicationHistorySnapshotEntryTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryUpcomingDoseTappedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDateChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogDoseChangedProto
import com.solveren.contracts.android.events.app.med.MedicationLogShownProto
import com.solveren.contracts.android.events.app.med.MedicationLoggedProto
import com.solveren.contracts.android.events.app.med.MedicationSnapshotShownProto
import com.solveren.contracts.android.events.app.med.MultiMedicationLogShownProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentTaperingStateConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.monitoring.MemesRenderedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherKudosOptionSelectedProto
import com.solveren.contracts.android.events.app.noom_together.NoomTogetherListFetchedProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseStartTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.MinicourseSwapConfirmationTappedProto
import com.solveren.contracts.android.events.app.nx1.ModuleEnrollmentFailedProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementTakenProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedProto
import pbandk.Export
import pbandk.Message

/*
 * Each accessor returns the payload of the event-type oneof when it holds
 * the matching case, and null otherwise.
 */
@Export
class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {

    /**
     * Because eventType is a single val holding one case, at most one accessor in this class is
     * non-null on an instance, and each returns the same value on every read. When eventType is
     * null, which is the default, every accessor returns null. The safe cast returns null on a
     * mismatched case and never throws.
     */
    val measurementTaken: MeasurementTakenProto?
        get() = (eventType as? EventType.MeasurementTaken)?.value

    /**
     * A meal reminder notification is its own case. When this accessor returns a payload,
     * notificationShown returns null, so code that wants every shown notification must test both.
     */
    val mealReminderNotificationShown: MealReminderNotificationShownProto?
        get() = (eventType as? EventType.MealReminderNotificationShown)?.value

    /**
     * This covers only the generic case. Meal reminder notifications land in
     * mealReminderNotificationShown instead, and for those events this stays null.
     */
    val notificationShown: NotificationShownProto?
        get() = (eventType as? EventType.NotificationShown)?.value

    /**
     * Onboarding events and onboarding CTA taps are separate cases. A CTA tap leaves this accessor
     * null.
     */
    val medOnboardingEvent: MedOnboardingEventProto?
        get() = (eventType as? EventType.MedOnboardingEvent)?.value

    val minicourseStartTapped: MinicourseStartTappedProto?
        get() = (eventType as? EventType.MinicourseStartTapped)?.value

    val medOnboardingCtaTapped: MedOnboardingCtaTappedProto?
        get() = (eventType as? EventType.MedOnboardingCtaTapped)?.value

    val mealRemindersConfigured: MealRemindersConfiguredProto?
        get() = (eventType as? EventType.MealRemindersConfigured)?.value

    val noomTogetherListFetched: NoomTogetherListFetchedProto?
        get() = (eventType as? EventType.NoomTogetherListFetched)?.value

    /**
     * This is separate from notificationTapped. A tapped meal reminder fills only this accessor.
     */
    val mealReminderNotificationTapped: MealReminderNotificationTappedProto?
        get() = (eventType as? EventType.MealReminderNotificationTapped)?.value

    val medicationHistorySnapshotEntryShown: MedicationHistorySnapshotEntryShownProto?
        get() = (eventType as? EventType.MedicationHistorySnapshotEntryShown)?.value

    val medicationHistorySnapshotEntryTapped: MedicationHistorySnapshotEntryTappedProto?
        get() = (eventType as? EventType.MedicationHistorySnapshotEntryTapped)?.value

    val medicationHistoryEditLogTapped: MedicationHistoryEditLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryEditLogTapped)?.value

    val medicationHistoryConfirmEditTapped: MedicationHistoryConfirmEditTappedProto?
        get() = (eventType as? EventType.MedicationHistoryConfirmEditTapped)?.value

    val medicationHistoryDeleteLogTapped: MedicationHistoryDeleteLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryDeleteLogTapped)?.value

    val medicationHistoryConfirmDeleteLogTapped: MedicationHistoryConfirmDeleteLogTappedProto?
        get() = (eventType as? EventType.MedicationHistoryConfirmDeleteLogTapped)?.value

    val medicationHistoryUpcomingDoseTapped: MedicationHistoryUpcomingDoseTappedProto?
        get() = (eventType as? EventType.MedicationHistoryUpcomingDoseTapped)?.value

    val medicationLogShown: MedicationLogShownProto?
        get() = (eventType as? EventType.MedicationLogShown)?.value

    /**
     * Logging a medication is distinct from showing the log screen (medicationLogShown) and from
     * changing its date or dose. Each of these events fills exactly one accessor.
     */
    val medicationLogged: MedicationLoggedProto?
        get() = (eventType as? EventType.MedicationLogged)?.value

    val moduleEnrollmentFailed: ModuleEnrollmentFailedProto?
        get() = (eventType as? EventType.ModuleEnrollmentFailed)?.value

    /**
     * Earning a piece and earning a whole noomcoin (noomcoinEarned) are separate cases. One event
     * never fills both, so callers that need either must check each.
     */
    val noomcoinPieceEarned: NoomcoinPieceEarnedProto?
        get() = (eventType as? EventType.NoomcoinPieceEarned)?.value

    val noomcoinEarned: NoomcoinEarnedProto?
        get() = (eventType as? EventType.NoomcoinEarned)?.value

    val messageFeedbackProvided: MessageFeedbackProvidedProto?
        get() = (eventType as? EventType.MessageFeedbackProvided)?.value

    /**
     * Graduating and starting a module are separate cases. A graduation event leaves
     * moduleStartedEvent null.
     */
    val moduleGraduatedEvent: ModuleGraduatedEventProto?
        get() = (eventType as? EventType.ModuleGraduatedEvent)?.value

    val moduleStartedEvent: ModuleStartedEventProto?
        get() = (eventType as? EventType.ModuleStartedEvent)?.value

    val mealbotIssuesReported: MealbotIssuesReportedProto?
        get() = (eventType as? EventType.MealbotIssuesReported)?.value

    /**
     * Taking and updating a measurement are separate cases. An update yields null from
     * measurementTaken.
     */
    val measurementUpdated: MeasurementUpdatedProto?
        get() = (eventType as? EventType.MeasurementUpdated)?.value

    val minicourseSwapConfirmationTapped: MinicourseSwapConfirmationTappedProto?
        get() = (eventType as? EventType.MinicourseSwapConfirmationTapped)?.value

    /**
     * The behavior swap confirmation is its own case. For it, minicourseSwapConfirmationTapped
     * returns null.
     */
    val minicourseSwapBehaviorConfirmationTapped: MinicourseSwapBehaviorConfirmationTappedProto?
        get() = (eventType as? EventType.MinicourseSwapBehaviorConfirmationTapped)?.value

    val medicationLogDateChanged: MedicationLogDateChangedProto?
        get() = (eventType as? EventType.MedicationLogDateChanged)?.value

    /**
     * This is a separate case from medicationLogShown. An event of this case leaves that accessor
     * null.
     */
    val multiMedicationLogShown: MultiMedicationLogShownProto?
        get() = (eventType as? EventType.MultiMedicationLogShown)?.value

    val medicationLogDoseChanged: MedicationLogDoseChangedProto?
        get() = (eventType as? EventType.MedicationLogDoseChanged)?.value

    val memesRendered: MemesRenderedProto?
        get() = (eventType as? EventType.MemesRendered)?.value

    val medicationSnapshotShown: MedicationSnapshotShownProto?
        get() = (eventType as? EventType.MedicationSnapshotShown)?.value

    val medicationCompanionModuleSwitchPromptViewed: MedicationCompanionModuleSwitchPromptViewedProto?
        get() = (eventType as? EventType.MedicationCompanionModuleSwitchPromptViewed)?.value

    /**
     * The three assessment confirm taps (tapering state, medications, side effects) are distinct
     * cases. Each event fills only the one matching its step.
     */
    val medicationCompanionAssessmentTaperingStateConfirmTapped: MedicationCompanionAssessmentTaperingStateConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentTaperingStateConfirmTapped)?.value

    val medicationCompanionAssessmentMedicationsConfirmTapped: MedicationCompanionAssessmentMedicationsConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentMedicationsConfirmTapped)?.value

    val medicationCompanionAssessmentSideEffectsConfirmTapped: MedicationCompanionAssessmentSideEffectsConfirmTappedProto?
        get() = (eventType as? EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped)?.value

    val noomTogetherKudosOptionSelected: NoomTogetherKudosOptionSelectedProto?
        get() = (eventType as? EventType.NoomTogetherKudosOptionSelected)?.value

    /**
     * This is the generic tap case only. Meal reminder taps are read through
     * mealReminderNotificationTapped.
     */
    val notificationTapped: NotificationTappedProto?
        get() = (eventType as? EventType.NotificationTapped)?.value
}
