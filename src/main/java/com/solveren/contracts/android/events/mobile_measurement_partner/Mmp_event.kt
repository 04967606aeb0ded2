/*
 * Decodes and merges protobuf messages for a mobile measurement event and its shared properties,
 * on top of the pbandk runtime. Each decodeWithImpl reads fields through
 * MessageDecoder.readMessage into local variables, then builds a new message that also carries the
 * unknown fields the decoder returned. Each protoMergeImpl combines two messages by copying the
 * right-hand one and filling or combining fields from the left. The orDefault extensions turn a
 * null message into its default instance so callers can read fields without null checks. The event
 * message holds at most one event kind in its eventType oneof, next to an optional
 * shared-properties message decoded and merged by the second pair of functions.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null, otherwise MMPEventProto.defaultInstance, so a missing
 * event reads as the default instance instead of null.
 */
@Export
@JsName("orDefaultMMPEventProto")
public fun MMPEventProto?.orDefault(): MMPEventProto =
    this ?: MMPEventProto.defaultInstance

/**
 * Same null-to-default rule for the nested shared-properties message, returning its own
 * defaultInstance.
 */
@Export
@JsName("orDefaultMMPEventProtoSharedPropertiesProto")
public fun MMPEventProto.SharedPropertiesProto?.orDefault(): MMPEventProto.SharedPropertiesProto =
    this ?: MMPEventProto.SharedPropertiesProto.defaultInstance

/**
 * readMessage hands each decoded field value to the lambda together with its field number, and
 * returns the unknown fields it collected, which end up on the built message.
 */
internal fun MMPEventProto.Companion.decodeWithImpl(u: MessageDecoder): MMPEventProto {
    // Both start as null, so a message without field 1, or without any of the oneof fields,
    // decodes with these properties left null.
    var shared_properties: MMPEventProto.SharedPropertiesProto? = null
    var event_type: MMPEventProto.EventType<*>? = null

    // The lambda runs once per decoded field in wire order, and each case overwrites its variable,
    // so a repeated field 1 keeps only its last value and the last oneof field seen wins. For
    // example, a stream carrying field 38886205 and then field 100175568 ends with eventType as
    // MmpLoggedIn.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The cast expects the decoder to have produced a SharedPropertiesProto for field 1; a
            // value of any other type would throw ClassCastException here.
            1 -> shared_properties = value as MMPEventProto.SharedPropertiesProto
            // Each remaining case wraps the decoded payload in the EventType subclass for its
            // field number, so eventType records both which kind arrived and its content.
            2894925 -> event_type = MMPEventProto.EventType.MmpBuyflowLaunched(value as MMPBuyflowLaunchedProto)
            12098548 -> event_type = MMPEventProto.EventType.MmpBodyScanProcessingStarted(value as MMPBodyScanProcessingStartedProto)
            38886205 -> event_type = MMPEventProto.EventType.MmpTrialStarted(value as MMPTrialStartedProto)
            49022065 -> event_type = MMPEventProto.EventType.MmpAppUpsellAdClicked(value as MMPAppUpsellAdClickedProto)
            56106040 -> event_type = MMPEventProto.EventType.MmpFreeOnboarded(value as MMPFreeOnboardedProto)
            68034597 -> event_type = MMPEventProto.EventType.MmpBuyflowPageViewed(value as MMPBuyflowPageViewedProto)
            69509963 -> event_type = MMPEventProto.EventType.MmpSignupCompleted(value as MMPSignupCompletedProto)
            77758182 -> event_type = MMPEventProto.EventType.MmpTrialPriceSelected(value as MMPTrialPriceSelectedProto)
            100175568 -> event_type = MMPEventProto.EventType.MmpLoggedIn(value as MMPLoggedInProto)
            114209624 -> event_type = MMPEventProto.EventType.MmpPlanDurationSet(value as MMPPlanDurationSetProto)
            129548529 -> event_type = MMPEventProto.EventType.MmpPaymentMethodConfirmed(value as MMPPaymentMethodConfirmedProto)
            145166086 -> event_type = MMPEventProto.EventType.MmpBuyflowStarted(value as MMPBuyflowStartedProto)
            153863180 -> event_type = MMPEventProto.EventType.MmpPaymentSubmitButtonClicked(value as MMPPaymentSubmitButtonClickedProto)
            174573690 -> event_type = MMPEventProto.EventType.MmpProductSubscriptionStarted(value as MMPProductSubscriptionStartedProto)
            177022921 -> event_type = MMPEventProto.EventType.MmpBuyflowStart(value as MMPBuyflowStartProto)
            182871235 -> event_type = MMPEventProto.EventType.MmpPurchaseCompleted(value as MMPPurchaseCompletedProto)
            185661232 -> event_type = MMPEventProto.EventType.MmpBuyflowQuestionAnswered(value as MMPBuyflowQuestionAnsweredProto)
            189407245 -> event_type = MMPEventProto.EventType.MmpPayingSubscriber(value as MMPPayingSubscriberProto)
            259066566 -> event_type = MMPEventProto.EventType.MmpAccountCreated(value as MMPAccountCreatedProto)
        }
    }

    // unknownFields is passed alongside the two known properties so that fields this function does
    // not match stay attached to the message.
    return MMPEventProto(
        sharedProperties = shared_properties,
        eventType = event_type,
        unknownFields = unknownFields
    )
}

// Fields set in the other message win; oneof values of the same kind are merged.
internal fun MMPEventProto.protoMergeImpl(plus: Message?): MMPEventProto = (plus as? MMPEventProto)?.let {
    // Both sides are captured before copy so each can be tested separately; inside the lambda, it
    // and plus refer to the same object.
    val messageShared_properties = sharedProperties
    val otherShared_properties = (plus as MMPEventProto).sharedProperties
    val messageEvent_type = eventType
    val otherEvent_type = (plus as MMPEventProto).eventType
    // copy starts from the other message, so any property not named takes its value.
    // sharedProperties is combined with plus when this message has one; otherwise the other's
    // value, possibly null, is used. In eventType, two members of the same kind have their
    // payloads combined with +; any other pair yields the other's value, or this one's when the
    // other is null. For example, MmpTrialStarted(a) with MmpLoggedIn(b) gives MmpLoggedIn(b),
    // while MmpTrialStarted(a) with null stays MmpTrialStarted(a).
    it.copy(
        sharedProperties = messageShared_properties?.plus(otherShared_properties) ?: otherShared_properties,
        eventType =
        if (messageEvent_type is MMPEventProto.EventType.MmpAccountCreated && otherEvent_type is MMPEventProto.EventType.MmpAccountCreated) MMPEventProto.EventType.MmpAccountCreated(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpAppUpsellAdClicked && otherEvent_type is MMPEventProto.EventType.MmpAppUpsellAdClicked) MMPEventProto.EventType.MmpAppUpsellAdClicked(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBodyScanProcessingStarted && otherEvent_type is MMPEventProto.EventType.MmpBodyScanProcessingStarted) MMPEventProto.EventType.MmpBodyScanProcessingStarted(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBuyflowLaunched && otherEvent_type is MMPEventProto.EventType.MmpBuyflowLaunched) MMPEventProto.EventType.MmpBuyflowLaunched(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBuyflowPageViewed && otherEvent_type is MMPEventProto.EventType.MmpBuyflowPageViewed) MMPEventProto.EventType.MmpBuyflowPageViewed(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBuyflowQuestionAnswered && otherEvent_type is MMPEventProto.EventType.MmpBuyflowQuestionAnswered) MMPEventProto.EventType.MmpBuyflowQuestionAnswered(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBuyflowStart && otherEvent_type is MMPEventProto.EventType.MmpBuyflowStart) MMPEventProto.EventType.MmpBuyflowStart(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpBuyflowStarted && otherEvent_type is MMPEventProto.EventType.MmpBuyflowStarted) MMPEventProto.EventType.MmpBuyflowStarted(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpFreeOnboarded && otherEvent_type is MMPEventProto.EventType.MmpFreeOnboarded) MMPEventProto.EventType.MmpFreeOnboarded(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpLoggedIn && otherEvent_type is MMPEventProto.EventType.MmpLoggedIn) MMPEventProto.EventType.MmpLoggedIn(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpPayingSubscriber && otherEvent_type is MMPEventProto.EventType.MmpPayingSubscriber) MMPEventProto.EventType.MmpPayingSubscriber(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpPaymentMethodConfirmed && otherEvent_type is MMPEventProto.EventType.MmpPaymentMethodConfirmed) MMPEventProto.EventType.MmpPaymentMethodConfirmed(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpPaymentSubmitButtonClicked && otherEvent_type is MMPEventProto.EventType.MmpPaymentSubmitButtonClicked) MMPEventProto.EventType.MmpPaymentSubmitButtonClicked(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpPlanDurationSet && otherEvent_type is MMPEventProto.EventType.MmpPlanDurationSet) MMPEventProto.EventType.MmpPlanDurationSet(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpProductSubscriptionStarted && otherEvent_type is MMPEventProto.EventType.MmpProductSubscriptionStarted) MMPEventProto.EventType.MmpProductSubscriptionStarted(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpPurchaseCompleted && otherEvent_type is MMPEventProto.EventType.MmpPurchaseCompleted) MMPEventProto.EventType.MmpPurchaseCompleted(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpSignupCompleted && otherEvent_type is MMPEventProto.EventType.MmpSignupCompleted) MMPEventProto.EventType.MmpSignupCompleted(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpTrialPriceSelected && otherEvent_type is MMPEventProto.EventType.MmpTrialPriceSelected) MMPEventProto.EventType.MmpTrialPriceSelected(
            messageEvent_type.value + otherEvent_type.value
        ) else if (messageEvent_type is MMPEventProto.EventType.MmpTrialStarted && otherEvent_type is MMPEventProto.EventType.MmpTrialStarted) MMPEventProto.EventType.MmpTrialStarted(
            messageEvent_type.value + otherEvent_type.value
        ) else otherEvent_type ?: eventType,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Reads a shared-properties message the same way as the event decoder: one lambda call per
 * recognised field, locals assigned as values arrive, then one constructor call.
 */
internal fun MMPEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): MMPEventProto.SharedPropertiesProto {
    // platform is the only non-null local: when field 4 is absent it keeps the enum built from
    // value 0, not null.
    var platform: MMPEventProto.MMPPlatform = MMPEventProto.MMPPlatform.fromValue(0)
    // The other locals stay null when their field is absent, which lets the merge below tell an
    // unset field from one set to an empty string or false.
    var customUserId: String? = null
    // Fields 2 and 3 both write this oneof variable, so whichever arrives last decides which
    // subclass it holds.
    var noomUserId: MMPEventProto.SharedPropertiesProto.NoomUserId<*>? = null
    var packageId: String? = null
    var ip: String? = null
    var osVersion: String? = null
    var limitDataSharing: Boolean? = null
    var googleAdId: String? = null
    var openAdId: String? = null
    var amazonAdId: String? = null
    var appSetId: String? = null
    var androidId: String? = null
    var identifierForVendor: String? = null
    var iosAdId: String? = null
    // Kept as the Int the decoder produced; no mapping to named values happens in this function.
    var attAuthorizationStatus: Int? = null
    var sessionId: String? = null
    var appVersion: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // Optional fields are cast to nullable types, while the oneof cases on fields 2 and 3
            // cast to non-null String before wrapping.
            1 -> customUserId = value as String?
            2 -> noomUserId = MMPEventProto.SharedPropertiesProto.NoomUserId.GrowthUserId(value as String)
            3 -> noomUserId = MMPEventProto.SharedPropertiesProto.NoomUserId.AccessCode(value as String)
            // value is cast straight to the enum, so the decoder has to have already turned the
            // wire number into an MMPPlatform.
            4 -> platform = value as MMPEventProto.MMPPlatform
            5 -> packageId = value as String?
            6 -> ip = value as String?
            7 -> osVersion = value as String?
            8 -> limitDataSharing = value as Boolean?
            9 -> googleAdId = value as String?
            10 -> openAdId = value as String?
            11 -> amazonAdId = value as String?
            12 -> appSetId = value as String?
            13 -> androidId = value as String?
            14 -> identifierForVendor = value as String?
            15 -> iosAdId = value as String?
            16 -> attAuthorizationStatus = value as Int?
            17 -> sessionId = value as String?
            18 -> appVersion = value as String?
        }
    }

    // Every local is passed by name, so each optional field absent from the input arrives as null,
    // and unknownFields is kept beside them.
    return MMPEventProto.SharedPropertiesProto(
        platform = platform,
        customUserId = customUserId,
        noomUserId = noomUserId,
        packageId = packageId,
        ip = ip,
        osVersion = osVersion,
        limitDataSharing = limitDataSharing,
        googleAdId = googleAdId,
        openAdId = openAdId,
        amazonAdId = amazonAdId,
        appSetId = appSetId,
        androidId = androidId,
        identifierForVendor = identifierForVendor,
        iosAdId = iosAdId,
        attAuthorizationStatus = attAuthorizationStatus,
        sessionId = sessionId,
        appVersion = appVersion,
        unknownFields = unknownFields
    )
}

// Non-null fields of the other message win; the platform is taken from the other message.
internal fun MMPEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): MMPEventProto.SharedPropertiesProto = (plus as? MMPEventProto.SharedPropertiesProto)?.let {
    // Each pair captures this message's value and the other's before copy; the copy below starts
    // from the other message and falls back to this message's value wherever the other's is null.
    val messageCustom_user_id = customUserId
    val otherCustom_user_id = (plus as MMPEventProto.SharedPropertiesProto).customUserId
    val messageNoom_user_id_ = noomUserId
    val otherNoom_user_id_ = (plus as MMPEventProto.SharedPropertiesProto).noomUserId
    val messagePackage_id = packageId
    val otherPackage_id = (plus as MMPEventProto.SharedPropertiesProto).packageId
    val messageIp = ip
    val otherIp = (plus as MMPEventProto.SharedPropertiesProto).ip
    val messageOs_version = osVersion
    val otherOs_version = (plus as MMPEventProto.SharedPropertiesProto).osVersion
    val messageLimit_data_sharing = limitDataSharing
    val otherLimit_data_sharing = (plus as MMPEventProto.SharedPropertiesProto).limitDataSharing
    val messageGoogle_ad_id = googleAdId
    val otherGoogle_ad_id = (plus as MMPEventProto.SharedPropertiesProto).googleAdId
    val messageOpen_ad_id = openAdId
    val otherOpen_ad_id = (plus as MMPEventProto.SharedPropertiesProto).openAdId
    val messageAmazon_ad_id = amazonAdId
    val otherAmazon_ad_id = (plus as MMPEventProto.SharedPropertiesProto).amazonAdId
    val messageApp_set_id = appSetId
    val otherApp_set_id = (plus as MMPEventProto.SharedPropertiesProto).appSetId
    val messageAndroid_id = androidId
    val otherAndroid_id = (plus as MMPEventProto.SharedPropertiesProto).androidId
    val messageIdentifier_for_vendor = identifierForVendor
    val otherIdentifier_for_vendor = (plus as MMPEventProto.SharedPropertiesProto).identifierForVendor
    val messageIos_ad_id = iosAdId
    val otherIos_ad_id = (plus as MMPEventProto.SharedPropertiesProto).iosAdId
    val messageAtt_authorization_status = attAuthorizationStatus
    val otherAtt_authorization_status = (plus as MMPEventProto.SharedPropertiesProto).attAuthorizationStatus
    val messageSession_id = sessionId
    val otherSession_id = (plus as MMPEventProto.SharedPropertiesProto).sessionId
    val messageApp_version = appVersion
    val otherApp_version = (plus as MMPEventProto.SharedPropertiesProto).appVersion
    // For example, if this message has ip "a" and sessionId "s" and the other has ip null and
    // sessionId "t", the result has ip "a" and sessionId "t". The user-id oneof is replaced whole,
    // not merged by kind. Because platform is not listed, the other's value is kept even when it
    // is the value-0 default.
    it.copy(
        customUserId = otherCustom_user_id ?: messageCustom_user_id,
        noomUserId = otherNoom_user_id_ ?: messageNoom_user_id_,
        packageId = otherPackage_id ?: messagePackage_id,
        ip = otherIp ?: messageIp,
        osVersion = otherOs_version ?: messageOs_version,
        limitDataSharing = otherLimit_data_sharing ?: messageLimit_data_sharing,
        googleAdId = otherGoogle_ad_id ?: messageGoogle_ad_id,
        openAdId = otherOpen_ad_id ?: messageOpen_ad_id,
        amazonAdId = otherAmazon_ad_id ?: messageAmazon_ad_id,
        appSetId = otherApp_set_id ?: messageApp_set_id,
        androidId = otherAndroid_id ?: messageAndroid_id,
        identifierForVendor = otherIdentifier_for_vendor ?: messageIdentifier_for_vendor,
        iosAdId = otherIos_ad_id ?: messageIos_ad_id,
        attAuthorizationStatus = otherAtt_authorization_status ?: messageAtt_authorization_status,
        sessionId = otherSession_id ?: messageSession_id,
        appVersion = otherApp_version ?: messageApp_version,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
