package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Envelope for a single buyflow event. At most one payload is present at a time, held in
 * eventType, and null means no event is set. unknownFields keeps fields this code does not
 * recognize so that decoding and re-encoding does not drop them.
 */
@Export
public data class NoomBuyflowEventProto(
    public val eventType: EventType<*>? = null,
    public val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * One subclass per oneof member, each wrapping exactly one payload message. Since the envelope
     * holds a single eventType, choosing another subclass replaces the previous payload rather
     * than adding to it. The class names keep the payload's casing as it stands, for example
     * BuyflowCarouselCtaTapped wraps BuyflowCarouselCTATappedProto.
     */
    public sealed class EventType<V : Any>(`value`: V) : Message.OneOf<V>(`value`) {
        public class BuyflowActionFailed(
            buyflowActionFailed: BuyflowActionFailedProto,
        ) : EventType<BuyflowActionFailedProto>(buyflowActionFailed)

        public class BuyflowButtonClicked(
            buyflowButtonClicked: BuyflowButtonClickedProto,
        ) : EventType<BuyflowButtonClickedProto>(buyflowButtonClicked)

        public class BuyflowCarouselCtaTapped(
            buyflowCarouselCtaTapped: BuyflowCarouselCTATappedProto,
        ) : EventType<BuyflowCarouselCTATappedProto>(buyflowCarouselCtaTapped)

        public class BuyflowCheckboxClicked(
            buyflowCheckboxClicked: BuyflowCheckboxClickedProto,
        ) : EventType<BuyflowCheckboxClickedProto>(buyflowCheckboxClicked)

        public class BuyflowClientInitialized(
            buyflowClientInitialized: BuyflowClientInitializedProto,
        ) : EventType<BuyflowClientInitializedProto>(buyflowClientInitialized)

        public class BuyflowFaqClicked(
            buyflowFaqClicked: BuyflowFAQClickedProto,
        ) : EventType<BuyflowFAQClickedProto>(buyflowFaqClicked)

        public class BuyflowFeedbackSubmitted(
            buyflowFeedbackSubmitted: BuyflowFeedbackSubmittedProto,
        ) : EventType<BuyflowFeedbackSubmittedProto>(buyflowFeedbackSubmitted)

        public class BuyflowImageClicked(
            buyflowImageClicked: BuyflowImageClickedProto,
        ) : EventType<BuyflowImageClickedProto>(buyflowImageClicked)

        public class BuyflowLinkClicked(
            buyflowLinkClicked: BuyflowLinkClickedProto,
        ) : EventType<BuyflowLinkClickedProto>(buyflowLinkClicked)

        public class BuyflowMhmdaConsentGranted(
            buyflowMhmdaConsentGranted: BuyflowMHMDAConsentGrantedProto,
        ) : EventType<BuyflowMHMDAConsentGrantedProto>(buyflowMhmdaConsentGranted)

        public class BuyflowModalTriggered(
            buyflowModalTriggered: BuyflowModalTriggeredProto,
        ) : EventType<BuyflowModalTriggeredProto>(buyflowModalTriggered)

        public class BuyflowOfferPurchased(
            buyflowOfferPurchased: BuyflowOfferPurchasedProto,
        ) : EventType<BuyflowOfferPurchasedProto>(buyflowOfferPurchased)

        public class BuyflowPageScrolled(
            buyflowPageScrolled: BuyflowPageScrolledProto,
        ) : EventType<BuyflowPageScrolledProto>(buyflowPageScrolled)

        public class BuyflowPageViewed(
            buyflowPageViewed: BuyflowPageViewedProto,
        ) : EventType<BuyflowPageViewedProto>(buyflowPageViewed)

        public class BuyflowPaymentEltvComputed(
            buyflowPaymentEltvComputed: BuyflowPaymentEltvComputedProto,
        ) : EventType<BuyflowPaymentEltvComputedProto>(buyflowPaymentEltvComputed)

        public class BuyflowPremiumOfferPageViewed(
            buyflowPremiumOfferPageViewed: BuyflowPremiumOfferPageViewedProto,
        ) : EventType<BuyflowPremiumOfferPageViewedProto>(buyflowPremiumOfferPageViewed)

        public class BuyflowQuestionAnswered(
            buyflowQuestionAnswered: BuyflowQuestionAnsweredProto,
        ) : EventType<BuyflowQuestionAnsweredProto>(buyflowQuestionAnswered)

        public class BuyflowQuestionSkipped(
            buyflowQuestionSkipped: BuyflowQuestionSkippedProto,
        ) : EventType<BuyflowQuestionSkippedProto>(buyflowQuestionSkipped)

        public class BuyflowQuestionViewed(
            buyflowQuestionViewed: BuyflowQuestionViewedProto,
        ) : EventType<BuyflowQuestionViewedProto>(buyflowQuestionViewed)

        public class BuyflowQuizFinished(
            buyflowQuizFinished: BuyflowQuizFinishedProto,
        ) : EventType<BuyflowQuizFinishedProto>(buyflowQuizFinished)

        /**
         * These three recommender subclasses wrap message types imported from the recommender
         * subpackage, and their fields use numbers 102 to 104 below.
         */
        public class BuyflowRecommendedItemClicked(
            buyflowRecommendedItemClicked: BuyflowRecommendedItemClickedProto,
        ) : EventType<BuyflowRecommendedItemClickedProto>(buyflowRecommendedItemClicked)

        public class BuyflowRecommendedItemDeclined(
            buyflowRecommendedItemDeclined: BuyflowRecommendedItemDeclinedProto,
        ) : EventType<BuyflowRecommendedItemDeclinedProto>(buyflowRecommendedItemDeclined)

        public class BuyflowRecommendedItemViewed(
            buyflowRecommendedItemViewed: BuyflowRecommendedItemViewedProto,
        ) : EventType<BuyflowRecommendedItemViewedProto>(buyflowRecommendedItemViewed)

        public class BuyflowSupportedPlanSubmitted(
            buyflowSupportedPlanSubmitted: BuyflowSupportedPlanSubmittedProto,
        ) : EventType<BuyflowSupportedPlanSubmittedProto>(buyflowSupportedPlanSubmitted)

        public class BuyflowSurveyFinished(
            buyflowSurveyFinished: BuyflowSurveyFinishedProto,
        ) : EventType<BuyflowSurveyFinishedProto>(buyflowSurveyFinished)

        public class BuyflowSurveyStarted(
            buyflowSurveyStarted: BuyflowSurveyStartedProto,
        ) : EventType<BuyflowSurveyStartedProto>(buyflowSurveyStarted)

        public class CancellationOfferAccepted(
            cancellationOfferAccepted: CancellationOfferAcceptedProto,
        ) : EventType<CancellationOfferAcceptedProto>(cancellationOfferAccepted)

        public class CancellationOfferFailed(
            cancellationOfferFailed: CancellationOfferFailedProto,
        ) : EventType<CancellationOfferFailedProto>(cancellationOfferFailed)

        public class CancellationOfferIneligible(
            cancellationOfferIneligible: CancellationOfferIneligibleProto,
        ) : EventType<CancellationOfferIneligibleProto>(cancellationOfferIneligible)

        public class CancellationOfferRejected(
            cancellationOfferRejected: CancellationOfferRejectedProto,
        ) : EventType<CancellationOfferRejectedProto>(cancellationOfferRejected)

        public class CancellationOfferViewed(
            cancellationOfferViewed: CancellationOfferViewedProto,
        ) : EventType<CancellationOfferViewedProto>(cancellationOfferViewed)

        public class CancellationReasonMedQuestionAnswered(
            cancellationReasonMedQuestionAnswered: CancellationReasonMedQuestionAnsweredProto,
        ) : EventType<CancellationReasonMedQuestionAnsweredProto>(cancellationReasonMedQuestionAnswered)

        public class CancellationSurveyFinished(
            cancellationSurveyFinished: CancellationSurveyFinishedProto,
        ) : EventType<CancellationSurveyFinishedProto>(cancellationSurveyFinished)

        public class CancellationSurveyStarted(
            cancellationSurveyStarted: CancellationSurveyStartedProto,
        ) : EventType<CancellationSurveyStartedProto>(cancellationSurveyStarted)

        public class CheckoutPlanSelectionClicked(
            checkoutPlanSelectionClicked: CheckoutPlanSelectionClickedProto,
        ) : EventType<CheckoutPlanSelectionClickedProto>(checkoutPlanSelectionClicked)

        public class CheckoutPlanSelectionViewed(
            checkoutPlanSelectionViewed: CheckoutPlanSelectionViewedProto,
        ) : EventType<CheckoutPlanSelectionViewedProto>(checkoutPlanSelectionViewed)

        public class CoachRecommended(
            coachRecommended: CoachRecommendedProto,
        ) : EventType<CoachRecommendedProto>(coachRecommended)

        public class CoachSelected(
            coachSelected: CoachSelectedProto,
        ) : EventType<CoachSelectedProto>(coachSelected)

        public class ComboboxOptionClicked(
            comboboxOptionClicked: ComboboxOptionClickedProto,
        ) : EventType<ComboboxOptionClickedProto>(comboboxOptionClicked)
    }

    public companion object : Message.Companion<NoomBuyflowEventProto> {
        /**
         * This getter only forwards to the lateinit messageDescriptor, so it gives no fallback if
         * that property has not been set yet.
         */
        public override val descriptor: MessageDescriptor<NoomBuyflowEventProto>
            get() = messageDescriptor

        /**
         * Reading descriptor before this lateinit property is assigned throws
         * UninitializedPropertyAccessException. The field descriptors below take
         * this@Companion::descriptor as a function reference, so they resolve it only when called,
         * after assignment, rather than while the list is being built.
         */
        private lateinit var messageDescriptor: MessageDescriptor<NoomBuyflowEventProto>

        /**
         * Built on first access with every default, meaning no eventType and empty unknownFields.
         * Later reads reuse that same instance.
         */
        public val defaultInstance: NoomBuyflowEventProto by lazy { NoomBuyflowEventProto() }

        // Oneof field descriptors for the custom plan page and the recommender events (numbers 101-104).
        private fun MutableList<FieldDescriptor<NoomBuyflowEventProto, *>>.addFields1() {
            // Field numbers identify a field on the wire. Renumbering 101 or reusing it for
            // another type breaks decoding of messages already encoded. Because oneofMember is
            // true, if input carries several eventType members, standard protobuf oneof handling
            // keeps the last one decoded.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "custom_plan_page_viewed",
                    number = 101,
                    type = FieldDescriptor.Type.Message(messageCompanion = CustomPlanPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "customPlanPageViewed",
                    value = NoomBuyflowEventProto::customPlanPageViewed
                )
            )
            // In protobuf JSON mapping, jsonName is the key written and accepted for this field,
            // so changing it breaks existing JSON payloads even when number and name stay the
            // same.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_viewed",
                    number = 102,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemViewed",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemViewed
                )
            )
            // Each descriptor pairs number, name, jsonName and the message companion, so all four
            // must move together. 103 decoded with the clicked companion must map to the clicked
            // getter, or payloads parse into the wrong type.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_clicked",
                    number = 103,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemClicked",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemClicked
                )
            )
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_declined",
                    number = 104,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemDeclinedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemDeclined",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemDeclined
                )
            )
        }
    }
}
