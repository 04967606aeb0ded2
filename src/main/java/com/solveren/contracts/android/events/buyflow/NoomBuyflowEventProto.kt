package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

// Buyflow event message: shared properties plus the event oneof, with typed
// accessors that return the matching event payload, or null when another
// event is set.
@Export
data class NoomBuyflowEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts a null other, so callers can merge an optional message without checking for null
     * first.
     */
    override operator fun plus(other: Message?): NoomBuyflowEventProto = protoMergeImpl(other)
    /**
     * Reads the descriptor from the companion on every access, so all instances share one
     * descriptor.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance. copy() builds a new instance,
     * which computes its own size.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each accessor uses a safe cast, so it returns null both when eventType is null and when it
     * holds a different case. Because eventType holds a single value, at most one of these
     * accessors is non-null at a time. A new EventType case gets no typed accessor unless one is
     * added to this list.
     */
    val buyflowActionFailed: BuyflowActionFailedProto? get() = (eventType as? EventType.BuyflowActionFailed)?.value
    val buyflowButtonClicked: BuyflowButtonClickedProto? get() = (eventType as? EventType.BuyflowButtonClicked)?.value
    val buyflowCarouselCtaTapped: BuyflowCarouselCTATappedProto? get() = (eventType as? EventType.BuyflowCarouselCtaTapped)?.value
    val buyflowCheckboxClicked: BuyflowCheckboxClickedProto? get() = (eventType as? EventType.BuyflowCheckboxClicked)?.value
    val buyflowClientInitialized: BuyflowClientInitializedProto? get() = (eventType as? EventType.BuyflowClientInitialized)?.value
    val buyflowFaqClicked: BuyflowFAQClickedProto? get() = (eventType as? EventType.BuyflowFaqClicked)?.value
    val buyflowFeedbackSubmitted: BuyflowFeedbackSubmittedProto? get() = (eventType as? EventType.BuyflowFeedbackSubmitted)?.value
    val buyflowImageClicked: BuyflowImageClickedProto? get() = (eventType as? EventType.BuyflowImageClicked)?.value
    val buyflowLinkClicked: BuyflowLinkClickedProto? get() = (eventType as? EventType.BuyflowLinkClicked)?.value
    val buyflowMhmdaConsentGranted: BuyflowMHMDAConsentGrantedProto? get() = (eventType as? EventType.BuyflowMhmdaConsentGranted)?.value
    val buyflowModalTriggered: BuyflowModalTriggeredProto? get() = (eventType as? EventType.BuyflowModalTriggered)?.value
    val buyflowOfferPurchased: BuyflowOfferPurchasedProto? get() = (eventType as? EventType.BuyflowOfferPurchased)?.value
    val buyflowPageScrolled: BuyflowPageScrolledProto? get() = (eventType as? EventType.BuyflowPageScrolled)?.value
    val buyflowPageViewed: BuyflowPageViewedProto? get() = (eventType as? EventType.BuyflowPageViewed)?.value
    val buyflowPaymentEltvComputed: BuyflowPaymentEltvComputedProto? get() = (eventType as? EventType.BuyflowPaymentEltvComputed)?.value
    val buyflowPremiumOfferPageViewed: BuyflowPremiumOfferPageViewedProto? get() = (eventType as? EventType.BuyflowPremiumOfferPageViewed)?.value
    val buyflowQuestionAnswered: BuyflowQuestionAnsweredProto? get() = (eventType as? EventType.BuyflowQuestionAnswered)?.value
    val buyflowQuestionSkipped: BuyflowQuestionSkippedProto? get() = (eventType as? EventType.BuyflowQuestionSkipped)?.value
    val buyflowQuestionViewed: BuyflowQuestionViewedProto? get() = (eventType as? EventType.BuyflowQuestionViewed)?.value
    val buyflowQuizFinished: BuyflowQuizFinishedProto? get() = (eventType as? EventType.BuyflowQuizFinished)?.value
    val buyflowRecommendedItemClicked: BuyflowRecommendedItemClickedProto? get() = (eventType as? EventType.BuyflowRecommendedItemClicked)?.value
    val buyflowRecommendedItemDeclined: BuyflowRecommendedItemDeclinedProto? get() = (eventType as? EventType.BuyflowRecommendedItemDeclined)?.value
    val buyflowRecommendedItemViewed: BuyflowRecommendedItemViewedProto? get() = (eventType as? EventType.BuyflowRecommendedItemViewed)?.value
    val buyflowSupportedPlanSubmitted: BuyflowSupportedPlanSubmittedProto? get() = (eventType as? EventType.BuyflowSupportedPlanSubmitted)?.value
    val buyflowSurveyFinished: BuyflowSurveyFinishedProto? get() = (eventType as? EventType.BuyflowSurveyFinished)?.value
    val buyflowSurveyStarted: BuyflowSurveyStartedProto? get() = (eventType as? EventType.BuyflowSurveyStarted)?.value
    /**
     * Cancellation-offer events share the same eventType slot as the buyflow events. A message
     * therefore never carries both a buyflow event and a cancellation event.
     */
    val cancellationOfferAccepted: CancellationOfferAcceptedProto? get() = (eventType as? EventType.CancellationOfferAccepted)?.value
    val cancellationOfferFailed: CancellationOfferFailedProto? get() = (eventType as? EventType.CancellationOfferFailed)?.value
    val cancellationOfferIneligible: CancellationOfferIneligibleProto? get() = (eventType as? EventType.CancellationOfferIneligible)?.value
    val cancellationOfferRejected: CancellationOfferRejectedProto? get() = (eventType as? EventType.CancellationOfferRejected)?.value
    val cancellationOfferViewed: CancellationOfferViewedProto? get() = (eventType as? EventType.CancellationOfferViewed)?.value
}
