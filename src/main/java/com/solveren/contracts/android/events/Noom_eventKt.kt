/*
 * Routes protobuf field values that are already decoded into boxes the caller owns. Each field
 * number has its own when branch, so fields can arrive in any order and the caller builds the
 * message afterwards. decodeWithImplField handles the event envelope: field 1 fills the
 * shared-properties box, and every other listed number wraps its payload in the matching EventType
 * subclass and stores it in the event-type box. decodeWithImplLambda4 fills seven boxes: a
 * timestamp, a flag, four strings, and a string-to-string map whose entries build up across
 * repeated chunks; decodeWithImplLambda6 fills two string boxes. No function returns a value or
 * checks that required fields are present, and each call changes at most one box. The caller must
 * therefore create the boxes before the first field and read them only after the last one.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence
import pbandk.MessageMap
import pbandk.wkt.Timestamp

// Field decoder for NoomEvent: field 1 holds the shared properties, every other known field number selects the event type.
internal fun decodeWithImplField(
    sharedProperties: Ref.ObjectRef<NoomEventProto.SharedPropertiesProto?>,
    eventType: Ref.ObjectRef<NoomEventProto.EventType<*>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Results leave only through the two boxes. kotlin.jvm.internal.Ref.ObjectRef is a mutable
    // holder whose element field the caller can still read after this returns, so successive calls
    // for one message build up shared state. The when has 240 branches: one for shared properties
    // and 239 for event types. It has no else branch, so an unlisted number such as 2 changes
    // neither box and raises no error.
    when (fieldNumber) {
        // A repeated field 1 replaces the earlier value instead of merging with it, and this
        // branch never touches eventType. For example, fields arriving as 1, 7555090, 1 leave the
        // second shared-properties value and the EncounterCancelled wrapper in the boxes.
        1 -> sharedProperties.element = fieldValue as NoomEventProto.SharedPropertiesProto
        // Every event branch takes the same two steps: cast fieldValue to the payload message
        // class, then wrap it in the EventType subclass for that field number. The value must
        // already be a decoded payload object, not raw bytes. Any other runtime type makes the
        // as-cast throw ClassCastException before the assignment, so the box keeps its earlier
        // content.
        1178834 -> eventType.element = NoomEventProto.EventType.WriteAwayMessageEdited(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageEditedProto)
        // Wrapper and payload names can differ in capitalization, as B2bSurveyEvent against
        // B2BSurveyEventProto here; the pairing comes only from this branch. The compiler rejects
        // a cast type that cannot be assigned to the wrapper constructor's parameter, so a
        // mismatched pair fails at build time, not at run time.
        2625084 -> eventType.element = NoomEventProto.EventType.NoomB2bSurveyEvent(fieldValue as com.solveren.contracts.android.events.web.b2b.NoomB2BSurveyEventProto)
        // All event branches write the same eventType box, so an envelope carrying two event
        // fields ends up holding whichever was decoded last. For example, 4356918 followed by
        // 6127516 leaves the ExternalLoginStarted wrapper, and the
        // PartnerEligiblePopulationUpdated one is discarded.
        4356918 -> eventType.element = NoomEventProto.EventType.PartnerEligiblePopulationUpdated(fieldValue as com.solveren.contracts.android.events.b2b.PartnerEligiblePopulationUpdatedProto)
        4975759 -> eventType.element = NoomEventProto.EventType.AmityWebhookEventReceived(fieldValue as com.solveren.contracts.android.events.backend.community.AmityWebhookEventReceivedProto)
        6127516 -> eventType.element = NoomEventProto.EventType.ExternalLoginStarted(fieldValue as com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginStartedProto)
        // Related start and end events use far-apart field numbers: this one and 171753891 for
        // ExperimentAssignmentEnded. The numbers therefore carry no grouping, so locate a branch
        // by its wrapper name, not by numeric closeness.
        7114439 -> eventType.element = NoomEventProto.EventType.ExperimentAssignmentStarted(fieldValue as com.solveren.contracts.android.events.personalization.ExperimentAssignmentStartedProto)
        7282747 -> eventType.element = NoomEventProto.EventType.AiChatBotEnabled(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatBotEnabledProto)
        7555090 -> eventType.element = NoomEventProto.EventType.EncounterCancelled(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterCancelledProto)
        7602543 -> eventType.element = NoomEventProto.EventType.TelehealthEnrollmentCompleted(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthEnrollmentCompletedProto)
        8856571 -> eventType.element = NoomEventProto.EventType.ClinicalLiasonGuideTaskSlaPassed(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ClinicalLiasonGuideTaskSlaPassedProto)
        11751238 -> eventType.element = NoomEventProto.EventType.ChatCsatDismissed(fieldValue as com.solveren.contracts.android.events.chat.ChatCsatDismissedProto)
        12760091 -> eventType.element = NoomEventProto.EventType.WriteAwayCheckInResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.WriteAwayCheckInResponseProvidedProto)
        14376724 -> eventType.element = NoomEventProto.EventType.CoachBookmarkMutated(fieldValue as com.solveren.contracts.android.events.backend.coach_bookmarks.CoachBookmarkMutatedProto)
        14725954 -> eventType.element = NoomEventProto.EventType.BillingObjectRefreshRequired(fieldValue as com.solveren.contracts.android.events.billing.BillingObjectRefreshRequiredProto)
        14877924 -> eventType.element = NoomEventProto.EventType.LabsReady(fieldValue as com.solveren.contracts.android.events.telehealth.LabsReadyProto)
        16128194 -> eventType.element = NoomEventProto.EventType.WinYourWeekRequestGenerated(fieldValue as com.solveren.contracts.android.events.ml_platform.WinYourWeekRequestGeneratedProto)
        16686014 -> eventType.element = NoomEventProto.EventType.ConsultStatusChanged(fieldValue as com.solveren.contracts.android.events.telehealth.ConsultStatusChangedProto)
        17738215 -> eventType.element = NoomEventProto.EventType.BanditFeedbackProvided(fieldValue as com.solveren.contracts.android.events.bandit.BanditFeedbackProvidedProto)
        18917829 -> eventType.element = NoomEventProto.EventType.FaceScanFutureMeProcessed(fieldValue as com.solveren.contracts.android.events.external_measurements.face_scan.FaceScanFutureMeProcessedProto)
        19224237 -> eventType.element = NoomEventProto.EventType.WywReportDeliveryScheduledEvent(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto)
        21703087 -> eventType.element = NoomEventProto.EventType.CoachAnnouncementViewed(fieldValue as com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementViewedProto)
        22712456 -> eventType.element = NoomEventProto.EventType.ExperimentalSosEngagementPlanChecked(fieldValue as com.solveren.contracts.android.events.backend.sos.ExperimentalSosEngagementPlanCheckedProto)
        23322486 -> eventType.element = NoomEventProto.EventType.BmsCreditNoteStateUpdated(fieldValue as com.solveren.contracts.android.events.billing.BmsCreditNoteStateUpdatedProto)
        24626001 -> eventType.element = NoomEventProto.EventType.ThirdPartyLlmRequestCompleted(fieldValue as com.solveren.contracts.android.events.ml_platform.ThirdPartyLLMRequestCompletedProto)
        26496550 -> eventType.element = NoomEventProto.EventType.EligibilityFileIngestionCompleted(fieldValue as com.solveren.contracts.android.events.b2b.EligibilityFileIngestionCompletedProto)
        // From this branch on, every field number is at least 33554432 (2^25). Each wire key,
        // field number times 8 plus wire type 2, is therefore at least 2^28 and takes five varint
        // bytes. The 26496550 on the branch above gives 211972402, which still fits in four.
        33661416 -> eventType.element = NoomEventProto.EventType.BmsPaymentStateUpdated(fieldValue as com.solveren.contracts.android.events.billing.BmsPaymentStateUpdatedProto)
        35117473 -> eventType.element = NoomEventProto.EventType.AiChatResponseSkipped(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatResponseSkippedProto)
        35193485 -> eventType.element = NoomEventProto.EventType.SosPlanChecked(fieldValue as com.solveren.contracts.android.events.backend.sos.SosPlanCheckedProto)
        35345109 -> eventType.element = NoomEventProto.EventType.ConsultStatusReferredOut(fieldValue as com.solveren.contracts.android.events.telehealth.ConsultStatusReferredOutProto)
        35761939 -> eventType.element = NoomEventProto.EventType.MixpanelDsarOperationRequested(fieldValue as com.solveren.contracts.android.events.data_platform.MixpanelDsarOperationRequestedProto)
        36301399 -> eventType.element = NoomEventProto.EventType.FirstAppOpenProcessed(fieldValue as com.solveren.contracts.android.events.backend.program.FirstAppOpenProcessedProto)
        36855802 -> eventType.element = NoomEventProto.EventType.PriorAuthStatusChange(fieldValue as com.solveren.contracts.android.events.telehealth.PriorAuthStatusChangeProto)
        39645915 -> eventType.element = NoomEventProto.EventType.ContentArticleCompleted(fieldValue as com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto)
        40558194 -> eventType.element = NoomEventProto.EventType.CoachCheckinTriggered(fieldValue as com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinTriggeredProto)
        41678686 -> eventType.element = NoomEventProto.EventType.ExternalLoginFailed(fieldValue as com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginFailedProto)
        46032587 -> eventType.element = NoomEventProto.EventType.TypeformDsarDeletionCompleted(fieldValue as com.solveren.contracts.android.events.data_platform.TypeformDsarDeletionCompletedProto)
        46138012 -> eventType.element = NoomEventProto.EventType.BmsSubscriptionUpdated(fieldValue as com.solveren.contracts.android.events.billing.BmsSubscriptionUpdatedProto)
        46442883 -> eventType.element = NoomEventProto.EventType.CaseCompleted(fieldValue as com.solveren.contracts.android.events.telehealth.CaseCompletedProto)
        47244406 -> eventType.element = NoomEventProto.EventType.TldrFeedbackProvided(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrFeedbackProvidedProto)
        47629246 -> eventType.element = NoomEventProto.EventType.ChatCsatSubmitted(fieldValue as com.solveren.contracts.android.events.chat.ChatCsatSubmittedProto)
        48564903 -> eventType.element = NoomEventProto.EventType.CoachBookmarkClicked(fieldValue as com.solveren.contracts.android.events.backend.coach_bookmarks.CoachBookmarkClickedProto)
        // This payload, like AppEvent further down, is treated as a single value: its own fields
        // are not examined here. Only the outer field number decides which wrapper is built.
        49298881 -> eventType.element = NoomEventProto.EventType.BackendUserEvent(fieldValue as com.solveren.contracts.android.events.backend.user.BackendUserEventProto)
        50133756 -> eventType.element = NoomEventProto.EventType.BanditPredictionMade(fieldValue as com.solveren.contracts.android.events.bandit.BanditPredictionMadeProto)
        50146275 -> eventType.element = NoomEventProto.EventType.CurriculumEvent(fieldValue as com.solveren.contracts.android.events.curriculum.CurriculumEventProto)
        50547547 -> eventType.element = NoomEventProto.EventType.GuideTaskPinned(fieldValue as com.solveren.contracts.android.events.coaching.GuideTaskPinnedProto)
        52719521 -> eventType.element = NoomEventProto.EventType.UserEnrolledInProgram(fieldValue as com.solveren.contracts.android.events.backend.program.UserEnrolledInProgramProto)
        52905624 -> eventType.element = NoomEventProto.EventType.ScheduledEvent(fieldValue as com.solveren.contracts.android.events.scheduled.ScheduledEventProto)
        53300257 -> eventType.element = NoomEventProto.EventType.BmsSubscriptionRefreshRequired(fieldValue as com.solveren.contracts.android.events.billing.BmsSubscriptionRefreshRequiredProto)
        54551135 -> eventType.element = NoomEventProto.EventType.TldrSourceViewed(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrSourceViewedProto)
        54794623 -> eventType.element = NoomEventProto.EventType.PrescriptionRefillOrdered(fieldValue as com.solveren.contracts.android.events.telehealth.PrescriptionRefillOrderedProto)
        55297094 -> eventType.element = NoomEventProto.EventType.PrescriptionWritten(fieldValue as com.solveren.contracts.android.events.telehealth.PrescriptionWrittenProto)
        56210671 -> eventType.element = NoomEventProto.EventType.NoomConfigurationDefinitionChanged(fieldValue as com.solveren.contracts.android.events.personalization.NoomConfigurationDefinitionChangedProto)
        56402529 -> eventType.element = NoomEventProto.EventType.NoomBuyflowEvent(fieldValue as com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto)
        56626801 -> eventType.element = NoomEventProto.EventType.TelehealthReleasedPriorAuth(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthReleasedPriorAuthProto)
        57667377 -> eventType.element = NoomEventProto.EventType.WarningModalShown(fieldValue as com.solveren.contracts.android.events.coaching.WarningModalShownProto)
        59577246 -> eventType.element = NoomEventProto.EventType.ProgramFastForwardRequested(fieldValue as com.solveren.contracts.android.events.backend.program.ProgramFastForwardRequestedProto)
        60387304 -> eventType.element = NoomEventProto.EventType.FaxAttached(fieldValue as com.solveren.contracts.android.events.telehealth.FaxAttachedProto)
        61390674 -> eventType.element = NoomEventProto.EventType.UserPolicyConsentSubmitted(fieldValue as com.solveren.contracts.android.events.privacy.UserPolicyConsentSubmittedProto)
        61840652 -> eventType.element = NoomEventProto.EventType.RewardsBalanceManuallyAdjusted(fieldValue as com.solveren.contracts.android.events.rewards.RewardsBalanceManuallyAdjustedProto)
        62718132 -> eventType.element = NoomEventProto.EventType.LabsProcessed(fieldValue as com.solveren.contracts.android.events.telehealth.LabsProcessedProto)
        64267714 -> eventType.element = NoomEventProto.EventType.WriteAwayFeedbackProvided(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayFeedbackProvidedProto)
        65355829 -> eventType.element = NoomEventProto.EventType.CoursePackAssignedToProgram(fieldValue as com.solveren.contracts.android.events.backend.program.CoursePackAssignedToProgramProto)
        65424481 -> eventType.element = NoomEventProto.EventType.TelehealthRetrievedPriorAuthsForCoach(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthRetrievedPriorAuthsForCoachProto)
        66021452 -> eventType.element = NoomEventProto.EventType.CoachAnnouncementExpired(fieldValue as com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementExpiredProto)
        66085172 -> eventType.element = NoomEventProto.EventType.WriteAwayMessageSent(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageSentProto)
        66111904 -> eventType.element = NoomEventProto.EventType.CaseAssignedToClinician(fieldValue as com.solveren.contracts.android.events.telehealth.CaseAssignedToClinicianProto)
        68425785 -> eventType.element = NoomEventProto.EventType.EdaApiTestEvent(fieldValue as com.solveren.contracts.android.events.experimental.eda.EdaApiTestEventProto)
        69342718 -> eventType.element = NoomEventProto.EventType.NakedCaseCreated(fieldValue as com.solveren.contracts.android.events.telehealth.NakedCaseCreatedProto)
        70574714 -> eventType.element = NoomEventProto.EventType.ReadyForWywReportGenerationEvent(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto)
        73612595 -> eventType.element = NoomEventProto.EventType.GuideTaskCreateEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto)
        74392855 -> eventType.element = NoomEventProto.EventType.BanditRecommendationProvided(fieldValue as com.solveren.contracts.android.events.bandit.BanditRecommendationProvidedProto)
        74475197 -> eventType.element = NoomEventProto.EventType.MessageForwarded(fieldValue as com.solveren.contracts.android.events.chat.MessageForwardedProto)
        74691697 -> eventType.element = NoomEventProto.EventType.PrescriptionOrdered(fieldValue as com.solveren.contracts.android.events.telehealth.PrescriptionOrderedProto)
        75050540 -> eventType.element = NoomEventProto.EventType.DiscountApplied(fieldValue as com.solveren.contracts.android.events.billing.DiscountAppliedProto)
        75987819 -> eventType.element = NoomEventProto.EventType.VibeBalanceUpdated(fieldValue as com.solveren.contracts.android.events.rewards.VibeBalanceUpdatedProto)
        77457718 -> eventType.element = NoomEventProto.EventType.UserGoalsEvent(fieldValue as com.solveren.contracts.android.events.goals.UserGoalsEventProto)
        81100325 -> eventType.element = NoomEventProto.EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionPostPurchaseEmailEventProto)
        84096917 -> eventType.element = NoomEventProto.EventType.UserUnenrolledFromProgram(fieldValue as com.solveren.contracts.android.events.backend.program.UserUnenrolledFromProgramProto)
        84803955 -> eventType.element = NoomEventProto.EventType.ContentSlideViewed(fieldValue as com.solveren.contracts.android.events.app.content.ContentSlideViewedProto)
        86429697 -> eventType.element = NoomEventProto.EventType.UserToolsEvent(fieldValue as com.solveren.contracts.android.events.tools.UserToolsEventProto)
        86862080 -> eventType.element = NoomEventProto.EventType.DashboardElementClicked(fieldValue as com.solveren.contracts.android.events.coaching.DashboardElementClickedProto)
        87797472 -> eventType.element = NoomEventProto.EventType.CoachCheckinCleared(fieldValue as com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinClearedProto)
        // Branches appear in strictly ascending field-number order with no number repeated, so
        // each value reaches exactly one branch. Inserting a new branch at its sorted position
        // keeps a duplicate easy to spot.
        89246499 -> eventType.element = NoomEventProto.EventType.WriteAwayResponseGenerated(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayResponseGeneratedProto)
        90240616 -> eventType.element = NoomEventProto.EventType.CaseTransferredToSupport(fieldValue as com.solveren.contracts.android.events.telehealth.CaseTransferredToSupportProto)
        93595288 -> eventType.element = NoomEventProto.EventType.ChatChannelRead(fieldValue as com.solveren.contracts.android.events.chat.ChatChannelReadProto)
        95231259 -> eventType.element = NoomEventProto.EventType.FeedbackSurveyFinished(fieldValue as com.solveren.contracts.android.events.telehealth.FeedbackSurveyFinishedProto)
        95458654 -> eventType.element = NoomEventProto.EventType.DoCancelSubscriptionEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCancelSubscriptionEventProto)
        // Test payloads such as this one and TestNoomEvent at 151986666 take the same
        // cast-and-wrap path as every other event. No branch here drops or filters them.
        95631652 -> eventType.element = NoomEventProto.EventType.TestMessageForGraphqlTriggered(fieldValue as com.solveren.contracts.android.events.testing.TestMessageForGraphqlTriggeredProto)
        96054043 -> eventType.element = NoomEventProto.EventType.UnclaimedRewardUpdated(fieldValue as com.solveren.contracts.android.events.rewards.UnclaimedRewardUpdatedProto)
        97924066 -> eventType.element = NoomEventProto.EventType.ConsultStatusCanceled(fieldValue as com.solveren.contracts.android.events.telehealth.ConsultStatusCanceledProto)
        99104439 -> eventType.element = NoomEventProto.EventType.GuideTaskFinished(fieldValue as com.solveren.contracts.android.events.coaching.GuideTaskFinishedProto)
        101747468 -> eventType.element = NoomEventProto.EventType.EncounterCreated(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterCreatedProto)
        103291719 -> eventType.element = NoomEventProto.EventType.MeasurementRecorded(fieldValue as com.solveren.contracts.android.events.measurements.MeasurementRecordedProto)
        108693893 -> eventType.element = NoomEventProto.EventType.WriteAwaySourceViewed(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwaySourceViewedProto)
        // Subscription at 109050637 and SubscriptionEvent at 177235788 are distinct wrappers with
        // distinct payload classes from the same billing package. A payload of one class reaching
        // the other's field number would make the cast throw.
        109050637 -> eventType.element = NoomEventProto.EventType.Subscription(fieldValue as com.solveren.contracts.android.events.billing.SubscriptionProto)
        110724765 -> eventType.element = NoomEventProto.EventType.ContentQuestionAnswered(fieldValue as com.solveren.contracts.android.events.app.content.ContentQuestionAnsweredProto)
        112139002 -> eventType.element = NoomEventProto.EventType.CoachAnnouncementCreated(fieldValue as com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementCreatedProto)
        112242912 -> eventType.element = NoomEventProto.EventType.MmpEvent(fieldValue as com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto)
        112255088 -> eventType.element = NoomEventProto.EventType.HautAiImageProcessingCompleted(fieldValue as com.solveren.contracts.android.events.external_measurements.face_scan.HautAIImageProcessingCompletedProto)
        113133273 -> eventType.element = NoomEventProto.EventType.TestEventForEdaFifo(fieldValue as com.solveren.contracts.android.events.experimental.eda.TestEventForEdaFifoProto)
        113191323 -> eventType.element = NoomEventProto.EventType.PartnerLicenseExpired(fieldValue as com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseExpiredProto)
        114065344 -> eventType.element = NoomEventProto.EventType.DsarJob(fieldValue as com.solveren.contracts.android.events.dsar.DsarJobProto)
        114806568 -> eventType.element = NoomEventProto.EventType.TelehealthUserDataExportCreated(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthUserDataExportCreatedProto)
        115612143 -> eventType.element = NoomEventProto.EventType.LicenseExpired(fieldValue as com.solveren.contracts.android.events.backend.license.LicenseExpiredProto)
        117374709 -> eventType.element = NoomEventProto.EventType.NoomB2bEnrollmentEvent(fieldValue as com.solveren.contracts.android.events.web.b2b.NoomB2BEnrollmentEventProto)
        117941811 -> eventType.element = NoomEventProto.EventType.TldrResponseGenerated(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrResponseGeneratedProto)
        118669577 -> eventType.element = NoomEventProto.EventType.ClaimSubmitted(fieldValue as com.solveren.contracts.android.events.b2b.ClaimSubmittedProto)
        // Payload classes come from many packages and are referenced by fully qualified name, so
        // adding a branch needs no new import. A wrong package path makes the branch fail to
        // compile instead of failing while decoding.
        118737110 -> eventType.element = NoomEventProto.EventType.DashboardChartButtonClicked(fieldValue as com.solveren.contracts.android.events.coaching.data_insights.DashboardChartButtonClickedProto)
        119545302 -> eventType.element = NoomEventProto.EventType.GrowthUserMerged(fieldValue as com.solveren.contracts.android.events.buyflow.GrowthUserMergedProto)
        120662449 -> eventType.element = NoomEventProto.EventType.ThirdPartyAddonSubscriptionCancelled(fieldValue as com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionCancelledProto)
        121076361 -> eventType.element = NoomEventProto.EventType.PatientIntakeCompleted(fieldValue as com.solveren.contracts.android.events.telehealth.PatientIntakeCompletedProto)
        121120886 -> eventType.element = NoomEventProto.EventType.UserMigratedToNx(fieldValue as com.solveren.contracts.android.events.backend.nx1.UserMigratedToNxProto)
        123094014 -> eventType.element = NoomEventProto.EventType.FreemiumProgramInitialized(fieldValue as com.solveren.contracts.android.events.backend.program.FreemiumProgramInitializedProto)
        124366645 -> eventType.element = NoomEventProto.EventType.CaseCancelled(fieldValue as com.solveren.contracts.android.events.telehealth.CaseCancelledProto)
        126321703 -> eventType.element = NoomEventProto.EventType.BodyScanStatusUpdatedEvent(fieldValue as com.solveren.contracts.android.events.external_measurements.body_scan.BodyScanStatusUpdatedEventProto)
        131487974 -> eventType.element = NoomEventProto.EventType.WriteAwayWelcomeMessageResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.WriteAwayWelcomeMessageResponseProvidedProto)
        134612863 -> eventType.element = NoomEventProto.EventType.B2bRetriageCompletedEvent(fieldValue as com.solveren.contracts.android.events.b2b.B2bRetriageCompletedEventProto)
        135909285 -> eventType.element = NoomEventProto.EventType.PartnerLicenseRevoked(fieldValue as com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseRevokedProto)
        136000363 -> eventType.element = NoomEventProto.EventType.TelehealthMedicalNecessityGenerated(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthMedicalNecessityGeneratedProto)
        137486443 -> eventType.element = NoomEventProto.EventType.IdentityLinked(fieldValue as com.solveren.contracts.android.events.identity.IdentityLinkedProto)
        137782461 -> eventType.element = NoomEventProto.EventType.ChatChannelFrozen(fieldValue as com.solveren.contracts.android.events.chat.ChatChannelFrozenProto)
        138683893 -> eventType.element = NoomEventProto.EventType.PricingBanditPredictionMade(fieldValue as com.solveren.contracts.android.events.bandit.PricingBanditPredictionMadeProto)
        139206189 -> eventType.element = NoomEventProto.EventType.B2bEnrollmentEvent(fieldValue as com.solveren.contracts.android.events.b2b.B2BEnrollmentEventProto)
        // Each branch builds a new wrapper object on every call. Decoding the same field twice
        // therefore replaces the box's wrapper with a fresh one holding the newer payload.
        142499884 -> eventType.element = NoomEventProto.EventType.SendbirdChannelCreated(fieldValue as com.solveren.contracts.android.events.chat.SendbirdChannelCreatedProto)
        142748147 -> eventType.element = NoomEventProto.EventType.AiMealLoggingResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.AiMealLoggingResponseProvidedProto)
        142860432 -> eventType.element = NoomEventProto.EventType.MediaJobErrored(fieldValue as com.solveren.contracts.android.events.media.MediaJobErroredProto)
        143895285 -> eventType.element = NoomEventProto.EventType.DailyStepCountUpdatedEvent(fieldValue as com.solveren.contracts.android.events.experimental.eda.DailyStepCountUpdatedEventProto)
        144470196 -> eventType.element = NoomEventProto.EventType.UserTasksEvent(fieldValue as com.solveren.contracts.android.events.tasks.UserTasksEventProto)
        144997699 -> eventType.element = NoomEventProto.EventType.PatientIntakeQuestionAnswered(fieldValue as com.solveren.contracts.android.events.telehealth.PatientIntakeQuestionAnsweredProto)
        146745848 -> eventType.element = NoomEventProto.EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto)
        147118878 -> eventType.element = NoomEventProto.EventType.MdiCompletedIntake(fieldValue as com.solveren.contracts.android.events.telehealth.MdiCompletedIntakeProto)
        148732316 -> eventType.element = NoomEventProto.EventType.ThirdPartyAddonSubscriptionCharged(fieldValue as com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionChargedProto)
        150851925 -> eventType.element = NoomEventProto.EventType.PrivateMessageSent(fieldValue as com.solveren.contracts.android.events.backend.private_message.PrivateMessageSentProto)
        151986666 -> eventType.element = NoomEventProto.EventType.TestNoomEvent(fieldValue as com.solveren.contracts.android.events.testing.TestNoomEventProto)
        154861412 -> eventType.element = NoomEventProto.EventType.HealthReportEvent(fieldValue as com.solveren.contracts.android.events.external_measurements.health_report.HealthReportEventProto)
        156254325 -> eventType.element = NoomEventProto.EventType.CaseCreated(fieldValue as com.solveren.contracts.android.events.telehealth.CaseCreatedProto)
        157240450 -> eventType.element = NoomEventProto.EventType.LabsCreated(fieldValue as com.solveren.contracts.android.events.telehealth.LabsCreatedProto)
        157669580 -> eventType.element = NoomEventProto.EventType.PrismFutureMeGeneratedEvent(fieldValue as com.solveren.contracts.android.events.external_measurements.prism.PrismFutureMeGeneratedEventProto)
        159288159 -> eventType.element = NoomEventProto.EventType.CoachAnnouncementAcknowledged(fieldValue as com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementAcknowledgedProto)
        159320988 -> eventType.element = NoomEventProto.EventType.RecommendedItemViewed(fieldValue as com.solveren.contracts.android.events.recommender.RecommendedItemViewedProto)
        159908635 -> eventType.element = NoomEventProto.EventType.WinYourWeekResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.WinYourWeekResponseProvidedProto)
        161681341 -> eventType.element = NoomEventProto.EventType.TldrFactCopied(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.TldrFactCopiedProto)
        162798686 -> eventType.element = NoomEventProto.EventType.StressLevelLogged(fieldValue as com.solveren.contracts.android.events.experimental.eda.StressLevelLoggedProto)
        164946307 -> eventType.element = NoomEventProto.EventType.MealbotResponseSentEvent(fieldValue as com.solveren.contracts.android.events.mealbot.MealbotResponseSentEventProto)
        165126419 -> eventType.element = NoomEventProto.EventType.Nx1EligibilityDetermined(fieldValue as com.solveren.contracts.android.events.backend.nx1.Nx1EligibilityDeterminedProto)
        165615765 -> eventType.element = NoomEventProto.EventType.MixpanelDsarOperationCompleted(fieldValue as com.solveren.contracts.android.events.data_platform.MixpanelDsarOperationCompletedProto)
        165800663 -> eventType.element = NoomEventProto.EventType.MedicationCompanionUpdated(fieldValue as com.solveren.contracts.android.events.telehealth.MedicationCompanionUpdatedProto)
        166262061 -> eventType.element = NoomEventProto.EventType.ServerClinicalSchedulingFinished(fieldValue as com.solveren.contracts.android.events.telehealth.ServerClinicalSchedulingFinishedProto)
        167443238 -> eventType.element = NoomEventProto.EventType.RecommendationStageResponseProvided(fieldValue as com.solveren.contracts.android.events.recommender.RecommendationStageResponseProvidedProto)
        170155409 -> eventType.element = NoomEventProto.EventType.TestMessageForEdaTriggered(fieldValue as com.solveren.contracts.android.events.testing.TestMessageForEdaTriggeredProto)
        171753891 -> eventType.element = NoomEventProto.EventType.ExperimentAssignmentEnded(fieldValue as com.solveren.contracts.android.events.personalization.ExperimentAssignmentEndedProto)
        171952661 -> eventType.element = NoomEventProto.EventType.IntakeCreated(fieldValue as com.solveren.contracts.android.events.telehealth.IntakeCreatedProto)
        // Payloads with similar names can live in different packages: TldrResponseGenerated at
        // 117941811 takes its payload from ai_assisted_coaching, while this one comes from
        // ml_platform. When editing, copy the package from the existing branch, not from the name.
        172303379 -> eventType.element = NoomEventProto.EventType.TldrResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.TldrResponseProvidedProto)
        175791030 -> eventType.element = NoomEventProto.EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateExpiringSubscriptionInboxEventProto)
        176974415 -> eventType.element = NoomEventProto.EventType.MealbotResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.MealbotResponseProvidedProto)
        177235788 -> eventType.element = NoomEventProto.EventType.SubscriptionEvent(fieldValue as com.solveren.contracts.android.events.billing.SubscriptionEventProto)
        177480055 -> eventType.element = NoomEventProto.EventType.ExternalPatientProfileCreated(fieldValue as com.solveren.contracts.android.events.telehealth.ExternalPatientProfileCreatedProto)
        179761242 -> eventType.element = NoomEventProto.EventType.BusinessLeadProcessed(fieldValue as com.solveren.contracts.android.events.web.b2b.BusinessLeadProcessedProto)
        180670779 -> eventType.element = NoomEventProto.EventType.TestEventForEda(fieldValue as com.solveren.contracts.android.events.experimental.eda.TestEventForEdaProto)
        182264801 -> eventType.element = NoomEventProto.EventType.ItunesWebhookNotificationSent(fieldValue as com.solveren.contracts.android.events.billing.ItunesWebhookNotificationSentProto)
        // This wrapper's payload comes from backend.pubsub, while the branches at 8856571,
        // 73612595 and 81100325 take payloads from backend.pubsub.legacy. These are separate
        // classes and cannot stand in for one another.
        185701756 -> eventType.element = NoomEventProto.EventType.NoomPubsubEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.NoomPubsubEventProto)
        186386449 -> eventType.element = NoomEventProto.EventType.DailyStepGoalUpdatedEvent(fieldValue as com.solveren.contracts.android.events.experimental.eda.DailyStepGoalUpdatedEventProto)
        186851255 -> eventType.element = NoomEventProto.EventType.CaseFileAdded(fieldValue as com.solveren.contracts.android.events.telehealth.CaseFileAddedProto)
        188671116 -> eventType.element = NoomEventProto.EventType.CaseWaitingForPatient(fieldValue as com.solveren.contracts.android.events.telehealth.CaseWaitingForPatientProto)
        189639499 -> eventType.element = NoomEventProto.EventType.WriteAwayMessageCanceled(fieldValue as com.solveren.contracts.android.events.coaching.ai_assisted_coaching.WriteAwayMessageCanceledProto)
        190575472 -> eventType.element = NoomEventProto.EventType.MediaJobCompleted(fieldValue as com.solveren.contracts.android.events.media.MediaJobCompletedProto)
        190743888 -> eventType.element = NoomEventProto.EventType.BmsInvoiceStateUpdated(fieldValue as com.solveren.contracts.android.events.billing.BmsInvoiceStateUpdatedProto)
        191160423 -> eventType.element = NoomEventProto.EventType.VoucherCreated(fieldValue as com.solveren.contracts.android.events.telehealth.VoucherCreatedProto)
        191332907 -> eventType.element = NoomEventProto.EventType.AiInsightGenerated(fieldValue as com.solveren.contracts.android.events.backend.ai_insight.AiInsightGeneratedProto)
        193008003 -> eventType.element = NoomEventProto.EventType.AsyncLabResultConsultCreationFailed(fieldValue as com.solveren.contracts.android.events.telehealth.AsyncLabResultConsultCreationFailedProto)
        194080976 -> eventType.element = NoomEventProto.EventType.RecommendedItemClicked(fieldValue as com.solveren.contracts.android.events.recommender.RecommendedItemClickedProto)
        194433255 -> eventType.element = NoomEventProto.EventType.CoachChatResponseSent(fieldValue as com.solveren.contracts.android.events.coaching.CoachChatResponseSentProto)
        194914152 -> eventType.element = NoomEventProto.EventType.SexAssignedAtBirthConfirmed(fieldValue as com.solveren.contracts.android.events.backend.SexAssignedAtBirthConfirmedProto)
        196484728 -> eventType.element = NoomEventProto.EventType.WriteAwayUserMessageResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.WriteAwayUserMessageResponseProvidedProto)
        197881952 -> eventType.element = NoomEventProto.EventType.PatientChargedRefillError(fieldValue as com.solveren.contracts.android.events.telehealth.PatientChargedRefillErrorProto)
        200686209 -> eventType.element = NoomEventProto.EventType.CoachTaskFinished(fieldValue as com.solveren.contracts.android.events.coaching.CoachTaskFinishedProto)
        202999672 -> eventType.element = NoomEventProto.EventType.AiChatBotDisabled(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatBotDisabledProto)
        204299703 -> eventType.element = NoomEventProto.EventType.MediaJobAccepted(fieldValue as com.solveren.contracts.android.events.media.MediaJobAcceptedProto)
        206938815 -> eventType.element = NoomEventProto.EventType.BuyflowSubscriptionAssociatedWithVisit(fieldValue as com.solveren.contracts.android.events.buyflow.BuyflowSubscriptionAssociatedWithVisitProto)
        208165592 -> eventType.element = NoomEventProto.EventType.AiChatEscalationRequested(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatEscalationRequestedProto)
        208540751 -> eventType.element = NoomEventProto.EventType.EncounterFileAdded(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterFileAddedProto)
        209549279 -> eventType.element = NoomEventProto.EventType.AiChatResponseSent(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatResponseSentProto)
        209666446 -> eventType.element = NoomEventProto.EventType.CduDeactivatedEvent(fieldValue as com.solveren.contracts.android.events.coaching.CduDeactivatedEventProto)
        209786138 -> eventType.element = NoomEventProto.EventType.UserPolicyOptionInserted(fieldValue as com.solveren.contracts.android.events.backend.privacy.UserPolicyOptionInsertedProto)
        210994535 -> eventType.element = NoomEventProto.EventType.BraintreeWebhookNotificationSent(fieldValue as com.solveren.contracts.android.events.billing.BraintreeWebhookNotificationSentProto)
        // The app event and the pseudonymized app event at 211530802 are separate fields with
        // separate payload classes. Which one an envelope holds depends only on the field number
        // it arrived under; this function checks nothing else.
        211017892 -> eventType.element = NoomEventProto.EventType.AppEvent(fieldValue as com.solveren.contracts.android.events.app.AppEventProto)
        211530802 -> eventType.element = NoomEventProto.EventType.PseudonymizedAppEvent(fieldValue as com.solveren.contracts.android.events.pseudonymized.PseudonymizedAppEventProto)
        211623951 -> eventType.element = NoomEventProto.EventType.EdaApiFifoTestEvent(fieldValue as com.solveren.contracts.android.events.experimental.eda.EdaApiFifoTestEventProto)
        212122222 -> eventType.element = NoomEventProto.EventType.RewardsBalanceUpdateRecorded(fieldValue as com.solveren.contracts.android.events.rewards.RewardsBalanceUpdateRecordedProto)
        212186959 -> eventType.element = NoomEventProto.EventType.SubscriptionRenewalScheduled(fieldValue as com.solveren.contracts.android.events.billing.SubscriptionRenewalScheduledProto)
        212842686 -> eventType.element = NoomEventProto.EventType.AiChatEscalationGuideAssigned(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatEscalationGuideAssignedProto)
        213706154 -> eventType.element = NoomEventProto.EventType.EncounterTransferredToSupport(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterTransferredToSupportProto)
        214391360 -> eventType.element = NoomEventProto.EventType.LicenseUpserted(fieldValue as com.solveren.contracts.android.events.backend.license.LicenseUpsertedProto)
        216590075 -> eventType.element = NoomEventProto.EventType.LabsDenied(fieldValue as com.solveren.contracts.android.events.telehealth.LabsDeniedProto)
        216887244 -> eventType.element = NoomEventProto.EventType.AiChatMlServiceResponseReceived(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatMlServiceResponseReceivedProto)
        217270080 -> eventType.element = NoomEventProto.EventType.ExternalCoachDisengagedEvent(fieldValue as com.solveren.contracts.android.events.coaching.ExternalCoachDisengagedEventProto)
        221967663 -> eventType.element = NoomEventProto.EventType.ExplicitOptInQuestionAnswered(fieldValue as com.solveren.contracts.android.events.b2b.ExplicitOptInQuestionAnsweredProto)
        222141991 -> eventType.element = NoomEventProto.EventType.PartnerLicenseCreated(fieldValue as com.solveren.contracts.android.events.backend.partner_license.PartnerLicenseCreatedProto)
        222318333 -> eventType.element = NoomEventProto.EventType.ThirdPartyAddonSubscriptionPastDueEntered(fieldValue as com.solveren.contracts.android.events.backend.third_party_addons.ThirdPartyAddonSubscriptionPastDueEnteredProto)
        223774385 -> eventType.element = NoomEventProto.EventType.B2bIdentityLinked(fieldValue as com.solveren.contracts.android.events.identity.B2BIdentityLinkedProto)
        225439918 -> eventType.element = NoomEventProto.EventType.MediaRenderTaskErrored(fieldValue as com.solveren.contracts.android.events.media.MediaRenderTaskErroredProto)
        227120448 -> eventType.element = NoomEventProto.EventType.ShippingStatusUpdated(fieldValue as com.solveren.contracts.android.events.telehealth.ShippingStatusUpdatedProto)
        228774879 -> eventType.element = NoomEventProto.EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent(fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto)
        229645798 -> eventType.element = NoomEventProto.EventType.TelehealthLabsUploaded(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthLabsUploadedProto)
        231040466 -> eventType.element = NoomEventProto.EventType.CoachAnnouncementUpdated(fieldValue as com.solveren.contracts.android.events.coaching.coach_announcements.CoachAnnouncementUpdatedProto)
        232050343 -> eventType.element = NoomEventProto.EventType.IdentityServerTokenGrantAttempted(fieldValue as com.solveren.contracts.android.events.identity_platform.IdentityServerTokenGrantAttemptedProto)
        232732163 -> eventType.element = NoomEventProto.EventType.AiChatUserMessageInserted(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatUserMessageInsertedProto)
        232925357 -> eventType.element = NoomEventProto.EventType.PrescriptionSubmitted(fieldValue as com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto)
        234995885 -> eventType.element = NoomEventProto.EventType.AiChatOnboarded(fieldValue as com.solveren.contracts.android.events.backend.ai_chat.AiChatOnboardedProto)
        235340556 -> eventType.element = NoomEventProto.EventType.AppointmentAvailabilityRetrieved(fieldValue as com.solveren.contracts.android.events.telehealth.AppointmentAvailabilityRetrievedProto)
        235455475 -> eventType.element = NoomEventProto.EventType.CoachCheckinDisabled(fieldValue as com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinDisabledProto)
        236379040 -> eventType.element = NoomEventProto.EventType.NoomConfigurationEvaluated(fieldValue as com.solveren.contracts.android.events.personalization.NoomConfigurationEvaluatedProto)
        236765981 -> eventType.element = NoomEventProto.EventType.IterableEvent(fieldValue as com.solveren.contracts.android.events.iterable.IterableEventProto)
        // This wrapper, FaceScanFutureMeProcessed at 18917829 and PrismFutureMeGeneratedEvent at
        // 157669580 take payloads from different external_measurements subpackages. Each is
        // decoded independently, and whichever arrives last occupies the box.
        241902332 -> eventType.element = NoomEventProto.EventType.FutureMeEvent(fieldValue as com.solveren.contracts.android.events.external_measurements.future_me.FutureMeEventProto)
        242223314 -> eventType.element = NoomEventProto.EventType.MediaRenderTaskCompleted(fieldValue as com.solveren.contracts.android.events.media.MediaRenderTaskCompletedProto)
        242659310 -> eventType.element = NoomEventProto.EventType.ChatModelServiceResponseProvided(fieldValue as com.solveren.contracts.android.events.ml_platform.ChatModelServiceResponseProvidedProto)
        245225751 -> eventType.element = NoomEventProto.EventType.InternalAppEvent(fieldValue as com.solveren.contracts.android.events.internal_projects.InternalAppEventProto)
        245774352 -> eventType.element = NoomEventProto.EventType.ExternalLoginSucceeded(fieldValue as com.solveren.contracts.android.events.coaching.external_coaching.ExternalLoginSucceededProto)
        246003166 -> eventType.element = NoomEventProto.EventType.EncounterWaitingForPatient(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterWaitingForPatientProto)
        246734821 -> eventType.element = NoomEventProto.EventType.BanditUpdated(fieldValue as com.solveren.contracts.android.events.bandit.BanditUpdatedProto)
        248424661 -> eventType.element = NoomEventProto.EventType.BillingObjectRefreshed(fieldValue as com.solveren.contracts.android.events.billing.BillingObjectRefreshedProto)
        250954061 -> eventType.element = NoomEventProto.EventType.CoachCheckinCreated(fieldValue as com.solveren.contracts.android.events.coaching.coach_checkin.CoachCheckinCreatedProto)
        252441167 -> eventType.element = NoomEventProto.EventType.GrowthEltvPredictionMade(fieldValue as com.solveren.contracts.android.events.buyflow.GrowthEltvPredictionMadeProto)
        254141998 -> eventType.element = NoomEventProto.EventType.PriorAuthAssigned(fieldValue as com.solveren.contracts.android.events.telehealth.PriorAuthAssignedProto)
        255393112 -> eventType.element = NoomEventProto.EventType.MedProtocolRiskTier(fieldValue as com.solveren.contracts.android.events.telehealth.MedProtocolRiskTierProto)
        256433376 -> eventType.element = NoomEventProto.EventType.TestMetricInNoomEvent(fieldValue as com.solveren.contracts.android.events.testing.TestMetricInNoomEventProto)
        257051410 -> eventType.element = NoomEventProto.EventType.RecommendationStageRequestMade(fieldValue as com.solveren.contracts.android.events.recommender.RecommendationStageRequestMadeProto)
        257943219 -> eventType.element = NoomEventProto.EventType.EncounterAssignedToClinician(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterAssignedToClinicianProto)
        259875907 -> eventType.element = NoomEventProto.EventType.LabsOrdered(fieldValue as com.solveren.contracts.android.events.telehealth.LabsOrderedProto)
        260042540 -> eventType.element = NoomEventProto.EventType.TelehealthReadChartNotes(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthReadChartNotesProto)
        260372614 -> eventType.element = NoomEventProto.EventType.ChatChannelUnfrozen(fieldValue as com.solveren.contracts.android.events.chat.ChatChannelUnfrozenProto)
        260945109 -> eventType.element = NoomEventProto.EventType.ConsultStatusRejected(fieldValue as com.solveren.contracts.android.events.telehealth.ConsultStatusRejectedProto)
        263272340 -> eventType.element = NoomEventProto.EventType.WorkoutPlanAssigned(fieldValue as com.solveren.contracts.android.events.backend.fitness.WorkoutPlanAssignedProto)
        263614101 -> eventType.element = NoomEventProto.EventType.DsarJobCompleted(fieldValue as com.solveren.contracts.android.events.dsar.DsarJobCompletedProto)
        267405453 -> eventType.element = NoomEventProto.EventType.TelehealthManuallyCreatedPriorAuthTask(fieldValue as com.solveren.contracts.android.events.telehealth.TelehealthManuallyCreatedPriorAuthTaskProto)
        267451151 -> eventType.element = NoomEventProto.EventType.EncounterCompleted(fieldValue as com.solveren.contracts.android.events.telehealth.EncounterCompletedProto)
        267990791 -> eventType.element = NoomEventProto.EventType.TypeformDsarDeletionRequested(fieldValue as com.solveren.contracts.android.events.data_platform.TypeformDsarDeletionRequestedProto)
        268006305 -> eventType.element = NoomEventProto.EventType.FaxProcessed(fieldValue as com.solveren.contracts.android.events.telehealth.FaxProcessedProto)
        // This is the largest number handled, 268097344. Protobuf field numbers go up to 536870911
        // (2^29 − 1), so larger numbers are still valid for new branches. If a number already
        // present here were added again, only the first branch holding it could ever match,
        // because when stops at the first matching branch.
        268097344 -> eventType.element = NoomEventProto.EventType.LabsUploaded(fieldValue as com.solveren.contracts.android.events.telehealth.LabsUploadedProto)
    }
}

/**
 * Stores the fields of one message into boxes the caller supplies: field 1 is a protobuf
 * Timestamp, field 3 a Boolean, fields 2, 5, 6 and 7 strings, and field 4 chunks of string map
 * entries. The string boxes are named text1, text4, text5 and text6 yet receive fields 2, 5, 6 and
 * 7, so a value from field 5 lands in text4. Keep that mapping when adding or moving fields.
 */
private fun decodeWithImplLambda4(
    timestamp: Ref.ObjectRef<Timestamp?>,
    text1: Ref.ObjectRef<String?>,
    flag: Ref.ObjectRef<Boolean?>,
    messageMapBuilder: Ref.ObjectRef<MessageMap.Builder<String, String>?>,
    text4: Ref.ObjectRef<String?>,
    text5: Ref.ObjectRef<String?>,
    text6: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Unlisted numbers, including 0 and anything from 8 up, change nothing. Fields 1 to 3 and 5 to
    // 7 overwrite their box, so a repeated occurrence keeps the last value. Field 4 is the only
    // branch that adds to earlier data.
    when (fieldNumber) {
        // Only the runtime class is checked; a Timestamp with any seconds and nanos is stored as
        // it is.
        1 -> timestamp.element = fieldValue as Timestamp
        // A later field 2 replaces an earlier one, so values "a" then "b" leave "b" in text1.
        2 -> text1.element = fieldValue as String
        // The box type allows null, so a box the caller starts at null stays distinguishable from
        // a decoded false.
        3 -> flag.element = fieldValue as Boolean
        // Map entries arrive in chunks and are accumulated into one builder.
        4 -> run {
            // The first chunk finds the box empty and creates a new builder. Later chunks reuse
            // the builder already stored, so entries from every chunk end up in one builder
            // instead of the last chunk replacing the others.
            val message = (messageMapBuilder.element ?: MessageMap.Builder())
            // The cast is unchecked for the element type: at run time only the Sequence class is
            // verified. A sequence of other entry types therefore passes here and fails only when
            // an entry is later read as a String. For example, chunks of two and then one distinct
            // entries leave three entries in the builder.
            message.entries += fieldValue as Sequence<Map.Entry<String, String>>
            // Writing back matters only on the first chunk, when the builder is new; on later
            // chunks it stores the same reference again.
            messageMapBuilder.element = message
        }
        5 -> text4.element = fieldValue as String
        6 -> text5.element = fieldValue as String
        // Field 7 is the highest number this function accepts, and it feeds text6.
        7 -> text6.element = fieldValue as String
    }
}

/**
 * Follows the same box-filling pattern for two strings: field 1 goes to first and field 2 to
 * second.
 */
private fun decodeWithImplLambda6(
    first: Ref.ObjectRef<String?>,
    second: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Each branch overwrites its box. Fields 1, 2, 1 with values "a", "b", "c" leave first as "c"
    // and second as "b". A field that never arrives leaves the box holding the caller's initial
    // value.
    when (fieldNumber) {
        // A value that is not a String makes the cast throw ClassCastException before the box is
        // written, so the earlier value survives.
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
    }
}
