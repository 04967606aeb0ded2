/*
 * Models a pipeline event as a pbandk message: optional shared properties plus one payload chosen
 * from 239 event types. The payload sits in the sealed EventType oneof, and for each case a
 * computed getter unwraps it or returns null. The companion descriptor binds each getter to a wire
 * field number and JSON name, so the descriptor reads every payload through those getters. Field 1
 * is the shared-properties block and every other number is a oneof member. The descriptor lists
 * fields in ascending number order, while the case classes and getters are in alphabetical order.
 * SharedPropertiesProto groups the common fields, and its ExperimentalPropertiesEntry is the wire
 * form of one map pair.
 */
package com.solveren.contracts.android.events

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto
import com.solveren.contracts.android.events.b2b.B2bRetriageCompletedEventProto
import com.solveren.contracts.android.events.b2b.ClaimSubmittedProto
import com.solveren.contracts.android.events.b2b.EligibilityFileIngestionCompletedProto
import com.solveren.contracts.android.events.b2b.ExplicitOptInQuestionAnsweredProto
import com.solveren.contracts.android.events.b2b.PartnerEligiblePopulationUpdatedProto
import com.solveren.contracts.android.events.backend.SexAssignedAtBirthConfirmedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatBotDisabledProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatBotEnabledProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatEscalationGuideAssignedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatEscalationRequestedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatMlServiceResponseReceivedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatOnboardedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatResponseSentProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatResponseSkippedProto
import com.solveren.contracts.android.events.backend.ai_chat.AiChatUserMessageInsertedProto
import com.solveren.contracts.android.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto
import com.solveren.contracts.android.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto
import com.solveren.contracts.android.events.backend.ai_insight.AiInsightGeneratedProto
import com.solveren.contracts.android.events.backend.coach_bookmarks.CoachBookmarkClickedProto
import com.solveren.contracts.android.events.backend.coach_bookmarks.CoachBookmarkMutatedProto
import com.solveren.contracts.android.events.backend.community.AmityWebhookEventReceivedProto
import com.solveren.contracts.android.events.backend.fitness.WorkoutPlanAssignedProto
import com.solveren.contracts.android.events.backend.license.LicenseExpiredProto
import com.solveren.contracts.android.events.backend.license.LicenseUpsertedProto
import com.solveren.contracts.android.events.backend.nx1.Nx1EligibilityDeterminedProto
import com.solveren.contracts.android.events.backend.nx1.UserMigratedToNxProto
import com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseCreatedProto
import com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseExpiredProto
import com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseRevokedProto
import com.solveren.contracts.android.events.backend.privacy.UserPolicyOptionInsertedProto
import com.solveren.contracts.android.events.backend.private_message.PrivateMessageSentProto
import com.solveren.contracts.android.events.backend.program.CoursePackAssignedToProgramProto
import com.solveren.contracts.android.events.backend.program.FirstAppOpenProcessedProto
import com.solveren.contracts.android.events.backend.program.FreemiumProgramInitializedProto
import com.solveren.contracts.android.events.backend.program.ProgramFastForwardRequestedProto
import com.solveren.contracts.android.events.backend.program.UserEnrolledInProgramProto
import com.solveren.contracts.android.events.backend.program.UserUnenrolledFromProgramProto
import com.solveren.contracts.android.events.backend.pubsub.NoomPubsubEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ClinicalLiasonGuideTaskSlaPassedProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCancelSubscriptionEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateExpiringSubscriptionInboxEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionPostPurchaseEmailEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto
import com.solveren.contracts.android.events.backend.sos.ExperimentalSosEngagementPlanCheckedProto
import com.solveren.contracts.android.events.backend.sos.SosPlanCheckedProto
import com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionCancelledProto
import com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionChargedProto
import com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionPastDueEnteredProto
import com.solveren.contracts.android.events.backend.user.BackendUserEventProto
import com.solveren.contracts.android.events.bandit.BanditFeedbackProvidedProto
import com.solveren.contracts.android.events.bandit.BanditPredictionMadeProto
import com.solveren.contracts.android.events.bandit.BanditRecommendationProvidedProto
import com.solveren.contracts.android.events.bandit.BanditUpdatedProto
import com.solveren.contracts.android.events.bandit.PricingBanditPredictionMadeProto
import com.solveren.contracts.android.events.billing.BillingObjectRefreshRequiredProto
import com.solveren.contracts.android.events.billing.BillingObjectRefreshedProto
import com.solveren.contracts.android.events.billing.BmsCreditNoteStateUpdatedProto
import com.solveren.contracts.android.events.billing.BmsInvoiceStateUpdatedProto
import com.solveren.contracts.android.events.billing.BmsPaymentStateUpdatedProto
import com.solveren.contracts.android.events.billing.BmsSubscriptionRefreshRequiredProto
import com.solveren.contracts.android.events.billing.BmsSubscriptionUpdatedProto
import com.solveren.contracts.android.events.billing.BraintreeWebhookNotificationSentProto
import com.solveren.contracts.android.events.billing.DiscountAppliedProto
import com.solveren.contracts.android.events.billing.ItunesWebhookNotificationSentProto
import com.solveren.contracts.android.events.billing.SubscriptionEventProto
import com.solveren.contracts.android.events.billing.SubscriptionProto
import com.solveren.contracts.android.events.billing.SubscriptionRenewalScheduledProto
import com.solveren.contracts.android.events.buyflow.BuyflowSubscriptionAssociatedWithVisitProto
import com.solveren.contracts.android.events.buyflow.GrowthEltvPredictionMadeProto
import com.solveren.contracts.android.events.buyflow.GrowthUserMergedProto
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto
import com.solveren.contracts.android.events.chat.ChatChannelFrozenProto
import com.solveren.contracts.android.events.chat.ChatChannelReadProto
import com.solveren.contracts.android.events.chat.ChatChannelUnfrozenProto
import com.solveren.contracts.android.events.chat.ChatCsatDismissedProto
import com.solveren.contracts.android.events.chat.ChatCsatSubmittedProto
import com.solveren.contracts.android.events.chat.MessageForwardedProto
import com.solveren.contracts.android.events.chat.SendbirdChannelCreatedProto
import com.solveren.contracts.android.events.coaching.CduDeactivatedEventProto
import com.solveren.contracts.android.events.coaching.CoachChatResponseSentProto
import com.solveren.contracts.android.events.coaching.CoachTaskFinishedProto
import com.solveren.contracts.android.events.coaching.DashboardElementClickedProto
import com.solveren.contracts.android.events.coaching.ExternalCoachDisengagedEventProto
import com.solveren.contracts.android.events.coaching.GuideTaskFinishedProto
import com.solveren.contracts.android.events.coaching.GuideTaskPinnedProto
import com.solveren.contracts.android.events.coaching.WarningModalShownProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrFactCopiedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrFeedbackProvidedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrResponseGeneratedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrSourceViewedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayFeedbackProvidedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageCanceledProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageEditedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageSentProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayResponseGeneratedProto
import com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwaySourceViewedProto
import com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementAcknowledgedProto
import com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementCreatedProto
import com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementExpiredProto
import com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementUpdatedProto
import com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementViewedProto
import com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinClearedProto
import com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinCreatedProto
import com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinDisabledProto
import com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinTriggeredProto
import com.solveren.contracts.android.events.coaching.data_insights.DashboardChartButtonClickedProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginFailedProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginStartedProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginSucceededProto
import com.solveren.contracts.android.events.curriculum.CurriculumEventProto
import com.solveren.contracts.android.events.data_platform.MixpanelDsarOperationCompletedProto
import com.solveren.contracts.android.events.data_platform.MixpanelDsarOperationRequestedProto
import com.solveren.contracts.android.events.data_platform.TypeformDsarDeletionCompletedProto
import com.solveren.contracts.android.events.data_platform.TypeformDsarDeletionRequestedProto
import com.solveren.contracts.android.events.dsar.DsarJobCompletedProto
import com.solveren.contracts.android.events.dsar.DsarJobProto
import com.solveren.contracts.android.events.experimental.eda.DailyStepCountUpdatedEventProto
import com.solveren.contracts.android.events.experimental.eda.DailyStepGoalUpdatedEventProto
import com.solveren.contracts.android.events.experimental.eda.EdaApiFifoTestEventProto
import com.solveren.contracts.android.events.experimental.eda.EdaApiTestEventProto
import com.solveren.contracts.android.events.experimental.eda.StressLevelLoggedProto
import com.solveren.contracts.android.events.experimental.eda.TestEventForEdaFifoProto
import com.solveren.contracts.android.events.experimental.eda.TestEventForEdaProto
import com.solveren.contracts.android.events.external_measurements.body_scan.BodyScanStatusUpdatedEventProto
import com.solveren.contracts.android.events.external_measurements.face_scan.FaceScanFutureMeProcessedProto
import com.solveren.contracts.android.events.external_measurements.face_scan.HautAIImageProcessingCompletedProto
import com.solveren.contracts.android.events.external_measurements.future_me.FutureMeEventProto
import com.solveren.contracts.android.events.external_measurements.health_report.HealthReportEventProto
import com.solveren.contracts.android.events.external_measurements.prism.PrismFutureMeGeneratedEventProto
import com.solveren.contracts.android.events.goals.UserGoalsEventProto
import com.solveren.contracts.android.events.identity.B2BIdentityLinkedProto
import com.solveren.contracts.android.events.identity.IdentityLinkedProto
import com.solveren.contracts.android.events.identity_platform.IdentityServerTokenGrantAttemptedProto
import com.solveren.contracts.android.events.internal_projects.InternalAppEventProto
import com.solveren.contracts.android.events.iterable.IterableEventProto
import com.solveren.contracts.android.events.mealbot.MealbotResponseSentEventProto
import com.solveren.contracts.android.events.measurements.MeasurementRecordedProto
import com.solveren.contracts.android.events.media.MediaJobAcceptedProto
import com.solveren.contracts.android.events.media.MediaJobCompletedProto
import com.solveren.contracts.android.events.media.MediaJobErroredProto
import com.solveren.contracts.android.events.media.MediaRenderTaskCompletedProto
import com.solveren.contracts.android.events.media.MediaRenderTaskErroredProto
import com.solveren.contracts.android.events.ml_platform.AiMealLoggingResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.ChatModelServiceResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.MealbotResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.ThirdPartyLLMRequestCompletedProto
import com.solveren.contracts.android.events.ml_platform.TldrResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.WinYourWeekRequestGeneratedProto
import com.solveren.contracts.android.events.ml_platform.WinYourWeekResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.WriteAwayCheckInResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.WriteAwayUserMessageResponseProvidedProto
import com.solveren.contracts.android.events.ml_platform.WriteAwayWelcomeMessageResponseProvidedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.contracts.android.events.personalization.ExperimentAssignmentEndedProto
import com.solveren.contracts.android.events.personalization.ExperimentAssignmentStartedProto
import com.solveren.contracts.android.events.personalization.NoomConfigurationDefinitionChangedProto
import com.solveren.contracts.android.events.personalization.NoomConfigurationEvaluatedProto
import com.solveren.contracts.android.events.privacy.UserPolicyConsentSubmittedProto
import com.solveren.contracts.android.events.pseudonymized.PseudonymizedAppEventProto
import com.solveren.contracts.android.events.recommender.RecommendationStageRequestMadeProto
import com.solveren.contracts.android.events.recommender.RecommendationStageResponseProvidedProto
import com.solveren.contracts.android.events.recommender.RecommendedItemClickedProto
import com.solveren.contracts.android.events.recommender.RecommendedItemViewedProto
import com.solveren.contracts.android.events.rewards.RewardsBalanceManuallyAdjustedProto
import com.solveren.contracts.android.events.rewards.RewardsBalanceUpdateRecordedProto
import com.solveren.contracts.android.events.rewards.UnclaimedRewardUpdatedProto
import com.solveren.contracts.android.events.rewards.VibeBalanceUpdatedProto
import com.solveren.contracts.android.events.scheduled.ScheduledEventProto
import com.solveren.contracts.android.events.tasks.UserTasksEventProto
import com.solveren.contracts.android.events.telehealth.AppointmentAvailabilityRetrievedProto
import com.solveren.contracts.android.events.telehealth.AsyncLabResultConsultCreationFailedProto
import com.solveren.contracts.android.events.telehealth.CaseAssignedToClinicianProto
import com.solveren.contracts.android.events.telehealth.CaseCancelledProto
import com.solveren.contracts.android.events.telehealth.CaseCompletedProto
import com.solveren.contracts.android.events.telehealth.CaseCreatedProto
import com.solveren.contracts.android.events.telehealth.CaseFileAddedProto
import com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto
import com.solveren.contracts.android.events.telehealth.CaseWaitingForPatientProto
import com.solveren.contracts.android.events.telehealth.ConsultStatusCanceledProto
import com.solveren.contracts.android.events.telehealth.ConsultStatusChangedProto
import com.solveren.contracts.android.events.telehealth.ConsultStatusReferredOutProto
import com.solveren.contracts.android.events.telehealth.ConsultStatusRejectedProto
import com.solveren.contracts.android.events.telehealth.EncounterAssignedToClinicianProto
import com.solveren.contracts.android.events.telehealth.EncounterCancelledProto
import com.solveren.contracts.android.events.telehealth.EncounterCompletedProto
import com.solveren.contracts.android.events.telehealth.EncounterCreatedProto
import com.solveren.contracts.android.events.telehealth.EncounterFileAddedProto
import com.solveren.contracts.android.events.telehealth.EncounterTransferredToSupportProto
import com.solveren.contracts.android.events.telehealth.EncounterWaitingForPatientProto
import com.solveren.contracts.android.events.telehealth.ExternalPatientProfileCreatedProto
import com.solveren.contracts.android.events.telehealth.FaxAttachedProto
import com.solveren.contracts.android.events.telehealth.FaxProcessedProto
import com.solveren.contracts.android.events.telehealth.FeedbackSurveyFinishedProto
import com.solveren.contracts.android.events.telehealth.IntakeCreatedProto
import com.solveren.contracts.android.events.telehealth.LabsCreatedProto
import com.solveren.contracts.android.events.telehealth.LabsDeniedProto
import com.solveren.contracts.android.events.telehealth.LabsOrderedProto
import com.solveren.contracts.android.events.telehealth.LabsProcessedProto
import com.solveren.contracts.android.events.telehealth.LabsReadyProto
import com.solveren.contracts.android.events.telehealth.LabsUploadedProto
import com.solveren.contracts.android.events.telehealth.MdiCompletedIntakeProto
import com.solveren.contracts.android.events.telehealth.MedProtocolRiskTierProto
import com.solveren.contracts.android.events.telehealth.MedicationCompanionUpdatedProto
import com.solveren.contracts.android.events.telehealth.NakedCaseCreatedProto
import com.solveren.contracts.android.events.telehealth.PatientChargedRefillErrorProto
import com.solveren.contracts.android.events.telehealth.PatientIntakeCompletedProto
import com.solveren.contracts.android.events.telehealth.PatientIntakeQuestionAnsweredProto
import com.solveren.contracts.android.events.telehealth.PrescriptionOrderedProto
import com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto
import com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto
import com.solveren.contracts.android.events.telehealth.PrescriptionWrittenProto
import com.solveren.contracts.android.events.telehealth.PriorAuthAssignedProto
import com.solveren.contracts.android.events.telehealth.PriorAuthStatusChangeProto
import com.solveren.contracts.android.events.telehealth.ServerClinicalSchedulingFinishedProto
import com.solveren.contracts.android.events.telehealth.ShippingStatusUpdatedProto
import com.solveren.contracts.android.events.telehealth.TelehealthEnrollmentCompletedProto
import com.solveren.contracts.android.events.telehealth.TelehealthLabsUploadedProto
import com.solveren.contracts.android.events.telehealth.TelehealthManuallyCreatedPriorAuthTaskProto
import com.solveren.contracts.android.events.telehealth.TelehealthMedicalNecessityGeneratedProto
import com.solveren.contracts.android.events.telehealth.TelehealthReadChartNotesProto
import com.solveren.contracts.android.events.telehealth.TelehealthReleasedPriorAuthProto
import com.solveren.contracts.android.events.telehealth.TelehealthRetrievedPriorAuthsForCoachProto
import com.solveren.contracts.android.events.telehealth.TelehealthUserDataExportCreatedProto
import com.solveren.contracts.android.events.telehealth.VoucherCreatedProto
import com.solveren.contracts.android.events.testing.TestMessageForEdaTriggeredProto
import com.solveren.contracts.android.events.testing.TestMessageForGraphqlTriggeredProto
import com.solveren.contracts.android.events.testing.TestMetricInNoomEventProto
import com.solveren.contracts.android.events.testing.TestNoomEventProto
import com.solveren.contracts.android.events.tools.UserToolsEventProto
import com.solveren.contracts.android.events.web.b2b.BusinessLeadProcessedProto
import com.solveren.contracts.android.events.web.b2b.NoomB2BEnrollmentEventProto
import com.solveren.contracts.android.events.web.b2b.NoomB2BSurveyEventProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * One event as the event pipeline carries it: the properties every event shares and the event
 * itself, a oneof with one case per event type (an app event, an MMP event, backend events...).
 * Written from its decoder and merge (Noom_event.kt, Noom_eventKt.kt) and its callers.
 */
@Export
data class NoomEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /** The oneof: at most one event payload is held; each case wraps one payload type. */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Cases are listed alphabetically, not by field number. Adding an event type takes three
         * matching edits: a case here, a getter below, and a descriptor entry whose value is that
         * getter. This case is field 202999672, payload from backend.ai_chat.
         */
        class AiChatBotDisabled(value: AiChatBotDisabledProto) : EventType<AiChatBotDisabledProto>(value)
        /**
         * Field 7282747; payload from backend.ai_chat.
         */
        class AiChatBotEnabled(value: AiChatBotEnabledProto) : EventType<AiChatBotEnabledProto>(value)
        /**
         * Field 212842686; payload from backend.ai_chat.
         */
        class AiChatEscalationGuideAssigned(value: AiChatEscalationGuideAssignedProto) : EventType<AiChatEscalationGuideAssignedProto>(value)
        /**
         * Field 208165592; payload from backend.ai_chat.
         */
        class AiChatEscalationRequested(value: AiChatEscalationRequestedProto) : EventType<AiChatEscalationRequestedProto>(value)
        /**
         * Field 216887244; payload from backend.ai_chat.
         */
        class AiChatMlServiceResponseReceived(value: AiChatMlServiceResponseReceivedProto) : EventType<AiChatMlServiceResponseReceivedProto>(value)
        /**
         * Field 234995885; payload from backend.ai_chat.
         */
        class AiChatOnboarded(value: AiChatOnboardedProto) : EventType<AiChatOnboardedProto>(value)
        /**
         * Field 209549279; payload from backend.ai_chat.
         */
        class AiChatResponseSent(value: AiChatResponseSentProto) : EventType<AiChatResponseSentProto>(value)
        /**
         * Field 35117473; payload from backend.ai_chat.
         */
        class AiChatResponseSkipped(value: AiChatResponseSkippedProto) : EventType<AiChatResponseSkippedProto>(value)
        /**
         * Field 232732163; payload from backend.ai_chat.
         */
        class AiChatUserMessageInserted(value: AiChatUserMessageInsertedProto) : EventType<AiChatUserMessageInsertedProto>(value)
        /**
         * Field 191332907; payload from backend.ai_insight.
         */
        class AiInsightGenerated(value: AiInsightGeneratedProto) : EventType<AiInsightGeneratedProto>(value)
        /**
         * Field 142748147; payload from ml_platform.
         */
        class AiMealLoggingResponseProvided(value: AiMealLoggingResponseProvidedProto) : EventType<AiMealLoggingResponseProvidedProto>(value)
        /**
         * Field 4975759; payload from backend.community.
         */
        class AmityWebhookEventReceived(value: AmityWebhookEventReceivedProto) : EventType<AmityWebhookEventReceivedProto>(value)
        /**
         * Field 211017892; payload from the app package.
         */
        class AppEvent(value: AppEventProto) : EventType<AppEventProto>(value)
        /**
         * Field 235340556; payload from telehealth.
         */
        class AppointmentAvailabilityRetrieved(value: AppointmentAvailabilityRetrievedProto) : EventType<AppointmentAvailabilityRetrievedProto>(value)
        /**
         * Field 193008003; payload from telehealth.
         */
        class AsyncLabResultConsultCreationFailed(value: AsyncLabResultConsultCreationFailedProto) : EventType<AsyncLabResultConsultCreationFailedProto>(value)
        /**
         * Field 139206189; the payload type from the b2b package spells B2B in capitals. This is a
         * different type from the one NoomB2bEnrollmentEvent wraps.
         */
        class B2bEnrollmentEvent(value: B2BEnrollmentEventProto) : EventType<B2BEnrollmentEventProto>(value)
        /**
         * Field 223774385; payload from identity, whose type name spells B2B in capitals.
         */
        class B2bIdentityLinked(value: B2BIdentityLinkedProto) : EventType<B2BIdentityLinkedProto>(value)
        /**
         * Field 134612863; payload from b2b, and here the class and the type both spell B2b.
         */
        class B2bRetriageCompletedEvent(value: B2bRetriageCompletedEventProto) : EventType<B2bRetriageCompletedEventProto>(value)
        /**
         * Field 49298881; payload from backend.user.
         */
        class BackendUserEvent(value: BackendUserEventProto) : EventType<BackendUserEventProto>(value)
        /**
         * Field 17738215; payload from bandit.
         */
        class BanditFeedbackProvided(value: BanditFeedbackProvidedProto) : EventType<BanditFeedbackProvidedProto>(value)
        /**
         * Field 50133756; payload from bandit.
         */
        class BanditPredictionMade(value: BanditPredictionMadeProto) : EventType<BanditPredictionMadeProto>(value)
        /**
         * Field 74392855; payload from bandit.
         */
        class BanditRecommendationProvided(value: BanditRecommendationProvidedProto) : EventType<BanditRecommendationProvidedProto>(value)
        /**
         * Field 246734821; payload from bandit.
         */
        class BanditUpdated(value: BanditUpdatedProto) : EventType<BanditUpdatedProto>(value)
        /**
         * Field 14725954; payload from billing.
         */
        class BillingObjectRefreshRequired(value: BillingObjectRefreshRequiredProto) : EventType<BillingObjectRefreshRequiredProto>(value)
        /**
         * Field 248424661; payload from billing.
         */
        class BillingObjectRefreshed(value: BillingObjectRefreshedProto) : EventType<BillingObjectRefreshedProto>(value)
        /**
         * Field 23322486; payload from billing.
         */
        class BmsCreditNoteStateUpdated(value: BmsCreditNoteStateUpdatedProto) : EventType<BmsCreditNoteStateUpdatedProto>(value)
        /**
         * Field 190743888; payload from billing.
         */
        class BmsInvoiceStateUpdated(value: BmsInvoiceStateUpdatedProto) : EventType<BmsInvoiceStateUpdatedProto>(value)
        /**
         * Field 33661416; payload from billing.
         */
        class BmsPaymentStateUpdated(value: BmsPaymentStateUpdatedProto) : EventType<BmsPaymentStateUpdatedProto>(value)
        /**
         * Field 53300257; payload from billing.
         */
        class BmsSubscriptionRefreshRequired(value: BmsSubscriptionRefreshRequiredProto) : EventType<BmsSubscriptionRefreshRequiredProto>(value)
        /**
         * Field 46138012; payload from billing.
         */
        class BmsSubscriptionUpdated(value: BmsSubscriptionUpdatedProto) : EventType<BmsSubscriptionUpdatedProto>(value)
        /**
         * Field 126321703; payload from external_measurements.body_scan.
         */
        class BodyScanStatusUpdatedEvent(value: BodyScanStatusUpdatedEventProto) : EventType<BodyScanStatusUpdatedEventProto>(value)
        /**
         * Field 210994535; payload from billing.
         */
        class BraintreeWebhookNotificationSent(value: BraintreeWebhookNotificationSentProto) : EventType<BraintreeWebhookNotificationSentProto>(value)
        /**
         * Field 179761242; payload from web.b2b.
         */
        class BusinessLeadProcessed(value: BusinessLeadProcessedProto) : EventType<BusinessLeadProcessedProto>(value)
        /**
         * Field 206938815; payload from buyflow.
         */
        class BuyflowSubscriptionAssociatedWithVisit(value: BuyflowSubscriptionAssociatedWithVisitProto) : EventType<BuyflowSubscriptionAssociatedWithVisitProto>(value)
        /**
         * Field 66111904; payload from telehealth.
         */
        class CaseAssignedToClinician(value: CaseAssignedToClinicianProto) : EventType<CaseAssignedToClinicianProto>(value)
        /**
         * Field 124366645; payload from telehealth.
         */
        class CaseCancelled(value: CaseCancelledProto) : EventType<CaseCancelledProto>(value)
        /**
         * Field 46442883; payload from telehealth.
         */
        class CaseCompleted(value: CaseCompletedProto) : EventType<CaseCompletedProto>(value)
        /**
         * Field 156254325; payload from telehealth.
         */
        class CaseCreated(value: CaseCreatedProto) : EventType<CaseCreatedProto>(value)
        /**
         * Field 186851255; payload from telehealth.
         */
        class CaseFileAdded(value: CaseFileAddedProto) : EventType<CaseFileAddedProto>(value)
        /**
         * Field 90240616; payload from telehealth.
         */
        class CaseTransferredToSupport(value: CaseTransferredToSupportProto) : EventType<CaseTransferredToSupportProto>(value)
        /**
         * Field 188671116; payload from telehealth.
         */
        class CaseWaitingForPatient(value: CaseWaitingForPatientProto) : EventType<CaseWaitingForPatientProto>(value)
        /**
         * Field 209666446; payload from coaching.
         */
        class CduDeactivatedEvent(value: CduDeactivatedEventProto) : EventType<CduDeactivatedEventProto>(value)
        /**
         * Field 137782461; payload from chat.
         */
        class ChatChannelFrozen(value: ChatChannelFrozenProto) : EventType<ChatChannelFrozenProto>(value)
        /**
         * Field 93595288; payload from chat.
         */
        class ChatChannelRead(value: ChatChannelReadProto) : EventType<ChatChannelReadProto>(value)
        /**
         * Field 260372614; payload from chat.
         */
        class ChatChannelUnfrozen(value: ChatChannelUnfrozenProto) : EventType<ChatChannelUnfrozenProto>(value)
        /**
         * Field 11751238; payload from chat.
         */
        class ChatCsatDismissed(value: ChatCsatDismissedProto) : EventType<ChatCsatDismissedProto>(value)
        /**
         * Field 47629246; payload from chat.
         */
        class ChatCsatSubmitted(value: ChatCsatSubmittedProto) : EventType<ChatCsatSubmittedProto>(value)
        /**
         * Field 242659310; payload from ml_platform.
         */
        class ChatModelServiceResponseProvided(value: ChatModelServiceResponseProvidedProto) : EventType<ChatModelServiceResponseProvidedProto>(value)
        /**
         * Field 118669577; payload from b2b.
         */
        class ClaimSubmitted(value: ClaimSubmittedProto) : EventType<ClaimSubmittedProto>(value)
        /**
         * Field 8856571; payload from backend.pubsub.legacy. The class keeps the Liason spelling
         * of its type.
         */
        class ClinicalLiasonGuideTaskSlaPassed(value: ClinicalLiasonGuideTaskSlaPassedProto) : EventType<ClinicalLiasonGuideTaskSlaPassedProto>(value)
        /**
         * Field 159288159; payload from coaching.coach_announcements.
         */
        class CoachAnnouncementAcknowledged(value: CoachAnnouncementAcknowledgedProto) : EventType<CoachAnnouncementAcknowledgedProto>(value)
        /**
         * Field 112139002; payload from coaching.coach_announcements.
         */
        class CoachAnnouncementCreated(value: CoachAnnouncementCreatedProto) : EventType<CoachAnnouncementCreatedProto>(value)
        /**
         * Field 66021452; payload from coaching.coach_announcements.
         */
        class CoachAnnouncementExpired(value: CoachAnnouncementExpiredProto) : EventType<CoachAnnouncementExpiredProto>(value)
        /**
         * Field 231040466; payload from coaching.coach_announcements.
         */
        class CoachAnnouncementUpdated(value: CoachAnnouncementUpdatedProto) : EventType<CoachAnnouncementUpdatedProto>(value)
        /**
         * Field 21703087; payload from coaching.coach_announcements.
         */
        class CoachAnnouncementViewed(value: CoachAnnouncementViewedProto) : EventType<CoachAnnouncementViewedProto>(value)
        /**
         * Field 48564903; payload from backend.coach_bookmarks.
         */
        class CoachBookmarkClicked(value: CoachBookmarkClickedProto) : EventType<CoachBookmarkClickedProto>(value)
        /**
         * Field 14376724; payload from backend.coach_bookmarks.
         */
        class CoachBookmarkMutated(value: CoachBookmarkMutatedProto) : EventType<CoachBookmarkMutatedProto>(value)
        /**
         * Field 194433255; payload from coaching.
         */
        class CoachChatResponseSent(value: CoachChatResponseSentProto) : EventType<CoachChatResponseSentProto>(value)
        /**
         * Field 87797472; payload from coaching.coach_checkin.
         */
        class CoachCheckinCleared(value: CoachCheckinClearedProto) : EventType<CoachCheckinClearedProto>(value)
        /**
         * Field 250954061; payload from coaching.coach_checkin.
         */
        class CoachCheckinCreated(value: CoachCheckinCreatedProto) : EventType<CoachCheckinCreatedProto>(value)
        /**
         * Field 235455475; payload from coaching.coach_checkin.
         */
        class CoachCheckinDisabled(value: CoachCheckinDisabledProto) : EventType<CoachCheckinDisabledProto>(value)
        /**
         * Field 40558194; payload from coaching.coach_checkin.
         */
        class CoachCheckinTriggered(value: CoachCheckinTriggeredProto) : EventType<CoachCheckinTriggeredProto>(value)
        /**
         * Field 200686209; payload from coaching.
         */
        class CoachTaskFinished(value: CoachTaskFinishedProto) : EventType<CoachTaskFinishedProto>(value)
        /**
         * Field 97924066; payload from telehealth.
         */
        class ConsultStatusCanceled(value: ConsultStatusCanceledProto) : EventType<ConsultStatusCanceledProto>(value)
        /**
         * Field 16686014; payload from telehealth.
         */
        class ConsultStatusChanged(value: ConsultStatusChangedProto) : EventType<ConsultStatusChangedProto>(value)
        /**
         * Field 35345109; payload from telehealth.
         */
        class ConsultStatusReferredOut(value: ConsultStatusReferredOutProto) : EventType<ConsultStatusReferredOutProto>(value)
        /**
         * Field 260945109; payload from telehealth.
         */
        class ConsultStatusRejected(value: ConsultStatusRejectedProto) : EventType<ConsultStatusRejectedProto>(value)
        /**
         * Field 39645915; payload from app.content.
         */
        class ContentArticleCompleted(value: ContentArticleCompletedProto) : EventType<ContentArticleCompletedProto>(value)
        /**
         * Field 110724765; payload from app.content.
         */
        class ContentQuestionAnswered(value: ContentQuestionAnsweredProto) : EventType<ContentQuestionAnsweredProto>(value)
        /**
         * Field 84803955; payload from app.content.
         */
        class ContentSlideViewed(value: ContentSlideViewedProto) : EventType<ContentSlideViewedProto>(value)
        /**
         * Field 65355829; payload from backend.program.
         */
        class CoursePackAssignedToProgram(value: CoursePackAssignedToProgramProto) : EventType<CoursePackAssignedToProgramProto>(value)
        /**
         * Field 50146275; payload from curriculum.
         */
        class CurriculumEvent(value: CurriculumEventProto) : EventType<CurriculumEventProto>(value)
        /**
         * Field 143895285; payload from experimental.eda.
         */
        class DailyStepCountUpdatedEvent(value: DailyStepCountUpdatedEventProto) : EventType<DailyStepCountUpdatedEventProto>(value)
        /**
         * Field 186386449; payload from experimental.eda.
         */
        class DailyStepGoalUpdatedEvent(value: DailyStepGoalUpdatedEventProto) : EventType<DailyStepGoalUpdatedEventProto>(value)
        /**
         * Field 118737110; payload from coaching.data_insights.
         */
        class DashboardChartButtonClicked(value: DashboardChartButtonClickedProto) : EventType<DashboardChartButtonClickedProto>(value)
        /**
         * Field 86862080; payload from coaching.
         */
        class DashboardElementClicked(value: DashboardElementClickedProto) : EventType<DashboardElementClickedProto>(value)
        /**
         * Field 75050540; payload from billing.
         */
        class DiscountApplied(value: DiscountAppliedProto) : EventType<DiscountAppliedProto>(value)
        /**
         * Field 95458654; payload from backend.pubsub.legacy.
         */
        class DoCancelSubscriptionEvent(value: DoCancelSubscriptionEventProto) : EventType<DoCancelSubscriptionEventProto>(value)
        /**
         * Field 146745848; payload from backend.pubsub.legacy. The Indox spelling matches the type
         * and the wire name.
         */
        class DoCheckAndGenerateCancellationPrivateMessageIndoxEvent(value: DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto) : EventType<DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto>(value)
        /**
         * Field 175791030; payload from backend.pubsub.legacy.
         */
        class DoCheckAndGenerateExpiringSubscriptionInboxEvent(value: DoCheckAndGenerateExpiringSubscriptionInboxEventProto) : EventType<DoCheckAndGenerateExpiringSubscriptionInboxEventProto>(value)
        /**
         * Field 81100325; payload from backend.pubsub.legacy.
         */
        class DoCheckAndSendSubscriptionPostPurchaseEmailEvent(value: DoCheckAndSendSubscriptionPostPurchaseEmailEventProto) : EventType<DoCheckAndSendSubscriptionPostPurchaseEmailEventProto>(value)
        /**
         * Field 228774879; payload from backend.pubsub.legacy.
         */
        class DoCheckAndSendSubscriptionStartedFollowUpEmailEvent(value: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto) : EventType<DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto>(value)
        /**
         * Field 114065344; payload from dsar.
         */
        class DsarJob(value: DsarJobProto) : EventType<DsarJobProto>(value)
        /**
         * Field 263614101; payload from dsar.
         */
        class DsarJobCompleted(value: DsarJobCompletedProto) : EventType<DsarJobCompletedProto>(value)
        /**
         * Field 211623951; payload from experimental.eda.
         */
        class EdaApiFifoTestEvent(value: EdaApiFifoTestEventProto) : EventType<EdaApiFifoTestEventProto>(value)
        /**
         * Field 68425785; payload from experimental.eda.
         */
        class EdaApiTestEvent(value: EdaApiTestEventProto) : EventType<EdaApiTestEventProto>(value)
        /**
         * Field 26496550; payload from b2b.
         */
        class EligibilityFileIngestionCompleted(value: EligibilityFileIngestionCompletedProto) : EventType<EligibilityFileIngestionCompletedProto>(value)
        /**
         * Field 257943219; payload from telehealth.
         */
        class EncounterAssignedToClinician(value: EncounterAssignedToClinicianProto) : EventType<EncounterAssignedToClinicianProto>(value)
        /**
         * Field 7555090; payload from telehealth.
         */
        class EncounterCancelled(value: EncounterCancelledProto) : EventType<EncounterCancelledProto>(value)
        /**
         * Field 267451151; payload from telehealth.
         */
        class EncounterCompleted(value: EncounterCompletedProto) : EventType<EncounterCompletedProto>(value)
        /**
         * Field 101747468; payload from telehealth.
         */
        class EncounterCreated(value: EncounterCreatedProto) : EventType<EncounterCreatedProto>(value)
        /**
         * Field 208540751; payload from telehealth.
         */
        class EncounterFileAdded(value: EncounterFileAddedProto) : EventType<EncounterFileAddedProto>(value)
        /**
         * Field 213706154; payload from telehealth.
         */
        class EncounterTransferredToSupport(value: EncounterTransferredToSupportProto) : EventType<EncounterTransferredToSupportProto>(value)
        /**
         * Field 246003166; payload from telehealth.
         */
        class EncounterWaitingForPatient(value: EncounterWaitingForPatientProto) : EventType<EncounterWaitingForPatientProto>(value)
        /**
         * Field 171753891; payload from personalization.
         */
        class ExperimentAssignmentEnded(value: ExperimentAssignmentEndedProto) : EventType<ExperimentAssignmentEndedProto>(value)
        /**
         * Field 7114439; payload from personalization.
         */
        class ExperimentAssignmentStarted(value: ExperimentAssignmentStartedProto) : EventType<ExperimentAssignmentStartedProto>(value)
        /**
         * Field 22712456; payload from backend.sos.
         */
        class ExperimentalSosEngagementPlanChecked(value: ExperimentalSosEngagementPlanCheckedProto) : EventType<ExperimentalSosEngagementPlanCheckedProto>(value)
        /**
         * Field 221967663; payload from b2b.
         */
        class ExplicitOptInQuestionAnswered(value: ExplicitOptInQuestionAnsweredProto) : EventType<ExplicitOptInQuestionAnsweredProto>(value)
        /**
         * Field 217270080; payload from coaching.
         */
        class ExternalCoachDisengagedEvent(value: ExternalCoachDisengagedEventProto) : EventType<ExternalCoachDisengagedEventProto>(value)
        /**
         * Field 41678686; payload from coaching.external_coaching.
         */
        class ExternalLoginFailed(value: ExternalLoginFailedProto) : EventType<ExternalLoginFailedProto>(value)
        /**
         * Field 6127516; payload from coaching.external_coaching.
         */
        class ExternalLoginStarted(value: ExternalLoginStartedProto) : EventType<ExternalLoginStartedProto>(value)
        /**
         * Field 245774352; payload from coaching.external_coaching.
         */
        class ExternalLoginSucceeded(value: ExternalLoginSucceededProto) : EventType<ExternalLoginSucceededProto>(value)
        /**
         * Field 177480055; payload from telehealth.
         */
        class ExternalPatientProfileCreated(value: ExternalPatientProfileCreatedProto) : EventType<ExternalPatientProfileCreatedProto>(value)
        /**
         * Field 18917829; payload from external_measurements.face_scan.
         */
        class FaceScanFutureMeProcessed(value: FaceScanFutureMeProcessedProto) : EventType<FaceScanFutureMeProcessedProto>(value)
        /**
         * Field 60387304; payload from telehealth.
         */
        class FaxAttached(value: FaxAttachedProto) : EventType<FaxAttachedProto>(value)
        /**
         * Field 268006305; payload from telehealth.
         */
        class FaxProcessed(value: FaxProcessedProto) : EventType<FaxProcessedProto>(value)
        /**
         * Field 95231259; payload from telehealth.
         */
        class FeedbackSurveyFinished(value: FeedbackSurveyFinishedProto) : EventType<FeedbackSurveyFinishedProto>(value)
        /**
         * Field 36301399; payload from backend.program.
         */
        class FirstAppOpenProcessed(value: FirstAppOpenProcessedProto) : EventType<FirstAppOpenProcessedProto>(value)
        /**
         * Field 123094014; payload from backend.program.
         */
        class FreemiumProgramInitialized(value: FreemiumProgramInitializedProto) : EventType<FreemiumProgramInitializedProto>(value)
        /**
         * Field 241902332; payload from external_measurements.future_me.
         */
        class FutureMeEvent(value: FutureMeEventProto) : EventType<FutureMeEventProto>(value)
        /**
         * Field 252441167; payload from buyflow.
         */
        class GrowthEltvPredictionMade(value: GrowthEltvPredictionMadeProto) : EventType<GrowthEltvPredictionMadeProto>(value)
        /**
         * Field 119545302; payload from buyflow.
         */
        class GrowthUserMerged(value: GrowthUserMergedProto) : EventType<GrowthUserMergedProto>(value)
        /**
         * Field 73612595; payload from backend.pubsub.legacy.
         */
        class GuideTaskCreateEvent(value: GuideTaskCreateEventProto) : EventType<GuideTaskCreateEventProto>(value)
        /**
         * Field 99104439; payload from coaching.
         */
        class GuideTaskFinished(value: GuideTaskFinishedProto) : EventType<GuideTaskFinishedProto>(value)
        /**
         * Field 50547547; payload from coaching.
         */
        class GuideTaskPinned(value: GuideTaskPinnedProto) : EventType<GuideTaskPinnedProto>(value)
        /**
         * Field 112255088; the class spells HautAi, but the payload type from
         * external_measurements.face_scan spells HautAI.
         */
        class HautAiImageProcessingCompleted(value: HautAIImageProcessingCompletedProto) : EventType<HautAIImageProcessingCompletedProto>(value)
        /**
         * Field 154861412; payload from external_measurements.health_report.
         */
        class HealthReportEvent(value: HealthReportEventProto) : EventType<HealthReportEventProto>(value)
        /**
         * Field 137486443; payload from identity.
         */
        class IdentityLinked(value: IdentityLinkedProto) : EventType<IdentityLinkedProto>(value)
        /**
         * Field 232050343; payload from identity_platform.
         */
        class IdentityServerTokenGrantAttempted(value: IdentityServerTokenGrantAttemptedProto) : EventType<IdentityServerTokenGrantAttemptedProto>(value)
        /**
         * Field 171952661; payload from telehealth.
         */
        class IntakeCreated(value: IntakeCreatedProto) : EventType<IntakeCreatedProto>(value)
        /**
         * Field 245225751; payload from internal_projects.
         */
        class InternalAppEvent(value: InternalAppEventProto) : EventType<InternalAppEventProto>(value)
        /**
         * Field 236765981; payload from the iterable package.
         */
        class IterableEvent(value: IterableEventProto) : EventType<IterableEventProto>(value)
        /**
         * Field 182264801; payload from billing.
         */
        class ItunesWebhookNotificationSent(value: ItunesWebhookNotificationSentProto) : EventType<ItunesWebhookNotificationSentProto>(value)
        /**
         * Field 157240450; payload from telehealth.
         */
        class LabsCreated(value: LabsCreatedProto) : EventType<LabsCreatedProto>(value)
        /**
         * Field 216590075; payload from telehealth.
         */
        class LabsDenied(value: LabsDeniedProto) : EventType<LabsDeniedProto>(value)
        /**
         * Field 259875907; payload from telehealth.
         */
        class LabsOrdered(value: LabsOrderedProto) : EventType<LabsOrderedProto>(value)
        /**
         * Field 62718132; payload from telehealth.
         */
        class LabsProcessed(value: LabsProcessedProto) : EventType<LabsProcessedProto>(value)
        /**
         * Field 14877924; payload from telehealth.
         */
        class LabsReady(value: LabsReadyProto) : EventType<LabsReadyProto>(value)
        /**
         * Field 268097344, the highest number in the oneof; payload from telehealth.
         */
        class LabsUploaded(value: LabsUploadedProto) : EventType<LabsUploadedProto>(value)
        /**
         * Field 115612143; payload from backend.license.
         */
        class LicenseExpired(value: LicenseExpiredProto) : EventType<LicenseExpiredProto>(value)
        /**
         * Field 214391360; payload from backend.license.
         */
        class LicenseUpserted(value: LicenseUpsertedProto) : EventType<LicenseUpsertedProto>(value)
        /**
         * Field 147118878; payload from telehealth.
         */
        class MdiCompletedIntake(value: MdiCompletedIntakeProto) : EventType<MdiCompletedIntakeProto>(value)
        /**
         * Field 176974415; payload from ml_platform. This is a different type from the mealbot
         * package's MealbotResponseSentEventProto.
         */
        class MealbotResponseProvided(value: MealbotResponseProvidedProto) : EventType<MealbotResponseProvidedProto>(value)
        /**
         * Field 164946307; payload from the mealbot package.
         */
        class MealbotResponseSentEvent(value: MealbotResponseSentEventProto) : EventType<MealbotResponseSentEventProto>(value)
        /**
         * Field 103291719; payload from measurements.
         */
        class MeasurementRecorded(value: MeasurementRecordedProto) : EventType<MeasurementRecordedProto>(value)
        /**
         * Field 255393112; payload from telehealth.
         */
        class MedProtocolRiskTier(value: MedProtocolRiskTierProto) : EventType<MedProtocolRiskTierProto>(value)
        /**
         * Field 204299703; payload from media.
         */
        class MediaJobAccepted(value: MediaJobAcceptedProto) : EventType<MediaJobAcceptedProto>(value)
        /**
         * Field 190575472; payload from media.
         */
        class MediaJobCompleted(value: MediaJobCompletedProto) : EventType<MediaJobCompletedProto>(value)
        /**
         * Field 142860432; payload from media.
         */
        class MediaJobErrored(value: MediaJobErroredProto) : EventType<MediaJobErroredProto>(value)
        /**
         * Field 242223314; payload from media.
         */
        class MediaRenderTaskCompleted(value: MediaRenderTaskCompletedProto) : EventType<MediaRenderTaskCompletedProto>(value)
        /**
         * Field 225439918; payload from media.
         */
        class MediaRenderTaskErrored(value: MediaRenderTaskErroredProto) : EventType<MediaRenderTaskErroredProto>(value)
        /**
         * Field 165800663; payload from telehealth.
         */
        class MedicationCompanionUpdated(value: MedicationCompanionUpdatedProto) : EventType<MedicationCompanionUpdatedProto>(value)
        /**
         * Field 74475197; payload from chat.
         */
        class MessageForwarded(value: MessageForwardedProto) : EventType<MessageForwardedProto>(value)
        /**
         * Field 165615765; payload from data_platform.
         */
        class MixpanelDsarOperationCompleted(value: MixpanelDsarOperationCompletedProto) : EventType<MixpanelDsarOperationCompletedProto>(value)
        /**
         * Field 35761939; payload from data_platform.
         */
        class MixpanelDsarOperationRequested(value: MixpanelDsarOperationRequestedProto) : EventType<MixpanelDsarOperationRequestedProto>(value)
        /**
         * Field 112242912; the class spells Mmp, but the payload type from
         * mobile_measurement_partner is MMPEventProto.
         */
        class MmpEvent(value: MMPEventProto) : EventType<MMPEventProto>(value)
        /**
         * Field 69342718; payload from telehealth.
         */
        class NakedCaseCreated(value: NakedCaseCreatedProto) : EventType<NakedCaseCreatedProto>(value)
        /**
         * Field 117374709; payload from web.b2b as NoomB2BEnrollmentEventProto. This is a
         * different type from the b2b package's B2BEnrollmentEventProto.
         */
        class NoomB2bEnrollmentEvent(value: NoomB2BEnrollmentEventProto) : EventType<NoomB2BEnrollmentEventProto>(value)
        /**
         * Field 2625084, the second-lowest oneof number; payload from web.b2b, whose type name
         * spells B2B.
         */
        class NoomB2bSurveyEvent(value: NoomB2BSurveyEventProto) : EventType<NoomB2BSurveyEventProto>(value)
        /**
         * Field 56402529; payload from buyflow.
         */
        class NoomBuyflowEvent(value: NoomBuyflowEventProto) : EventType<NoomBuyflowEventProto>(value)
        /**
         * Field 56210671; payload from personalization.
         */
        class NoomConfigurationDefinitionChanged(value: NoomConfigurationDefinitionChangedProto) : EventType<NoomConfigurationDefinitionChangedProto>(value)
        /**
         * Field 236379040; payload from personalization.
         */
        class NoomConfigurationEvaluated(value: NoomConfigurationEvaluatedProto) : EventType<NoomConfigurationEvaluatedProto>(value)
        /**
         * Field 185701756; payload from backend.pubsub, not from its legacy subpackage.
         */
        class NoomPubsubEvent(value: NoomPubsubEventProto) : EventType<NoomPubsubEventProto>(value)
        /**
         * Field 165126419; payload from backend.nx1.
         */
        class Nx1EligibilityDetermined(value: Nx1EligibilityDeterminedProto) : EventType<Nx1EligibilityDeterminedProto>(value)
        /**
         * Field 4356918; payload from b2b.
         */
        class PartnerEligiblePopulationUpdated(value: PartnerEligiblePopulationUpdatedProto) : EventType<PartnerEligiblePopulationUpdatedProto>(value)
        /**
         * Field 222141991; payload from backend.partner_license.
         */
        class PartnerLicenseCreated(value: PartnerLicenseCreatedProto) : EventType<PartnerLicenseCreatedProto>(value)
        /**
         * Field 113191323; payload from backend.partner_license.
         */
        class PartnerLicenseExpired(value: PartnerLicenseExpiredProto) : EventType<PartnerLicenseExpiredProto>(value)
        /**
         * Field 135909285; payload from backend.partner_license.
         */
        class PartnerLicenseRevoked(value: PartnerLicenseRevokedProto) : EventType<PartnerLicenseRevokedProto>(value)
        /**
         * Field 197881952; payload from telehealth.
         */
        class PatientChargedRefillError(value: PatientChargedRefillErrorProto) : EventType<PatientChargedRefillErrorProto>(value)
        /**
         * Field 121076361; payload from telehealth.
         */
        class PatientIntakeCompleted(value: PatientIntakeCompletedProto) : EventType<PatientIntakeCompletedProto>(value)
        /**
         * Field 144997699; payload from telehealth.
         */
        class PatientIntakeQuestionAnswered(value: PatientIntakeQuestionAnsweredProto) : EventType<PatientIntakeQuestionAnsweredProto>(value)
        /**
         * Field 74691697; payload from telehealth.
         */
        class PrescriptionOrdered(value: PrescriptionOrderedProto) : EventType<PrescriptionOrderedProto>(value)
        /**
         * Field 54794623; payload from telehealth.
         */
        class PrescriptionRefillOrdered(value: PrescriptionRefillOrderedProto) : EventType<PrescriptionRefillOrderedProto>(value)
        /**
         * Field 232925357; payload from telehealth.
         */
        class PrescriptionSubmitted(value: PrescriptionSubmittedProto) : EventType<PrescriptionSubmittedProto>(value)
        /**
         * Field 55297094; payload from telehealth.
         */
        class PrescriptionWritten(value: PrescriptionWrittenProto) : EventType<PrescriptionWrittenProto>(value)
        /**
         * Field 138683893; payload from bandit.
         */
        class PricingBanditPredictionMade(value: PricingBanditPredictionMadeProto) : EventType<PricingBanditPredictionMadeProto>(value)
        /**
         * Field 254141998; payload from telehealth.
         */
        class PriorAuthAssigned(value: PriorAuthAssignedProto) : EventType<PriorAuthAssignedProto>(value)
        /**
         * Field 36855802; payload from telehealth.
         */
        class PriorAuthStatusChange(value: PriorAuthStatusChangeProto) : EventType<PriorAuthStatusChangeProto>(value)
        /**
         * Field 157669580; payload from external_measurements.prism.
         */
        class PrismFutureMeGeneratedEvent(value: PrismFutureMeGeneratedEventProto) : EventType<PrismFutureMeGeneratedEventProto>(value)
        /**
         * Field 150851925; payload from backend.private_message.
         */
        class PrivateMessageSent(value: PrivateMessageSentProto) : EventType<PrivateMessageSentProto>(value)
        /**
         * Field 59577246; payload from backend.program.
         */
        class ProgramFastForwardRequested(value: ProgramFastForwardRequestedProto) : EventType<ProgramFastForwardRequestedProto>(value)
        /**
         * Field 211530802; payload from the pseudonymized package. This is a different type from
         * the one AppEvent wraps.
         */
        class PseudonymizedAppEvent(value: PseudonymizedAppEventProto) : EventType<PseudonymizedAppEventProto>(value)
        /**
         * Field 70574714; the class spells Wyw, but the payload type from backend.ai_chat spells
         * WYW.
         */
        class ReadyForWywReportGenerationEvent(value: ReadyForWYWReportGenerationEventProto) : EventType<ReadyForWYWReportGenerationEventProto>(value)
        /**
         * Field 257051410; payload from recommender.
         */
        class RecommendationStageRequestMade(value: RecommendationStageRequestMadeProto) : EventType<RecommendationStageRequestMadeProto>(value)
        /**
         * Field 167443238; payload from recommender.
         */
        class RecommendationStageResponseProvided(value: RecommendationStageResponseProvidedProto) : EventType<RecommendationStageResponseProvidedProto>(value)
        /**
         * Field 194080976; payload from recommender.
         */
        class RecommendedItemClicked(value: RecommendedItemClickedProto) : EventType<RecommendedItemClickedProto>(value)
        /**
         * Field 159320988; payload from recommender.
         */
        class RecommendedItemViewed(value: RecommendedItemViewedProto) : EventType<RecommendedItemViewedProto>(value)
        /**
         * Field 61840652; payload from rewards.
         */
        class RewardsBalanceManuallyAdjusted(value: RewardsBalanceManuallyAdjustedProto) : EventType<RewardsBalanceManuallyAdjustedProto>(value)
        /**
         * Field 212122222; payload from rewards.
         */
        class RewardsBalanceUpdateRecorded(value: RewardsBalanceUpdateRecordedProto) : EventType<RewardsBalanceUpdateRecordedProto>(value)
        /**
         * Field 52905624; payload from the scheduled package.
         */
        class ScheduledEvent(value: ScheduledEventProto) : EventType<ScheduledEventProto>(value)
        /**
         * Field 142499884; payload from chat.
         */
        class SendbirdChannelCreated(value: SendbirdChannelCreatedProto) : EventType<SendbirdChannelCreatedProto>(value)
        /**
         * Field 166262061; payload from telehealth.
         */
        class ServerClinicalSchedulingFinished(value: ServerClinicalSchedulingFinishedProto) : EventType<ServerClinicalSchedulingFinishedProto>(value)
        /**
         * Field 194914152; payload from backend, directly rather than from one of its subpackages.
         */
        class SexAssignedAtBirthConfirmed(value: SexAssignedAtBirthConfirmedProto) : EventType<SexAssignedAtBirthConfirmedProto>(value)
        /**
         * Field 227120448; payload from telehealth.
         */
        class ShippingStatusUpdated(value: ShippingStatusUpdatedProto) : EventType<ShippingStatusUpdatedProto>(value)
        /**
         * Field 35193485; payload from backend.sos.
         */
        class SosPlanChecked(value: SosPlanCheckedProto) : EventType<SosPlanCheckedProto>(value)
        /**
         * Field 162798686; payload from experimental.eda.
         */
        class StressLevelLogged(value: StressLevelLoggedProto) : EventType<StressLevelLoggedProto>(value)
        /**
         * Field 109050637; payload is billing's SubscriptionProto, which is a different type from
         * SubscriptionEventProto in the next case.
         */
        class Subscription(value: SubscriptionProto) : EventType<SubscriptionProto>(value)
        /**
         * Field 177235788; payload from billing.
         */
        class SubscriptionEvent(value: SubscriptionEventProto) : EventType<SubscriptionEventProto>(value)
        /**
         * Field 212186959; payload from billing.
         */
        class SubscriptionRenewalScheduled(value: SubscriptionRenewalScheduledProto) : EventType<SubscriptionRenewalScheduledProto>(value)
        /**
         * Field 7602543; payload from telehealth.
         */
        class TelehealthEnrollmentCompleted(value: TelehealthEnrollmentCompletedProto) : EventType<TelehealthEnrollmentCompletedProto>(value)
        /**
         * Field 229645798; payload from telehealth. This is a different type from the one
         * LabsUploaded wraps.
         */
        class TelehealthLabsUploaded(value: TelehealthLabsUploadedProto) : EventType<TelehealthLabsUploadedProto>(value)
        /**
         * Field 267405453; payload from telehealth.
         */
        class TelehealthManuallyCreatedPriorAuthTask(value: TelehealthManuallyCreatedPriorAuthTaskProto) : EventType<TelehealthManuallyCreatedPriorAuthTaskProto>(value)
        /**
         * Field 136000363; payload from telehealth.
         */
        class TelehealthMedicalNecessityGenerated(value: TelehealthMedicalNecessityGeneratedProto) : EventType<TelehealthMedicalNecessityGeneratedProto>(value)
        /**
         * Field 260042540; payload from telehealth.
         */
        class TelehealthReadChartNotes(value: TelehealthReadChartNotesProto) : EventType<TelehealthReadChartNotesProto>(value)
        /**
         * Field 56626801; payload from telehealth.
         */
        class TelehealthReleasedPriorAuth(value: TelehealthReleasedPriorAuthProto) : EventType<TelehealthReleasedPriorAuthProto>(value)
        /**
         * Field 65424481; payload from telehealth.
         */
        class TelehealthRetrievedPriorAuthsForCoach(value: TelehealthRetrievedPriorAuthsForCoachProto) : EventType<TelehealthRetrievedPriorAuthsForCoachProto>(value)
        /**
         * Field 114806568; payload from telehealth.
         */
        class TelehealthUserDataExportCreated(value: TelehealthUserDataExportCreatedProto) : EventType<TelehealthUserDataExportCreatedProto>(value)
        /**
         * Field 180670779; payload from experimental.eda.
         */
        class TestEventForEda(value: TestEventForEdaProto) : EventType<TestEventForEdaProto>(value)
        /**
         * Field 113133273; payload from experimental.eda.
         */
        class TestEventForEdaFifo(value: TestEventForEdaFifoProto) : EventType<TestEventForEdaFifoProto>(value)
        /**
         * Field 170155409; payload from the testing package.
         */
        class TestMessageForEdaTriggered(value: TestMessageForEdaTriggeredProto) : EventType<TestMessageForEdaTriggeredProto>(value)
        /**
         * Field 95631652; payload from the testing package.
         */
        class TestMessageForGraphqlTriggered(value: TestMessageForGraphqlTriggeredProto) : EventType<TestMessageForGraphqlTriggeredProto>(value)
        /**
         * Field 256433376; payload from the testing package.
         */
        class TestMetricInNoomEvent(value: TestMetricInNoomEventProto) : EventType<TestMetricInNoomEventProto>(value)
        /**
         * Field 151986666; payload from the testing package.
         */
        class TestNoomEvent(value: TestNoomEventProto) : EventType<TestNoomEventProto>(value)
        /**
         * Field 120662449; payload from backend.third_party_addons.
         */
        class ThirdPartyAddonSubscriptionCancelled(value: ThirdPartyAddonSubscriptionCancelledProto) : EventType<ThirdPartyAddonSubscriptionCancelledProto>(value)
        /**
         * Field 148732316; payload from backend.third_party_addons.
         */
        class ThirdPartyAddonSubscriptionCharged(value: ThirdPartyAddonSubscriptionChargedProto) : EventType<ThirdPartyAddonSubscriptionChargedProto>(value)
        /**
         * Field 222318333; payload from backend.third_party_addons.
         */
        class ThirdPartyAddonSubscriptionPastDueEntered(value: ThirdPartyAddonSubscriptionPastDueEnteredProto) : EventType<ThirdPartyAddonSubscriptionPastDueEnteredProto>(value)
        /**
         * Field 24626001; the class spells Llm, but the payload type from ml_platform spells LLM.
         */
        class ThirdPartyLlmRequestCompleted(value: ThirdPartyLLMRequestCompletedProto) : EventType<ThirdPartyLLMRequestCompletedProto>(value)
        /**
         * Field 161681341; payload from coaching.ai_assisted_coaching.
         */
        class TldrFactCopied(value: TldrFactCopiedProto) : EventType<TldrFactCopiedProto>(value)
        /**
         * Field 47244406; payload from coaching.ai_assisted_coaching.
         */
        class TldrFeedbackProvided(value: TldrFeedbackProvidedProto) : EventType<TldrFeedbackProvidedProto>(value)
        /**
         * Field 117941811; payload from coaching.ai_assisted_coaching.
         */
        class TldrResponseGenerated(value: TldrResponseGeneratedProto) : EventType<TldrResponseGeneratedProto>(value)
        /**
         * Field 172303379; payload from ml_platform. This is a different package from the other
         * Tldr cases.
         */
        class TldrResponseProvided(value: TldrResponseProvidedProto) : EventType<TldrResponseProvidedProto>(value)
        /**
         * Field 54551135; payload from coaching.ai_assisted_coaching.
         */
        class TldrSourceViewed(value: TldrSourceViewedProto) : EventType<TldrSourceViewedProto>(value)
        /**
         * Field 46032587; payload from data_platform.
         */
        class TypeformDsarDeletionCompleted(value: TypeformDsarDeletionCompletedProto) : EventType<TypeformDsarDeletionCompletedProto>(value)
        /**
         * Field 267990791; payload from data_platform.
         */
        class TypeformDsarDeletionRequested(value: TypeformDsarDeletionRequestedProto) : EventType<TypeformDsarDeletionRequestedProto>(value)
        /**
         * Field 96054043; payload from rewards.
         */
        class UnclaimedRewardUpdated(value: UnclaimedRewardUpdatedProto) : EventType<UnclaimedRewardUpdatedProto>(value)
        /**
         * Field 52719521; payload from backend.program.
         */
        class UserEnrolledInProgram(value: UserEnrolledInProgramProto) : EventType<UserEnrolledInProgramProto>(value)
        /**
         * Field 77457718; payload from the goals package.
         */
        class UserGoalsEvent(value: UserGoalsEventProto) : EventType<UserGoalsEventProto>(value)
        /**
         * Field 121120886; payload from backend.nx1.
         */
        class UserMigratedToNx(value: UserMigratedToNxProto) : EventType<UserMigratedToNxProto>(value)
        /**
         * Field 61390674; payload from the privacy package.
         */
        class UserPolicyConsentSubmitted(value: UserPolicyConsentSubmittedProto) : EventType<UserPolicyConsentSubmittedProto>(value)
        /**
         * Field 209786138; payload from backend.privacy, which is a different package from
         * UserPolicyConsentSubmitted's.
         */
        class UserPolicyOptionInserted(value: UserPolicyOptionInsertedProto) : EventType<UserPolicyOptionInsertedProto>(value)
        /**
         * Field 144470196; payload from the tasks package.
         */
        class UserTasksEvent(value: UserTasksEventProto) : EventType<UserTasksEventProto>(value)
        /**
         * Field 86429697; payload from the tools package.
         */
        class UserToolsEvent(value: UserToolsEventProto) : EventType<UserToolsEventProto>(value)
        /**
         * Field 84096917; payload from backend.program.
         */
        class UserUnenrolledFromProgram(value: UserUnenrolledFromProgramProto) : EventType<UserUnenrolledFromProgramProto>(value)
        /**
         * Field 75987819; payload from rewards.
         */
        class VibeBalanceUpdated(value: VibeBalanceUpdatedProto) : EventType<VibeBalanceUpdatedProto>(value)
        /**
         * Field 191160423; payload from telehealth.
         */
        class VoucherCreated(value: VoucherCreatedProto) : EventType<VoucherCreatedProto>(value)
        /**
         * Field 57667377; payload from coaching.
         */
        class WarningModalShown(value: WarningModalShownProto) : EventType<WarningModalShownProto>(value)
        /**
         * Field 16128194; payload from ml_platform.
         */
        class WinYourWeekRequestGenerated(value: WinYourWeekRequestGeneratedProto) : EventType<WinYourWeekRequestGeneratedProto>(value)
        /**
         * Field 159908635; payload from ml_platform.
         */
        class WinYourWeekResponseProvided(value: WinYourWeekResponseProvidedProto) : EventType<WinYourWeekResponseProvidedProto>(value)
        /**
         * Field 263272340; payload from backend.fitness.
         */
        class WorkoutPlanAssigned(value: WorkoutPlanAssignedProto) : EventType<WorkoutPlanAssignedProto>(value)
        /**
         * Field 12760091; payload from ml_platform.
         */
        class WriteAwayCheckInResponseProvided(value: WriteAwayCheckInResponseProvidedProto) : EventType<WriteAwayCheckInResponseProvidedProto>(value)
        /**
         * Field 64267714; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwayFeedbackProvided(value: WriteAwayFeedbackProvidedProto) : EventType<WriteAwayFeedbackProvidedProto>(value)
        /**
         * Field 189639499; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwayMessageCanceled(value: WriteAwayMessageCanceledProto) : EventType<WriteAwayMessageCanceledProto>(value)
        /**
         * Field 1178834, the lowest oneof number; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwayMessageEdited(value: WriteAwayMessageEditedProto) : EventType<WriteAwayMessageEditedProto>(value)
        /**
         * Field 66085172; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwayMessageSent(value: WriteAwayMessageSentProto) : EventType<WriteAwayMessageSentProto>(value)
        /**
         * Field 89246499; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwayResponseGenerated(value: WriteAwayResponseGeneratedProto) : EventType<WriteAwayResponseGeneratedProto>(value)
        /**
         * Field 108693893; payload from coaching.ai_assisted_coaching.
         */
        class WriteAwaySourceViewed(value: WriteAwaySourceViewedProto) : EventType<WriteAwaySourceViewedProto>(value)
        /**
         * Field 196484728; payload from ml_platform.
         */
        class WriteAwayUserMessageResponseProvided(value: WriteAwayUserMessageResponseProvidedProto) : EventType<WriteAwayUserMessageResponseProvidedProto>(value)
        /**
         * Field 131487974; payload from ml_platform.
         */
        class WriteAwayWelcomeMessageResponseProvided(value: WriteAwayWelcomeMessageResponseProvidedProto) : EventType<WriteAwayWelcomeMessageResponseProvidedProto>(value)
        /**
         * Field 19224237; the class spells Wyw, but the payload type from backend.ai_chat spells
         * WYW.
         */
        class WywReportDeliveryScheduledEvent(value: WYWReportDeliveryScheduledEventProto) : EventType<WYWReportDeliveryScheduledEventProto>(value)
    }

    // Each accessor returns the payload only when the event holds that event type, otherwise null.
    val aiChatBotDisabled: AiChatBotDisabledProto? get() = (eventType as? EventType.AiChatBotDisabled)?.value
    /**
     * These getters are computed on every read and hold no backing field, so they play no part in
     * the data class's equals, hashCode, toString or copy.
     */
    val aiChatBotEnabled: AiChatBotEnabledProto? get() = (eventType as? EventType.AiChatBotEnabled)?.value
    val aiChatEscalationGuideAssigned: AiChatEscalationGuideAssignedProto? get() = (eventType as? EventType.AiChatEscalationGuideAssigned)?.value
    val aiChatEscalationRequested: AiChatEscalationRequestedProto? get() = (eventType as? EventType.AiChatEscalationRequested)?.value
    val aiChatMlServiceResponseReceived: AiChatMlServiceResponseReceivedProto? get() = (eventType as? EventType.AiChatMlServiceResponseReceived)?.value
    val aiChatOnboarded: AiChatOnboardedProto? get() = (eventType as? EventType.AiChatOnboarded)?.value
    val aiChatResponseSent: AiChatResponseSentProto? get() = (eventType as? EventType.AiChatResponseSent)?.value
    val aiChatResponseSkipped: AiChatResponseSkippedProto? get() = (eventType as? EventType.AiChatResponseSkipped)?.value
    val aiChatUserMessageInserted: AiChatUserMessageInsertedProto? get() = (eventType as? EventType.AiChatUserMessageInserted)?.value
    val aiInsightGenerated: AiInsightGeneratedProto? get() = (eventType as? EventType.AiInsightGenerated)?.value
    val aiMealLoggingResponseProvided: AiMealLoggingResponseProvidedProto? get() = (eventType as? EventType.AiMealLoggingResponseProvided)?.value
    val amityWebhookEventReceived: AmityWebhookEventReceivedProto? get() = (eventType as? EventType.AmityWebhookEventReceived)?.value
    val appEvent: AppEventProto? get() = (eventType as? EventType.AppEvent)?.value
    val appointmentAvailabilityRetrieved: AppointmentAvailabilityRetrievedProto? get() = (eventType as? EventType.AppointmentAvailabilityRetrieved)?.value
    val asyncLabResultConsultCreationFailed: AsyncLabResultConsultCreationFailedProto? get() = (eventType as? EventType.AsyncLabResultConsultCreationFailed)?.value
    /**
     * Named to match JSON key b2bEnrollmentEvent, while its type spells B2B in capitals.
     */
    val b2bEnrollmentEvent: B2BEnrollmentEventProto? get() = (eventType as? EventType.B2bEnrollmentEvent)?.value
    /**
     * Named to match JSON key b2bIdentityLinked, while its type spells B2B in capitals.
     */
    val b2bIdentityLinked: B2BIdentityLinkedProto? get() = (eventType as? EventType.B2bIdentityLinked)?.value
    val b2bRetriageCompletedEvent: B2bRetriageCompletedEventProto? get() = (eventType as? EventType.B2bRetriageCompletedEvent)?.value
    val backendUserEvent: BackendUserEventProto? get() = (eventType as? EventType.BackendUserEvent)?.value
    val banditFeedbackProvided: BanditFeedbackProvidedProto? get() = (eventType as? EventType.BanditFeedbackProvided)?.value
    val banditPredictionMade: BanditPredictionMadeProto? get() = (eventType as? EventType.BanditPredictionMade)?.value
    val banditRecommendationProvided: BanditRecommendationProvidedProto? get() = (eventType as? EventType.BanditRecommendationProvided)?.value
    val banditUpdated: BanditUpdatedProto? get() = (eventType as? EventType.BanditUpdated)?.value
    val billingObjectRefreshRequired: BillingObjectRefreshRequiredProto? get() = (eventType as? EventType.BillingObjectRefreshRequired)?.value
    val billingObjectRefreshed: BillingObjectRefreshedProto? get() = (eventType as? EventType.BillingObjectRefreshed)?.value
    val bmsCreditNoteStateUpdated: BmsCreditNoteStateUpdatedProto? get() = (eventType as? EventType.BmsCreditNoteStateUpdated)?.value
    val bmsInvoiceStateUpdated: BmsInvoiceStateUpdatedProto? get() = (eventType as? EventType.BmsInvoiceStateUpdated)?.value
    val bmsPaymentStateUpdated: BmsPaymentStateUpdatedProto? get() = (eventType as? EventType.BmsPaymentStateUpdated)?.value
    val bmsSubscriptionRefreshRequired: BmsSubscriptionRefreshRequiredProto? get() = (eventType as? EventType.BmsSubscriptionRefreshRequired)?.value
    val bmsSubscriptionUpdated: BmsSubscriptionUpdatedProto? get() = (eventType as? EventType.BmsSubscriptionUpdated)?.value
    val bodyScanStatusUpdatedEvent: BodyScanStatusUpdatedEventProto? get() = (eventType as? EventType.BodyScanStatusUpdatedEvent)?.value
    val braintreeWebhookNotificationSent: BraintreeWebhookNotificationSentProto? get() = (eventType as? EventType.BraintreeWebhookNotificationSent)?.value
    val businessLeadProcessed: BusinessLeadProcessedProto? get() = (eventType as? EventType.BusinessLeadProcessed)?.value
    val buyflowSubscriptionAssociatedWithVisit: BuyflowSubscriptionAssociatedWithVisitProto? get() = (eventType as? EventType.BuyflowSubscriptionAssociatedWithVisit)?.value
    val caseAssignedToClinician: CaseAssignedToClinicianProto? get() = (eventType as? EventType.CaseAssignedToClinician)?.value
    val caseCancelled: CaseCancelledProto? get() = (eventType as? EventType.CaseCancelled)?.value
    val caseCompleted: CaseCompletedProto? get() = (eventType as? EventType.CaseCompleted)?.value
    val caseCreated: CaseCreatedProto? get() = (eventType as? EventType.CaseCreated)?.value
    val caseFileAdded: CaseFileAddedProto? get() = (eventType as? EventType.CaseFileAdded)?.value
    val caseTransferredToSupport: CaseTransferredToSupportProto? get() = (eventType as? EventType.CaseTransferredToSupport)?.value
    val caseWaitingForPatient: CaseWaitingForPatientProto? get() = (eventType as? EventType.CaseWaitingForPatient)?.value
    val cduDeactivatedEvent: CduDeactivatedEventProto? get() = (eventType as? EventType.CduDeactivatedEvent)?.value
    val chatChannelFrozen: ChatChannelFrozenProto? get() = (eventType as? EventType.ChatChannelFrozen)?.value
    val chatChannelRead: ChatChannelReadProto? get() = (eventType as? EventType.ChatChannelRead)?.value
    val chatChannelUnfrozen: ChatChannelUnfrozenProto? get() = (eventType as? EventType.ChatChannelUnfrozen)?.value
    val chatCsatDismissed: ChatCsatDismissedProto? get() = (eventType as? EventType.ChatCsatDismissed)?.value
    val chatCsatSubmitted: ChatCsatSubmittedProto? get() = (eventType as? EventType.ChatCsatSubmitted)?.value
    val chatModelServiceResponseProvided: ChatModelServiceResponseProvidedProto? get() = (eventType as? EventType.ChatModelServiceResponseProvided)?.value
    val claimSubmitted: ClaimSubmittedProto? get() = (eventType as? EventType.ClaimSubmitted)?.value
    val clinicalLiasonGuideTaskSlaPassed: ClinicalLiasonGuideTaskSlaPassedProto? get() = (eventType as? EventType.ClinicalLiasonGuideTaskSlaPassed)?.value
    val coachAnnouncementAcknowledged: CoachAnnouncementAcknowledgedProto? get() = (eventType as? EventType.CoachAnnouncementAcknowledged)?.value
    val coachAnnouncementCreated: CoachAnnouncementCreatedProto? get() = (eventType as? EventType.CoachAnnouncementCreated)?.value
    val coachAnnouncementExpired: CoachAnnouncementExpiredProto? get() = (eventType as? EventType.CoachAnnouncementExpired)?.value
    val coachAnnouncementUpdated: CoachAnnouncementUpdatedProto? get() = (eventType as? EventType.CoachAnnouncementUpdated)?.value
    val coachAnnouncementViewed: CoachAnnouncementViewedProto? get() = (eventType as? EventType.CoachAnnouncementViewed)?.value
    val coachBookmarkClicked: CoachBookmarkClickedProto? get() = (eventType as? EventType.CoachBookmarkClicked)?.value
    val coachBookmarkMutated: CoachBookmarkMutatedProto? get() = (eventType as? EventType.CoachBookmarkMutated)?.value
    val coachChatResponseSent: CoachChatResponseSentProto? get() = (eventType as? EventType.CoachChatResponseSent)?.value
    val coachCheckinCleared: CoachCheckinClearedProto? get() = (eventType as? EventType.CoachCheckinCleared)?.value
    val coachCheckinCreated: CoachCheckinCreatedProto? get() = (eventType as? EventType.CoachCheckinCreated)?.value
    val coachCheckinDisabled: CoachCheckinDisabledProto? get() = (eventType as? EventType.CoachCheckinDisabled)?.value
    val coachCheckinTriggered: CoachCheckinTriggeredProto? get() = (eventType as? EventType.CoachCheckinTriggered)?.value
    val coachTaskFinished: CoachTaskFinishedProto? get() = (eventType as? EventType.CoachTaskFinished)?.value
    val consultStatusCanceled: ConsultStatusCanceledProto? get() = (eventType as? EventType.ConsultStatusCanceled)?.value
    val consultStatusChanged: ConsultStatusChangedProto? get() = (eventType as? EventType.ConsultStatusChanged)?.value
    val consultStatusReferredOut: ConsultStatusReferredOutProto? get() = (eventType as? EventType.ConsultStatusReferredOut)?.value
    val consultStatusRejected: ConsultStatusRejectedProto? get() = (eventType as? EventType.ConsultStatusRejected)?.value
    val contentArticleCompleted: ContentArticleCompletedProto? get() = (eventType as? EventType.ContentArticleCompleted)?.value
    val contentQuestionAnswered: ContentQuestionAnsweredProto? get() = (eventType as? EventType.ContentQuestionAnswered)?.value
    val contentSlideViewed: ContentSlideViewedProto? get() = (eventType as? EventType.ContentSlideViewed)?.value
    val coursePackAssignedToProgram: CoursePackAssignedToProgramProto? get() = (eventType as? EventType.CoursePackAssignedToProgram)?.value
    val curriculumEvent: CurriculumEventProto? get() = (eventType as? EventType.CurriculumEvent)?.value
    val dailyStepCountUpdatedEvent: DailyStepCountUpdatedEventProto? get() = (eventType as? EventType.DailyStepCountUpdatedEvent)?.value
    val dailyStepGoalUpdatedEvent: DailyStepGoalUpdatedEventProto? get() = (eventType as? EventType.DailyStepGoalUpdatedEvent)?.value
    val dashboardChartButtonClicked: DashboardChartButtonClickedProto? get() = (eventType as? EventType.DashboardChartButtonClicked)?.value
    val dashboardElementClicked: DashboardElementClickedProto? get() = (eventType as? EventType.DashboardElementClicked)?.value
    val discountApplied: DiscountAppliedProto? get() = (eventType as? EventType.DiscountApplied)?.value
    val doCancelSubscriptionEvent: DoCancelSubscriptionEventProto? get() = (eventType as? EventType.DoCancelSubscriptionEvent)?.value
    val doCheckAndGenerateCancellationPrivateMessageIndoxEvent: DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto? get() = (eventType as? EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent)?.value
    val doCheckAndGenerateExpiringSubscriptionInboxEvent: DoCheckAndGenerateExpiringSubscriptionInboxEventProto? get() = (eventType as? EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent)?.value
    val doCheckAndSendSubscriptionPostPurchaseEmailEvent: DoCheckAndSendSubscriptionPostPurchaseEmailEventProto? get() = (eventType as? EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent)?.value
    val doCheckAndSendSubscriptionStartedFollowUpEmailEvent: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto? get() = (eventType as? EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent)?.value
    val dsarJob: DsarJobProto? get() = (eventType as? EventType.DsarJob)?.value
    val dsarJobCompleted: DsarJobCompletedProto? get() = (eventType as? EventType.DsarJobCompleted)?.value
    val edaApiFifoTestEvent: EdaApiFifoTestEventProto? get() = (eventType as? EventType.EdaApiFifoTestEvent)?.value
    val edaApiTestEvent: EdaApiTestEventProto? get() = (eventType as? EventType.EdaApiTestEvent)?.value
    val eligibilityFileIngestionCompleted: EligibilityFileIngestionCompletedProto? get() = (eventType as? EventType.EligibilityFileIngestionCompleted)?.value
    val encounterAssignedToClinician: EncounterAssignedToClinicianProto? get() = (eventType as? EventType.EncounterAssignedToClinician)?.value
    val encounterCancelled: EncounterCancelledProto? get() = (eventType as? EventType.EncounterCancelled)?.value
    val encounterCompleted: EncounterCompletedProto? get() = (eventType as? EventType.EncounterCompleted)?.value
    val encounterCreated: EncounterCreatedProto? get() = (eventType as? EventType.EncounterCreated)?.value
    val encounterFileAdded: EncounterFileAddedProto? get() = (eventType as? EventType.EncounterFileAdded)?.value
    val encounterTransferredToSupport: EncounterTransferredToSupportProto? get() = (eventType as? EventType.EncounterTransferredToSupport)?.value
    val encounterWaitingForPatient: EncounterWaitingForPatientProto? get() = (eventType as? EventType.EncounterWaitingForPatient)?.value
    val experimentAssignmentEnded: ExperimentAssignmentEndedProto? get() = (eventType as? EventType.ExperimentAssignmentEnded)?.value
    val experimentAssignmentStarted: ExperimentAssignmentStartedProto? get() = (eventType as? EventType.ExperimentAssignmentStarted)?.value
    val experimentalSosEngagementPlanChecked: ExperimentalSosEngagementPlanCheckedProto? get() = (eventType as? EventType.ExperimentalSosEngagementPlanChecked)?.value
    val explicitOptInQuestionAnswered: ExplicitOptInQuestionAnsweredProto? get() = (eventType as? EventType.ExplicitOptInQuestionAnswered)?.value
    val externalCoachDisengagedEvent: ExternalCoachDisengagedEventProto? get() = (eventType as? EventType.ExternalCoachDisengagedEvent)?.value
    val externalLoginFailed: ExternalLoginFailedProto? get() = (eventType as? EventType.ExternalLoginFailed)?.value
    val externalLoginStarted: ExternalLoginStartedProto? get() = (eventType as? EventType.ExternalLoginStarted)?.value
    val externalLoginSucceeded: ExternalLoginSucceededProto? get() = (eventType as? EventType.ExternalLoginSucceeded)?.value
    val externalPatientProfileCreated: ExternalPatientProfileCreatedProto? get() = (eventType as? EventType.ExternalPatientProfileCreated)?.value
    val faceScanFutureMeProcessed: FaceScanFutureMeProcessedProto? get() = (eventType as? EventType.FaceScanFutureMeProcessed)?.value
    val faxAttached: FaxAttachedProto? get() = (eventType as? EventType.FaxAttached)?.value
    val faxProcessed: FaxProcessedProto? get() = (eventType as? EventType.FaxProcessed)?.value
    val feedbackSurveyFinished: FeedbackSurveyFinishedProto? get() = (eventType as? EventType.FeedbackSurveyFinished)?.value
    val firstAppOpenProcessed: FirstAppOpenProcessedProto? get() = (eventType as? EventType.FirstAppOpenProcessed)?.value
    val freemiumProgramInitialized: FreemiumProgramInitializedProto? get() = (eventType as? EventType.FreemiumProgramInitialized)?.value
    val futureMeEvent: FutureMeEventProto? get() = (eventType as? EventType.FutureMeEvent)?.value
    val growthEltvPredictionMade: GrowthEltvPredictionMadeProto? get() = (eventType as? EventType.GrowthEltvPredictionMade)?.value
    val growthUserMerged: GrowthUserMergedProto? get() = (eventType as? EventType.GrowthUserMerged)?.value
    val guideTaskCreateEvent: GuideTaskCreateEventProto? get() = (eventType as? EventType.GuideTaskCreateEvent)?.value
    val guideTaskFinished: GuideTaskFinishedProto? get() = (eventType as? EventType.GuideTaskFinished)?.value
    val guideTaskPinned: GuideTaskPinnedProto? get() = (eventType as? EventType.GuideTaskPinned)?.value
    /**
     * Named to match JSON key hautAiImageProcessingCompleted, while its type spells HautAI.
     */
    val hautAiImageProcessingCompleted: HautAIImageProcessingCompletedProto? get() = (eventType as? EventType.HautAiImageProcessingCompleted)?.value
    val healthReportEvent: HealthReportEventProto? get() = (eventType as? EventType.HealthReportEvent)?.value
    val identityLinked: IdentityLinkedProto? get() = (eventType as? EventType.IdentityLinked)?.value
    val identityServerTokenGrantAttempted: IdentityServerTokenGrantAttemptedProto? get() = (eventType as? EventType.IdentityServerTokenGrantAttempted)?.value
    val intakeCreated: IntakeCreatedProto? get() = (eventType as? EventType.IntakeCreated)?.value
    val internalAppEvent: InternalAppEventProto? get() = (eventType as? EventType.InternalAppEvent)?.value
    val iterableEvent: IterableEventProto? get() = (eventType as? EventType.IterableEvent)?.value
    val itunesWebhookNotificationSent: ItunesWebhookNotificationSentProto? get() = (eventType as? EventType.ItunesWebhookNotificationSent)?.value
    val labsCreated: LabsCreatedProto? get() = (eventType as? EventType.LabsCreated)?.value
    val labsDenied: LabsDeniedProto? get() = (eventType as? EventType.LabsDenied)?.value
    val labsOrdered: LabsOrderedProto? get() = (eventType as? EventType.LabsOrdered)?.value
    val labsProcessed: LabsProcessedProto? get() = (eventType as? EventType.LabsProcessed)?.value
    val labsReady: LabsReadyProto? get() = (eventType as? EventType.LabsReady)?.value
    val labsUploaded: LabsUploadedProto? get() = (eventType as? EventType.LabsUploaded)?.value
    val licenseExpired: LicenseExpiredProto? get() = (eventType as? EventType.LicenseExpired)?.value
    val licenseUpserted: LicenseUpsertedProto? get() = (eventType as? EventType.LicenseUpserted)?.value
    val mdiCompletedIntake: MdiCompletedIntakeProto? get() = (eventType as? EventType.MdiCompletedIntake)?.value
    val mealbotResponseProvided: MealbotResponseProvidedProto? get() = (eventType as? EventType.MealbotResponseProvided)?.value
    val mealbotResponseSentEvent: MealbotResponseSentEventProto? get() = (eventType as? EventType.MealbotResponseSentEvent)?.value
    val measurementRecorded: MeasurementRecordedProto? get() = (eventType as? EventType.MeasurementRecorded)?.value
    val medProtocolRiskTier: MedProtocolRiskTierProto? get() = (eventType as? EventType.MedProtocolRiskTier)?.value
    val mediaJobAccepted: MediaJobAcceptedProto? get() = (eventType as? EventType.MediaJobAccepted)?.value
    val mediaJobCompleted: MediaJobCompletedProto? get() = (eventType as? EventType.MediaJobCompleted)?.value
    val mediaJobErrored: MediaJobErroredProto? get() = (eventType as? EventType.MediaJobErrored)?.value
    val mediaRenderTaskCompleted: MediaRenderTaskCompletedProto? get() = (eventType as? EventType.MediaRenderTaskCompleted)?.value
    val mediaRenderTaskErrored: MediaRenderTaskErroredProto? get() = (eventType as? EventType.MediaRenderTaskErrored)?.value
    val medicationCompanionUpdated: MedicationCompanionUpdatedProto? get() = (eventType as? EventType.MedicationCompanionUpdated)?.value
    val messageForwarded: MessageForwardedProto? get() = (eventType as? EventType.MessageForwarded)?.value
    val mixpanelDsarOperationCompleted: MixpanelDsarOperationCompletedProto? get() = (eventType as? EventType.MixpanelDsarOperationCompleted)?.value
    val mixpanelDsarOperationRequested: MixpanelDsarOperationRequestedProto? get() = (eventType as? EventType.MixpanelDsarOperationRequested)?.value
    /**
     * Named to match JSON key mmpEvent, while its type is MMPEventProto.
     */
    val mmpEvent: MMPEventProto? get() = (eventType as? EventType.MmpEvent)?.value
    val nakedCaseCreated: NakedCaseCreatedProto? get() = (eventType as? EventType.NakedCaseCreated)?.value
    /**
     * Reads the web.b2b payload; b2bEnrollmentEvent above reads a different type.
     */
    val noomB2bEnrollmentEvent: NoomB2BEnrollmentEventProto? get() = (eventType as? EventType.NoomB2bEnrollmentEvent)?.value
    /**
     * Named to match JSON key noomB2bSurveyEvent, while its type spells B2B.
     */
    val noomB2bSurveyEvent: NoomB2BSurveyEventProto? get() = (eventType as? EventType.NoomB2bSurveyEvent)?.value
    val noomBuyflowEvent: NoomBuyflowEventProto? get() = (eventType as? EventType.NoomBuyflowEvent)?.value
    val noomConfigurationDefinitionChanged: NoomConfigurationDefinitionChangedProto? get() = (eventType as? EventType.NoomConfigurationDefinitionChanged)?.value
    val noomConfigurationEvaluated: NoomConfigurationEvaluatedProto? get() = (eventType as? EventType.NoomConfigurationEvaluated)?.value
    val noomPubsubEvent: NoomPubsubEventProto? get() = (eventType as? EventType.NoomPubsubEvent)?.value
    val nx1EligibilityDetermined: Nx1EligibilityDeterminedProto? get() = (eventType as? EventType.Nx1EligibilityDetermined)?.value
    val partnerEligiblePopulationUpdated: PartnerEligiblePopulationUpdatedProto? get() = (eventType as? EventType.PartnerEligiblePopulationUpdated)?.value
    val partnerLicenseCreated: PartnerLicenseCreatedProto? get() = (eventType as? EventType.PartnerLicenseCreated)?.value
    val partnerLicenseExpired: PartnerLicenseExpiredProto? get() = (eventType as? EventType.PartnerLicenseExpired)?.value
    val partnerLicenseRevoked: PartnerLicenseRevokedProto? get() = (eventType as? EventType.PartnerLicenseRevoked)?.value
    val patientChargedRefillError: PatientChargedRefillErrorProto? get() = (eventType as? EventType.PatientChargedRefillError)?.value
    val patientIntakeCompleted: PatientIntakeCompletedProto? get() = (eventType as? EventType.PatientIntakeCompleted)?.value
    val patientIntakeQuestionAnswered: PatientIntakeQuestionAnsweredProto? get() = (eventType as? EventType.PatientIntakeQuestionAnswered)?.value
    val prescriptionOrdered: PrescriptionOrderedProto? get() = (eventType as? EventType.PrescriptionOrdered)?.value
    val prescriptionRefillOrdered: PrescriptionRefillOrderedProto? get() = (eventType as? EventType.PrescriptionRefillOrdered)?.value
    val prescriptionSubmitted: PrescriptionSubmittedProto? get() = (eventType as? EventType.PrescriptionSubmitted)?.value
    val prescriptionWritten: PrescriptionWrittenProto? get() = (eventType as? EventType.PrescriptionWritten)?.value
    val pricingBanditPredictionMade: PricingBanditPredictionMadeProto? get() = (eventType as? EventType.PricingBanditPredictionMade)?.value
    val priorAuthAssigned: PriorAuthAssignedProto? get() = (eventType as? EventType.PriorAuthAssigned)?.value
    val priorAuthStatusChange: PriorAuthStatusChangeProto? get() = (eventType as? EventType.PriorAuthStatusChange)?.value
    val prismFutureMeGeneratedEvent: PrismFutureMeGeneratedEventProto? get() = (eventType as? EventType.PrismFutureMeGeneratedEvent)?.value
    val privateMessageSent: PrivateMessageSentProto? get() = (eventType as? EventType.PrivateMessageSent)?.value
    val programFastForwardRequested: ProgramFastForwardRequestedProto? get() = (eventType as? EventType.ProgramFastForwardRequested)?.value
    val pseudonymizedAppEvent: PseudonymizedAppEventProto? get() = (eventType as? EventType.PseudonymizedAppEvent)?.value
    /**
     * Named to match JSON key readyForWywReportGenerationEvent, while its type spells WYW.
     */
    val readyForWywReportGenerationEvent: ReadyForWYWReportGenerationEventProto? get() = (eventType as? EventType.ReadyForWywReportGenerationEvent)?.value
    val recommendationStageRequestMade: RecommendationStageRequestMadeProto? get() = (eventType as? EventType.RecommendationStageRequestMade)?.value
    val recommendationStageResponseProvided: RecommendationStageResponseProvidedProto? get() = (eventType as? EventType.RecommendationStageResponseProvided)?.value
    val recommendedItemClicked: RecommendedItemClickedProto? get() = (eventType as? EventType.RecommendedItemClicked)?.value
    val recommendedItemViewed: RecommendedItemViewedProto? get() = (eventType as? EventType.RecommendedItemViewed)?.value
    val rewardsBalanceManuallyAdjusted: RewardsBalanceManuallyAdjustedProto? get() = (eventType as? EventType.RewardsBalanceManuallyAdjusted)?.value
    val rewardsBalanceUpdateRecorded: RewardsBalanceUpdateRecordedProto? get() = (eventType as? EventType.RewardsBalanceUpdateRecorded)?.value
    val scheduledEvent: ScheduledEventProto? get() = (eventType as? EventType.ScheduledEvent)?.value
    val sendbirdChannelCreated: SendbirdChannelCreatedProto? get() = (eventType as? EventType.SendbirdChannelCreated)?.value
    val serverClinicalSchedulingFinished: ServerClinicalSchedulingFinishedProto? get() = (eventType as? EventType.ServerClinicalSchedulingFinished)?.value
    val sexAssignedAtBirthConfirmed: SexAssignedAtBirthConfirmedProto? get() = (eventType as? EventType.SexAssignedAtBirthConfirmed)?.value
    val shippingStatusUpdated: ShippingStatusUpdatedProto? get() = (eventType as? EventType.ShippingStatusUpdated)?.value
    val sosPlanChecked: SosPlanCheckedProto? get() = (eventType as? EventType.SosPlanChecked)?.value
    val stressLevelLogged: StressLevelLoggedProto? get() = (eventType as? EventType.StressLevelLogged)?.value
    /**
     * Non-null only for the Subscription case; an event holding SubscriptionEvent returns null
     * here.
     */
    val subscription: SubscriptionProto? get() = (eventType as? EventType.Subscription)?.value
    val subscriptionEvent: SubscriptionEventProto? get() = (eventType as? EventType.SubscriptionEvent)?.value
    val subscriptionRenewalScheduled: SubscriptionRenewalScheduledProto? get() = (eventType as? EventType.SubscriptionRenewalScheduled)?.value
    val telehealthEnrollmentCompleted: TelehealthEnrollmentCompletedProto? get() = (eventType as? EventType.TelehealthEnrollmentCompleted)?.value
    val telehealthLabsUploaded: TelehealthLabsUploadedProto? get() = (eventType as? EventType.TelehealthLabsUploaded)?.value
    val telehealthManuallyCreatedPriorAuthTask: TelehealthManuallyCreatedPriorAuthTaskProto? get() = (eventType as? EventType.TelehealthManuallyCreatedPriorAuthTask)?.value
    val telehealthMedicalNecessityGenerated: TelehealthMedicalNecessityGeneratedProto? get() = (eventType as? EventType.TelehealthMedicalNecessityGenerated)?.value
    val telehealthReadChartNotes: TelehealthReadChartNotesProto? get() = (eventType as? EventType.TelehealthReadChartNotes)?.value
    val telehealthReleasedPriorAuth: TelehealthReleasedPriorAuthProto? get() = (eventType as? EventType.TelehealthReleasedPriorAuth)?.value
    val telehealthRetrievedPriorAuthsForCoach: TelehealthRetrievedPriorAuthsForCoachProto? get() = (eventType as? EventType.TelehealthRetrievedPriorAuthsForCoach)?.value
    val telehealthUserDataExportCreated: TelehealthUserDataExportCreatedProto? get() = (eventType as? EventType.TelehealthUserDataExportCreated)?.value
    val testEventForEda: TestEventForEdaProto? get() = (eventType as? EventType.TestEventForEda)?.value
    val testEventForEdaFifo: TestEventForEdaFifoProto? get() = (eventType as? EventType.TestEventForEdaFifo)?.value
    val testMessageForEdaTriggered: TestMessageForEdaTriggeredProto? get() = (eventType as? EventType.TestMessageForEdaTriggered)?.value
    val testMessageForGraphqlTriggered: TestMessageForGraphqlTriggeredProto? get() = (eventType as? EventType.TestMessageForGraphqlTriggered)?.value
    val testMetricInNoomEvent: TestMetricInNoomEventProto? get() = (eventType as? EventType.TestMetricInNoomEvent)?.value
    val testNoomEvent: TestNoomEventProto? get() = (eventType as? EventType.TestNoomEvent)?.value
    val thirdPartyAddonSubscriptionCancelled: ThirdPartyAddonSubscriptionCancelledProto? get() = (eventType as? EventType.ThirdPartyAddonSubscriptionCancelled)?.value
    val thirdPartyAddonSubscriptionCharged: ThirdPartyAddonSubscriptionChargedProto? get() = (eventType as? EventType.ThirdPartyAddonSubscriptionCharged)?.value
    val thirdPartyAddonSubscriptionPastDueEntered: ThirdPartyAddonSubscriptionPastDueEnteredProto? get() = (eventType as? EventType.ThirdPartyAddonSubscriptionPastDueEntered)?.value
    /**
     * Named to match JSON key thirdPartyLlmRequestCompleted, while its type spells LLM.
     */
    val thirdPartyLlmRequestCompleted: ThirdPartyLLMRequestCompletedProto? get() = (eventType as? EventType.ThirdPartyLlmRequestCompleted)?.value
    val tldrFactCopied: TldrFactCopiedProto? get() = (eventType as? EventType.TldrFactCopied)?.value
    val tldrFeedbackProvided: TldrFeedbackProvidedProto? get() = (eventType as? EventType.TldrFeedbackProvided)?.value
    val tldrResponseGenerated: TldrResponseGeneratedProto? get() = (eventType as? EventType.TldrResponseGenerated)?.value
    val tldrResponseProvided: TldrResponseProvidedProto? get() = (eventType as? EventType.TldrResponseProvided)?.value
    val tldrSourceViewed: TldrSourceViewedProto? get() = (eventType as? EventType.TldrSourceViewed)?.value
    val typeformDsarDeletionCompleted: TypeformDsarDeletionCompletedProto? get() = (eventType as? EventType.TypeformDsarDeletionCompleted)?.value
    val typeformDsarDeletionRequested: TypeformDsarDeletionRequestedProto? get() = (eventType as? EventType.TypeformDsarDeletionRequested)?.value
    val unclaimedRewardUpdated: UnclaimedRewardUpdatedProto? get() = (eventType as? EventType.UnclaimedRewardUpdated)?.value
    val userEnrolledInProgram: UserEnrolledInProgramProto? get() = (eventType as? EventType.UserEnrolledInProgram)?.value
    val userGoalsEvent: UserGoalsEventProto? get() = (eventType as? EventType.UserGoalsEvent)?.value
    val userMigratedToNx: UserMigratedToNxProto? get() = (eventType as? EventType.UserMigratedToNx)?.value
    val userPolicyConsentSubmitted: UserPolicyConsentSubmittedProto? get() = (eventType as? EventType.UserPolicyConsentSubmitted)?.value
    val userPolicyOptionInserted: UserPolicyOptionInsertedProto? get() = (eventType as? EventType.UserPolicyOptionInserted)?.value
    val userTasksEvent: UserTasksEventProto? get() = (eventType as? EventType.UserTasksEvent)?.value
    val userToolsEvent: UserToolsEventProto? get() = (eventType as? EventType.UserToolsEvent)?.value
    val userUnenrolledFromProgram: UserUnenrolledFromProgramProto? get() = (eventType as? EventType.UserUnenrolledFromProgram)?.value
    val vibeBalanceUpdated: VibeBalanceUpdatedProto? get() = (eventType as? EventType.VibeBalanceUpdated)?.value
    val voucherCreated: VoucherCreatedProto? get() = (eventType as? EventType.VoucherCreated)?.value
    val warningModalShown: WarningModalShownProto? get() = (eventType as? EventType.WarningModalShown)?.value
    val winYourWeekRequestGenerated: WinYourWeekRequestGeneratedProto? get() = (eventType as? EventType.WinYourWeekRequestGenerated)?.value
    val winYourWeekResponseProvided: WinYourWeekResponseProvidedProto? get() = (eventType as? EventType.WinYourWeekResponseProvided)?.value
    val workoutPlanAssigned: WorkoutPlanAssignedProto? get() = (eventType as? EventType.WorkoutPlanAssigned)?.value
    val writeAwayCheckInResponseProvided: WriteAwayCheckInResponseProvidedProto? get() = (eventType as? EventType.WriteAwayCheckInResponseProvided)?.value
    val writeAwayFeedbackProvided: WriteAwayFeedbackProvidedProto? get() = (eventType as? EventType.WriteAwayFeedbackProvided)?.value
    val writeAwayMessageCanceled: WriteAwayMessageCanceledProto? get() = (eventType as? EventType.WriteAwayMessageCanceled)?.value
    val writeAwayMessageEdited: WriteAwayMessageEditedProto? get() = (eventType as? EventType.WriteAwayMessageEdited)?.value
    val writeAwayMessageSent: WriteAwayMessageSentProto? get() = (eventType as? EventType.WriteAwayMessageSent)?.value
    val writeAwayResponseGenerated: WriteAwayResponseGeneratedProto? get() = (eventType as? EventType.WriteAwayResponseGenerated)?.value
    val writeAwaySourceViewed: WriteAwaySourceViewedProto? get() = (eventType as? EventType.WriteAwaySourceViewed)?.value
    val writeAwayUserMessageResponseProvided: WriteAwayUserMessageResponseProvidedProto? get() = (eventType as? EventType.WriteAwayUserMessageResponseProvided)?.value
    val writeAwayWelcomeMessageResponseProvided: WriteAwayWelcomeMessageResponseProvidedProto? get() = (eventType as? EventType.WriteAwayWelcomeMessageResponseProvided)?.value
    /**
     * Named to match JSON key wywReportDeliveryScheduledEvent, while its type spells WYW.
     */
    val wywReportDeliveryScheduledEvent: WYWReportDeliveryScheduledEventProto? get() = (eventType as? EventType.WywReportDeliveryScheduledEvent)?.value

    override operator fun plus(other: Message?): NoomEventProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so its 240-entry field list is built
     * once and not once per message.
     */
    override val descriptor: MessageDescriptor<NoomEventProto> get() = Companion.descriptor
    /**
     * Cached on first read, so the size walk over these fields runs at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Properties of every event: when it happened, free-form experimental properties, its id and
     * the routing hints of the pipeline. Nullable fields have presence: null means not set.
     */
    data class SharedPropertiesProto(
        val eventTimestamp: Timestamp? = null,
        val experimentalProperties: Map<String, String> = emptyMap(),
        val eventUuid: String? = null,
        val blockRoutingToMixpanel: Boolean? = null,
        val partitionKey: String? = null,
        val eventJsonPath: String? = null,
        val emittingApplicationId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor
        /**
         * Cached on first read, like the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /** One key/value pair of experimentalProperties as it travels on the wire. */
        data class ExperimentalPropertiesEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, String> {
            override operator fun plus(other: Message?): ExperimentalPropertiesEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<ExperimentalPropertiesEntry> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ExperimentalPropertiesEntry> {
                val defaultInstance: ExperimentalPropertiesEntry by lazy { ExperimentalPropertiesEntry() }
                override fun decodeWith(u: MessageDecoder): ExperimentalPropertiesEntry = ExperimentalPropertiesEntry.decodeWithImpl(u)

                /**
                 * A map pair travels as a nested message: key as field 1 (tag 1×8+2 = 10) and
                 * value as field 2 (tag 2×8+2 = 18), both strings. Neither field has presence, so
                 * an empty string cannot be told apart from one that was never set.
                 */
                override val descriptor: MessageDescriptor<ExperimentalPropertiesEntry> = MessageDescriptor(
                    fullName = "noom_contracts.events.NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry",
                    messageClass = ExperimentalPropertiesEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ExperimentalPropertiesEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = ExperimentalPropertiesEntry::value
                        )
                    )
                )
            }
        }

        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * Built on first use. All six nullable fields are null and experimentalProperties is
             * empty.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            /**
             * Tags are number×8 plus the wire type. eventTimestamp gets 10, each
             * experimentalProperties pair 18 (one nested entry per pair), eventUuid 26,
             * blockRoutingToMixpanel 32 (a bool, so varint wire type 0), partitionKey 42,
             * eventJsonPath 50 and emittingApplicationId 58. Fields with hasPresence keep null
             * apart from "" and false.
             */
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.NoomEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_timestamp",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "eventTimestamp",
                        value = SharedPropertiesProto::eventTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experimental_properties",
                        number = 2,
                        type = FieldDescriptor.Type.Map<String, String>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "experimentalProperties",
                        value = SharedPropertiesProto::experimentalProperties
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_uuid",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "eventUuid",
                        value = SharedPropertiesProto::eventUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "block_routing_to_mixpanel",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "blockRoutingToMixpanel",
                        value = SharedPropertiesProto::blockRoutingToMixpanel
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partition_key",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "partitionKey",
                        value = SharedPropertiesProto::partitionKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_json_path",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "eventJsonPath",
                        value = SharedPropertiesProto::eventJsonPath
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "emitting_application_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "emittingApplicationId",
                        value = SharedPropertiesProto::emittingApplicationId
                    )
                )
            )
        }
    }

    companion object : Message.Companion<NoomEventProto> {
        /**
         * Built on first use. Every field is at its default, so eventType is null and every
         * payload getter returns null.
         */
        val defaultInstance: NoomEventProto by lazy { NoomEventProto() }
        override fun decodeWith(u: MessageDecoder): NoomEventProto = NoomEventProto.decodeWithImpl(u)

        // Field 1 holds the shared properties; every other field is a member of the eventType oneof.
        override val descriptor: MessageDescriptor<NoomEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.NoomEventProto",
            messageClass = NoomEventProto::class,
            messageCompanion = this,
            fields = buildList(240) {
                // Field 1 takes tag 1×8+2 = 10, one byte. It is the first of 240 entries (this one
                // plus 239 oneof members), which matches buildList's capacity of 240, so the list
                // never grows.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                    jsonName = "sharedProperties",
                    value = NoomEventProto::sharedProperties
                ))
                // First oneof entry. From here on, entries keep ascending number order, unlike the
                // alphabetical case classes. A message field is length-delimited (wire type 2), so
                // its tag is number×8+2: here 1178834×8+2 = 9430674. That is below 2^28 =
                // 268435456, so the tag takes 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_message_edited",
                    number = 1178834,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayMessageEditedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayMessageEdited",
                    value = NoomEventProto::writeAwayMessageEdited
                ))
                // Holds EventType.NoomB2bSurveyEvent; tag 2625084×8+2 = 21000674, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_b2b_survey_event",
                    number = 2625084,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomB2BSurveyEventProto.Companion),
                    oneofMember = true,
                    jsonName = "noomB2bSurveyEvent",
                    value = NoomEventProto::noomB2bSurveyEvent
                ))
                // Holds EventType.PartnerEligiblePopulationUpdated; tag 4356918×8+2 = 34855346, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_eligible_population_updated",
                    number = 4356918,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerEligiblePopulationUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerEligiblePopulationUpdated",
                    value = NoomEventProto::partnerEligiblePopulationUpdated
                ))
                // Holds EventType.AmityWebhookEventReceived; tag 4975759×8+2 = 39806074, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "amity_webhook_event_received",
                    number = 4975759,
                    type = FieldDescriptor.Type.Message(messageCompanion = AmityWebhookEventReceivedProto.Companion),
                    oneofMember = true,
                    jsonName = "amityWebhookEventReceived",
                    value = NoomEventProto::amityWebhookEventReceived
                ))
                // Holds EventType.ExternalLoginStarted; tag 6127516×8+2 = 49020130, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_login_started",
                    number = 6127516,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalLoginStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalLoginStarted",
                    value = NoomEventProto::externalLoginStarted
                ))
                // Holds EventType.ExperimentAssignmentStarted; tag 7114439×8+2 = 56915514, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experiment_assignment_started",
                    number = 7114439,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentAssignmentStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentAssignmentStarted",
                    value = NoomEventProto::experimentAssignmentStarted
                ))
                // Holds EventType.AiChatBotEnabled; tag 7282747×8+2 = 58261978, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_bot_enabled",
                    number = 7282747,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatBotEnabledProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatBotEnabled",
                    value = NoomEventProto::aiChatBotEnabled
                ))
                // Holds EventType.EncounterCancelled; tag 7555090×8+2 = 60440722, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_cancelled",
                    number = 7555090,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterCancelledProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterCancelled",
                    value = NoomEventProto::encounterCancelled
                ))
                // Holds EventType.TelehealthEnrollmentCompleted; tag 7602543×8+2 = 60820346, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_enrollment_completed",
                    number = 7602543,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthEnrollmentCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthEnrollmentCompleted",
                    value = NoomEventProto::telehealthEnrollmentCompleted
                ))
                // Holds EventType.ClinicalLiasonGuideTaskSlaPassed; tag 8856571×8+2 = 70852570, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "clinical_liason_guide_task_sla_passed",
                    number = 8856571,
                    type = FieldDescriptor.Type.Message(messageCompanion = ClinicalLiasonGuideTaskSlaPassedProto.Companion),
                    oneofMember = true,
                    jsonName = "clinicalLiasonGuideTaskSlaPassed",
                    value = NoomEventProto::clinicalLiasonGuideTaskSlaPassed
                ))
                // Holds EventType.ChatCsatDismissed; tag 11751238×8+2 = 94009906, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_dismissed",
                    number = 11751238,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCsatDismissedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatDismissed",
                    value = NoomEventProto::chatCsatDismissed
                ))
                // Holds EventType.WriteAwayCheckInResponseProvided; tag 12760091×8+2 = 102080730,
                // 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_check_in_response_provided",
                    number = 12760091,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayCheckInResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayCheckInResponseProvided",
                    value = NoomEventProto::writeAwayCheckInResponseProvided
                ))
                // Holds EventType.CoachBookmarkMutated; tag 14376724×8+2 = 115013794, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_bookmark_mutated",
                    number = 14376724,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachBookmarkMutatedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachBookmarkMutated",
                    value = NoomEventProto::coachBookmarkMutated
                ))
                // Holds EventType.BillingObjectRefreshRequired; tag 14725954×8+2 = 117807634, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "billing_object_refresh_required",
                    number = 14725954,
                    type = FieldDescriptor.Type.Message(messageCompanion = BillingObjectRefreshRequiredProto.Companion),
                    oneofMember = true,
                    jsonName = "billingObjectRefreshRequired",
                    value = NoomEventProto::billingObjectRefreshRequired
                ))
                // Holds EventType.LabsReady; tag 14877924×8+2 = 119023394, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_ready",
                    number = 14877924,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsReadyProto.Companion),
                    oneofMember = true,
                    jsonName = "labsReady",
                    value = NoomEventProto::labsReady
                ))
                // Holds EventType.WinYourWeekRequestGenerated; tag 16128194×8+2 = 129025554, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "win_your_week_request_generated",
                    number = 16128194,
                    type = FieldDescriptor.Type.Message(messageCompanion = WinYourWeekRequestGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "winYourWeekRequestGenerated",
                    value = NoomEventProto::winYourWeekRequestGenerated
                ))
                // Holds EventType.ConsultStatusChanged; tag 16686014×8+2 = 133488114, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "consult_status_changed",
                    number = 16686014,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConsultStatusChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "consultStatusChanged",
                    value = NoomEventProto::consultStatusChanged
                ))
                // Holds EventType.BanditFeedbackProvided; tag 17738215×8+2 = 141905722, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_feedback_provided",
                    number = 17738215,
                    type = FieldDescriptor.Type.Message(messageCompanion = BanditFeedbackProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "banditFeedbackProvided",
                    value = NoomEventProto::banditFeedbackProvided
                ))
                // Holds EventType.FaceScanFutureMeProcessed; tag 18917829×8+2 = 151342634, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "face_scan_future_me_processed",
                    number = 18917829,
                    type = FieldDescriptor.Type.Message(messageCompanion = FaceScanFutureMeProcessedProto.Companion),
                    oneofMember = true,
                    jsonName = "faceScanFutureMeProcessed",
                    value = NoomEventProto::faceScanFutureMeProcessed
                ))
                // Holds EventType.WywReportDeliveryScheduledEvent; tag 19224237×8+2 = 153793898, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "wyw_report_delivery_scheduled_event",
                    number = 19224237,
                    type = FieldDescriptor.Type.Message(messageCompanion = WYWReportDeliveryScheduledEventProto.Companion),
                    oneofMember = true,
                    jsonName = "wywReportDeliveryScheduledEvent",
                    value = NoomEventProto::wywReportDeliveryScheduledEvent
                ))
                // Holds EventType.CoachAnnouncementViewed; tag 21703087×8+2 = 173624698, 4 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcement_viewed",
                    number = 21703087,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementViewed",
                    value = NoomEventProto::coachAnnouncementViewed
                ))
                // Holds EventType.ExperimentalSosEngagementPlanChecked; tag 22712456×8+2 =
                // 181699650, 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experimental_sos_engagement_plan_checked",
                    number = 22712456,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentalSosEngagementPlanCheckedProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentalSosEngagementPlanChecked",
                    value = NoomEventProto::experimentalSosEngagementPlanChecked
                ))
                // Holds EventType.BmsCreditNoteStateUpdated; tag 23322486×8+2 = 186579890, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_credit_note_state_updated",
                    number = 23322486,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsCreditNoteStateUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsCreditNoteStateUpdated",
                    value = NoomEventProto::bmsCreditNoteStateUpdated
                ))
                // Holds EventType.ThirdPartyLlmRequestCompleted; tag 24626001×8+2 = 197008010, 4
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "third_party_llm_request_completed",
                    number = 24626001,
                    type = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyLLMRequestCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "thirdPartyLlmRequestCompleted",
                    value = NoomEventProto::thirdPartyLlmRequestCompleted
                ))
                // Holds EventType.EligibilityFileIngestionCompleted; tag 26496550×8+2 = 211972402,
                // the last tag that fits in 4 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eligibility_file_ingestion_completed",
                    number = 26496550,
                    type = FieldDescriptor.Type.Message(messageCompanion = EligibilityFileIngestionCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "eligibilityFileIngestionCompleted",
                    value = NoomEventProto::eligibilityFileIngestionCompleted
                ))
                // Holds EventType.BmsPaymentStateUpdated. Its tag, 33661416×8+2 = 269291330, is
                // the first at or above 2^28 = 268435456, so this and every later entry needs a
                // 5-byte tag.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_payment_state_updated",
                    number = 33661416,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsPaymentStateUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsPaymentStateUpdated",
                    value = NoomEventProto::bmsPaymentStateUpdated
                ))
                // Holds EventType.AiChatResponseSkipped; tag 35117473×8+2 = 280939786, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_response_skipped",
                    number = 35117473,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatResponseSkippedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatResponseSkipped",
                    value = NoomEventProto::aiChatResponseSkipped
                ))
                // Holds EventType.SosPlanChecked; tag 35193485×8+2 = 281547882, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sos_plan_checked",
                    number = 35193485,
                    type = FieldDescriptor.Type.Message(messageCompanion = SosPlanCheckedProto.Companion),
                    oneofMember = true,
                    jsonName = "sosPlanChecked",
                    value = NoomEventProto::sosPlanChecked
                ))
                // Holds EventType.ConsultStatusReferredOut; tag 35345109×8+2 = 282760874, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "consult_status_referred_out",
                    number = 35345109,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConsultStatusReferredOutProto.Companion),
                    oneofMember = true,
                    jsonName = "consultStatusReferredOut",
                    value = NoomEventProto::consultStatusReferredOut
                ))
                // Holds EventType.MixpanelDsarOperationRequested; tag 35761939×8+2 = 286095514, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mixpanel_dsar_operation_requested",
                    number = 35761939,
                    type = FieldDescriptor.Type.Message(messageCompanion = MixpanelDsarOperationRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "mixpanelDsarOperationRequested",
                    value = NoomEventProto::mixpanelDsarOperationRequested
                ))
                // Holds EventType.FirstAppOpenProcessed; tag 36301399×8+2 = 290411194, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "first_app_open_processed",
                    number = 36301399,
                    type = FieldDescriptor.Type.Message(messageCompanion = FirstAppOpenProcessedProto.Companion),
                    oneofMember = true,
                    jsonName = "firstAppOpenProcessed",
                    value = NoomEventProto::firstAppOpenProcessed
                ))
                // Holds EventType.PriorAuthStatusChange; tag 36855802×8+2 = 294846418, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prior_auth_status_change",
                    number = 36855802,
                    type = FieldDescriptor.Type.Message(messageCompanion = PriorAuthStatusChangeProto.Companion),
                    oneofMember = true,
                    jsonName = "priorAuthStatusChange",
                    value = NoomEventProto::priorAuthStatusChange
                ))
                // Holds EventType.ContentArticleCompleted; tag 39645915×8+2 = 317167322, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_article_completed",
                    number = 39645915,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentArticleCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "contentArticleCompleted",
                    value = NoomEventProto::contentArticleCompleted
                ))
                // Holds EventType.CoachCheckinTriggered; tag 40558194×8+2 = 324465554, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_checkin_triggered",
                    number = 40558194,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachCheckinTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "coachCheckinTriggered",
                    value = NoomEventProto::coachCheckinTriggered
                ))
                // Holds EventType.ExternalLoginFailed; tag 41678686×8+2 = 333429490, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_login_failed",
                    number = 41678686,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalLoginFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalLoginFailed",
                    value = NoomEventProto::externalLoginFailed
                ))
                // Holds EventType.TypeformDsarDeletionCompleted; tag 46032587×8+2 = 368260698, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "typeform_dsar_deletion_completed",
                    number = 46032587,
                    type = FieldDescriptor.Type.Message(messageCompanion = TypeformDsarDeletionCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "typeformDsarDeletionCompleted",
                    value = NoomEventProto::typeformDsarDeletionCompleted
                ))
                // Holds EventType.BmsSubscriptionUpdated; tag 46138012×8+2 = 369104098, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_subscription_updated",
                    number = 46138012,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsSubscriptionUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsSubscriptionUpdated",
                    value = NoomEventProto::bmsSubscriptionUpdated
                ))
                // Holds EventType.CaseCompleted; tag 46442883×8+2 = 371543066, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_completed",
                    number = 46442883,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "caseCompleted",
                    value = NoomEventProto::caseCompleted
                ))
                // Holds EventType.TldrFeedbackProvided; tag 47244406×8+2 = 377955250, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tldr_feedback_provided",
                    number = 47244406,
                    type = FieldDescriptor.Type.Message(messageCompanion = TldrFeedbackProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "tldrFeedbackProvided",
                    value = NoomEventProto::tldrFeedbackProvided
                ))
                // Holds EventType.ChatCsatSubmitted; tag 47629246×8+2 = 381033970, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_csat_submitted",
                    number = 47629246,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatCsatSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatCsatSubmitted",
                    value = NoomEventProto::chatCsatSubmitted
                ))
                // Holds EventType.CoachBookmarkClicked; tag 48564903×8+2 = 388519226, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_bookmark_clicked",
                    number = 48564903,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachBookmarkClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachBookmarkClicked",
                    value = NoomEventProto::coachBookmarkClicked
                ))
                // Holds EventType.BackendUserEvent; tag 49298881×8+2 = 394391050, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "backend_user_event",
                    number = 49298881,
                    type = FieldDescriptor.Type.Message(messageCompanion = BackendUserEventProto.Companion),
                    oneofMember = true,
                    jsonName = "backendUserEvent",
                    value = NoomEventProto::backendUserEvent
                ))
                // Holds EventType.BanditPredictionMade; tag 50133756×8+2 = 401070050, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_prediction_made",
                    number = 50133756,
                    type = FieldDescriptor.Type.Message(messageCompanion = BanditPredictionMadeProto.Companion),
                    oneofMember = true,
                    jsonName = "banditPredictionMade",
                    value = NoomEventProto::banditPredictionMade
                ))
                // Holds EventType.CurriculumEvent; tag 50146275×8+2 = 401170202, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum_event",
                    number = 50146275,
                    type = FieldDescriptor.Type.Message(messageCompanion = CurriculumEventProto.Companion),
                    oneofMember = true,
                    jsonName = "curriculumEvent",
                    value = NoomEventProto::curriculumEvent
                ))
                // Holds EventType.GuideTaskPinned; tag 50547547×8+2 = 404380378, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "guide_task_pinned",
                    number = 50547547,
                    type = FieldDescriptor.Type.Message(messageCompanion = GuideTaskPinnedProto.Companion),
                    oneofMember = true,
                    jsonName = "guideTaskPinned",
                    value = NoomEventProto::guideTaskPinned
                ))
                // Holds EventType.UserEnrolledInProgram; tag 52719521×8+2 = 421756170, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_enrolled_in_program",
                    number = 52719521,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserEnrolledInProgramProto.Companion),
                    oneofMember = true,
                    jsonName = "userEnrolledInProgram",
                    value = NoomEventProto::userEnrolledInProgram
                ))
                // Holds EventType.ScheduledEvent; tag 52905624×8+2 = 423244994, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "scheduled_event",
                    number = 52905624,
                    type = FieldDescriptor.Type.Message(messageCompanion = ScheduledEventProto.Companion),
                    oneofMember = true,
                    jsonName = "scheduledEvent",
                    value = NoomEventProto::scheduledEvent
                ))
                // Holds EventType.BmsSubscriptionRefreshRequired; tag 53300257×8+2 = 426402058, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_subscription_refresh_required",
                    number = 53300257,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsSubscriptionRefreshRequiredProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsSubscriptionRefreshRequired",
                    value = NoomEventProto::bmsSubscriptionRefreshRequired
                ))
                // Holds EventType.TldrSourceViewed; tag 54551135×8+2 = 436409082, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tldr_source_viewed",
                    number = 54551135,
                    type = FieldDescriptor.Type.Message(messageCompanion = TldrSourceViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "tldrSourceViewed",
                    value = NoomEventProto::tldrSourceViewed
                ))
                // Holds EventType.PrescriptionRefillOrdered; tag 54794623×8+2 = 438356986, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prescription_refill_ordered",
                    number = 54794623,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionRefillOrderedProto.Companion),
                    oneofMember = true,
                    jsonName = "prescriptionRefillOrdered",
                    value = NoomEventProto::prescriptionRefillOrdered
                ))
                // Holds EventType.PrescriptionWritten; tag 55297094×8+2 = 442376754, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prescription_written",
                    number = 55297094,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionWrittenProto.Companion),
                    oneofMember = true,
                    jsonName = "prescriptionWritten",
                    value = NoomEventProto::prescriptionWritten
                ))
                // Holds EventType.NoomConfigurationDefinitionChanged; tag 56210671×8+2 =
                // 449685370, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_configuration_definition_changed",
                    number = 56210671,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomConfigurationDefinitionChangedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomConfigurationDefinitionChanged",
                    value = NoomEventProto::noomConfigurationDefinitionChanged
                ))
                // Holds EventType.NoomBuyflowEvent; tag 56402529×8+2 = 451220234, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_buyflow_event",
                    number = 56402529,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomBuyflowEventProto.Companion),
                    oneofMember = true,
                    jsonName = "noomBuyflowEvent",
                    value = NoomEventProto::noomBuyflowEvent
                ))
                // Holds EventType.TelehealthReleasedPriorAuth; tag 56626801×8+2 = 453014410, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_released_prior_auth",
                    number = 56626801,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthReleasedPriorAuthProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthReleasedPriorAuth",
                    value = NoomEventProto::telehealthReleasedPriorAuth
                ))
                // Holds EventType.WarningModalShown; tag 57667377×8+2 = 461339018, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "warning_modal_shown",
                    number = 57667377,
                    type = FieldDescriptor.Type.Message(messageCompanion = WarningModalShownProto.Companion),
                    oneofMember = true,
                    jsonName = "warningModalShown",
                    value = NoomEventProto::warningModalShown
                ))
                // Holds EventType.ProgramFastForwardRequested; tag 59577246×8+2 = 476617970, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program_fast_forward_requested",
                    number = 59577246,
                    type = FieldDescriptor.Type.Message(messageCompanion = ProgramFastForwardRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "programFastForwardRequested",
                    value = NoomEventProto::programFastForwardRequested
                ))
                // Holds EventType.FaxAttached; tag 60387304×8+2 = 483098434, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fax_attached",
                    number = 60387304,
                    type = FieldDescriptor.Type.Message(messageCompanion = FaxAttachedProto.Companion),
                    oneofMember = true,
                    jsonName = "faxAttached",
                    value = NoomEventProto::faxAttached
                ))
                // Holds EventType.UserPolicyConsentSubmitted; tag 61390674×8+2 = 491125394, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_policy_consent_submitted",
                    number = 61390674,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyConsentSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "userPolicyConsentSubmitted",
                    value = NoomEventProto::userPolicyConsentSubmitted
                ))
                // Holds EventType.RewardsBalanceManuallyAdjusted; tag 61840652×8+2 = 494725218, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_balance_manually_adjusted",
                    number = 61840652,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsBalanceManuallyAdjustedProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardsBalanceManuallyAdjusted",
                    value = NoomEventProto::rewardsBalanceManuallyAdjusted
                ))
                // Holds EventType.LabsProcessed; tag 62718132×8+2 = 501745058, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_processed",
                    number = 62718132,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsProcessedProto.Companion),
                    oneofMember = true,
                    jsonName = "labsProcessed",
                    value = NoomEventProto::labsProcessed
                ))
                // Holds EventType.WriteAwayFeedbackProvided; tag 64267714×8+2 = 514141714, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_feedback_provided",
                    number = 64267714,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayFeedbackProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayFeedbackProvided",
                    value = NoomEventProto::writeAwayFeedbackProvided
                ))
                // Holds EventType.CoursePackAssignedToProgram; tag 65355829×8+2 = 522846634, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "course_pack_assigned_to_program",
                    number = 65355829,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoursePackAssignedToProgramProto.Companion),
                    oneofMember = true,
                    jsonName = "coursePackAssignedToProgram",
                    value = NoomEventProto::coursePackAssignedToProgram
                ))
                // Holds EventType.TelehealthRetrievedPriorAuthsForCoach; tag 65424481×8+2 =
                // 523395850, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_retrieved_prior_auths_for_coach",
                    number = 65424481,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthRetrievedPriorAuthsForCoachProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthRetrievedPriorAuthsForCoach",
                    value = NoomEventProto::telehealthRetrievedPriorAuthsForCoach
                ))
                // Holds EventType.CoachAnnouncementExpired; tag 66021452×8+2 = 528171618, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcement_expired",
                    number = 66021452,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementExpiredProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementExpired",
                    value = NoomEventProto::coachAnnouncementExpired
                ))
                // Holds EventType.WriteAwayMessageSent; tag 66085172×8+2 = 528681378, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_message_sent",
                    number = 66085172,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayMessageSentProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayMessageSent",
                    value = NoomEventProto::writeAwayMessageSent
                ))
                // Holds EventType.CaseAssignedToClinician; tag 66111904×8+2 = 528895234, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_assigned_to_clinician",
                    number = 66111904,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseAssignedToClinicianProto.Companion),
                    oneofMember = true,
                    jsonName = "caseAssignedToClinician",
                    value = NoomEventProto::caseAssignedToClinician
                ))
                // Holds EventType.EdaApiTestEvent; tag 68425785×8+2 = 547406282, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eda_api_test_event",
                    number = 68425785,
                    type = FieldDescriptor.Type.Message(messageCompanion = EdaApiTestEventProto.Companion),
                    oneofMember = true,
                    jsonName = "edaApiTestEvent",
                    value = NoomEventProto::edaApiTestEvent
                ))
                // Holds EventType.NakedCaseCreated; tag 69342718×8+2 = 554741746, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "naked_case_created",
                    number = 69342718,
                    type = FieldDescriptor.Type.Message(messageCompanion = NakedCaseCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "nakedCaseCreated",
                    value = NoomEventProto::nakedCaseCreated
                ))
                // Holds EventType.ReadyForWywReportGenerationEvent; tag 70574714×8+2 = 564597714,
                // 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ready_for_wyw_report_generation_event",
                    number = 70574714,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReadyForWYWReportGenerationEventProto.Companion),
                    oneofMember = true,
                    jsonName = "readyForWywReportGenerationEvent",
                    value = NoomEventProto::readyForWywReportGenerationEvent
                ))
                // Holds EventType.GuideTaskCreateEvent; tag 73612595×8+2 = 588900762, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "guide_task_create_event",
                    number = 73612595,
                    type = FieldDescriptor.Type.Message(messageCompanion = GuideTaskCreateEventProto.Companion),
                    oneofMember = true,
                    jsonName = "guideTaskCreateEvent",
                    value = NoomEventProto::guideTaskCreateEvent
                ))
                // Holds EventType.BanditRecommendationProvided; tag 74392855×8+2 = 595142842, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_recommendation_provided",
                    number = 74392855,
                    type = FieldDescriptor.Type.Message(messageCompanion = BanditRecommendationProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "banditRecommendationProvided",
                    value = NoomEventProto::banditRecommendationProvided
                ))
                // Holds EventType.MessageForwarded; tag 74475197×8+2 = 595801578, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "message_forwarded",
                    number = 74475197,
                    type = FieldDescriptor.Type.Message(messageCompanion = MessageForwardedProto.Companion),
                    oneofMember = true,
                    jsonName = "messageForwarded",
                    value = NoomEventProto::messageForwarded
                ))
                // Holds EventType.PrescriptionOrdered; tag 74691697×8+2 = 597533578, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prescription_ordered",
                    number = 74691697,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionOrderedProto.Companion),
                    oneofMember = true,
                    jsonName = "prescriptionOrdered",
                    value = NoomEventProto::prescriptionOrdered
                ))
                // Holds EventType.DiscountApplied; tag 75050540×8+2 = 600404322, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "discount_applied",
                    number = 75050540,
                    type = FieldDescriptor.Type.Message(messageCompanion = DiscountAppliedProto.Companion),
                    oneofMember = true,
                    jsonName = "discountApplied",
                    value = NoomEventProto::discountApplied
                ))
                // Holds EventType.VibeBalanceUpdated; tag 75987819×8+2 = 607902554, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "vibe_balance_updated",
                    number = 75987819,
                    type = FieldDescriptor.Type.Message(messageCompanion = VibeBalanceUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "vibeBalanceUpdated",
                    value = NoomEventProto::vibeBalanceUpdated
                ))
                // Holds EventType.UserGoalsEvent; tag 77457718×8+2 = 619661746, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_goals_event",
                    number = 77457718,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserGoalsEventProto.Companion),
                    oneofMember = true,
                    jsonName = "userGoalsEvent",
                    value = NoomEventProto::userGoalsEvent
                ))
                // Holds EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent; tag
                // 81100325×8+2 = 648802602, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "do_check_and_send_subscription_post_purchase_email_event",
                    number = 81100325,
                    type = FieldDescriptor.Type.Message(messageCompanion = DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.Companion),
                    oneofMember = true,
                    jsonName = "doCheckAndSendSubscriptionPostPurchaseEmailEvent",
                    value = NoomEventProto::doCheckAndSendSubscriptionPostPurchaseEmailEvent
                ))
                // Holds EventType.UserUnenrolledFromProgram; tag 84096917×8+2 = 672775338, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_unenrolled_from_program",
                    number = 84096917,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserUnenrolledFromProgramProto.Companion),
                    oneofMember = true,
                    jsonName = "userUnenrolledFromProgram",
                    value = NoomEventProto::userUnenrolledFromProgram
                ))
                // Holds EventType.ContentSlideViewed; tag 84803955×8+2 = 678431642, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_slide_viewed",
                    number = 84803955,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentSlideViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "contentSlideViewed",
                    value = NoomEventProto::contentSlideViewed
                ))
                // Holds EventType.UserToolsEvent; tag 86429697×8+2 = 691437578, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_tools_event",
                    number = 86429697,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserToolsEventProto.Companion),
                    oneofMember = true,
                    jsonName = "userToolsEvent",
                    value = NoomEventProto::userToolsEvent
                ))
                // Holds EventType.DashboardElementClicked; tag 86862080×8+2 = 694896642, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dashboard_element_clicked",
                    number = 86862080,
                    type = FieldDescriptor.Type.Message(messageCompanion = DashboardElementClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "dashboardElementClicked",
                    value = NoomEventProto::dashboardElementClicked
                ))
                // Holds EventType.CoachCheckinCleared; tag 87797472×8+2 = 702379778, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_checkin_cleared",
                    number = 87797472,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachCheckinClearedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachCheckinCleared",
                    value = NoomEventProto::coachCheckinCleared
                ))
                // Holds EventType.WriteAwayResponseGenerated; tag 89246499×8+2 = 713971994, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_response_generated",
                    number = 89246499,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayResponseGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayResponseGenerated",
                    value = NoomEventProto::writeAwayResponseGenerated
                ))
                // Holds EventType.CaseTransferredToSupport; tag 90240616×8+2 = 721924930, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_transferred_to_support",
                    number = 90240616,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseTransferredToSupportProto.Companion),
                    oneofMember = true,
                    jsonName = "caseTransferredToSupport",
                    value = NoomEventProto::caseTransferredToSupport
                ))
                // Holds EventType.ChatChannelRead; tag 93595288×8+2 = 748762306, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_channel_read",
                    number = 93595288,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatChannelReadProto.Companion),
                    oneofMember = true,
                    jsonName = "chatChannelRead",
                    value = NoomEventProto::chatChannelRead
                ))
                // Holds EventType.FeedbackSurveyFinished; tag 95231259×8+2 = 761850074, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "feedback_survey_finished",
                    number = 95231259,
                    type = FieldDescriptor.Type.Message(messageCompanion = FeedbackSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "feedbackSurveyFinished",
                    value = NoomEventProto::feedbackSurveyFinished
                ))
                // Holds EventType.DoCancelSubscriptionEvent; tag 95458654×8+2 = 763669234, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "do_cancel_subscription_event",
                    number = 95458654,
                    type = FieldDescriptor.Type.Message(messageCompanion = DoCancelSubscriptionEventProto.Companion),
                    oneofMember = true,
                    jsonName = "doCancelSubscriptionEvent",
                    value = NoomEventProto::doCancelSubscriptionEvent
                ))
                // Holds EventType.TestMessageForGraphqlTriggered; tag 95631652×8+2 = 765053218, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_message_for_graphql_triggered",
                    number = 95631652,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestMessageForGraphqlTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "testMessageForGraphqlTriggered",
                    value = NoomEventProto::testMessageForGraphqlTriggered
                ))
                // Holds EventType.UnclaimedRewardUpdated; tag 96054043×8+2 = 768432346, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "unclaimed_reward_updated",
                    number = 96054043,
                    type = FieldDescriptor.Type.Message(messageCompanion = UnclaimedRewardUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "unclaimedRewardUpdated",
                    value = NoomEventProto::unclaimedRewardUpdated
                ))
                // Holds EventType.ConsultStatusCanceled; tag 97924066×8+2 = 783392530, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "consult_status_canceled",
                    number = 97924066,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConsultStatusCanceledProto.Companion),
                    oneofMember = true,
                    jsonName = "consultStatusCanceled",
                    value = NoomEventProto::consultStatusCanceled
                ))
                // Holds EventType.GuideTaskFinished; tag 99104439×8+2 = 792835514, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "guide_task_finished",
                    number = 99104439,
                    type = FieldDescriptor.Type.Message(messageCompanion = GuideTaskFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "guideTaskFinished",
                    value = NoomEventProto::guideTaskFinished
                ))
                // Holds EventType.EncounterCreated; tag 101747468×8+2 = 813979746, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_created",
                    number = 101747468,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterCreated",
                    value = NoomEventProto::encounterCreated
                ))
                // Holds EventType.MeasurementRecorded; tag 103291719×8+2 = 826333754, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "measurement_recorded",
                    number = 103291719,
                    type = FieldDescriptor.Type.Message(messageCompanion = MeasurementRecordedProto.Companion),
                    oneofMember = true,
                    jsonName = "measurementRecorded",
                    value = NoomEventProto::measurementRecorded
                ))
                // Holds EventType.WriteAwaySourceViewed; tag 108693893×8+2 = 869551146, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_source_viewed",
                    number = 108693893,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwaySourceViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwaySourceViewed",
                    value = NoomEventProto::writeAwaySourceViewed
                ))
                // Holds EventType.Subscription; tag 109050637×8+2 = 872405098, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "subscription",
                    number = 109050637,
                    type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                    oneofMember = true,
                    jsonName = "subscription",
                    value = NoomEventProto::subscription
                ))
                // Holds EventType.ContentQuestionAnswered; tag 110724765×8+2 = 885798122, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "content_question_answered",
                    number = 110724765,
                    type = FieldDescriptor.Type.Message(messageCompanion = ContentQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "contentQuestionAnswered",
                    value = NoomEventProto::contentQuestionAnswered
                ))
                // Holds EventType.CoachAnnouncementCreated; tag 112139002×8+2 = 897112018, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcement_created",
                    number = 112139002,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementCreated",
                    value = NoomEventProto::coachAnnouncementCreated
                ))
                // Holds EventType.MmpEvent; tag 112242912×8+2 = 897943298, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mmp_event",
                    number = 112242912,
                    type = FieldDescriptor.Type.Message(messageCompanion = MMPEventProto.Companion),
                    oneofMember = true,
                    jsonName = "mmpEvent",
                    value = NoomEventProto::mmpEvent
                ))
                // Holds EventType.HautAiImageProcessingCompleted; tag 112255088×8+2 = 898040706, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "haut_ai_image_processing_completed",
                    number = 112255088,
                    type = FieldDescriptor.Type.Message(messageCompanion = HautAIImageProcessingCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "hautAiImageProcessingCompleted",
                    value = NoomEventProto::hautAiImageProcessingCompleted
                ))
                // Holds EventType.TestEventForEdaFifo; tag 113133273×8+2 = 905066186, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_event_for_eda_fifo",
                    number = 113133273,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestEventForEdaFifoProto.Companion),
                    oneofMember = true,
                    jsonName = "testEventForEdaFifo",
                    value = NoomEventProto::testEventForEdaFifo
                ))
                // Holds EventType.PartnerLicenseExpired; tag 113191323×8+2 = 905530586, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_license_expired",
                    number = 113191323,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerLicenseExpiredProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerLicenseExpired",
                    value = NoomEventProto::partnerLicenseExpired
                ))
                // Holds EventType.DsarJob; tag 114065344×8+2 = 912522754, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dsar_job",
                    number = 114065344,
                    type = FieldDescriptor.Type.Message(messageCompanion = DsarJobProto.Companion),
                    oneofMember = true,
                    jsonName = "dsarJob",
                    value = NoomEventProto::dsarJob
                ))
                // Holds EventType.TelehealthUserDataExportCreated; tag 114806568×8+2 = 918452546,
                // 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_user_data_export_created",
                    number = 114806568,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthUserDataExportCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthUserDataExportCreated",
                    value = NoomEventProto::telehealthUserDataExportCreated
                ))
                // Holds EventType.LicenseExpired; tag 115612143×8+2 = 924897146, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "license_expired",
                    number = 115612143,
                    type = FieldDescriptor.Type.Message(messageCompanion = LicenseExpiredProto.Companion),
                    oneofMember = true,
                    jsonName = "licenseExpired",
                    value = NoomEventProto::licenseExpired
                ))
                // Holds EventType.NoomB2bEnrollmentEvent; tag 117374709×8+2 = 938997674, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_b2b_enrollment_event",
                    number = 117374709,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomB2BEnrollmentEventProto.Companion),
                    oneofMember = true,
                    jsonName = "noomB2bEnrollmentEvent",
                    value = NoomEventProto::noomB2bEnrollmentEvent
                ))
                // Holds EventType.TldrResponseGenerated; tag 117941811×8+2 = 943534490, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tldr_response_generated",
                    number = 117941811,
                    type = FieldDescriptor.Type.Message(messageCompanion = TldrResponseGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "tldrResponseGenerated",
                    value = NoomEventProto::tldrResponseGenerated
                ))
                // Holds EventType.ClaimSubmitted; tag 118669577×8+2 = 949356618, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "claim_submitted",
                    number = 118669577,
                    type = FieldDescriptor.Type.Message(messageCompanion = ClaimSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "claimSubmitted",
                    value = NoomEventProto::claimSubmitted
                ))
                // Holds EventType.DashboardChartButtonClicked; tag 118737110×8+2 = 949896882, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dashboard_chart_button_clicked",
                    number = 118737110,
                    type = FieldDescriptor.Type.Message(messageCompanion = DashboardChartButtonClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "dashboardChartButtonClicked",
                    value = NoomEventProto::dashboardChartButtonClicked
                ))
                // Holds EventType.GrowthUserMerged; tag 119545302×8+2 = 956362418, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "growth_user_merged",
                    number = 119545302,
                    type = FieldDescriptor.Type.Message(messageCompanion = GrowthUserMergedProto.Companion),
                    oneofMember = true,
                    jsonName = "growthUserMerged",
                    value = NoomEventProto::growthUserMerged
                ))
                // Holds EventType.ThirdPartyAddonSubscriptionCancelled; tag 120662449×8+2 =
                // 965299594, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "third_party_addon_subscription_cancelled",
                    number = 120662449,
                    type = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyAddonSubscriptionCancelledProto.Companion),
                    oneofMember = true,
                    jsonName = "thirdPartyAddonSubscriptionCancelled",
                    value = NoomEventProto::thirdPartyAddonSubscriptionCancelled
                ))
                // Holds EventType.PatientIntakeCompleted; tag 121076361×8+2 = 968610890, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "patient_intake_completed",
                    number = 121076361,
                    type = FieldDescriptor.Type.Message(messageCompanion = PatientIntakeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "patientIntakeCompleted",
                    value = NoomEventProto::patientIntakeCompleted
                ))
                // Holds EventType.UserMigratedToNx; tag 121120886×8+2 = 968967090, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_migrated_to_nx",
                    number = 121120886,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserMigratedToNxProto.Companion),
                    oneofMember = true,
                    jsonName = "userMigratedToNx",
                    value = NoomEventProto::userMigratedToNx
                ))
                // Holds EventType.FreemiumProgramInitialized; tag 123094014×8+2 = 984752114, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "freemium_program_initialized",
                    number = 123094014,
                    type = FieldDescriptor.Type.Message(messageCompanion = FreemiumProgramInitializedProto.Companion),
                    oneofMember = true,
                    jsonName = "freemiumProgramInitialized",
                    value = NoomEventProto::freemiumProgramInitialized
                ))
                // Holds EventType.CaseCancelled; tag 124366645×8+2 = 994933162, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_cancelled",
                    number = 124366645,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseCancelledProto.Companion),
                    oneofMember = true,
                    jsonName = "caseCancelled",
                    value = NoomEventProto::caseCancelled
                ))
                // Holds EventType.BodyScanStatusUpdatedEvent; tag 126321703×8+2 = 1010573626, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body_scan_status_updated_event",
                    number = 126321703,
                    type = FieldDescriptor.Type.Message(messageCompanion = BodyScanStatusUpdatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "bodyScanStatusUpdatedEvent",
                    value = NoomEventProto::bodyScanStatusUpdatedEvent
                ))
                // Holds EventType.WriteAwayWelcomeMessageResponseProvided; tag 131487974×8+2 =
                // 1051903794, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_welcome_message_response_provided",
                    number = 131487974,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayWelcomeMessageResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayWelcomeMessageResponseProvided",
                    value = NoomEventProto::writeAwayWelcomeMessageResponseProvided
                ))
                // Holds EventType.B2bRetriageCompletedEvent; tag 134612863×8+2 = 1076902906, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_retriage_completed_event",
                    number = 134612863,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2bRetriageCompletedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "b2bRetriageCompletedEvent",
                    value = NoomEventProto::b2bRetriageCompletedEvent
                ))
                // Holds EventType.PartnerLicenseRevoked; tag 135909285×8+2 = 1087274282, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_license_revoked",
                    number = 135909285,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerLicenseRevokedProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerLicenseRevoked",
                    value = NoomEventProto::partnerLicenseRevoked
                ))
                // Holds EventType.TelehealthMedicalNecessityGenerated; tag 136000363×8+2 =
                // 1088002906, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_medical_necessity_generated",
                    number = 136000363,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthMedicalNecessityGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthMedicalNecessityGenerated",
                    value = NoomEventProto::telehealthMedicalNecessityGenerated
                ))
                // Holds EventType.IdentityLinked; tag 137486443×8+2 = 1099891546, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "identity_linked",
                    number = 137486443,
                    type = FieldDescriptor.Type.Message(messageCompanion = IdentityLinkedProto.Companion),
                    oneofMember = true,
                    jsonName = "identityLinked",
                    value = NoomEventProto::identityLinked
                ))
                // Holds EventType.ChatChannelFrozen; tag 137782461×8+2 = 1102259690, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_channel_frozen",
                    number = 137782461,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatChannelFrozenProto.Companion),
                    oneofMember = true,
                    jsonName = "chatChannelFrozen",
                    value = NoomEventProto::chatChannelFrozen
                ))
                // Holds EventType.PricingBanditPredictionMade; tag 138683893×8+2 = 1109471146, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pricing_bandit_prediction_made",
                    number = 138683893,
                    type = FieldDescriptor.Type.Message(messageCompanion = PricingBanditPredictionMadeProto.Companion),
                    oneofMember = true,
                    jsonName = "pricingBanditPredictionMade",
                    value = NoomEventProto::pricingBanditPredictionMade
                ))
                // Holds EventType.B2bEnrollmentEvent; tag 139206189×8+2 = 1113649514, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_enrollment_event",
                    number = 139206189,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2BEnrollmentEventProto.Companion),
                    oneofMember = true,
                    jsonName = "b2bEnrollmentEvent",
                    value = NoomEventProto::b2bEnrollmentEvent
                ))
                // Holds EventType.SendbirdChannelCreated; tag 142499884×8+2 = 1139999074, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sendbird_channel_created",
                    number = 142499884,
                    type = FieldDescriptor.Type.Message(messageCompanion = SendbirdChannelCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "sendbirdChannelCreated",
                    value = NoomEventProto::sendbirdChannelCreated
                ))
                // Holds EventType.AiMealLoggingResponseProvided; tag 142748147×8+2 = 1141985178, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_meal_logging_response_provided",
                    number = 142748147,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiMealLoggingResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiMealLoggingResponseProvided",
                    value = NoomEventProto::aiMealLoggingResponseProvided
                ))
                // Holds EventType.MediaJobErrored; tag 142860432×8+2 = 1142883458, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_job_errored",
                    number = 142860432,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaJobErroredProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaJobErrored",
                    value = NoomEventProto::mediaJobErrored
                ))
                // Holds EventType.DailyStepCountUpdatedEvent; tag 143895285×8+2 = 1151162282, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "daily_step_count_updated_event",
                    number = 143895285,
                    type = FieldDescriptor.Type.Message(messageCompanion = DailyStepCountUpdatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "dailyStepCountUpdatedEvent",
                    value = NoomEventProto::dailyStepCountUpdatedEvent
                ))
                // Holds EventType.UserTasksEvent; tag 144470196×8+2 = 1155761570, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_tasks_event",
                    number = 144470196,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserTasksEventProto.Companion),
                    oneofMember = true,
                    jsonName = "userTasksEvent",
                    value = NoomEventProto::userTasksEvent
                ))
                // Holds EventType.PatientIntakeQuestionAnswered; tag 144997699×8+2 = 1159981594, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "patient_intake_question_answered",
                    number = 144997699,
                    type = FieldDescriptor.Type.Message(messageCompanion = PatientIntakeQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "patientIntakeQuestionAnswered",
                    value = NoomEventProto::patientIntakeQuestionAnswered
                ))
                // Holds EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent; tag
                // 146745848×8+2 = 1173966786, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "do_check_and_generate_cancellation_private_message_indox_event",
                    number = 146745848,
                    type = FieldDescriptor.Type.Message(messageCompanion = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto.Companion),
                    oneofMember = true,
                    jsonName = "doCheckAndGenerateCancellationPrivateMessageIndoxEvent",
                    value = NoomEventProto::doCheckAndGenerateCancellationPrivateMessageIndoxEvent
                ))
                // Holds EventType.MdiCompletedIntake; tag 147118878×8+2 = 1176951026, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mdi_completed_intake",
                    number = 147118878,
                    type = FieldDescriptor.Type.Message(messageCompanion = MdiCompletedIntakeProto.Companion),
                    oneofMember = true,
                    jsonName = "mdiCompletedIntake",
                    value = NoomEventProto::mdiCompletedIntake
                ))
                // Holds EventType.ThirdPartyAddonSubscriptionCharged; tag 148732316×8+2 =
                // 1189858530, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "third_party_addon_subscription_charged",
                    number = 148732316,
                    type = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyAddonSubscriptionChargedProto.Companion),
                    oneofMember = true,
                    jsonName = "thirdPartyAddonSubscriptionCharged",
                    value = NoomEventProto::thirdPartyAddonSubscriptionCharged
                ))
                // Holds EventType.PrivateMessageSent; tag 150851925×8+2 = 1206815402, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "private_message_sent",
                    number = 150851925,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrivateMessageSentProto.Companion),
                    oneofMember = true,
                    jsonName = "privateMessageSent",
                    value = NoomEventProto::privateMessageSent
                ))
                // Holds EventType.TestNoomEvent; tag 151986666×8+2 = 1215893330, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_noom_event",
                    number = 151986666,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestNoomEventProto.Companion),
                    oneofMember = true,
                    jsonName = "testNoomEvent",
                    value = NoomEventProto::testNoomEvent
                ))
                // Holds EventType.HealthReportEvent; tag 154861412×8+2 = 1238891298, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "health_report_event",
                    number = 154861412,
                    type = FieldDescriptor.Type.Message(messageCompanion = HealthReportEventProto.Companion),
                    oneofMember = true,
                    jsonName = "healthReportEvent",
                    value = NoomEventProto::healthReportEvent
                ))
                // Holds EventType.CaseCreated; tag 156254325×8+2 = 1250034602, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_created",
                    number = 156254325,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "caseCreated",
                    value = NoomEventProto::caseCreated
                ))
                // Holds EventType.LabsCreated; tag 157240450×8+2 = 1257923602, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_created",
                    number = 157240450,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "labsCreated",
                    value = NoomEventProto::labsCreated
                ))
                // Holds EventType.PrismFutureMeGeneratedEvent; tag 157669580×8+2 = 1261356642, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prism_future_me_generated_event",
                    number = 157669580,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrismFutureMeGeneratedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "prismFutureMeGeneratedEvent",
                    value = NoomEventProto::prismFutureMeGeneratedEvent
                ))
                // Holds EventType.CoachAnnouncementAcknowledged; tag 159288159×8+2 = 1274305274, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcement_acknowledged",
                    number = 159288159,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementAcknowledgedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementAcknowledged",
                    value = NoomEventProto::coachAnnouncementAcknowledged
                ))
                // Holds EventType.RecommendedItemViewed; tag 159320988×8+2 = 1274567906, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommended_item_viewed",
                    number = 159320988,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendedItemViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "recommendedItemViewed",
                    value = NoomEventProto::recommendedItemViewed
                ))
                // Holds EventType.WinYourWeekResponseProvided; tag 159908635×8+2 = 1279269082, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "win_your_week_response_provided",
                    number = 159908635,
                    type = FieldDescriptor.Type.Message(messageCompanion = WinYourWeekResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "winYourWeekResponseProvided",
                    value = NoomEventProto::winYourWeekResponseProvided
                ))
                // Holds EventType.TldrFactCopied; tag 161681341×8+2 = 1293450730, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tldr_fact_copied",
                    number = 161681341,
                    type = FieldDescriptor.Type.Message(messageCompanion = TldrFactCopiedProto.Companion),
                    oneofMember = true,
                    jsonName = "tldrFactCopied",
                    value = NoomEventProto::tldrFactCopied
                ))
                // Holds EventType.StressLevelLogged; tag 162798686×8+2 = 1302389490, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "stress_level_logged",
                    number = 162798686,
                    type = FieldDescriptor.Type.Message(messageCompanion = StressLevelLoggedProto.Companion),
                    oneofMember = true,
                    jsonName = "stressLevelLogged",
                    value = NoomEventProto::stressLevelLogged
                ))
                // Holds EventType.MealbotResponseSentEvent; tag 164946307×8+2 = 1319570458, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mealbot_response_sent_event",
                    number = 164946307,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealbotResponseSentEventProto.Companion),
                    oneofMember = true,
                    jsonName = "mealbotResponseSentEvent",
                    value = NoomEventProto::mealbotResponseSentEvent
                ))
                // Holds EventType.Nx1EligibilityDetermined; tag 165126419×8+2 = 1321011354, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "nx1_eligibility_determined",
                    number = 165126419,
                    type = FieldDescriptor.Type.Message(messageCompanion = Nx1EligibilityDeterminedProto.Companion),
                    oneofMember = true,
                    jsonName = "nx1EligibilityDetermined",
                    value = NoomEventProto::nx1EligibilityDetermined
                ))
                // Holds EventType.MixpanelDsarOperationCompleted; tag 165615765×8+2 = 1324926122,
                // 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mixpanel_dsar_operation_completed",
                    number = 165615765,
                    type = FieldDescriptor.Type.Message(messageCompanion = MixpanelDsarOperationCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "mixpanelDsarOperationCompleted",
                    value = NoomEventProto::mixpanelDsarOperationCompleted
                ))
                // Holds EventType.MedicationCompanionUpdated; tag 165800663×8+2 = 1326405306, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "medication_companion_updated",
                    number = 165800663,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedicationCompanionUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "medicationCompanionUpdated",
                    value = NoomEventProto::medicationCompanionUpdated
                ))
                // Holds EventType.ServerClinicalSchedulingFinished; tag 166262061×8+2 =
                // 1330096490, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "server_clinical_scheduling_finished",
                    number = 166262061,
                    type = FieldDescriptor.Type.Message(messageCompanion = ServerClinicalSchedulingFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "serverClinicalSchedulingFinished",
                    value = NoomEventProto::serverClinicalSchedulingFinished
                ))
                // Holds EventType.RecommendationStageResponseProvided; tag 167443238×8+2 =
                // 1339545906, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommendation_stage_response_provided",
                    number = 167443238,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendationStageResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "recommendationStageResponseProvided",
                    value = NoomEventProto::recommendationStageResponseProvided
                ))
                // Holds EventType.TestMessageForEdaTriggered; tag 170155409×8+2 = 1361243274, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_message_for_eda_triggered",
                    number = 170155409,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestMessageForEdaTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "testMessageForEdaTriggered",
                    value = NoomEventProto::testMessageForEdaTriggered
                ))
                // Holds EventType.ExperimentAssignmentEnded; tag 171753891×8+2 = 1374031130, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experiment_assignment_ended",
                    number = 171753891,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentAssignmentEndedProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentAssignmentEnded",
                    value = NoomEventProto::experimentAssignmentEnded
                ))
                // Holds EventType.IntakeCreated; tag 171952661×8+2 = 1375621290, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "intake_created",
                    number = 171952661,
                    type = FieldDescriptor.Type.Message(messageCompanion = IntakeCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "intakeCreated",
                    value = NoomEventProto::intakeCreated
                ))
                // Holds EventType.TldrResponseProvided; tag 172303379×8+2 = 1378427034, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tldr_response_provided",
                    number = 172303379,
                    type = FieldDescriptor.Type.Message(messageCompanion = TldrResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "tldrResponseProvided",
                    value = NoomEventProto::tldrResponseProvided
                ))
                // Holds EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent; tag
                // 175791030×8+2 = 1406328242, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "do_check_and_generate_expiring_subscription_inbox_event",
                    number = 175791030,
                    type = FieldDescriptor.Type.Message(messageCompanion = DoCheckAndGenerateExpiringSubscriptionInboxEventProto.Companion),
                    oneofMember = true,
                    jsonName = "doCheckAndGenerateExpiringSubscriptionInboxEvent",
                    value = NoomEventProto::doCheckAndGenerateExpiringSubscriptionInboxEvent
                ))
                // Holds EventType.MealbotResponseProvided; tag 176974415×8+2 = 1415795322, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "mealbot_response_provided",
                    number = 176974415,
                    type = FieldDescriptor.Type.Message(messageCompanion = MealbotResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "mealbotResponseProvided",
                    value = NoomEventProto::mealbotResponseProvided
                ))
                // Holds EventType.SubscriptionEvent; tag 177235788×8+2 = 1417886306, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "subscription_event",
                    number = 177235788,
                    type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionEventProto.Companion),
                    oneofMember = true,
                    jsonName = "subscriptionEvent",
                    value = NoomEventProto::subscriptionEvent
                ))
                // Holds EventType.ExternalPatientProfileCreated; tag 177480055×8+2 = 1419840442, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_patient_profile_created",
                    number = 177480055,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalPatientProfileCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "externalPatientProfileCreated",
                    value = NoomEventProto::externalPatientProfileCreated
                ))
                // Holds EventType.BusinessLeadProcessed; tag 179761242×8+2 = 1438089938, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "business_lead_processed",
                    number = 179761242,
                    type = FieldDescriptor.Type.Message(messageCompanion = BusinessLeadProcessedProto.Companion),
                    oneofMember = true,
                    jsonName = "businessLeadProcessed",
                    value = NoomEventProto::businessLeadProcessed
                ))
                // Holds EventType.TestEventForEda; tag 180670779×8+2 = 1445366234, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_event_for_eda",
                    number = 180670779,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestEventForEdaProto.Companion),
                    oneofMember = true,
                    jsonName = "testEventForEda",
                    value = NoomEventProto::testEventForEda
                ))
                // Holds EventType.ItunesWebhookNotificationSent; tag 182264801×8+2 = 1458118410, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "itunes_webhook_notification_sent",
                    number = 182264801,
                    type = FieldDescriptor.Type.Message(messageCompanion = ItunesWebhookNotificationSentProto.Companion),
                    oneofMember = true,
                    jsonName = "itunesWebhookNotificationSent",
                    value = NoomEventProto::itunesWebhookNotificationSent
                ))
                // Holds EventType.NoomPubsubEvent; tag 185701756×8+2 = 1485614050, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_pubsub_event",
                    number = 185701756,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomPubsubEventProto.Companion),
                    oneofMember = true,
                    jsonName = "noomPubsubEvent",
                    value = NoomEventProto::noomPubsubEvent
                ))
                // Holds EventType.DailyStepGoalUpdatedEvent; tag 186386449×8+2 = 1491091594, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "daily_step_goal_updated_event",
                    number = 186386449,
                    type = FieldDescriptor.Type.Message(messageCompanion = DailyStepGoalUpdatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "dailyStepGoalUpdatedEvent",
                    value = NoomEventProto::dailyStepGoalUpdatedEvent
                ))
                // Holds EventType.CaseFileAdded; tag 186851255×8+2 = 1494810042, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_file_added",
                    number = 186851255,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseFileAddedProto.Companion),
                    oneofMember = true,
                    jsonName = "caseFileAdded",
                    value = NoomEventProto::caseFileAdded
                ))
                // Holds EventType.CaseWaitingForPatient; tag 188671116×8+2 = 1509368930, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "case_waiting_for_patient",
                    number = 188671116,
                    type = FieldDescriptor.Type.Message(messageCompanion = CaseWaitingForPatientProto.Companion),
                    oneofMember = true,
                    jsonName = "caseWaitingForPatient",
                    value = NoomEventProto::caseWaitingForPatient
                ))
                // Holds EventType.WriteAwayMessageCanceled; tag 189639499×8+2 = 1517115994, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_message_canceled",
                    number = 189639499,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayMessageCanceledProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayMessageCanceled",
                    value = NoomEventProto::writeAwayMessageCanceled
                ))
                // Holds EventType.MediaJobCompleted; tag 190575472×8+2 = 1524603778, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_job_completed",
                    number = 190575472,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaJobCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaJobCompleted",
                    value = NoomEventProto::mediaJobCompleted
                ))
                // Holds EventType.BmsInvoiceStateUpdated; tag 190743888×8+2 = 1525951106, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bms_invoice_state_updated",
                    number = 190743888,
                    type = FieldDescriptor.Type.Message(messageCompanion = BmsInvoiceStateUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "bmsInvoiceStateUpdated",
                    value = NoomEventProto::bmsInvoiceStateUpdated
                ))
                // Holds EventType.VoucherCreated; tag 191160423×8+2 = 1529283386, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "voucher_created",
                    number = 191160423,
                    type = FieldDescriptor.Type.Message(messageCompanion = VoucherCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "voucherCreated",
                    value = NoomEventProto::voucherCreated
                ))
                // Holds EventType.AiInsightGenerated; tag 191332907×8+2 = 1530663258, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_insight_generated",
                    number = 191332907,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiInsightGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiInsightGenerated",
                    value = NoomEventProto::aiInsightGenerated
                ))
                // Holds EventType.AsyncLabResultConsultCreationFailed; tag 193008003×8+2 =
                // 1544064026, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "async_lab_result_consult_creation_failed",
                    number = 193008003,
                    type = FieldDescriptor.Type.Message(messageCompanion = AsyncLabResultConsultCreationFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "asyncLabResultConsultCreationFailed",
                    value = NoomEventProto::asyncLabResultConsultCreationFailed
                ))
                // Holds EventType.RecommendedItemClicked; tag 194080976×8+2 = 1552647810, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommended_item_clicked",
                    number = 194080976,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "recommendedItemClicked",
                    value = NoomEventProto::recommendedItemClicked
                ))
                // Holds EventType.CoachChatResponseSent; tag 194433255×8+2 = 1555466042, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_chat_response_sent",
                    number = 194433255,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachChatResponseSentProto.Companion),
                    oneofMember = true,
                    jsonName = "coachChatResponseSent",
                    value = NoomEventProto::coachChatResponseSent
                ))
                // Holds EventType.SexAssignedAtBirthConfirmed; tag 194914152×8+2 = 1559313218, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "sex_assigned_at_birth_confirmed",
                    number = 194914152,
                    type = FieldDescriptor.Type.Message(messageCompanion = SexAssignedAtBirthConfirmedProto.Companion),
                    oneofMember = true,
                    jsonName = "sexAssignedAtBirthConfirmed",
                    value = NoomEventProto::sexAssignedAtBirthConfirmed
                ))
                // Holds EventType.WriteAwayUserMessageResponseProvided; tag 196484728×8+2 =
                // 1571877826, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "write_away_user_message_response_provided",
                    number = 196484728,
                    type = FieldDescriptor.Type.Message(messageCompanion = WriteAwayUserMessageResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "writeAwayUserMessageResponseProvided",
                    value = NoomEventProto::writeAwayUserMessageResponseProvided
                ))
                // Holds EventType.PatientChargedRefillError; tag 197881952×8+2 = 1583055618, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "patient_charged_refill_error",
                    number = 197881952,
                    type = FieldDescriptor.Type.Message(messageCompanion = PatientChargedRefillErrorProto.Companion),
                    oneofMember = true,
                    jsonName = "patientChargedRefillError",
                    value = NoomEventProto::patientChargedRefillError
                ))
                // Holds EventType.CoachTaskFinished; tag 200686209×8+2 = 1605489674, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_task_finished",
                    number = 200686209,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachTaskFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachTaskFinished",
                    value = NoomEventProto::coachTaskFinished
                ))
                // Holds EventType.AiChatBotDisabled; tag 202999672×8+2 = 1623997378, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_bot_disabled",
                    number = 202999672,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatBotDisabledProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatBotDisabled",
                    value = NoomEventProto::aiChatBotDisabled
                ))
                // Holds EventType.MediaJobAccepted; tag 204299703×8+2 = 1634397626, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_job_accepted",
                    number = 204299703,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaJobAcceptedProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaJobAccepted",
                    value = NoomEventProto::mediaJobAccepted
                ))
                // Holds EventType.BuyflowSubscriptionAssociatedWithVisit; tag 206938815×8+2 =
                // 1655510522, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_subscription_associated_with_visit",
                    number = 206938815,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowSubscriptionAssociatedWithVisitProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowSubscriptionAssociatedWithVisit",
                    value = NoomEventProto::buyflowSubscriptionAssociatedWithVisit
                ))
                // Holds EventType.AiChatEscalationRequested; tag 208165592×8+2 = 1665324738, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_escalation_requested",
                    number = 208165592,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatEscalationRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatEscalationRequested",
                    value = NoomEventProto::aiChatEscalationRequested
                ))
                // Holds EventType.EncounterFileAdded; tag 208540751×8+2 = 1668326010, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_file_added",
                    number = 208540751,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterFileAddedProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterFileAdded",
                    value = NoomEventProto::encounterFileAdded
                ))
                // Holds EventType.AiChatResponseSent; tag 209549279×8+2 = 1676394234, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_response_sent",
                    number = 209549279,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatResponseSentProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatResponseSent",
                    value = NoomEventProto::aiChatResponseSent
                ))
                // Holds EventType.CduDeactivatedEvent; tag 209666446×8+2 = 1677331570, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cdu_deactivated_event",
                    number = 209666446,
                    type = FieldDescriptor.Type.Message(messageCompanion = CduDeactivatedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "cduDeactivatedEvent",
                    value = NoomEventProto::cduDeactivatedEvent
                ))
                // Holds EventType.UserPolicyOptionInserted; tag 209786138×8+2 = 1678289106, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_policy_option_inserted",
                    number = 209786138,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPolicyOptionInsertedProto.Companion),
                    oneofMember = true,
                    jsonName = "userPolicyOptionInserted",
                    value = NoomEventProto::userPolicyOptionInserted
                ))
                // Holds EventType.BraintreeWebhookNotificationSent; tag 210994535×8+2 =
                // 1687956282, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "braintree_webhook_notification_sent",
                    number = 210994535,
                    type = FieldDescriptor.Type.Message(messageCompanion = BraintreeWebhookNotificationSentProto.Companion),
                    oneofMember = true,
                    jsonName = "braintreeWebhookNotificationSent",
                    value = NoomEventProto::braintreeWebhookNotificationSent
                ))
                // Holds EventType.AppEvent; tag 211017892×8+2 = 1688143138, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "app_event",
                    number = 211017892,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppEventProto.Companion),
                    oneofMember = true,
                    jsonName = "appEvent",
                    value = NoomEventProto::appEvent
                ))
                // Holds EventType.PseudonymizedAppEvent; tag 211530802×8+2 = 1692246418, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pseudonymized_app_event",
                    number = 211530802,
                    type = FieldDescriptor.Type.Message(messageCompanion = PseudonymizedAppEventProto.Companion),
                    oneofMember = true,
                    jsonName = "pseudonymizedAppEvent",
                    value = NoomEventProto::pseudonymizedAppEvent
                ))
                // Holds EventType.EdaApiFifoTestEvent; tag 211623951×8+2 = 1692991610, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "eda_api_fifo_test_event",
                    number = 211623951,
                    type = FieldDescriptor.Type.Message(messageCompanion = EdaApiFifoTestEventProto.Companion),
                    oneofMember = true,
                    jsonName = "edaApiFifoTestEvent",
                    value = NoomEventProto::edaApiFifoTestEvent
                ))
                // Holds EventType.RewardsBalanceUpdateRecorded; tag 212122222×8+2 = 1696977778, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "rewards_balance_update_recorded",
                    number = 212122222,
                    type = FieldDescriptor.Type.Message(messageCompanion = RewardsBalanceUpdateRecordedProto.Companion),
                    oneofMember = true,
                    jsonName = "rewardsBalanceUpdateRecorded",
                    value = NoomEventProto::rewardsBalanceUpdateRecorded
                ))
                // Holds EventType.SubscriptionRenewalScheduled; tag 212186959×8+2 = 1697495674, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "subscription_renewal_scheduled",
                    number = 212186959,
                    type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionRenewalScheduledProto.Companion),
                    oneofMember = true,
                    jsonName = "subscriptionRenewalScheduled",
                    value = NoomEventProto::subscriptionRenewalScheduled
                ))
                // Holds EventType.AiChatEscalationGuideAssigned; tag 212842686×8+2 = 1702741490, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_escalation_guide_assigned",
                    number = 212842686,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatEscalationGuideAssignedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatEscalationGuideAssigned",
                    value = NoomEventProto::aiChatEscalationGuideAssigned
                ))
                // Holds EventType.EncounterTransferredToSupport; tag 213706154×8+2 = 1709649234, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_transferred_to_support",
                    number = 213706154,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterTransferredToSupportProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterTransferredToSupport",
                    value = NoomEventProto::encounterTransferredToSupport
                ))
                // Holds EventType.LicenseUpserted; tag 214391360×8+2 = 1715130882, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "license_upserted",
                    number = 214391360,
                    type = FieldDescriptor.Type.Message(messageCompanion = LicenseUpsertedProto.Companion),
                    oneofMember = true,
                    jsonName = "licenseUpserted",
                    value = NoomEventProto::licenseUpserted
                ))
                // Holds EventType.LabsDenied; tag 216590075×8+2 = 1732720602, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_denied",
                    number = 216590075,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsDeniedProto.Companion),
                    oneofMember = true,
                    jsonName = "labsDenied",
                    value = NoomEventProto::labsDenied
                ))
                // Holds EventType.AiChatMlServiceResponseReceived; tag 216887244×8+2 = 1735097954,
                // 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_ml_service_response_received",
                    number = 216887244,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatMlServiceResponseReceivedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatMlServiceResponseReceived",
                    value = NoomEventProto::aiChatMlServiceResponseReceived
                ))
                // Holds EventType.ExternalCoachDisengagedEvent; tag 217270080×8+2 = 1738160642, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_coach_disengaged_event",
                    number = 217270080,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalCoachDisengagedEventProto.Companion),
                    oneofMember = true,
                    jsonName = "externalCoachDisengagedEvent",
                    value = NoomEventProto::externalCoachDisengagedEvent
                ))
                // Holds EventType.ExplicitOptInQuestionAnswered; tag 221967663×8+2 = 1775741306, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "explicit_opt_in_question_answered",
                    number = 221967663,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExplicitOptInQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "explicitOptInQuestionAnswered",
                    value = NoomEventProto::explicitOptInQuestionAnswered
                ))
                // Holds EventType.PartnerLicenseCreated; tag 222141991×8+2 = 1777135930, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "partner_license_created",
                    number = 222141991,
                    type = FieldDescriptor.Type.Message(messageCompanion = PartnerLicenseCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "partnerLicenseCreated",
                    value = NoomEventProto::partnerLicenseCreated
                ))
                // Holds EventType.ThirdPartyAddonSubscriptionPastDueEntered; tag 222318333×8+2 =
                // 1778546666, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "third_party_addon_subscription_past_due_entered",
                    number = 222318333,
                    type = FieldDescriptor.Type.Message(messageCompanion = ThirdPartyAddonSubscriptionPastDueEnteredProto.Companion),
                    oneofMember = true,
                    jsonName = "thirdPartyAddonSubscriptionPastDueEntered",
                    value = NoomEventProto::thirdPartyAddonSubscriptionPastDueEntered
                ))
                // Holds EventType.B2bIdentityLinked; tag 223774385×8+2 = 1790195082, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_identity_linked",
                    number = 223774385,
                    type = FieldDescriptor.Type.Message(messageCompanion = B2BIdentityLinkedProto.Companion),
                    oneofMember = true,
                    jsonName = "b2bIdentityLinked",
                    value = NoomEventProto::b2bIdentityLinked
                ))
                // Holds EventType.MediaRenderTaskErrored; tag 225439918×8+2 = 1803519346, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_render_task_errored",
                    number = 225439918,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaRenderTaskErroredProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaRenderTaskErrored",
                    value = NoomEventProto::mediaRenderTaskErrored
                ))
                // Holds EventType.ShippingStatusUpdated; tag 227120448×8+2 = 1816963586, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shipping_status_updated",
                    number = 227120448,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShippingStatusUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "shippingStatusUpdated",
                    value = NoomEventProto::shippingStatusUpdated
                ))
                // Holds EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent; tag
                // 228774879×8+2 = 1830199034, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "do_check_and_send_subscription_started_follow_up_email_event",
                    number = 228774879,
                    type = FieldDescriptor.Type.Message(messageCompanion = DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.Companion),
                    oneofMember = true,
                    jsonName = "doCheckAndSendSubscriptionStartedFollowUpEmailEvent",
                    value = NoomEventProto::doCheckAndSendSubscriptionStartedFollowUpEmailEvent
                ))
                // Holds EventType.TelehealthLabsUploaded; tag 229645798×8+2 = 1837166386, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_labs_uploaded",
                    number = 229645798,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthLabsUploadedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthLabsUploaded",
                    value = NoomEventProto::telehealthLabsUploaded
                ))
                // Holds EventType.CoachAnnouncementUpdated; tag 231040466×8+2 = 1848323730, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_announcement_updated",
                    number = 231040466,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachAnnouncementUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachAnnouncementUpdated",
                    value = NoomEventProto::coachAnnouncementUpdated
                ))
                // Holds EventType.IdentityServerTokenGrantAttempted; tag 232050343×8+2 =
                // 1856402746, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "identity_server_token_grant_attempted",
                    number = 232050343,
                    type = FieldDescriptor.Type.Message(messageCompanion = IdentityServerTokenGrantAttemptedProto.Companion),
                    oneofMember = true,
                    jsonName = "identityServerTokenGrantAttempted",
                    value = NoomEventProto::identityServerTokenGrantAttempted
                ))
                // Holds EventType.AiChatUserMessageInserted; tag 232732163×8+2 = 1861857306, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_user_message_inserted",
                    number = 232732163,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatUserMessageInsertedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatUserMessageInserted",
                    value = NoomEventProto::aiChatUserMessageInserted
                ))
                // Holds EventType.PrescriptionSubmitted; tag 232925357×8+2 = 1863402858, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prescription_submitted",
                    number = 232925357,
                    type = FieldDescriptor.Type.Message(messageCompanion = PrescriptionSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "prescriptionSubmitted",
                    value = NoomEventProto::prescriptionSubmitted
                ))
                // Holds EventType.AiChatOnboarded; tag 234995885×8+2 = 1879967082, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "ai_chat_onboarded",
                    number = 234995885,
                    type = FieldDescriptor.Type.Message(messageCompanion = AiChatOnboardedProto.Companion),
                    oneofMember = true,
                    jsonName = "aiChatOnboarded",
                    value = NoomEventProto::aiChatOnboarded
                ))
                // Holds EventType.AppointmentAvailabilityRetrieved; tag 235340556×8+2 =
                // 1882724450, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "appointment_availability_retrieved",
                    number = 235340556,
                    type = FieldDescriptor.Type.Message(messageCompanion = AppointmentAvailabilityRetrievedProto.Companion),
                    oneofMember = true,
                    jsonName = "appointmentAvailabilityRetrieved",
                    value = NoomEventProto::appointmentAvailabilityRetrieved
                ))
                // Holds EventType.CoachCheckinDisabled; tag 235455475×8+2 = 1883643802, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_checkin_disabled",
                    number = 235455475,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachCheckinDisabledProto.Companion),
                    oneofMember = true,
                    jsonName = "coachCheckinDisabled",
                    value = NoomEventProto::coachCheckinDisabled
                ))
                // Holds EventType.NoomConfigurationEvaluated; tag 236379040×8+2 = 1891032322, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_configuration_evaluated",
                    number = 236379040,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomConfigurationEvaluatedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomConfigurationEvaluated",
                    value = NoomEventProto::noomConfigurationEvaluated
                ))
                // Holds EventType.IterableEvent; tag 236765981×8+2 = 1894127850, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "iterable_event",
                    number = 236765981,
                    type = FieldDescriptor.Type.Message(messageCompanion = IterableEventProto.Companion),
                    oneofMember = true,
                    jsonName = "iterableEvent",
                    value = NoomEventProto::iterableEvent
                ))
                // Holds EventType.FutureMeEvent; tag 241902332×8+2 = 1935218658, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "future_me_event",
                    number = 241902332,
                    type = FieldDescriptor.Type.Message(messageCompanion = FutureMeEventProto.Companion),
                    oneofMember = true,
                    jsonName = "futureMeEvent",
                    value = NoomEventProto::futureMeEvent
                ))
                // Holds EventType.MediaRenderTaskCompleted; tag 242223314×8+2 = 1937786514, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "media_render_task_completed",
                    number = 242223314,
                    type = FieldDescriptor.Type.Message(messageCompanion = MediaRenderTaskCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "mediaRenderTaskCompleted",
                    value = NoomEventProto::mediaRenderTaskCompleted
                ))
                // Holds EventType.ChatModelServiceResponseProvided; tag 242659310×8+2 =
                // 1941274482, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_model_service_response_provided",
                    number = 242659310,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatModelServiceResponseProvidedProto.Companion),
                    oneofMember = true,
                    jsonName = "chatModelServiceResponseProvided",
                    value = NoomEventProto::chatModelServiceResponseProvided
                ))
                // Holds EventType.InternalAppEvent; tag 245225751×8+2 = 1961806010, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "internal_app_event",
                    number = 245225751,
                    type = FieldDescriptor.Type.Message(messageCompanion = InternalAppEventProto.Companion),
                    oneofMember = true,
                    jsonName = "internalAppEvent",
                    value = NoomEventProto::internalAppEvent
                ))
                // Holds EventType.ExternalLoginSucceeded; tag 245774352×8+2 = 1966194818, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "external_login_succeeded",
                    number = 245774352,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExternalLoginSucceededProto.Companion),
                    oneofMember = true,
                    jsonName = "externalLoginSucceeded",
                    value = NoomEventProto::externalLoginSucceeded
                ))
                // Holds EventType.EncounterWaitingForPatient; tag 246003166×8+2 = 1968025330, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_waiting_for_patient",
                    number = 246003166,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterWaitingForPatientProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterWaitingForPatient",
                    value = NoomEventProto::encounterWaitingForPatient
                ))
                // Holds EventType.BanditUpdated; tag 246734821×8+2 = 1973878570, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "bandit_updated",
                    number = 246734821,
                    type = FieldDescriptor.Type.Message(messageCompanion = BanditUpdatedProto.Companion),
                    oneofMember = true,
                    jsonName = "banditUpdated",
                    value = NoomEventProto::banditUpdated
                ))
                // Holds EventType.BillingObjectRefreshed; tag 248424661×8+2 = 1987397290, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "billing_object_refreshed",
                    number = 248424661,
                    type = FieldDescriptor.Type.Message(messageCompanion = BillingObjectRefreshedProto.Companion),
                    oneofMember = true,
                    jsonName = "billingObjectRefreshed",
                    value = NoomEventProto::billingObjectRefreshed
                ))
                // Holds EventType.CoachCheckinCreated; tag 250954061×8+2 = 2007632490, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_checkin_created",
                    number = 250954061,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachCheckinCreatedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachCheckinCreated",
                    value = NoomEventProto::coachCheckinCreated
                ))
                // Holds EventType.GrowthEltvPredictionMade; tag 252441167×8+2 = 2019529338, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "growth_eltv_prediction_made",
                    number = 252441167,
                    type = FieldDescriptor.Type.Message(messageCompanion = GrowthEltvPredictionMadeProto.Companion),
                    oneofMember = true,
                    jsonName = "growthEltvPredictionMade",
                    value = NoomEventProto::growthEltvPredictionMade
                ))
                // Holds EventType.PriorAuthAssigned; tag 254141998×8+2 = 2033135986, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "prior_auth_assigned",
                    number = 254141998,
                    type = FieldDescriptor.Type.Message(messageCompanion = PriorAuthAssignedProto.Companion),
                    oneofMember = true,
                    jsonName = "priorAuthAssigned",
                    value = NoomEventProto::priorAuthAssigned
                ))
                // Holds EventType.MedProtocolRiskTier; tag 255393112×8+2 = 2043144898, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_protocol_risk_tier",
                    number = 255393112,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedProtocolRiskTierProto.Companion),
                    oneofMember = true,
                    jsonName = "medProtocolRiskTier",
                    value = NoomEventProto::medProtocolRiskTier
                ))
                // Holds EventType.TestMetricInNoomEvent; tag 256433376×8+2 = 2051467010, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "test_metric_in_noom_event",
                    number = 256433376,
                    type = FieldDescriptor.Type.Message(messageCompanion = TestMetricInNoomEventProto.Companion),
                    oneofMember = true,
                    jsonName = "testMetricInNoomEvent",
                    value = NoomEventProto::testMetricInNoomEvent
                ))
                // Holds EventType.RecommendationStageRequestMade; tag 257051410×8+2 = 2056411282,
                // 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "recommendation_stage_request_made",
                    number = 257051410,
                    type = FieldDescriptor.Type.Message(messageCompanion = RecommendationStageRequestMadeProto.Companion),
                    oneofMember = true,
                    jsonName = "recommendationStageRequestMade",
                    value = NoomEventProto::recommendationStageRequestMade
                ))
                // Holds EventType.EncounterAssignedToClinician; tag 257943219×8+2 = 2063545754, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_assigned_to_clinician",
                    number = 257943219,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterAssignedToClinicianProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterAssignedToClinician",
                    value = NoomEventProto::encounterAssignedToClinician
                ))
                // Holds EventType.LabsOrdered; tag 259875907×8+2 = 2079007258, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_ordered",
                    number = 259875907,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsOrderedProto.Companion),
                    oneofMember = true,
                    jsonName = "labsOrdered",
                    value = NoomEventProto::labsOrdered
                ))
                // Holds EventType.TelehealthReadChartNotes; tag 260042540×8+2 = 2080340322, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_read_chart_notes",
                    number = 260042540,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthReadChartNotesProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthReadChartNotes",
                    value = NoomEventProto::telehealthReadChartNotes
                ))
                // Holds EventType.ChatChannelUnfrozen; tag 260372614×8+2 = 2082980914, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "chat_channel_unfrozen",
                    number = 260372614,
                    type = FieldDescriptor.Type.Message(messageCompanion = ChatChannelUnfrozenProto.Companion),
                    oneofMember = true,
                    jsonName = "chatChannelUnfrozen",
                    value = NoomEventProto::chatChannelUnfrozen
                ))
                // Holds EventType.ConsultStatusRejected; tag 260945109×8+2 = 2087560874, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "consult_status_rejected",
                    number = 260945109,
                    type = FieldDescriptor.Type.Message(messageCompanion = ConsultStatusRejectedProto.Companion),
                    oneofMember = true,
                    jsonName = "consultStatusRejected",
                    value = NoomEventProto::consultStatusRejected
                ))
                // Holds EventType.WorkoutPlanAssigned; tag 263272340×8+2 = 2106178722, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "workout_plan_assigned",
                    number = 263272340,
                    type = FieldDescriptor.Type.Message(messageCompanion = WorkoutPlanAssignedProto.Companion),
                    oneofMember = true,
                    jsonName = "workoutPlanAssigned",
                    value = NoomEventProto::workoutPlanAssigned
                ))
                // Holds EventType.DsarJobCompleted; tag 263614101×8+2 = 2108912810, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "dsar_job_completed",
                    number = 263614101,
                    type = FieldDescriptor.Type.Message(messageCompanion = DsarJobCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "dsarJobCompleted",
                    value = NoomEventProto::dsarJobCompleted
                ))
                // Holds EventType.TelehealthManuallyCreatedPriorAuthTask; tag 267405453×8+2 =
                // 2139243626, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_manually_created_prior_auth_task",
                    number = 267405453,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthManuallyCreatedPriorAuthTaskProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthManuallyCreatedPriorAuthTask",
                    value = NoomEventProto::telehealthManuallyCreatedPriorAuthTask
                ))
                // Holds EventType.EncounterCompleted; tag 267451151×8+2 = 2139609210, 5 varint
                // bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "encounter_completed",
                    number = 267451151,
                    type = FieldDescriptor.Type.Message(messageCompanion = EncounterCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "encounterCompleted",
                    value = NoomEventProto::encounterCompleted
                ))
                // Holds EventType.TypeformDsarDeletionRequested; tag 267990791×8+2 = 2143926330, 5
                // varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "typeform_dsar_deletion_requested",
                    number = 267990791,
                    type = FieldDescriptor.Type.Message(messageCompanion = TypeformDsarDeletionRequestedProto.Companion),
                    oneofMember = true,
                    jsonName = "typeformDsarDeletionRequested",
                    value = NoomEventProto::typeformDsarDeletionRequested
                ))
                // Holds EventType.FaxProcessed; tag 268006305×8+2 = 2144050442, 5 varint bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "fax_processed",
                    number = 268006305,
                    type = FieldDescriptor.Type.Message(messageCompanion = FaxProcessedProto.Companion),
                    oneofMember = true,
                    jsonName = "faxProcessed",
                    value = NoomEventProto::faxProcessed
                ))
                // Last and highest entry, so ascending order holds to the end of the list. Its
                // tag, 268097344×8+2 = 2144778754, stays below Int.MAX_VALUE (2147483647), and the
                // number stays under the protobuf field-number ceiling of 536870911.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "labs_uploaded",
                    number = 268097344,
                    type = FieldDescriptor.Type.Message(messageCompanion = LabsUploadedProto.Companion),
                    oneofMember = true,
                    jsonName = "labsUploaded",
                    value = NoomEventProto::labsUploaded
                ))
            }
        )
    }
}
