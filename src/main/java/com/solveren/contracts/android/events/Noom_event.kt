/*
 * Decodes, merges and supplies defaults for the event message and its two nested messages, using
 * pbandk's MessageDecoder and Message types. Decoding hands a per-field callback to the decoder's
 * readMessage, and that callback fills local variables, or holder objects for the top-level
 * message. Once reading has finished, the immutable message is built from those values, and any
 * field that never arrived is left null or at its starting value. Merging takes a second message
 * and returns a result based on it: the second message's set scalars win, nested messages and
 * matching oneof cases are combined through plus, and unknown fields are joined. The orDefault
 * functions turn null into the type's default instance and are exported to JavaScript under
 * separate names.
 */
package com.solveren.contracts.android.events

import com.solveren.contracts.android.events.NoomEventProto.EventType
import kotlin.jvm.internal.Ref
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

/**
 * Builds an event message from the decoder's stream. The decoder drives the loop: readMessage
 * calls the callback once for each field it recognises. The callback passes each field, together
 * with the two holders, to decodeWithImplField, so all field handling for the top-level message
 * sits in that one function. The holders are read only after readMessage returns, so they reflect
 * every field seen during the whole read.
 */
internal fun NoomEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomEventProto {
    // This is a holder rather than a plain local var because decodeWithImplField, a separate
    // function, writes the values. A local variable cannot be handed to another function for
    // assignment, but an ObjectRef's element can. The element starts null, so a stream without the
    // shared-properties field gives a message whose sharedProperties is null.
    val sharedProperties = Ref.ObjectRef<NoomEventProto.SharedPropertiesProto?>()
    // Holds the one chosen case of the event-type oneof, as an EventType wrapper whose type
    // parameter is left open. It stays null when no case field appears in the input, and the built
    // message then has no event type.
    val eventType = Ref.ObjectRef<EventType<*>?>()

    // Known fields are stored into the refs; everything else comes back as unknown fields
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        decodeWithImplField(sharedProperties, eventType, fieldNumber, fieldValue)
    }
    // Both holders are read here, after decoding has finished, and the collected unknown fields
    // are passed through unchanged. The arguments are positional, in the order shared properties,
    // event type, unknown fields, and the copy call in protoMergeImpl uses the same order.
    return NoomEventProto(sharedProperties.element, eventType.element, unknownFields)
}

/**
 * Turns a possibly null event message into one that can be used. A non-null receiver is returned
 * as it is, and null gives the type's defaultInstance, the same object on every call, not a fresh
 * message. Export and JsName give the function a fixed name in a JavaScript build, where it would
 * otherwise collide with the other orDefault extensions below, because JavaScript has no
 * overloading by receiver type.
 */
@Export
@JsName("orDefault")
fun NoomEventProto?.orDefault(): NoomEventProto = this ?: NoomEventProto.defaultInstance

/**
 * Merges plus into this event and returns either this or a copy of plus, never a changed input.
 * Because copy is called on plus, plus is the base. This event contributes only where the
 * arguments combine the two sides: shared properties, a matching event-type case, and unknown
 * fields. Example: merging A (shared properties S1, AppEvent x) with B (shared properties S2,
 * AppEvent y) gives a copy of B holding S1 plus S2 and AppEvent(x + y).
 */
internal fun NoomEventProto.protoMergeImpl(plus: Message?): NoomEventProto {
    // A null plus, or a message of any other type, leaves the event unchanged, so merging with
    // null returns the same instance.
    if (plus !is NoomEventProto) return this
    // Shared properties: when this has them, they are combined with plus's through the message's
    // plus operator, which is backed by the shared-properties merge further down. When this has
    // none, plus's value is taken as it is, and that is null when neither side has shared
    // properties.
    return plus.copy(this.sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties, when {
                // The event type is a oneof, so two values can only be combined when both sides
                // hold the same case. Each branch checks one such pair and wraps the sum of the
                // two inner values in a new wrapper of that case; neither input wrapper is reused.
                // Branches are tried from top to bottom and the first match wins. Example: this
                // AppEvent(a) with plus AppEvent(b) gives AppEvent(a + b).
                this.eventType is EventType.AppEvent && plus.eventType is EventType.AppEvent ->
                    EventType.AppEvent((this.eventType as EventType.AppEvent).value + (plus.eventType as EventType.AppEvent).value)

                // Each explicit cast repeats an is check from the same condition, so a cast is
                // reached only after its check has passed. Every branch keeps the same operand
                // order, with this's value on the left of the sum and plus's on the right.
                this.eventType is EventType.ContentArticleCompleted && plus.eventType is EventType.ContentArticleCompleted ->
                    EventType.ContentArticleCompleted((this.eventType as EventType.ContentArticleCompleted).value + (plus.eventType as EventType.ContentArticleCompleted).value)

                this.eventType is EventType.ContentQuestionAnswered && plus.eventType is EventType.ContentQuestionAnswered ->
                    EventType.ContentQuestionAnswered((this.eventType as EventType.ContentQuestionAnswered).value + (plus.eventType as EventType.ContentQuestionAnswered).value)

                this.eventType is EventType.ContentSlideViewed && plus.eventType is EventType.ContentSlideViewed ->
                    EventType.ContentSlideViewed((this.eventType as EventType.ContentSlideViewed).value + (plus.eventType as EventType.ContentSlideViewed).value)

                this.eventType is EventType.B2bEnrollmentEvent && plus.eventType is EventType.B2bEnrollmentEvent ->
                    EventType.B2bEnrollmentEvent((this.eventType as EventType.B2bEnrollmentEvent).value + (plus.eventType as EventType.B2bEnrollmentEvent).value)

                this.eventType is EventType.B2bRetriageCompletedEvent && plus.eventType is EventType.B2bRetriageCompletedEvent ->
                    EventType.B2bRetriageCompletedEvent((this.eventType as EventType.B2bRetriageCompletedEvent).value + (plus.eventType as EventType.B2bRetriageCompletedEvent).value)

                this.eventType is EventType.ClaimSubmitted && plus.eventType is EventType.ClaimSubmitted ->
                    EventType.ClaimSubmitted((this.eventType as EventType.ClaimSubmitted).value + (plus.eventType as EventType.ClaimSubmitted).value)

                this.eventType is EventType.EligibilityFileIngestionCompleted && plus.eventType is EventType.EligibilityFileIngestionCompleted ->
                    EventType.EligibilityFileIngestionCompleted((this.eventType as EventType.EligibilityFileIngestionCompleted).value + (plus.eventType as EventType.EligibilityFileIngestionCompleted).value)

                this.eventType is EventType.ExplicitOptInQuestionAnswered && plus.eventType is EventType.ExplicitOptInQuestionAnswered ->
                    EventType.ExplicitOptInQuestionAnswered((this.eventType as EventType.ExplicitOptInQuestionAnswered).value + (plus.eventType as EventType.ExplicitOptInQuestionAnswered).value)

                this.eventType is EventType.PartnerEligiblePopulationUpdated && plus.eventType is EventType.PartnerEligiblePopulationUpdated ->
                    EventType.PartnerEligiblePopulationUpdated((this.eventType as EventType.PartnerEligiblePopulationUpdated).value + (plus.eventType as EventType.PartnerEligiblePopulationUpdated).value)

                this.eventType is EventType.SexAssignedAtBirthConfirmed && plus.eventType is EventType.SexAssignedAtBirthConfirmed ->
                    EventType.SexAssignedAtBirthConfirmed((this.eventType as EventType.SexAssignedAtBirthConfirmed).value + (plus.eventType as EventType.SexAssignedAtBirthConfirmed).value)

                this.eventType is EventType.AiChatBotDisabled && plus.eventType is EventType.AiChatBotDisabled ->
                    EventType.AiChatBotDisabled((this.eventType as EventType.AiChatBotDisabled).value + (plus.eventType as EventType.AiChatBotDisabled).value)

                this.eventType is EventType.AiChatBotEnabled && plus.eventType is EventType.AiChatBotEnabled ->
                    EventType.AiChatBotEnabled((this.eventType as EventType.AiChatBotEnabled).value + (plus.eventType as EventType.AiChatBotEnabled).value)

                this.eventType is EventType.AiChatEscalationGuideAssigned && plus.eventType is EventType.AiChatEscalationGuideAssigned ->
                    EventType.AiChatEscalationGuideAssigned((this.eventType as EventType.AiChatEscalationGuideAssigned).value + (plus.eventType as EventType.AiChatEscalationGuideAssigned).value)

                this.eventType is EventType.AiChatEscalationRequested && plus.eventType is EventType.AiChatEscalationRequested ->
                    EventType.AiChatEscalationRequested((this.eventType as EventType.AiChatEscalationRequested).value + (plus.eventType as EventType.AiChatEscalationRequested).value)

                this.eventType is EventType.AiChatMlServiceResponseReceived && plus.eventType is EventType.AiChatMlServiceResponseReceived ->
                    EventType.AiChatMlServiceResponseReceived((this.eventType as EventType.AiChatMlServiceResponseReceived).value + (plus.eventType as EventType.AiChatMlServiceResponseReceived).value)

                this.eventType is EventType.AiChatOnboarded && plus.eventType is EventType.AiChatOnboarded ->
                    EventType.AiChatOnboarded((this.eventType as EventType.AiChatOnboarded).value + (plus.eventType as EventType.AiChatOnboarded).value)

                this.eventType is EventType.AiChatResponseSent && plus.eventType is EventType.AiChatResponseSent ->
                    EventType.AiChatResponseSent((this.eventType as EventType.AiChatResponseSent).value + (plus.eventType as EventType.AiChatResponseSent).value)

                this.eventType is EventType.AiChatResponseSkipped && plus.eventType is EventType.AiChatResponseSkipped ->
                    EventType.AiChatResponseSkipped((this.eventType as EventType.AiChatResponseSkipped).value + (plus.eventType as EventType.AiChatResponseSkipped).value)

                this.eventType is EventType.AiChatUserMessageInserted && plus.eventType is EventType.AiChatUserMessageInserted ->
                    EventType.AiChatUserMessageInserted((this.eventType as EventType.AiChatUserMessageInserted).value + (plus.eventType as EventType.AiChatUserMessageInserted).value)

                this.eventType is EventType.ReadyForWywReportGenerationEvent && plus.eventType is EventType.ReadyForWywReportGenerationEvent ->
                    EventType.ReadyForWywReportGenerationEvent((this.eventType as EventType.ReadyForWywReportGenerationEvent).value + (plus.eventType as EventType.ReadyForWywReportGenerationEvent).value)

                this.eventType is EventType.WywReportDeliveryScheduledEvent && plus.eventType is EventType.WywReportDeliveryScheduledEvent ->
                    EventType.WywReportDeliveryScheduledEvent((this.eventType as EventType.WywReportDeliveryScheduledEvent).value + (plus.eventType as EventType.WywReportDeliveryScheduledEvent).value)

                this.eventType is EventType.AiInsightGenerated && plus.eventType is EventType.AiInsightGenerated ->
                    EventType.AiInsightGenerated((this.eventType as EventType.AiInsightGenerated).value + (plus.eventType as EventType.AiInsightGenerated).value)

                this.eventType is EventType.CoachBookmarkClicked && plus.eventType is EventType.CoachBookmarkClicked ->
                    EventType.CoachBookmarkClicked((this.eventType as EventType.CoachBookmarkClicked).value + (plus.eventType as EventType.CoachBookmarkClicked).value)

                this.eventType is EventType.CoachBookmarkMutated && plus.eventType is EventType.CoachBookmarkMutated ->
                    EventType.CoachBookmarkMutated((this.eventType as EventType.CoachBookmarkMutated).value + (plus.eventType as EventType.CoachBookmarkMutated).value)

                this.eventType is EventType.AmityWebhookEventReceived && plus.eventType is EventType.AmityWebhookEventReceived ->
                    EventType.AmityWebhookEventReceived((this.eventType as EventType.AmityWebhookEventReceived).value + (plus.eventType as EventType.AmityWebhookEventReceived).value)

                this.eventType is EventType.WorkoutPlanAssigned && plus.eventType is EventType.WorkoutPlanAssigned ->
                    EventType.WorkoutPlanAssigned((this.eventType as EventType.WorkoutPlanAssigned).value + (plus.eventType as EventType.WorkoutPlanAssigned).value)

                this.eventType is EventType.LicenseExpired && plus.eventType is EventType.LicenseExpired ->
                    EventType.LicenseExpired((this.eventType as EventType.LicenseExpired).value + (plus.eventType as EventType.LicenseExpired).value)

                this.eventType is EventType.LicenseUpserted && plus.eventType is EventType.LicenseUpserted ->
                    EventType.LicenseUpserted((this.eventType as EventType.LicenseUpserted).value + (plus.eventType as EventType.LicenseUpserted).value)

                this.eventType is EventType.Nx1EligibilityDetermined && plus.eventType is EventType.Nx1EligibilityDetermined ->
                    EventType.Nx1EligibilityDetermined((this.eventType as EventType.Nx1EligibilityDetermined).value + (plus.eventType as EventType.Nx1EligibilityDetermined).value)

                this.eventType is EventType.UserMigratedToNx && plus.eventType is EventType.UserMigratedToNx ->
                    EventType.UserMigratedToNx((this.eventType as EventType.UserMigratedToNx).value + (plus.eventType as EventType.UserMigratedToNx).value)

                this.eventType is EventType.PartnerLicenseCreated && plus.eventType is EventType.PartnerLicenseCreated ->
                    EventType.PartnerLicenseCreated((this.eventType as EventType.PartnerLicenseCreated).value + (plus.eventType as EventType.PartnerLicenseCreated).value)

                this.eventType is EventType.PartnerLicenseExpired && plus.eventType is EventType.PartnerLicenseExpired ->
                    EventType.PartnerLicenseExpired((this.eventType as EventType.PartnerLicenseExpired).value + (plus.eventType as EventType.PartnerLicenseExpired).value)

                this.eventType is EventType.PartnerLicenseRevoked && plus.eventType is EventType.PartnerLicenseRevoked ->
                    EventType.PartnerLicenseRevoked((this.eventType as EventType.PartnerLicenseRevoked).value + (plus.eventType as EventType.PartnerLicenseRevoked).value)

                this.eventType is EventType.UserPolicyOptionInserted && plus.eventType is EventType.UserPolicyOptionInserted ->
                    EventType.UserPolicyOptionInserted((this.eventType as EventType.UserPolicyOptionInserted).value + (plus.eventType as EventType.UserPolicyOptionInserted).value)

                this.eventType is EventType.PrivateMessageSent && plus.eventType is EventType.PrivateMessageSent ->
                    EventType.PrivateMessageSent((this.eventType as EventType.PrivateMessageSent).value + (plus.eventType as EventType.PrivateMessageSent).value)

                this.eventType is EventType.CoursePackAssignedToProgram && plus.eventType is EventType.CoursePackAssignedToProgram ->
                    EventType.CoursePackAssignedToProgram((this.eventType as EventType.CoursePackAssignedToProgram).value + (plus.eventType as EventType.CoursePackAssignedToProgram).value)

                this.eventType is EventType.FirstAppOpenProcessed && plus.eventType is EventType.FirstAppOpenProcessed ->
                    EventType.FirstAppOpenProcessed((this.eventType as EventType.FirstAppOpenProcessed).value + (plus.eventType as EventType.FirstAppOpenProcessed).value)

                this.eventType is EventType.FreemiumProgramInitialized && plus.eventType is EventType.FreemiumProgramInitialized ->
                    EventType.FreemiumProgramInitialized((this.eventType as EventType.FreemiumProgramInitialized).value + (plus.eventType as EventType.FreemiumProgramInitialized).value)

                this.eventType is EventType.ProgramFastForwardRequested && plus.eventType is EventType.ProgramFastForwardRequested ->
                    EventType.ProgramFastForwardRequested((this.eventType as EventType.ProgramFastForwardRequested).value + (plus.eventType as EventType.ProgramFastForwardRequested).value)

                this.eventType is EventType.UserEnrolledInProgram && plus.eventType is EventType.UserEnrolledInProgram ->
                    EventType.UserEnrolledInProgram((this.eventType as EventType.UserEnrolledInProgram).value + (plus.eventType as EventType.UserEnrolledInProgram).value)

                this.eventType is EventType.UserUnenrolledFromProgram && plus.eventType is EventType.UserUnenrolledFromProgram ->
                    EventType.UserUnenrolledFromProgram((this.eventType as EventType.UserUnenrolledFromProgram).value + (plus.eventType as EventType.UserUnenrolledFromProgram).value)

                // A new case added to the oneof needs a branch of this same shape. Without one,
                // two events of that case are not combined: they fall through to the final else,
                // where plus's value replaces this one's outright.
                this.eventType is EventType.NoomPubsubEvent && plus.eventType is EventType.NoomPubsubEvent ->
                    EventType.NoomPubsubEvent((this.eventType as EventType.NoomPubsubEvent).value + (plus.eventType as EventType.NoomPubsubEvent).value)

                this.eventType is EventType.ClinicalLiasonGuideTaskSlaPassed && plus.eventType is EventType.ClinicalLiasonGuideTaskSlaPassed ->
                    EventType.ClinicalLiasonGuideTaskSlaPassed((this.eventType as EventType.ClinicalLiasonGuideTaskSlaPassed).value + (plus.eventType as EventType.ClinicalLiasonGuideTaskSlaPassed).value)

                this.eventType is EventType.DoCancelSubscriptionEvent && plus.eventType is EventType.DoCancelSubscriptionEvent ->
                    EventType.DoCancelSubscriptionEvent((this.eventType as EventType.DoCancelSubscriptionEvent).value + (plus.eventType as EventType.DoCancelSubscriptionEvent).value)

                this.eventType is EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent && plus.eventType is EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent ->
                    EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent((this.eventType as EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent).value + (plus.eventType as EventType.DoCheckAndGenerateCancellationPrivateMessageIndoxEvent).value)

                this.eventType is EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent && plus.eventType is EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent ->
                    EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent((this.eventType as EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent).value + (plus.eventType as EventType.DoCheckAndGenerateExpiringSubscriptionInboxEvent).value)

                this.eventType is EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent && plus.eventType is EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent ->
                    EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent((this.eventType as EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent).value + (plus.eventType as EventType.DoCheckAndSendSubscriptionPostPurchaseEmailEvent).value)

                this.eventType is EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent && plus.eventType is EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent ->
                    EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent((this.eventType as EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent).value + (plus.eventType as EventType.DoCheckAndSendSubscriptionStartedFollowUpEmailEvent).value)

                this.eventType is EventType.GuideTaskCreateEvent && plus.eventType is EventType.GuideTaskCreateEvent ->
                    EventType.GuideTaskCreateEvent((this.eventType as EventType.GuideTaskCreateEvent).value + (plus.eventType as EventType.GuideTaskCreateEvent).value)

                this.eventType is EventType.ExperimentalSosEngagementPlanChecked && plus.eventType is EventType.ExperimentalSosEngagementPlanChecked ->
                    EventType.ExperimentalSosEngagementPlanChecked((this.eventType as EventType.ExperimentalSosEngagementPlanChecked).value + (plus.eventType as EventType.ExperimentalSosEngagementPlanChecked).value)

                this.eventType is EventType.SosPlanChecked && plus.eventType is EventType.SosPlanChecked ->
                    EventType.SosPlanChecked((this.eventType as EventType.SosPlanChecked).value + (plus.eventType as EventType.SosPlanChecked).value)

                this.eventType is EventType.ThirdPartyAddonSubscriptionCancelled && plus.eventType is EventType.ThirdPartyAddonSubscriptionCancelled ->
                    EventType.ThirdPartyAddonSubscriptionCancelled((this.eventType as EventType.ThirdPartyAddonSubscriptionCancelled).value + (plus.eventType as EventType.ThirdPartyAddonSubscriptionCancelled).value)

                this.eventType is EventType.ThirdPartyAddonSubscriptionCharged && plus.eventType is EventType.ThirdPartyAddonSubscriptionCharged ->
                    EventType.ThirdPartyAddonSubscriptionCharged((this.eventType as EventType.ThirdPartyAddonSubscriptionCharged).value + (plus.eventType as EventType.ThirdPartyAddonSubscriptionCharged).value)

                this.eventType is EventType.ThirdPartyAddonSubscriptionPastDueEntered && plus.eventType is EventType.ThirdPartyAddonSubscriptionPastDueEntered ->
                    EventType.ThirdPartyAddonSubscriptionPastDueEntered((this.eventType as EventType.ThirdPartyAddonSubscriptionPastDueEntered).value + (plus.eventType as EventType.ThirdPartyAddonSubscriptionPastDueEntered).value)

                this.eventType is EventType.BackendUserEvent && plus.eventType is EventType.BackendUserEvent ->
                    EventType.BackendUserEvent((this.eventType as EventType.BackendUserEvent).value + (plus.eventType as EventType.BackendUserEvent).value)

                this.eventType is EventType.BanditFeedbackProvided && plus.eventType is EventType.BanditFeedbackProvided ->
                    EventType.BanditFeedbackProvided((this.eventType as EventType.BanditFeedbackProvided).value + (plus.eventType as EventType.BanditFeedbackProvided).value)

                this.eventType is EventType.BanditPredictionMade && plus.eventType is EventType.BanditPredictionMade ->
                    EventType.BanditPredictionMade((this.eventType as EventType.BanditPredictionMade).value + (plus.eventType as EventType.BanditPredictionMade).value)

                this.eventType is EventType.BanditRecommendationProvided && plus.eventType is EventType.BanditRecommendationProvided ->
                    EventType.BanditRecommendationProvided((this.eventType as EventType.BanditRecommendationProvided).value + (plus.eventType as EventType.BanditRecommendationProvided).value)

                this.eventType is EventType.BanditUpdated && plus.eventType is EventType.BanditUpdated ->
                    EventType.BanditUpdated((this.eventType as EventType.BanditUpdated).value + (plus.eventType as EventType.BanditUpdated).value)

                this.eventType is EventType.PricingBanditPredictionMade && plus.eventType is EventType.PricingBanditPredictionMade ->
                    EventType.PricingBanditPredictionMade((this.eventType as EventType.PricingBanditPredictionMade).value + (plus.eventType as EventType.PricingBanditPredictionMade).value)

                this.eventType is EventType.BillingObjectRefreshRequired && plus.eventType is EventType.BillingObjectRefreshRequired ->
                    EventType.BillingObjectRefreshRequired((this.eventType as EventType.BillingObjectRefreshRequired).value + (plus.eventType as EventType.BillingObjectRefreshRequired).value)

                this.eventType is EventType.BillingObjectRefreshed && plus.eventType is EventType.BillingObjectRefreshed ->
                    EventType.BillingObjectRefreshed((this.eventType as EventType.BillingObjectRefreshed).value + (plus.eventType as EventType.BillingObjectRefreshed).value)

                this.eventType is EventType.BmsCreditNoteStateUpdated && plus.eventType is EventType.BmsCreditNoteStateUpdated ->
                    EventType.BmsCreditNoteStateUpdated((this.eventType as EventType.BmsCreditNoteStateUpdated).value + (plus.eventType as EventType.BmsCreditNoteStateUpdated).value)

                this.eventType is EventType.BmsInvoiceStateUpdated && plus.eventType is EventType.BmsInvoiceStateUpdated ->
                    EventType.BmsInvoiceStateUpdated((this.eventType as EventType.BmsInvoiceStateUpdated).value + (plus.eventType as EventType.BmsInvoiceStateUpdated).value)

                this.eventType is EventType.BmsPaymentStateUpdated && plus.eventType is EventType.BmsPaymentStateUpdated ->
                    EventType.BmsPaymentStateUpdated((this.eventType as EventType.BmsPaymentStateUpdated).value + (plus.eventType as EventType.BmsPaymentStateUpdated).value)

                this.eventType is EventType.BmsSubscriptionRefreshRequired && plus.eventType is EventType.BmsSubscriptionRefreshRequired ->
                    EventType.BmsSubscriptionRefreshRequired((this.eventType as EventType.BmsSubscriptionRefreshRequired).value + (plus.eventType as EventType.BmsSubscriptionRefreshRequired).value)

                this.eventType is EventType.BmsSubscriptionUpdated && plus.eventType is EventType.BmsSubscriptionUpdated ->
                    EventType.BmsSubscriptionUpdated((this.eventType as EventType.BmsSubscriptionUpdated).value + (plus.eventType as EventType.BmsSubscriptionUpdated).value)

                this.eventType is EventType.BraintreeWebhookNotificationSent && plus.eventType is EventType.BraintreeWebhookNotificationSent ->
                    EventType.BraintreeWebhookNotificationSent((this.eventType as EventType.BraintreeWebhookNotificationSent).value + (plus.eventType as EventType.BraintreeWebhookNotificationSent).value)

                this.eventType is EventType.DiscountApplied && plus.eventType is EventType.DiscountApplied ->
                    EventType.DiscountApplied((this.eventType as EventType.DiscountApplied).value + (plus.eventType as EventType.DiscountApplied).value)

                this.eventType is EventType.ItunesWebhookNotificationSent && plus.eventType is EventType.ItunesWebhookNotificationSent ->
                    EventType.ItunesWebhookNotificationSent((this.eventType as EventType.ItunesWebhookNotificationSent).value + (plus.eventType as EventType.ItunesWebhookNotificationSent).value)

                this.eventType is EventType.SubscriptionEvent && plus.eventType is EventType.SubscriptionEvent ->
                    EventType.SubscriptionEvent((this.eventType as EventType.SubscriptionEvent).value + (plus.eventType as EventType.SubscriptionEvent).value)

                this.eventType is EventType.Subscription && plus.eventType is EventType.Subscription ->
                    EventType.Subscription((this.eventType as EventType.Subscription).value + (plus.eventType as EventType.Subscription).value)

                this.eventType is EventType.SubscriptionRenewalScheduled && plus.eventType is EventType.SubscriptionRenewalScheduled ->
                    EventType.SubscriptionRenewalScheduled((this.eventType as EventType.SubscriptionRenewalScheduled).value + (plus.eventType as EventType.SubscriptionRenewalScheduled).value)

                this.eventType is EventType.BuyflowSubscriptionAssociatedWithVisit && plus.eventType is EventType.BuyflowSubscriptionAssociatedWithVisit ->
                    EventType.BuyflowSubscriptionAssociatedWithVisit((this.eventType as EventType.BuyflowSubscriptionAssociatedWithVisit).value + (plus.eventType as EventType.BuyflowSubscriptionAssociatedWithVisit).value)

                this.eventType is EventType.GrowthEltvPredictionMade && plus.eventType is EventType.GrowthEltvPredictionMade ->
                    EventType.GrowthEltvPredictionMade((this.eventType as EventType.GrowthEltvPredictionMade).value + (plus.eventType as EventType.GrowthEltvPredictionMade).value)

                this.eventType is EventType.GrowthUserMerged && plus.eventType is EventType.GrowthUserMerged ->
                    EventType.GrowthUserMerged((this.eventType as EventType.GrowthUserMerged).value + (plus.eventType as EventType.GrowthUserMerged).value)

                this.eventType is EventType.NoomBuyflowEvent && plus.eventType is EventType.NoomBuyflowEvent ->
                    EventType.NoomBuyflowEvent((this.eventType as EventType.NoomBuyflowEvent).value + (plus.eventType as EventType.NoomBuyflowEvent).value)

                this.eventType is EventType.ChatChannelFrozen && plus.eventType is EventType.ChatChannelFrozen ->
                    EventType.ChatChannelFrozen((this.eventType as EventType.ChatChannelFrozen).value + (plus.eventType as EventType.ChatChannelFrozen).value)

                this.eventType is EventType.ChatChannelRead && plus.eventType is EventType.ChatChannelRead ->
                    EventType.ChatChannelRead((this.eventType as EventType.ChatChannelRead).value + (plus.eventType as EventType.ChatChannelRead).value)

                this.eventType is EventType.ChatChannelUnfrozen && plus.eventType is EventType.ChatChannelUnfrozen ->
                    EventType.ChatChannelUnfrozen((this.eventType as EventType.ChatChannelUnfrozen).value + (plus.eventType as EventType.ChatChannelUnfrozen).value)

                this.eventType is EventType.ChatCsatDismissed && plus.eventType is EventType.ChatCsatDismissed ->
                    EventType.ChatCsatDismissed((this.eventType as EventType.ChatCsatDismissed).value + (plus.eventType as EventType.ChatCsatDismissed).value)

                this.eventType is EventType.ChatCsatSubmitted && plus.eventType is EventType.ChatCsatSubmitted ->
                    EventType.ChatCsatSubmitted((this.eventType as EventType.ChatCsatSubmitted).value + (plus.eventType as EventType.ChatCsatSubmitted).value)

                this.eventType is EventType.MessageForwarded && plus.eventType is EventType.MessageForwarded ->
                    EventType.MessageForwarded((this.eventType as EventType.MessageForwarded).value + (plus.eventType as EventType.MessageForwarded).value)

                this.eventType is EventType.SendbirdChannelCreated && plus.eventType is EventType.SendbirdChannelCreated ->
                    EventType.SendbirdChannelCreated((this.eventType as EventType.SendbirdChannelCreated).value + (plus.eventType as EventType.SendbirdChannelCreated).value)

                this.eventType is EventType.CduDeactivatedEvent && plus.eventType is EventType.CduDeactivatedEvent ->
                    EventType.CduDeactivatedEvent((this.eventType as EventType.CduDeactivatedEvent).value + (plus.eventType as EventType.CduDeactivatedEvent).value)

                this.eventType is EventType.CoachChatResponseSent && plus.eventType is EventType.CoachChatResponseSent ->
                    EventType.CoachChatResponseSent((this.eventType as EventType.CoachChatResponseSent).value + (plus.eventType as EventType.CoachChatResponseSent).value)

                this.eventType is EventType.CoachTaskFinished && plus.eventType is EventType.CoachTaskFinished ->
                    EventType.CoachTaskFinished((this.eventType as EventType.CoachTaskFinished).value + (plus.eventType as EventType.CoachTaskFinished).value)

                this.eventType is EventType.DashboardElementClicked && plus.eventType is EventType.DashboardElementClicked ->
                    EventType.DashboardElementClicked((this.eventType as EventType.DashboardElementClicked).value + (plus.eventType as EventType.DashboardElementClicked).value)

                this.eventType is EventType.ExternalCoachDisengagedEvent && plus.eventType is EventType.ExternalCoachDisengagedEvent ->
                    EventType.ExternalCoachDisengagedEvent((this.eventType as EventType.ExternalCoachDisengagedEvent).value + (plus.eventType as EventType.ExternalCoachDisengagedEvent).value)

                this.eventType is EventType.GuideTaskFinished && plus.eventType is EventType.GuideTaskFinished ->
                    EventType.GuideTaskFinished((this.eventType as EventType.GuideTaskFinished).value + (plus.eventType as EventType.GuideTaskFinished).value)

                this.eventType is EventType.GuideTaskPinned && plus.eventType is EventType.GuideTaskPinned ->
                    EventType.GuideTaskPinned((this.eventType as EventType.GuideTaskPinned).value + (plus.eventType as EventType.GuideTaskPinned).value)

                this.eventType is EventType.WarningModalShown && plus.eventType is EventType.WarningModalShown ->
                    EventType.WarningModalShown((this.eventType as EventType.WarningModalShown).value + (plus.eventType as EventType.WarningModalShown).value)

                this.eventType is EventType.TldrFactCopied && plus.eventType is EventType.TldrFactCopied ->
                    EventType.TldrFactCopied((this.eventType as EventType.TldrFactCopied).value + (plus.eventType as EventType.TldrFactCopied).value)

                this.eventType is EventType.TldrFeedbackProvided && plus.eventType is EventType.TldrFeedbackProvided ->
                    EventType.TldrFeedbackProvided((this.eventType as EventType.TldrFeedbackProvided).value + (plus.eventType as EventType.TldrFeedbackProvided).value)

                this.eventType is EventType.TldrResponseGenerated && plus.eventType is EventType.TldrResponseGenerated ->
                    EventType.TldrResponseGenerated((this.eventType as EventType.TldrResponseGenerated).value + (plus.eventType as EventType.TldrResponseGenerated).value)

                this.eventType is EventType.TldrSourceViewed && plus.eventType is EventType.TldrSourceViewed ->
                    EventType.TldrSourceViewed((this.eventType as EventType.TldrSourceViewed).value + (plus.eventType as EventType.TldrSourceViewed).value)

                this.eventType is EventType.WriteAwayFeedbackProvided && plus.eventType is EventType.WriteAwayFeedbackProvided ->
                    EventType.WriteAwayFeedbackProvided((this.eventType as EventType.WriteAwayFeedbackProvided).value + (plus.eventType as EventType.WriteAwayFeedbackProvided).value)

                this.eventType is EventType.WriteAwayMessageCanceled && plus.eventType is EventType.WriteAwayMessageCanceled ->
                    EventType.WriteAwayMessageCanceled((this.eventType as EventType.WriteAwayMessageCanceled).value + (plus.eventType as EventType.WriteAwayMessageCanceled).value)

                this.eventType is EventType.WriteAwayMessageEdited && plus.eventType is EventType.WriteAwayMessageEdited ->
                    EventType.WriteAwayMessageEdited((this.eventType as EventType.WriteAwayMessageEdited).value + (plus.eventType as EventType.WriteAwayMessageEdited).value)

                this.eventType is EventType.WriteAwayMessageSent && plus.eventType is EventType.WriteAwayMessageSent ->
                    EventType.WriteAwayMessageSent((this.eventType as EventType.WriteAwayMessageSent).value + (plus.eventType as EventType.WriteAwayMessageSent).value)

                this.eventType is EventType.WriteAwayResponseGenerated && plus.eventType is EventType.WriteAwayResponseGenerated ->
                    EventType.WriteAwayResponseGenerated((this.eventType as EventType.WriteAwayResponseGenerated).value + (plus.eventType as EventType.WriteAwayResponseGenerated).value)

                this.eventType is EventType.WriteAwaySourceViewed && plus.eventType is EventType.WriteAwaySourceViewed ->
                    EventType.WriteAwaySourceViewed((this.eventType as EventType.WriteAwaySourceViewed).value + (plus.eventType as EventType.WriteAwaySourceViewed).value)

                this.eventType is EventType.CoachAnnouncementAcknowledged && plus.eventType is EventType.CoachAnnouncementAcknowledged ->
                    EventType.CoachAnnouncementAcknowledged((this.eventType as EventType.CoachAnnouncementAcknowledged).value + (plus.eventType as EventType.CoachAnnouncementAcknowledged).value)

                this.eventType is EventType.CoachAnnouncementCreated && plus.eventType is EventType.CoachAnnouncementCreated ->
                    EventType.CoachAnnouncementCreated((this.eventType as EventType.CoachAnnouncementCreated).value + (plus.eventType as EventType.CoachAnnouncementCreated).value)

                this.eventType is EventType.CoachAnnouncementExpired && plus.eventType is EventType.CoachAnnouncementExpired ->
                    EventType.CoachAnnouncementExpired((this.eventType as EventType.CoachAnnouncementExpired).value + (plus.eventType as EventType.CoachAnnouncementExpired).value)

                this.eventType is EventType.CoachAnnouncementUpdated && plus.eventType is EventType.CoachAnnouncementUpdated ->
                    EventType.CoachAnnouncementUpdated((this.eventType as EventType.CoachAnnouncementUpdated).value + (plus.eventType as EventType.CoachAnnouncementUpdated).value)

                this.eventType is EventType.CoachAnnouncementViewed && plus.eventType is EventType.CoachAnnouncementViewed ->
                    EventType.CoachAnnouncementViewed((this.eventType as EventType.CoachAnnouncementViewed).value + (plus.eventType as EventType.CoachAnnouncementViewed).value)

                this.eventType is EventType.CoachCheckinCleared && plus.eventType is EventType.CoachCheckinCleared ->
                    EventType.CoachCheckinCleared((this.eventType as EventType.CoachCheckinCleared).value + (plus.eventType as EventType.CoachCheckinCleared).value)

                this.eventType is EventType.CoachCheckinCreated && plus.eventType is EventType.CoachCheckinCreated ->
                    EventType.CoachCheckinCreated((this.eventType as EventType.CoachCheckinCreated).value + (plus.eventType as EventType.CoachCheckinCreated).value)

                this.eventType is EventType.CoachCheckinDisabled && plus.eventType is EventType.CoachCheckinDisabled ->
                    EventType.CoachCheckinDisabled((this.eventType as EventType.CoachCheckinDisabled).value + (plus.eventType as EventType.CoachCheckinDisabled).value)

                this.eventType is EventType.CoachCheckinTriggered && plus.eventType is EventType.CoachCheckinTriggered ->
                    EventType.CoachCheckinTriggered((this.eventType as EventType.CoachCheckinTriggered).value + (plus.eventType as EventType.CoachCheckinTriggered).value)

                this.eventType is EventType.DashboardChartButtonClicked && plus.eventType is EventType.DashboardChartButtonClicked ->
                    EventType.DashboardChartButtonClicked((this.eventType as EventType.DashboardChartButtonClicked).value + (plus.eventType as EventType.DashboardChartButtonClicked).value)

                this.eventType is EventType.ExternalLoginFailed && plus.eventType is EventType.ExternalLoginFailed ->
                    EventType.ExternalLoginFailed((this.eventType as EventType.ExternalLoginFailed).value + (plus.eventType as EventType.ExternalLoginFailed).value)

                this.eventType is EventType.ExternalLoginStarted && plus.eventType is EventType.ExternalLoginStarted ->
                    EventType.ExternalLoginStarted((this.eventType as EventType.ExternalLoginStarted).value + (plus.eventType as EventType.ExternalLoginStarted).value)

                this.eventType is EventType.ExternalLoginSucceeded && plus.eventType is EventType.ExternalLoginSucceeded ->
                    EventType.ExternalLoginSucceeded((this.eventType as EventType.ExternalLoginSucceeded).value + (plus.eventType as EventType.ExternalLoginSucceeded).value)

                this.eventType is EventType.CurriculumEvent && plus.eventType is EventType.CurriculumEvent ->
                    EventType.CurriculumEvent((this.eventType as EventType.CurriculumEvent).value + (plus.eventType as EventType.CurriculumEvent).value)

                this.eventType is EventType.MixpanelDsarOperationCompleted && plus.eventType is EventType.MixpanelDsarOperationCompleted ->
                    EventType.MixpanelDsarOperationCompleted((this.eventType as EventType.MixpanelDsarOperationCompleted).value + (plus.eventType as EventType.MixpanelDsarOperationCompleted).value)

                this.eventType is EventType.MixpanelDsarOperationRequested && plus.eventType is EventType.MixpanelDsarOperationRequested ->
                    EventType.MixpanelDsarOperationRequested((this.eventType as EventType.MixpanelDsarOperationRequested).value + (plus.eventType as EventType.MixpanelDsarOperationRequested).value)

                this.eventType is EventType.TypeformDsarDeletionCompleted && plus.eventType is EventType.TypeformDsarDeletionCompleted ->
                    EventType.TypeformDsarDeletionCompleted((this.eventType as EventType.TypeformDsarDeletionCompleted).value + (plus.eventType as EventType.TypeformDsarDeletionCompleted).value)

                this.eventType is EventType.TypeformDsarDeletionRequested && plus.eventType is EventType.TypeformDsarDeletionRequested ->
                    EventType.TypeformDsarDeletionRequested((this.eventType as EventType.TypeformDsarDeletionRequested).value + (plus.eventType as EventType.TypeformDsarDeletionRequested).value)

                this.eventType is EventType.DsarJobCompleted && plus.eventType is EventType.DsarJobCompleted ->
                    EventType.DsarJobCompleted((this.eventType as EventType.DsarJobCompleted).value + (plus.eventType as EventType.DsarJobCompleted).value)

                this.eventType is EventType.DsarJob && plus.eventType is EventType.DsarJob ->
                    EventType.DsarJob((this.eventType as EventType.DsarJob).value + (plus.eventType as EventType.DsarJob).value)

                this.eventType is EventType.DailyStepCountUpdatedEvent && plus.eventType is EventType.DailyStepCountUpdatedEvent ->
                    EventType.DailyStepCountUpdatedEvent((this.eventType as EventType.DailyStepCountUpdatedEvent).value + (plus.eventType as EventType.DailyStepCountUpdatedEvent).value)

                this.eventType is EventType.DailyStepGoalUpdatedEvent && plus.eventType is EventType.DailyStepGoalUpdatedEvent ->
                    EventType.DailyStepGoalUpdatedEvent((this.eventType as EventType.DailyStepGoalUpdatedEvent).value + (plus.eventType as EventType.DailyStepGoalUpdatedEvent).value)

                this.eventType is EventType.EdaApiFifoTestEvent && plus.eventType is EventType.EdaApiFifoTestEvent ->
                    EventType.EdaApiFifoTestEvent((this.eventType as EventType.EdaApiFifoTestEvent).value + (plus.eventType as EventType.EdaApiFifoTestEvent).value)

                this.eventType is EventType.EdaApiTestEvent && plus.eventType is EventType.EdaApiTestEvent ->
                    EventType.EdaApiTestEvent((this.eventType as EventType.EdaApiTestEvent).value + (plus.eventType as EventType.EdaApiTestEvent).value)

                this.eventType is EventType.StressLevelLogged && plus.eventType is EventType.StressLevelLogged ->
                    EventType.StressLevelLogged((this.eventType as EventType.StressLevelLogged).value + (plus.eventType as EventType.StressLevelLogged).value)

                this.eventType is EventType.TestEventForEdaFifo && plus.eventType is EventType.TestEventForEdaFifo ->
                    EventType.TestEventForEdaFifo((this.eventType as EventType.TestEventForEdaFifo).value + (plus.eventType as EventType.TestEventForEdaFifo).value)

                this.eventType is EventType.TestEventForEda && plus.eventType is EventType.TestEventForEda ->
                    EventType.TestEventForEda((this.eventType as EventType.TestEventForEda).value + (plus.eventType as EventType.TestEventForEda).value)

                this.eventType is EventType.BodyScanStatusUpdatedEvent && plus.eventType is EventType.BodyScanStatusUpdatedEvent ->
                    EventType.BodyScanStatusUpdatedEvent((this.eventType as EventType.BodyScanStatusUpdatedEvent).value + (plus.eventType as EventType.BodyScanStatusUpdatedEvent).value)

                this.eventType is EventType.FaceScanFutureMeProcessed && plus.eventType is EventType.FaceScanFutureMeProcessed ->
                    EventType.FaceScanFutureMeProcessed((this.eventType as EventType.FaceScanFutureMeProcessed).value + (plus.eventType as EventType.FaceScanFutureMeProcessed).value)

                this.eventType is EventType.HautAiImageProcessingCompleted && plus.eventType is EventType.HautAiImageProcessingCompleted ->
                    EventType.HautAiImageProcessingCompleted((this.eventType as EventType.HautAiImageProcessingCompleted).value + (plus.eventType as EventType.HautAiImageProcessingCompleted).value)

                this.eventType is EventType.FutureMeEvent && plus.eventType is EventType.FutureMeEvent ->
                    EventType.FutureMeEvent((this.eventType as EventType.FutureMeEvent).value + (plus.eventType as EventType.FutureMeEvent).value)

                this.eventType is EventType.HealthReportEvent && plus.eventType is EventType.HealthReportEvent ->
                    EventType.HealthReportEvent((this.eventType as EventType.HealthReportEvent).value + (plus.eventType as EventType.HealthReportEvent).value)

                this.eventType is EventType.PrismFutureMeGeneratedEvent && plus.eventType is EventType.PrismFutureMeGeneratedEvent ->
                    EventType.PrismFutureMeGeneratedEvent((this.eventType as EventType.PrismFutureMeGeneratedEvent).value + (plus.eventType as EventType.PrismFutureMeGeneratedEvent).value)

                this.eventType is EventType.UserGoalsEvent && plus.eventType is EventType.UserGoalsEvent ->
                    EventType.UserGoalsEvent((this.eventType as EventType.UserGoalsEvent).value + (plus.eventType as EventType.UserGoalsEvent).value)

                this.eventType is EventType.B2bIdentityLinked && plus.eventType is EventType.B2bIdentityLinked ->
                    EventType.B2bIdentityLinked((this.eventType as EventType.B2bIdentityLinked).value + (plus.eventType as EventType.B2bIdentityLinked).value)

                this.eventType is EventType.IdentityLinked && plus.eventType is EventType.IdentityLinked ->
                    EventType.IdentityLinked((this.eventType as EventType.IdentityLinked).value + (plus.eventType as EventType.IdentityLinked).value)

                this.eventType is EventType.IdentityServerTokenGrantAttempted && plus.eventType is EventType.IdentityServerTokenGrantAttempted ->
                    EventType.IdentityServerTokenGrantAttempted((this.eventType as EventType.IdentityServerTokenGrantAttempted).value + (plus.eventType as EventType.IdentityServerTokenGrantAttempted).value)

                this.eventType is EventType.InternalAppEvent && plus.eventType is EventType.InternalAppEvent ->
                    EventType.InternalAppEvent((this.eventType as EventType.InternalAppEvent).value + (plus.eventType as EventType.InternalAppEvent).value)

                this.eventType is EventType.IterableEvent && plus.eventType is EventType.IterableEvent ->
                    EventType.IterableEvent((this.eventType as EventType.IterableEvent).value + (plus.eventType as EventType.IterableEvent).value)

                this.eventType is EventType.MealbotResponseSentEvent && plus.eventType is EventType.MealbotResponseSentEvent ->
                    EventType.MealbotResponseSentEvent((this.eventType as EventType.MealbotResponseSentEvent).value + (plus.eventType as EventType.MealbotResponseSentEvent).value)

                this.eventType is EventType.MeasurementRecorded && plus.eventType is EventType.MeasurementRecorded ->
                    EventType.MeasurementRecorded((this.eventType as EventType.MeasurementRecorded).value + (plus.eventType as EventType.MeasurementRecorded).value)

                this.eventType is EventType.MediaJobAccepted && plus.eventType is EventType.MediaJobAccepted ->
                    EventType.MediaJobAccepted((this.eventType as EventType.MediaJobAccepted).value + (plus.eventType as EventType.MediaJobAccepted).value)

                this.eventType is EventType.MediaJobCompleted && plus.eventType is EventType.MediaJobCompleted ->
                    EventType.MediaJobCompleted((this.eventType as EventType.MediaJobCompleted).value + (plus.eventType as EventType.MediaJobCompleted).value)

                this.eventType is EventType.MediaJobErrored && plus.eventType is EventType.MediaJobErrored ->
                    EventType.MediaJobErrored((this.eventType as EventType.MediaJobErrored).value + (plus.eventType as EventType.MediaJobErrored).value)

                this.eventType is EventType.MediaRenderTaskCompleted && plus.eventType is EventType.MediaRenderTaskCompleted ->
                    EventType.MediaRenderTaskCompleted((this.eventType as EventType.MediaRenderTaskCompleted).value + (plus.eventType as EventType.MediaRenderTaskCompleted).value)

                this.eventType is EventType.MediaRenderTaskErrored && plus.eventType is EventType.MediaRenderTaskErrored ->
                    EventType.MediaRenderTaskErrored((this.eventType as EventType.MediaRenderTaskErrored).value + (plus.eventType as EventType.MediaRenderTaskErrored).value)

                this.eventType is EventType.AiMealLoggingResponseProvided && plus.eventType is EventType.AiMealLoggingResponseProvided ->
                    EventType.AiMealLoggingResponseProvided((this.eventType as EventType.AiMealLoggingResponseProvided).value + (plus.eventType as EventType.AiMealLoggingResponseProvided).value)

                this.eventType is EventType.ChatModelServiceResponseProvided && plus.eventType is EventType.ChatModelServiceResponseProvided ->
                    EventType.ChatModelServiceResponseProvided((this.eventType as EventType.ChatModelServiceResponseProvided).value + (plus.eventType as EventType.ChatModelServiceResponseProvided).value)

                this.eventType is EventType.MealbotResponseProvided && plus.eventType is EventType.MealbotResponseProvided ->
                    EventType.MealbotResponseProvided((this.eventType as EventType.MealbotResponseProvided).value + (plus.eventType as EventType.MealbotResponseProvided).value)

                this.eventType is EventType.ThirdPartyLlmRequestCompleted && plus.eventType is EventType.ThirdPartyLlmRequestCompleted ->
                    EventType.ThirdPartyLlmRequestCompleted((this.eventType as EventType.ThirdPartyLlmRequestCompleted).value + (plus.eventType as EventType.ThirdPartyLlmRequestCompleted).value)

                this.eventType is EventType.TldrResponseProvided && plus.eventType is EventType.TldrResponseProvided ->
                    EventType.TldrResponseProvided((this.eventType as EventType.TldrResponseProvided).value + (plus.eventType as EventType.TldrResponseProvided).value)

                this.eventType is EventType.WinYourWeekRequestGenerated && plus.eventType is EventType.WinYourWeekRequestGenerated ->
                    EventType.WinYourWeekRequestGenerated((this.eventType as EventType.WinYourWeekRequestGenerated).value + (plus.eventType as EventType.WinYourWeekRequestGenerated).value)

                this.eventType is EventType.WinYourWeekResponseProvided && plus.eventType is EventType.WinYourWeekResponseProvided ->
                    EventType.WinYourWeekResponseProvided((this.eventType as EventType.WinYourWeekResponseProvided).value + (plus.eventType as EventType.WinYourWeekResponseProvided).value)

                this.eventType is EventType.WriteAwayCheckInResponseProvided && plus.eventType is EventType.WriteAwayCheckInResponseProvided ->
                    EventType.WriteAwayCheckInResponseProvided((this.eventType as EventType.WriteAwayCheckInResponseProvided).value + (plus.eventType as EventType.WriteAwayCheckInResponseProvided).value)

                this.eventType is EventType.WriteAwayUserMessageResponseProvided && plus.eventType is EventType.WriteAwayUserMessageResponseProvided ->
                    EventType.WriteAwayUserMessageResponseProvided((this.eventType as EventType.WriteAwayUserMessageResponseProvided).value + (plus.eventType as EventType.WriteAwayUserMessageResponseProvided).value)

                this.eventType is EventType.WriteAwayWelcomeMessageResponseProvided && plus.eventType is EventType.WriteAwayWelcomeMessageResponseProvided ->
                    EventType.WriteAwayWelcomeMessageResponseProvided((this.eventType as EventType.WriteAwayWelcomeMessageResponseProvided).value + (plus.eventType as EventType.WriteAwayWelcomeMessageResponseProvided).value)

                this.eventType is EventType.MmpEvent && plus.eventType is EventType.MmpEvent ->
                    EventType.MmpEvent((this.eventType as EventType.MmpEvent).value + (plus.eventType as EventType.MmpEvent).value)

                this.eventType is EventType.ExperimentAssignmentEnded && plus.eventType is EventType.ExperimentAssignmentEnded ->
                    EventType.ExperimentAssignmentEnded((this.eventType as EventType.ExperimentAssignmentEnded).value + (plus.eventType as EventType.ExperimentAssignmentEnded).value)

                this.eventType is EventType.ExperimentAssignmentStarted && plus.eventType is EventType.ExperimentAssignmentStarted ->
                    EventType.ExperimentAssignmentStarted((this.eventType as EventType.ExperimentAssignmentStarted).value + (plus.eventType as EventType.ExperimentAssignmentStarted).value)

                this.eventType is EventType.NoomConfigurationDefinitionChanged && plus.eventType is EventType.NoomConfigurationDefinitionChanged ->
                    EventType.NoomConfigurationDefinitionChanged((this.eventType as EventType.NoomConfigurationDefinitionChanged).value + (plus.eventType as EventType.NoomConfigurationDefinitionChanged).value)

                this.eventType is EventType.NoomConfigurationEvaluated && plus.eventType is EventType.NoomConfigurationEvaluated ->
                    EventType.NoomConfigurationEvaluated((this.eventType as EventType.NoomConfigurationEvaluated).value + (plus.eventType as EventType.NoomConfigurationEvaluated).value)

                this.eventType is EventType.UserPolicyConsentSubmitted && plus.eventType is EventType.UserPolicyConsentSubmitted ->
                    EventType.UserPolicyConsentSubmitted((this.eventType as EventType.UserPolicyConsentSubmitted).value + (plus.eventType as EventType.UserPolicyConsentSubmitted).value)

                this.eventType is EventType.PseudonymizedAppEvent && plus.eventType is EventType.PseudonymizedAppEvent ->
                    EventType.PseudonymizedAppEvent((this.eventType as EventType.PseudonymizedAppEvent).value + (plus.eventType as EventType.PseudonymizedAppEvent).value)

                this.eventType is EventType.RecommendationStageRequestMade && plus.eventType is EventType.RecommendationStageRequestMade ->
                    EventType.RecommendationStageRequestMade((this.eventType as EventType.RecommendationStageRequestMade).value + (plus.eventType as EventType.RecommendationStageRequestMade).value)

                this.eventType is EventType.RecommendationStageResponseProvided && plus.eventType is EventType.RecommendationStageResponseProvided ->
                    EventType.RecommendationStageResponseProvided((this.eventType as EventType.RecommendationStageResponseProvided).value + (plus.eventType as EventType.RecommendationStageResponseProvided).value)

                this.eventType is EventType.RecommendedItemClicked && plus.eventType is EventType.RecommendedItemClicked ->
                    EventType.RecommendedItemClicked((this.eventType as EventType.RecommendedItemClicked).value + (plus.eventType as EventType.RecommendedItemClicked).value)

                this.eventType is EventType.RecommendedItemViewed && plus.eventType is EventType.RecommendedItemViewed ->
                    EventType.RecommendedItemViewed((this.eventType as EventType.RecommendedItemViewed).value + (plus.eventType as EventType.RecommendedItemViewed).value)

                this.eventType is EventType.RewardsBalanceManuallyAdjusted && plus.eventType is EventType.RewardsBalanceManuallyAdjusted ->
                    EventType.RewardsBalanceManuallyAdjusted((this.eventType as EventType.RewardsBalanceManuallyAdjusted).value + (plus.eventType as EventType.RewardsBalanceManuallyAdjusted).value)

                this.eventType is EventType.RewardsBalanceUpdateRecorded && plus.eventType is EventType.RewardsBalanceUpdateRecorded ->
                    EventType.RewardsBalanceUpdateRecorded((this.eventType as EventType.RewardsBalanceUpdateRecorded).value + (plus.eventType as EventType.RewardsBalanceUpdateRecorded).value)

                this.eventType is EventType.UnclaimedRewardUpdated && plus.eventType is EventType.UnclaimedRewardUpdated ->
                    EventType.UnclaimedRewardUpdated((this.eventType as EventType.UnclaimedRewardUpdated).value + (plus.eventType as EventType.UnclaimedRewardUpdated).value)

                this.eventType is EventType.VibeBalanceUpdated && plus.eventType is EventType.VibeBalanceUpdated ->
                    EventType.VibeBalanceUpdated((this.eventType as EventType.VibeBalanceUpdated).value + (plus.eventType as EventType.VibeBalanceUpdated).value)

                this.eventType is EventType.ScheduledEvent && plus.eventType is EventType.ScheduledEvent ->
                    EventType.ScheduledEvent((this.eventType as EventType.ScheduledEvent).value + (plus.eventType as EventType.ScheduledEvent).value)

                this.eventType is EventType.UserTasksEvent && plus.eventType is EventType.UserTasksEvent ->
                    EventType.UserTasksEvent((this.eventType as EventType.UserTasksEvent).value + (plus.eventType as EventType.UserTasksEvent).value)

                this.eventType is EventType.AppointmentAvailabilityRetrieved && plus.eventType is EventType.AppointmentAvailabilityRetrieved ->
                    EventType.AppointmentAvailabilityRetrieved((this.eventType as EventType.AppointmentAvailabilityRetrieved).value + (plus.eventType as EventType.AppointmentAvailabilityRetrieved).value)

                this.eventType is EventType.AsyncLabResultConsultCreationFailed && plus.eventType is EventType.AsyncLabResultConsultCreationFailed ->
                    EventType.AsyncLabResultConsultCreationFailed((this.eventType as EventType.AsyncLabResultConsultCreationFailed).value + (plus.eventType as EventType.AsyncLabResultConsultCreationFailed).value)

                this.eventType is EventType.CaseAssignedToClinician && plus.eventType is EventType.CaseAssignedToClinician ->
                    EventType.CaseAssignedToClinician((this.eventType as EventType.CaseAssignedToClinician).value + (plus.eventType as EventType.CaseAssignedToClinician).value)

                this.eventType is EventType.CaseCancelled && plus.eventType is EventType.CaseCancelled ->
                    EventType.CaseCancelled((this.eventType as EventType.CaseCancelled).value + (plus.eventType as EventType.CaseCancelled).value)

                this.eventType is EventType.CaseCompleted && plus.eventType is EventType.CaseCompleted ->
                    EventType.CaseCompleted((this.eventType as EventType.CaseCompleted).value + (plus.eventType as EventType.CaseCompleted).value)

                this.eventType is EventType.CaseCreated && plus.eventType is EventType.CaseCreated ->
                    EventType.CaseCreated((this.eventType as EventType.CaseCreated).value + (plus.eventType as EventType.CaseCreated).value)

                this.eventType is EventType.CaseFileAdded && plus.eventType is EventType.CaseFileAdded ->
                    EventType.CaseFileAdded((this.eventType as EventType.CaseFileAdded).value + (plus.eventType as EventType.CaseFileAdded).value)

                this.eventType is EventType.CaseTransferredToSupport && plus.eventType is EventType.CaseTransferredToSupport ->
                    EventType.CaseTransferredToSupport((this.eventType as EventType.CaseTransferredToSupport).value + (plus.eventType as EventType.CaseTransferredToSupport).value)

                this.eventType is EventType.CaseWaitingForPatient && plus.eventType is EventType.CaseWaitingForPatient ->
                    EventType.CaseWaitingForPatient((this.eventType as EventType.CaseWaitingForPatient).value + (plus.eventType as EventType.CaseWaitingForPatient).value)

                this.eventType is EventType.ConsultStatusCanceled && plus.eventType is EventType.ConsultStatusCanceled ->
                    EventType.ConsultStatusCanceled((this.eventType as EventType.ConsultStatusCanceled).value + (plus.eventType as EventType.ConsultStatusCanceled).value)

                this.eventType is EventType.ConsultStatusChanged && plus.eventType is EventType.ConsultStatusChanged ->
                    EventType.ConsultStatusChanged((this.eventType as EventType.ConsultStatusChanged).value + (plus.eventType as EventType.ConsultStatusChanged).value)

                this.eventType is EventType.ConsultStatusReferredOut && plus.eventType is EventType.ConsultStatusReferredOut ->
                    EventType.ConsultStatusReferredOut((this.eventType as EventType.ConsultStatusReferredOut).value + (plus.eventType as EventType.ConsultStatusReferredOut).value)

                this.eventType is EventType.ConsultStatusRejected && plus.eventType is EventType.ConsultStatusRejected ->
                    EventType.ConsultStatusRejected((this.eventType as EventType.ConsultStatusRejected).value + (plus.eventType as EventType.ConsultStatusRejected).value)

                this.eventType is EventType.EncounterAssignedToClinician && plus.eventType is EventType.EncounterAssignedToClinician ->
                    EventType.EncounterAssignedToClinician((this.eventType as EventType.EncounterAssignedToClinician).value + (plus.eventType as EventType.EncounterAssignedToClinician).value)

                this.eventType is EventType.EncounterCancelled && plus.eventType is EventType.EncounterCancelled ->
                    EventType.EncounterCancelled((this.eventType as EventType.EncounterCancelled).value + (plus.eventType as EventType.EncounterCancelled).value)

                this.eventType is EventType.EncounterCompleted && plus.eventType is EventType.EncounterCompleted ->
                    EventType.EncounterCompleted((this.eventType as EventType.EncounterCompleted).value + (plus.eventType as EventType.EncounterCompleted).value)

                this.eventType is EventType.EncounterCreated && plus.eventType is EventType.EncounterCreated ->
                    EventType.EncounterCreated((this.eventType as EventType.EncounterCreated).value + (plus.eventType as EventType.EncounterCreated).value)

                this.eventType is EventType.EncounterFileAdded && plus.eventType is EventType.EncounterFileAdded ->
                    EventType.EncounterFileAdded((this.eventType as EventType.EncounterFileAdded).value + (plus.eventType as EventType.EncounterFileAdded).value)

                this.eventType is EventType.EncounterTransferredToSupport && plus.eventType is EventType.EncounterTransferredToSupport ->
                    EventType.EncounterTransferredToSupport((this.eventType as EventType.EncounterTransferredToSupport).value + (plus.eventType as EventType.EncounterTransferredToSupport).value)

                this.eventType is EventType.EncounterWaitingForPatient && plus.eventType is EventType.EncounterWaitingForPatient ->
                    EventType.EncounterWaitingForPatient((this.eventType as EventType.EncounterWaitingForPatient).value + (plus.eventType as EventType.EncounterWaitingForPatient).value)

                this.eventType is EventType.ExternalPatientProfileCreated && plus.eventType is EventType.ExternalPatientProfileCreated ->
                    EventType.ExternalPatientProfileCreated((this.eventType as EventType.ExternalPatientProfileCreated).value + (plus.eventType as EventType.ExternalPatientProfileCreated).value)

                this.eventType is EventType.FaxAttached && plus.eventType is EventType.FaxAttached ->
                    EventType.FaxAttached((this.eventType as EventType.FaxAttached).value + (plus.eventType as EventType.FaxAttached).value)

                this.eventType is EventType.FaxProcessed && plus.eventType is EventType.FaxProcessed ->
                    EventType.FaxProcessed((this.eventType as EventType.FaxProcessed).value + (plus.eventType as EventType.FaxProcessed).value)

                this.eventType is EventType.FeedbackSurveyFinished && plus.eventType is EventType.FeedbackSurveyFinished ->
                    EventType.FeedbackSurveyFinished((this.eventType as EventType.FeedbackSurveyFinished).value + (plus.eventType as EventType.FeedbackSurveyFinished).value)

                this.eventType is EventType.IntakeCreated && plus.eventType is EventType.IntakeCreated ->
                    EventType.IntakeCreated((this.eventType as EventType.IntakeCreated).value + (plus.eventType as EventType.IntakeCreated).value)

                this.eventType is EventType.LabsCreated && plus.eventType is EventType.LabsCreated ->
                    EventType.LabsCreated((this.eventType as EventType.LabsCreated).value + (plus.eventType as EventType.LabsCreated).value)

                this.eventType is EventType.LabsDenied && plus.eventType is EventType.LabsDenied ->
                    EventType.LabsDenied((this.eventType as EventType.LabsDenied).value + (plus.eventType as EventType.LabsDenied).value)

                this.eventType is EventType.LabsOrdered && plus.eventType is EventType.LabsOrdered ->
                    EventType.LabsOrdered((this.eventType as EventType.LabsOrdered).value + (plus.eventType as EventType.LabsOrdered).value)

                this.eventType is EventType.LabsProcessed && plus.eventType is EventType.LabsProcessed ->
                    EventType.LabsProcessed((this.eventType as EventType.LabsProcessed).value + (plus.eventType as EventType.LabsProcessed).value)

                this.eventType is EventType.LabsReady && plus.eventType is EventType.LabsReady ->
                    EventType.LabsReady((this.eventType as EventType.LabsReady).value + (plus.eventType as EventType.LabsReady).value)

                this.eventType is EventType.LabsUploaded && plus.eventType is EventType.LabsUploaded ->
                    EventType.LabsUploaded((this.eventType as EventType.LabsUploaded).value + (plus.eventType as EventType.LabsUploaded).value)

                this.eventType is EventType.MdiCompletedIntake && plus.eventType is EventType.MdiCompletedIntake ->
                    EventType.MdiCompletedIntake((this.eventType as EventType.MdiCompletedIntake).value + (plus.eventType as EventType.MdiCompletedIntake).value)

                this.eventType is EventType.MedProtocolRiskTier && plus.eventType is EventType.MedProtocolRiskTier ->
                    EventType.MedProtocolRiskTier((this.eventType as EventType.MedProtocolRiskTier).value + (plus.eventType as EventType.MedProtocolRiskTier).value)

                this.eventType is EventType.MedicationCompanionUpdated && plus.eventType is EventType.MedicationCompanionUpdated ->
                    EventType.MedicationCompanionUpdated((this.eventType as EventType.MedicationCompanionUpdated).value + (plus.eventType as EventType.MedicationCompanionUpdated).value)

                this.eventType is EventType.NakedCaseCreated && plus.eventType is EventType.NakedCaseCreated ->
                    EventType.NakedCaseCreated((this.eventType as EventType.NakedCaseCreated).value + (plus.eventType as EventType.NakedCaseCreated).value)

                this.eventType is EventType.PatientChargedRefillError && plus.eventType is EventType.PatientChargedRefillError ->
                    EventType.PatientChargedRefillError((this.eventType as EventType.PatientChargedRefillError).value + (plus.eventType as EventType.PatientChargedRefillError).value)

                this.eventType is EventType.PatientIntakeCompleted && plus.eventType is EventType.PatientIntakeCompleted ->
                    EventType.PatientIntakeCompleted((this.eventType as EventType.PatientIntakeCompleted).value + (plus.eventType as EventType.PatientIntakeCompleted).value)

                this.eventType is EventType.PatientIntakeQuestionAnswered && plus.eventType is EventType.PatientIntakeQuestionAnswered ->
                    EventType.PatientIntakeQuestionAnswered((this.eventType as EventType.PatientIntakeQuestionAnswered).value + (plus.eventType as EventType.PatientIntakeQuestionAnswered).value)

                this.eventType is EventType.PrescriptionOrdered && plus.eventType is EventType.PrescriptionOrdered ->
                    EventType.PrescriptionOrdered((this.eventType as EventType.PrescriptionOrdered).value + (plus.eventType as EventType.PrescriptionOrdered).value)

                this.eventType is EventType.PrescriptionRefillOrdered && plus.eventType is EventType.PrescriptionRefillOrdered ->
                    EventType.PrescriptionRefillOrdered((this.eventType as EventType.PrescriptionRefillOrdered).value + (plus.eventType as EventType.PrescriptionRefillOrdered).value)

                this.eventType is EventType.PrescriptionSubmitted && plus.eventType is EventType.PrescriptionSubmitted ->
                    EventType.PrescriptionSubmitted((this.eventType as EventType.PrescriptionSubmitted).value + (plus.eventType as EventType.PrescriptionSubmitted).value)

                this.eventType is EventType.PrescriptionWritten && plus.eventType is EventType.PrescriptionWritten ->
                    EventType.PrescriptionWritten((this.eventType as EventType.PrescriptionWritten).value + (plus.eventType as EventType.PrescriptionWritten).value)

                this.eventType is EventType.PriorAuthAssigned && plus.eventType is EventType.PriorAuthAssigned ->
                    EventType.PriorAuthAssigned((this.eventType as EventType.PriorAuthAssigned).value + (plus.eventType as EventType.PriorAuthAssigned).value)

                this.eventType is EventType.PriorAuthStatusChange && plus.eventType is EventType.PriorAuthStatusChange ->
                    EventType.PriorAuthStatusChange((this.eventType as EventType.PriorAuthStatusChange).value + (plus.eventType as EventType.PriorAuthStatusChange).value)

                this.eventType is EventType.ServerClinicalSchedulingFinished && plus.eventType is EventType.ServerClinicalSchedulingFinished ->
                    EventType.ServerClinicalSchedulingFinished((this.eventType as EventType.ServerClinicalSchedulingFinished).value + (plus.eventType as EventType.ServerClinicalSchedulingFinished).value)

                this.eventType is EventType.ShippingStatusUpdated && plus.eventType is EventType.ShippingStatusUpdated ->
                    EventType.ShippingStatusUpdated((this.eventType as EventType.ShippingStatusUpdated).value + (plus.eventType as EventType.ShippingStatusUpdated).value)

                this.eventType is EventType.TelehealthEnrollmentCompleted && plus.eventType is EventType.TelehealthEnrollmentCompleted ->
                    EventType.TelehealthEnrollmentCompleted((this.eventType as EventType.TelehealthEnrollmentCompleted).value + (plus.eventType as EventType.TelehealthEnrollmentCompleted).value)

                this.eventType is EventType.TelehealthLabsUploaded && plus.eventType is EventType.TelehealthLabsUploaded ->
                    EventType.TelehealthLabsUploaded((this.eventType as EventType.TelehealthLabsUploaded).value + (plus.eventType as EventType.TelehealthLabsUploaded).value)

                this.eventType is EventType.TelehealthManuallyCreatedPriorAuthTask && plus.eventType is EventType.TelehealthManuallyCreatedPriorAuthTask ->
                    EventType.TelehealthManuallyCreatedPriorAuthTask((this.eventType as EventType.TelehealthManuallyCreatedPriorAuthTask).value + (plus.eventType as EventType.TelehealthManuallyCreatedPriorAuthTask).value)

                this.eventType is EventType.TelehealthMedicalNecessityGenerated && plus.eventType is EventType.TelehealthMedicalNecessityGenerated ->
                    EventType.TelehealthMedicalNecessityGenerated((this.eventType as EventType.TelehealthMedicalNecessityGenerated).value + (plus.eventType as EventType.TelehealthMedicalNecessityGenerated).value)

                this.eventType is EventType.TelehealthReadChartNotes && plus.eventType is EventType.TelehealthReadChartNotes ->
                    EventType.TelehealthReadChartNotes((this.eventType as EventType.TelehealthReadChartNotes).value + (plus.eventType as EventType.TelehealthReadChartNotes).value)

                this.eventType is EventType.TelehealthReleasedPriorAuth && plus.eventType is EventType.TelehealthReleasedPriorAuth ->
                    EventType.TelehealthReleasedPriorAuth((this.eventType as EventType.TelehealthReleasedPriorAuth).value + (plus.eventType as EventType.TelehealthReleasedPriorAuth).value)

                this.eventType is EventType.TelehealthRetrievedPriorAuthsForCoach && plus.eventType is EventType.TelehealthRetrievedPriorAuthsForCoach ->
                    EventType.TelehealthRetrievedPriorAuthsForCoach((this.eventType as EventType.TelehealthRetrievedPriorAuthsForCoach).value + (plus.eventType as EventType.TelehealthRetrievedPriorAuthsForCoach).value)

                this.eventType is EventType.TelehealthUserDataExportCreated && plus.eventType is EventType.TelehealthUserDataExportCreated ->
                    EventType.TelehealthUserDataExportCreated((this.eventType as EventType.TelehealthUserDataExportCreated).value + (plus.eventType as EventType.TelehealthUserDataExportCreated).value)

                this.eventType is EventType.VoucherCreated && plus.eventType is EventType.VoucherCreated ->
                    EventType.VoucherCreated((this.eventType as EventType.VoucherCreated).value + (plus.eventType as EventType.VoucherCreated).value)

                this.eventType is EventType.TestMessageForEdaTriggered && plus.eventType is EventType.TestMessageForEdaTriggered ->
                    EventType.TestMessageForEdaTriggered((this.eventType as EventType.TestMessageForEdaTriggered).value + (plus.eventType as EventType.TestMessageForEdaTriggered).value)

                this.eventType is EventType.TestMessageForGraphqlTriggered && plus.eventType is EventType.TestMessageForGraphqlTriggered ->
                    EventType.TestMessageForGraphqlTriggered((this.eventType as EventType.TestMessageForGraphqlTriggered).value + (plus.eventType as EventType.TestMessageForGraphqlTriggered).value)

                this.eventType is EventType.TestMetricInNoomEvent && plus.eventType is EventType.TestMetricInNoomEvent ->
                    EventType.TestMetricInNoomEvent((this.eventType as EventType.TestMetricInNoomEvent).value + (plus.eventType as EventType.TestMetricInNoomEvent).value)

                this.eventType is EventType.TestNoomEvent && plus.eventType is EventType.TestNoomEvent ->
                    EventType.TestNoomEvent((this.eventType as EventType.TestNoomEvent).value + (plus.eventType as EventType.TestNoomEvent).value)

                this.eventType is EventType.UserToolsEvent && plus.eventType is EventType.UserToolsEvent ->
                    EventType.UserToolsEvent((this.eventType as EventType.UserToolsEvent).value + (plus.eventType as EventType.UserToolsEvent).value)

                this.eventType is EventType.BusinessLeadProcessed && plus.eventType is EventType.BusinessLeadProcessed ->
                    EventType.BusinessLeadProcessed((this.eventType as EventType.BusinessLeadProcessed).value + (plus.eventType as EventType.BusinessLeadProcessed).value)

                this.eventType is EventType.NoomB2bEnrollmentEvent && plus.eventType is EventType.NoomB2bEnrollmentEvent ->
                    EventType.NoomB2bEnrollmentEvent((this.eventType as EventType.NoomB2bEnrollmentEvent).value + (plus.eventType as EventType.NoomB2bEnrollmentEvent).value)

                // After this last pair, the final else covers everything left: different cases on
                // the two sides, or no event type on one or both sides. It takes plus's event type
                // when one is set and this's otherwise. So this AppEvent(a) with plus
                // ClaimSubmitted(c) gives ClaimSubmitted(c), this AppEvent(a) with plus having no
                // event type keeps AppEvent(a), and both empty gives null. Unknown fields are then
                // joined by map addition, where plus's entry replaces this one's under the same
                // field number.
                this.eventType is EventType.NoomB2bSurveyEvent && plus.eventType is EventType.NoomB2bSurveyEvent ->
                    EventType.NoomB2bSurveyEvent((this.eventType as EventType.NoomB2bSurveyEvent).value + (plus.eventType as EventType.NoomB2bSurveyEvent).value)

                else -> plus.eventType ?: this.eventType
            }, this.unknownFields + plus.unknownFields)
}

/**
 * The same null-to-default mapping for the shared-properties message. Its own JavaScript name
 * keeps it apart from the other orDefault extensions, which share one Kotlin name and differ only
 * in receiver type.
 */
@Export @JsName("orDefaultSharedPropertiesProto")
public fun NoomEventProto.SharedPropertiesProto?.orDefault(): NoomEventProto.SharedPropertiesProto =
    this ?: NoomEventProto.SharedPropertiesProto.defaultInstance

/**
 * Null-to-default mapping for a single experimental-properties map entry, exported under its own
 * JavaScript name for the same reason.
 */
@Export @JsName("orDefaultExperimentalPropertiesEntry")
public fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry?.orDefault():
    NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry =
    this ?: NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.defaultInstance

/**
 * Decodes the shared-properties message. Here the callback assigns plain local variables itself,
 * so no holders are needed. Each field number maps to one variable and a cast to its decoded type.
 * A repeated scalar field overwrites the earlier value, so the last occurrence wins; only the map
 * field accumulates instead. Field numbers not listed in the when have no effect in this callback.
 * Once reading ends, the variables go to the constructor.
 */
internal fun NoomEventProto.SharedPropertiesProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): NoomEventProto.SharedPropertiesProto {
    // Every field starts null, so a field missing from the input stays null in the result. The
    // merge below uses that to tell an unset value from a set one. For example,
    // blockRoutingToMixpanel can be an explicit false, which the merge treats as set, or null,
    // which the merge treats as unset.
    var eventTimestamp: Timestamp? = null
    // Created on the first entry chunk that arrives, and still null if field 2 never appears.
    var experimentalProperties: MessageMap.Builder<String, String>? = null
    var eventUuid: String? = null
    var blockRoutingToMixpanel: Boolean? = null
    var partitionKey: String? = null
    var eventJsonPath: String? = null
    var emittingApplicationId: String? = null

    // readMessage calls the callback once for each decoded field and returns the unknown fields it
    // gathered, which are passed on to the constructor as they are.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The as casts throw ClassCastException if the decoder delivers another type for a
            // field number. A second field-1 timestamp replaces the first rather than being merged
            // into it.
            1 -> eventTimestamp = fieldValue as Timestamp
            // Map entries may arrive in several chunks; collect them all into one builder
            2 -> experimentalProperties = (experimentalProperties ?: MessageMap.Builder()).apply {
                // The unchecked cast is needed because the value arrives as Any. It assumes field
                // 2 is delivered as a sequence of string-to-string entries. Adding to entries,
                // instead of starting a new builder, keeps the earlier chunks, so one chunk with
                // key a and a later one with key b leave both in the builder.
                @Suppress("UNCHECKED_CAST")
                this.entries += fieldValue as Sequence<MessageMap.Entry<String, String>>
            }
            // The string fields 3, 5, 6 and 7 follow the same rule as the timestamp: the last
            // occurrence read is the one kept.
            3 -> eventUuid = fieldValue as String
            4 -> blockRoutingToMixpanel = fieldValue as Boolean
            5 -> partitionKey = fieldValue as String
            6 -> eventJsonPath = fieldValue as String
            7 -> emittingApplicationId = fieldValue as String
        }
    }

    // Named arguments keep this call independent of the constructor's parameter order. fixed turns
    // the builder into the stored map, and it receives null when no field-2 entry arrived.
    return NoomEventProto.SharedPropertiesProto(
        eventTimestamp = eventTimestamp,
        experimentalProperties = MessageMap.Builder.fixed(experimentalProperties),
        eventUuid = eventUuid,
        blockRoutingToMixpanel = blockRoutingToMixpanel,
        partitionKey = partitionKey,
        eventJsonPath = eventJsonPath,
        emittingApplicationId = emittingApplicationId,
        unknownFields = unknownFields
    )
}

/**
 * Decodes one experimental-properties entry, a key and value pair of strings. Unlike the
 * shared-properties decoder, it uses non-null locals with starting values, so an entry missing
 * either field still builds, with that side keeping its starting value instead of being null.
 */
internal fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.Companion.decodeWithImpl(
    u: MessageDecoder,
): NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry {
    var key: String = ""
    var `value`: String = ""

    // A repeated key or value field overwrites the earlier one, so the last one read is kept.
    // Field numbers other than 1 and 2 are not matched in this callback.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
        }
    }

    // Builds the entry with the final key and value and the unknown fields that readMessage
    // returned.
    return NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry(
        key = key,
        `value` = value,
        unknownFields = unknownFields
    )
}

/**
 * Merges shared properties with plus as the base, and returns this unchanged when plus is null or
 * of another type. Scalars take plus's value when it is non-null and fall back to this's, so this
 * eventUuid "a" with plus eventUuid null keeps "a", while plus "b" gives "b". The timestamp is
 * merged through its own plus when this has one and taken from plus otherwise. The map and the
 * unknown fields are joined by map addition, where plus wins on a shared key: {"k": "1"} plus
 * {"k": "2", "j": "3"} gives {"k": "2", "j": "3"}.
 */
internal fun NoomEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomEventProto.SharedPropertiesProto =
    (plus as? NoomEventProto.SharedPropertiesProto)?.let {
        // Every field is given explicitly, so plus's values reach the result only through these
        // expressions. The elvis after the block fires only when the cast fails, because copy
        // never returns null.
        it.copy(
            eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
            experimentalProperties = experimentalProperties + plus.experimentalProperties,
            eventUuid = plus.eventUuid ?: eventUuid,
            blockRoutingToMixpanel = plus.blockRoutingToMixpanel ?: blockRoutingToMixpanel,
            partitionKey = plus.partitionKey ?: partitionKey,
            eventJsonPath = plus.eventJsonPath ?: eventJsonPath,
            emittingApplicationId = plus.emittingApplicationId ?: emittingApplicationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Merges two map entries by keeping plus's key and value. copy starts from plus and combines only
 * the unknown fields, so this entry's key and value are dropped. Example: this key "a" value "1"
 * merged with plus key "b" value "2" gives key "b", value "2", with unknown fields joined so that
 * plus's entry wins for a shared field number. A null or non-entry plus returns this.
 */
internal fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.protoMergeImpl(plus: Message?):
    NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry =
    (plus as? NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
