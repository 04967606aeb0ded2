package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.recommender.RecommendationContextProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.Companion.decodeWithImpl(
    u: MessageDecoder
): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry {
    // If the message has no field 1, the key keeps this initial value; field 2 and the value work
    // the same way.
    var key: String = ""
    var value: String = ""

    // The callback sees only the known field numbers 1 and 2. Any other number is ignored by the
    // when and left to readMessage.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // If a field number appears more than once, the last one read wins. A value of another
            // type throws ClassCastException.
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
        }
    }

    return NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Returns this unchanged when plus is null or another message type. Otherwise plus is the base of
 * the copy, so any field not listed below comes from plus.
 */
internal fun NoomBuyflowEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomBuyflowEventProto.SharedPropertiesProto = 
    (plus as? NoomBuyflowEventProto.SharedPropertiesProto)?.let {
        // The combined fields put this's values first and plus's after. For example, experiments
        // [a] merged with [b] give [a, b].
        val meristemExperimentsValue = meristemExperiments + it.meristemExperiments
        val meristemJourneyValue = meristemJourney + it.meristemJourney
        val meristemVariationsValue = meristemVariations + it.meristemVariations
        it.copy(
            meristemExperiments = meristemExperimentsValue,
            meristemJourney = meristemJourneyValue,
            meristemVariations = meristemVariationsValue,
            browserFamily = it.browserFamily ?: browserFamily,
            browserMajorVersion = it.browserMajorVersion ?: browserMajorVersion,
            buyflowGitSha = it.buyflowGitSha ?: buyflowGitSha,
            condensedContextType = it.condensedContextType ?: condensedContextType,
            consentFramework = it.consentFramework ?: consentFramework,
            currentUrl = it.currentUrl ?: currentUrl,
            deviceBrand = it.deviceBrand ?: deviceBrand,
            deviceFamily = it.deviceFamily ?: deviceFamily,
            deviceIsMobile = it.deviceIsMobile ?: deviceIsMobile,
            fullStorySessionUrl = it.fullStorySessionUrl ?: fullStorySessionUrl,
            geoIpCity = it.geoIpCity ?: geoIpCity,
            geoIpContinent = it.geoIpContinent ?: geoIpContinent,
            geoIpCountry = it.geoIpCountry ?: geoIpCountry,
            geoIpSubdivision = it.geoIpSubdivision ?: geoIpSubdivision,
            growthUserId = it.growthUserId ?: growthUserId,
            hasBeenVisible = it.hasBeenVisible ?: hasBeenVisible,
            httpUserAgent = it.httpUserAgent ?: httpUserAgent,
            initialUrl = it.initialUrl ?: initialUrl,
            isUnloading = it.isUnloading ?: isUnloading,
            isVisible = it.isVisible ?: isVisible,
            language = it.language ?: language,
            meristemContextType = it.meristemContextType ?: meristemContextType,
            meristemSha = it.meristemSha ?: meristemSha,
            meristemTreatment = it.meristemTreatment ?: meristemTreatment,
            noomPlanId = it.noomPlanId ?: noomPlanId,
            osFamily = it.osFamily ?: osFamily,
            osMajor = it.osMajor ?: osMajor,
            pageSet = it.pageSet ?: pageSet,
            referrerUrl = it.referrerUrl ?: referrerUrl,
            routeId = it.routeId ?: routeId,
            trafficType = it.trafficType ?: trafficType,
            utmCampaign = it.utmCampaign ?: utmCampaign,
            utmContent = it.utmContent ?: utmContent,
            utmMedium = it.utmMedium ?: utmMedium,
            utmSource = it.utmSource ?: utmSource,
            utmTerm = it.utmTerm ?: utmTerm,
            currentPlanBraintreeId = it.currentPlanBraintreeId ?: currentPlanBraintreeId,
            trafficSource = it.trafficSource ?: trafficSource,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.protoMergeImpl(plus: Message?): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = 
    (plus as? NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry)?.let {
        // Only the unknown fields are combined. The key and value always come from plus, because
        // the copy is made from plus.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

// Field callbacks for the decoders: each stores the decoded value in the holder for its field number.

private fun decodeWithImplLambda1(it: Int, v: Any) {}

/**
 * Each holder is a Ref.ObjectRef shared with the caller, which reads .element once decoding ends.
 * A holder whose field never arrives keeps its prior value.
 */
private fun decodeWithImplLambda101(host_woven: Ref.ObjectRef<String?>, cat: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> host_woven.element = v as String?
        2 -> cat.element = v as String?
    }
}

private fun decodeWithImplLambda103(packageName: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> packageName.element = v as String?
    }
}

private fun decodeWithImplLambda105(cpu_platform: Ref.ObjectRef<String?>, build_hash: Ref.ObjectRef<String?>, it: Int, v: Any) {
    // Fields are matched by number, so the order of the branches does not affect the result.
    when (it) {
        2 -> build_hash.element = v as String?
        1 -> cpu_platform.element = v as String?
    }
}

private fun decodeWithImplLambda108(address: Ref.ObjectRef<ListWithSize.Builder<String>?>, it: Int, v: Any) {
    when (it) {
        // The list builder is created only when the first chunk arrives, so the holder stays null
        // if field 1 never appears. Each later chunk is appended to the list rather than replacing
        // it.
        1 -> address.element = (address.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
    }
}

private fun decodeWithImplLambda11(it: Int, v: Any) {}

private fun decodeWithImplLambda111(cpu_platform: Ref.ObjectRef<String?>, purpose: Ref.ObjectRef<ListWithSize.Builder<String>?>, build_hash: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        // The list accumulates across chunks, as in lambda108. The single-value fields around it
        // follow last-one-wins.
        2 -> purpose.element = (purpose.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
        3 -> build_hash.element = v as String?
        1 -> cpu_platform.element = v as String?
    }
}

/**
 * The enum fields are stored as given. A value of any other type for a field throws
 * ClassCastException.
 */
private fun decodeWithImplLambda113(product_code: Ref.ObjectRef<String?>, price_amount: Ref.ObjectRef<Double?>, currency_code: Ref.ObjectRef<String?>, billing_interval_unit: Ref.ObjectRef<BillingIntervalProto.Unit?>, it: Int, v: Any) {
    when (it) {
        3 -> currency_code.element = v as String?
        4 -> billing_interval_unit.element = v as BillingIntervalProto.Unit?
        2 -> price_amount.element = v as Double?
        1 -> product_code.element = v as String?
    }
}

private fun decodeWithImplLambda115(answer: Ref.ObjectRef<AnswerEnumProto.Answer?>, eligible: Ref.ObjectRef<Boolean?>, medIneligibilityReason: Ref.ObjectRef<MedIneligibilityReasonEnumProto.MedIneligibilityReason?>, it: Int, v: Any) {
    when (it) {
        2 -> eligible.element = v as Boolean?
        1 -> answer.element = v as AnswerEnumProto.Answer?
        3 -> medIneligibilityReason.element = v as MedIneligibilityReasonEnumProto.MedIneligibilityReason?
    }
}

private fun decodeWithImplLambda118(medPlanType: Ref.ObjectRef<NoomMedPlanEligibilityConfirmedProto.MedPlanType?>, items: Ref.ObjectRef<ListWithSize.Builder<String>?>, it: Int, v: Any) {
    when (it) {
        2 -> items.element = (items.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
        1 -> medPlanType.element = v as NoomMedPlanEligibilityConfirmedProto.MedPlanType?
    }
}

/**
 * Field 9 holds a whole nested RecommendationContextProto. A repeat of field 9 replaces the
 * earlier one instead of merging with it.
 */
private fun decodeWithImplLambda120(productCode: Ref.ObjectRef<String?>, priceAmount: Ref.ObjectRef<Double?>, currencyCode: Ref.ObjectRef<String?>, label: Ref.ObjectRef<String?>, description: Ref.ObjectRef<String?>, detail: Ref.ObjectRef<String?>, extra: Ref.ObjectRef<String?>, billingIntervalUnit: Ref.ObjectRef<BillingIntervalProto.Unit?>, recommendationContext: Ref.ObjectRef<RecommendationContextProto?>, it: Int, v: Any) {
    when (it) {
        1 -> productCode.element = v as String?
        2 -> priceAmount.element = v as Double?
        3 -> currencyCode.element = v as String?
        4 -> label.element = v as String?
        5 -> description.element = v as String?
        6 -> detail.element = v as String?
        7 -> extra.element = v as String?
        8 -> billingIntervalUnit.element = v as BillingIntervalProto.Unit?
        9 -> recommendationContext.element = v as RecommendationContextProto?
    }
}

private fun decodeWithImplLambda122(text: Ref.ObjectRef<String?>, icon: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> text.element = v as String?
        2 -> icon.element = v as String?
    }
}

private fun decodeWithImplLambda124(logoFile: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> logoFile.element = v as String?
    }
}

private fun decodeWithImplLambda126(encounterSessionId: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> encounterSessionId.element = v as String?
    }
}

/**
 * Here the price amount is held as a String, while lambda113 holds it as a Double.
 */
private fun decodeWithImplLambda128(priceAmount: Ref.ObjectRef<String?>, currencyCode: Ref.ObjectRef<String?>, flowType: Ref.ObjectRef<FlowTypeEnumProto.FlowType?>, it: Int, v: Any) {
    when (it) {
        1 -> priceAmount.element = v as String?
        2 -> currencyCode.element = v as String?
        3 -> flowType.element = v as FlowTypeEnumProto.FlowType?
    }
}

private fun decodeWithImplLambda13(it: Int, v: Any) {}

private fun decodeWithImplLambda130(course: Ref.ObjectRef<String?>, is_fstd: Ref.ObjectRef<Boolean?>, it: Int, v: Any) {
    when (it) {
        2 -> is_fstd.element = v as Boolean?
        1 -> course.element = v as String?
    }
}

private fun decodeWithImplLambda132(callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> callSid.element = v as String?
    }
}

private fun decodeWithImplLambda134(phoneNumber: Ref.ObjectRef<String?>, callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> callSid.element = v as String?
        1 -> phoneNumber.element = v as String?
    }
}

private fun decodeWithImplLambda136(course: Ref.ObjectRef<String?>, amount: Ref.ObjectRef<Double?>, label: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> amount.element = v as Double?
        1 -> course.element = v as String?
        3 -> label.element = v as String?
    }
}

private fun decodeWithImplLambda138(callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> callSid.element = v as String?
    }
}

/**
 * The accountCreationFlow holder takes a ReferralMethod value for field 4.
 */
private fun decodeWithImplLambda140(priceAmount: Ref.ObjectRef<String?>, currencyCode: Ref.ObjectRef<String?>, email: Ref.ObjectRef<String?>, accountCreationFlow: Ref.ObjectRef<ReferralMethodEnumProto.ReferralMethod?>, it: Int, v: Any) {
    when (it) {
        1 -> priceAmount.element = v as String?
        2 -> currencyCode.element = v as String?
        3 -> email.element = v as String?
        4 -> accountCreationFlow.element = v as ReferralMethodEnumProto.ReferralMethod?
    }
}
