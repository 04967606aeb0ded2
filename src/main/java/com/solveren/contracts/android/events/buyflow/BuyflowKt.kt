/*
 * Decodes and merges buyflow event messages on top of pbandk. Each decoder starts from local
 * defaults, lets MessageDecoder.readMessage walk the wire fields, and stores each value by its
 * field number, either in a local or in a Ref.ObjectRef holder. It then builds the message from
 * those values plus the unknown fields that readMessage returns. Each merge returns this unchanged
 * unless plus is the same message type. When it is, the merge copies plus, keeps this's value
 * where plus's optional field is null, and concatenates repeated and unknown fields with this's
 * entries first. The private lambda functions are per-field callbacks that write into holders
 * owned by their caller, so those holders hold final values only after reading ends.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.ListWithSize
import pbandk.MessageMap
import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.recommender.RecommendationContextProto
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.MessageDecoder

/**
 * When plus is null or another message type, the safe cast fails and the Elvis operator returns
 * this unchanged. Otherwise the result starts as a copy of plus, and each optional field takes
 * plus's value unless it is null. For example, with this.growthAddonId "a" and plus.growthAddonId
 * null the result keeps "a", but if plus holds "b" the result is "b".
 */
internal inline fun UpsellOfferPurchasedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.buyflow.UpsellOfferPurchasedProto = (plus as? UpsellOfferPurchasedProto)?.let {
    // Any field not listed in this copy keeps plus's value, and unknownFields keeps this's entries
    // followed by plus's.
    it.copy(
        growthAddonId = ((plus as? UpsellOfferPurchasedProto)?.growthAddonId ?: this.growthAddonId),
        noomPlanDuration = ((plus as? UpsellOfferPurchasedProto)?.noomPlanDuration ?: this.noomPlanDuration),
        pageId = ((plus as? UpsellOfferPurchasedProto)?.pageId ?: this.pageId),
        upsellPlanDuration = ((plus as? UpsellOfferPurchasedProto)?.upsellPlanDuration ?: this.upsellPlanDuration),
        noomPlanDurationUnits = ((plus as? UpsellOfferPurchasedProto)?.noomPlanDurationUnits ?: this.noomPlanDurationUnits),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal inline fun MedPlanPageViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.MedPlanPageViewedProto {
    // Both enums default to the entry for wire value 0, so a message with no field 1 or 2 still
    // yields non-null enums.
    var flowType: FlowTypeEnumProto.FlowType = FlowTypeEnumProto.FlowType.fromValue(0)
    var medPlanType: MedTierTypeEnumProto.MedTierType = MedTierTypeEnumProto.MedTierType.fromValue(0)
    // Only this field is nullable, so its absence stays distinguishable from an explicit false.
    var wasRecommendation: Boolean? = null
    // The callback runs once per decoded field, so a scalar field seen twice keeps its last value.
    // Field numbers not matched by the when change nothing here and are left to readMessage's
    // returned unknown fields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast throws ClassCastException if the decoder hands over a value of another
            // type for that field number.
            1 -> flowType = _fieldValue as FlowTypeEnumProto.FlowType
            2 -> medPlanType = _fieldValue as MedTierTypeEnumProto.MedTierType
            3 -> wasRecommendation = _fieldValue as Boolean
        }
    }
    return MedPlanPageViewedProto(flowType, medPlanType, wasRecommendation, unknownFields)
}

internal inline fun CustomPlanPageViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.CustomPlanPageViewedProto {
    // Both strings default to empty, so a missing field cannot be told apart from one sent as an
    // empty string.
    var pageId: String = ""
    var priceId: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pageId = _fieldValue as String
            2 -> priceId = _fieldValue as String
        }
    }
    // A message carrying, say, only field 2 with "p1" decodes to pageId "" and priceId "p1".
    return CustomPlanPageViewedProto(pageId, priceId, unknownFields)
}

/**
 * This follows the same rule as the other merges: a different type returns this, a non-null copy
 * or type in plus wins, and a null one falls back to this's value.
 */
internal inline fun UserConsentSavedProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.events.buyflow.UserConsentSavedProto = (plus as? UserConsentSavedProto)?.let {
    it.copy(
        copy = ((plus as? UserConsentSavedProto)?.copy ?: this.copy),
        type = ((plus as? UserConsentSavedProto)?.type ?: this.type),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The event's fields are written through Ref holders rather than local vars, because
 * setDecodedField is a separate function that must update them from inside the callback.
 */
internal fun NoomBuyflowEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto {
    // Both holders start with element null, so a message missing field 1 or every event field
    // decodes with null sharedProperties or eventType.
    val sharedProperties = kotlin.jvm.internal.Ref.ObjectRef<NoomBuyflowEventProto.SharedPropertiesProto?>()
    val eventType = kotlin.jvm.internal.Ref.ObjectRef<NoomBuyflowEventProto.EventType<*>?>()
    // Field 1 is the shared properties, fields 2 to 104 the event (setDecodedField in Buyflow.kt).
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        setDecodedField(sharedProperties, eventType, _fieldNumber, _fieldValue)
    }
    // The holders are read only after readMessage has returned, which is when every callback has
    // run.
    return NoomBuyflowEventProto(sharedProperties.element, eventType.element, unknownFields)
}

/**
 * Same merge rule: pageId and subscriptionType come from plus unless plus leaves them null.
 */
internal inline fun UserPortalAddOnSubscriptionPageViewedProto.protoMergeImpl(plus:
        pbandk.Message?): com.solveren.contracts.android.events.buyflow.UserPortalAddOnSubscriptionPageViewedProto
        = (plus as? UserPortalAddOnSubscriptionPageViewedProto)?.let {
    it.copy(
        pageId = ((plus as? UserPortalAddOnSubscriptionPageViewedProto)?.pageId ?: this.pageId),
        subscriptionType = ((plus as? UserPortalAddOnSubscriptionPageViewedProto)?.subscriptionType ?:
                this.subscriptionType),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

// Repeated and map fields are collected in builders and fixed once the whole message has been read.
internal fun NoomBuyflowEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomBuyflowEventProto.SharedPropertiesProto {
    // Every scalar starts as null, so the built message shows which properties were absent from
    // the wire.
    var browserFamily: String? = null
    var browserMajorVersion: String? = null
    var buyflowGitSha: String? = null
    var condensedContextType: String? = null
    var consentFramework: String? = null
    var currentUrl: String? = null
    var deviceBrand: String? = null
    var deviceFamily: String? = null
    var deviceIsMobile: Boolean? = null
    var fullStorySessionUrl: String? = null
    var geoIpCity: String? = null
    var geoIpContinent: String? = null
    var geoIpCountry: String? = null
    var geoIpSubdivision: String? = null
    var growthUserId: String? = null
    var hasBeenVisible: Boolean? = null
    var httpUserAgent: String? = null
    var initialUrl: String? = null
    var isUnloading: Boolean? = null
    var isVisible: Boolean? = null
    var language: String? = null
    var meristemContextType: String? = null
    // The three collection builders stay null until their field first appears, which avoids
    // allocating them for messages that never send them.
    var meristemExperiments: pbandk.ListWithSize.Builder<String>? = null
    var meristemJourney: pbandk.MessageMap.Builder<String, String>? = null
    var meristemSha: String? = null
    var meristemTreatment: String? = null
    var meristemVariations: pbandk.ListWithSize.Builder<String>? = null
    var noomPlanId: String? = null
    var osFamily: String? = null
    var osMajor: String? = null
    var pageSet: String? = null
    var referrerUrl: String? = null
    var routeId: String? = null
    var trafficType: String? = null
    var utmCampaign: String? = null
    var utmContent: String? = null
    var utmMedium: String? = null
    var utmSource: String? = null
    var utmTerm: String? = null
    var currentPlanBraintreeId: String? = null
    var trafficSource: String? = null

    // Scalar fields overwrite on repeat, while fields 23, 24 and 27 accumulate across every
    // occurrence.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> browserFamily = _fieldValue as String
            2 -> browserMajorVersion = _fieldValue as String
            3 -> buyflowGitSha = _fieldValue as String
            4 -> condensedContextType = _fieldValue as String
            5 -> consentFramework = _fieldValue as String
            6 -> currentUrl = _fieldValue as String
            7 -> deviceBrand = _fieldValue as String
            8 -> deviceFamily = _fieldValue as String
            9 -> deviceIsMobile = _fieldValue as Boolean
            10 -> fullStorySessionUrl = _fieldValue as String
            11 -> geoIpCity = _fieldValue as String
            12 -> geoIpContinent = _fieldValue as String
            13 -> geoIpCountry = _fieldValue as String
            14 -> geoIpSubdivision = _fieldValue as String
            15 -> growthUserId = _fieldValue as String
            16 -> hasBeenVisible = _fieldValue as Boolean
            17 -> httpUserAgent = _fieldValue as String
            18 -> initialUrl = _fieldValue as String
            19 -> isUnloading = _fieldValue as Boolean
            20 -> isVisible = _fieldValue as Boolean
            21 -> language = _fieldValue as String
            22 -> meristemContextType = _fieldValue as String
            // Each occurrence arrives as a sequence that is appended to the builder. The builder
            // is created on first use and kept, so values from separate occurrences of field 23
            // end up in one list in wire order.
            23 -> meristemExperiments = (meristemExperiments ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // Map entries arrive as a sequence of MessageMap.Entry values and are added to the
            // builder's entries, which is created on first use like the list builders.
            24 -> meristemJourney = (meristemJourney ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            25 -> meristemSha = _fieldValue as String
            26 -> meristemTreatment = _fieldValue as String
            27 -> meristemVariations = (meristemVariations ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            28 -> noomPlanId = _fieldValue as String
            29 -> osFamily = _fieldValue as String
            30 -> osMajor = _fieldValue as String
            31 -> pageSet = _fieldValue as String
            32 -> referrerUrl = _fieldValue as String
            33 -> routeId = _fieldValue as String
            34 -> trafficType = _fieldValue as String
            35 -> utmCampaign = _fieldValue as String
            36 -> utmContent = _fieldValue as String
            37 -> utmMedium = _fieldValue as String
            38 -> utmSource = _fieldValue as String
            39 -> utmTerm = _fieldValue as String
            40 -> currentPlanBraintreeId = _fieldValue as String
            41 -> trafficSource = _fieldValue as String
        }
    }

    // The collection builders, possibly still null, are handed to fixed to produce the final
    // collections. Every other property is passed through exactly as decoded.
    return NoomBuyflowEventProto.SharedPropertiesProto(browserFamily = browserFamily, browserMajorVersion = browserMajorVersion, buyflowGitSha = buyflowGitSha, condensedContextType = condensedContextType, consentFramework = consentFramework, currentUrl = currentUrl, deviceBrand = deviceBrand, deviceFamily = deviceFamily, deviceIsMobile = deviceIsMobile, fullStorySessionUrl = fullStorySessionUrl, geoIpCity = geoIpCity, geoIpContinent = geoIpContinent, geoIpCountry = geoIpCountry, geoIpSubdivision = geoIpSubdivision, growthUserId = growthUserId, hasBeenVisible = hasBeenVisible, httpUserAgent = httpUserAgent, initialUrl = initialUrl, isUnloading = isUnloading, isVisible = isVisible, language = language, meristemContextType = meristemContextType, meristemExperiments = pbandk.ListWithSize.Builder.fixed(meristemExperiments), meristemJourney = pbandk.MessageMap.Builder.fixed(meristemJourney), meristemSha = meristemSha, meristemTreatment = meristemTreatment, meristemVariations = pbandk.ListWithSize.Builder.fixed(meristemVariations), noomPlanId = noomPlanId, osFamily = osFamily, osMajor = osMajor, pageSet = pageSet, referrerUrl = referrerUrl, routeId = routeId, trafficType = trafficType, utmCampaign = utmCampaign, utmContent = utmContent, utmMedium = utmMedium, utmSource = utmSource, utmTerm = utmTerm, currentPlanBraintreeId = currentPlanBraintreeId, trafficSource = trafficSource, unknownFields = unknownFields)
}

/**
 * No fields besides unknownFields are listed, so a same-type merge yields plus's values with both
 * sets of unknown fields.
 */
internal inline fun HRTEligibilityDeterminedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.HRTEligibilityDeterminedProto = (plus as? HRTEligibilityDeterminedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The repeated symptoms field is concatenated rather than replaced. For example, this [x] merged
 * with plus [y] gives [x, y].
 */
internal inline fun HRTIntroSymptomsShownProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.HRTIntroSymptomsShownProto = (plus as? HRTIntroSymptomsShownProto)?.let {
    // orEmpty turns a failed cast into an empty list, though inside let the cast has already
    // succeeded.
    it.copy(
        symptoms = this.symptoms + (plus as? HRTIntroSymptomsShownProto)?.symptoms.orEmpty(),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Each weight falls back to this's value only when plus's is null.
 */
internal inline fun WeightIncreaseLoggedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.WeightIncreaseLoggedProto = (plus as? WeightIncreaseLoggedProto)?.let {
    it.copy(
        currentWeight = ((plus as? WeightIncreaseLoggedProto)?.currentWeight ?: this.currentWeight),
        idealWeight = ((plus as? WeightIncreaseLoggedProto)?.idealWeight ?: this.idealWeight),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only currentWeight is merged this way, and any other field in the copy comes from plus.
 */
internal inline fun WeightMaintainLoggedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.WeightMaintainLoggedProto = (plus as? WeightMaintainLoggedProto)?.let {
    it.copy(
        currentWeight = ((plus as? WeightMaintainLoggedProto)?.currentWeight ?: this.currentWeight),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * For userAccessCode and recommendationAlgorithm, plus wins when it has a value and this fills in
 * when plus leaves them null.
 */
internal inline fun CoachRecommendedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.CoachRecommendedProto = (plus as? CoachRecommendedProto)?.let {
    it.copy(
        userAccessCode = ((plus as? CoachRecommendedProto)?.userAccessCode ?: this.userAccessCode),
        recommendationAlgorithm = ((plus as? CoachRecommendedProto)?.recommendationAlgorithm ?:
                this.recommendationAlgorithm),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All four listed fields use the same fallback, so stackPosition from this survives only if plus's
 * is null.
 */
internal inline fun CoachSelectedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.CoachSelectedProto = (plus as? CoachSelectedProto)?.let {
    it.copy(
        ufcAccessCode = ((plus as? CoachSelectedProto)?.ufcAccessCode ?: this.ufcAccessCode),
        userAccessCode = ((plus as? CoachSelectedProto)?.userAccessCode ?: this.userAccessCode),
        stackPosition = ((plus as? CoachSelectedProto)?.stackPosition ?: this.stackPosition),
        recommendationAlgorithm = ((plus as? CoachSelectedProto)?.recommendationAlgorithm ?:
                this.recommendationAlgorithm),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The rule is the same for all three fields. With isVibeInstalled true in this and null in plus,
 * the result is true.
 */
internal inline fun FreeOnboardedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.FreeOnboardedProto = (plus as? FreeOnboardedProto)?.let {
    it.copy(
        isVibeInstalled = ((plus as? FreeOnboardedProto)?.isVibeInstalled ?: this.isVibeInstalled),
        campaignName = ((plus as? FreeOnboardedProto)?.campaignName ?: this.campaignName),
        campaignId = ((plus as? FreeOnboardedProto)?.campaignId ?: this.campaignId),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The reason field falls back to this's reason only when plus's reason is null.
 */
internal inline fun PhysicalAddressValidationFailedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.PhysicalAddressValidationFailedProto = (plus as? PhysicalAddressValidationFailedProto)?.let {
    it.copy(
        reason = ((plus as?
                PhysicalAddressValidationFailedProto)?.reason ?: this.reason),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * flowType and medPlanType are not listed, so they come from plus. Only wasRecommendation can fall
 * back to this.
 */
internal inline fun MedPlanPageViewedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.MedPlanPageViewedProto = (plus as? MedPlanPageViewedProto)?.let {
    it.copy(
        wasRecommendation = ((plus as? MedPlanPageViewedProto)?.wasRecommendation ?:
                this.wasRecommendation),
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * pageId and priceId are not listed, so they are taken from plus, and only the unknown fields
 * combine.
 */
internal inline fun CustomPlanPageViewedProto.protoMergeImpl(plus: pbandk.Message?):
        com.solveren.contracts.android.events.buyflow.CustomPlanPageViewedProto = (plus as? CustomPlanPageViewedProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one key/value pair of the meristemJourney map. Both parts default to empty strings when
 * absent, and a repeated field number keeps its last value.
 */
internal fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.Companion.decodeWithImpl(
    u: MessageDecoder
): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry {
    var key: String = ""
    var value: String = ""

    // Unlike the other decoders, this one names its callback parameters, but it dispatches on
    // field number in the same way.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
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
 * This merge follows the same rule for SharedPropertiesProto, except that it uses it and this
 * directly instead of casting plus again. A same-type plus wins for every scalar it sets, and this
 * fills the scalars plus leaves null.
 */
internal fun NoomBuyflowEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomBuyflowEventProto.SharedPropertiesProto = 
    (plus as? NoomBuyflowEventProto.SharedPropertiesProto)?.let {
        // The repeated fields are joined with this's values first. For example, experiments [a]
        // merged with [b] give [a, b].
        val meristemExperimentsValue = meristemExperiments + it.meristemExperiments
        // The map is joined with +, with this's entries first and plus's second.
        val meristemJourneyValue = meristemJourney + it.meristemJourney
        val meristemVariationsValue = meristemVariations + it.meristemVariations
        // Every scalar uses plus's value unless it is null. With browserFamily "x" in this and
        // null in plus, the result is "x".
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

/**
 * Copies plus as it is, so plus's key and value win outright. Only the unknown fields from both
 * are concatenated, with this's first.
 */
internal fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.protoMergeImpl(plus: Message?): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = 
    (plus as? NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

// Field callbacks for the decoders: each stores the decoded value in the holder for its field number.

private fun decodeWithImplLambda1(it: Int, v: Any) {}

/**
 * Stores field 1 and field 2 in their holders. Any other field number leaves both holders
 * untouched.
 */
private fun decodeWithImplLambda101(host_woven: Ref.ObjectRef<String?>, cat: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        // The nullable cast accepts null, but it throws if the value has another type.
        1 -> host_woven.element = v as String?
        2 -> cat.element = v as String?
    }
}

/**
 * Only field 1 is stored, and the holder keeps its previous element for any other field number.
 */
private fun decodeWithImplLambda103(packageName: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> packageName.element = v as String?
    }
}

/**
 * The order of the branches has no effect, because a when on a constant field number matches at
 * most one branch.
 */
private fun decodeWithImplLambda105(cpu_platform: Ref.ObjectRef<String?>, build_hash: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> build_hash.element = v as String?
        1 -> cpu_platform.element = v as String?
    }
}

/**
 * Each occurrence of field 1 appends its sequence to one builder. The builder is created lazily in
 * the holder, so the caller sees null when field 1 never appears.
 */
private fun decodeWithImplLambda108(address: Ref.ObjectRef<ListWithSize.Builder<String>?>, it: Int, v: Any) {
    when (it) {
        1 -> address.element = (address.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
    }
}

/**
 * Takes no action for any field number, so every field it receives changes no holder.
 */
private fun decodeWithImplLambda11(it: Int, v: Any) {}

/**
 * Fields 1 and 3 are scalars that are overwritten on repeat, while field 2 accumulates into a
 * lazily created list builder.
 */
private fun decodeWithImplLambda111(cpu_platform: Ref.ObjectRef<String?>, purpose: Ref.ObjectRef<ListWithSize.Builder<String>?>, build_hash: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> purpose.element = (purpose.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
        3 -> build_hash.element = v as String?
        1 -> cpu_platform.element = v as String?
    }
}

/**
 * Field 2 is held as a Double and field 4 as a BillingIntervalProto.Unit, and the remaining fields
 * are strings.
 */
private fun decodeWithImplLambda113(product_code: Ref.ObjectRef<String?>, price_amount: Ref.ObjectRef<Double?>, currency_code: Ref.ObjectRef<String?>, billing_interval_unit: Ref.ObjectRef<BillingIntervalProto.Unit?>, it: Int, v: Any) {
    when (it) {
        3 -> currency_code.element = v as String?
        4 -> billing_interval_unit.element = v as BillingIntervalProto.Unit?
        2 -> price_amount.element = v as Double?
        1 -> product_code.element = v as String?
    }
}

/**
 * Field 2 is a nullable Boolean, so the caller can tell an absent field from false. Fields 1 and 3
 * are enum values.
 */
private fun decodeWithImplLambda115(answer: Ref.ObjectRef<AnswerEnumProto.Answer?>, eligible: Ref.ObjectRef<Boolean?>, medIneligibilityReason: Ref.ObjectRef<MedIneligibilityReasonEnumProto.MedIneligibilityReason?>, it: Int, v: Any) {
    when (it) {
        2 -> eligible.element = v as Boolean?
        1 -> answer.element = v as AnswerEnumProto.Answer?
        3 -> medIneligibilityReason.element = v as MedIneligibilityReasonEnumProto.MedIneligibilityReason?
    }
}

/**
 * Field 2 collects strings into one list across occurrences, and field 1 stores the plan type
 * enum.
 */
private fun decodeWithImplLambda118(medPlanType: Ref.ObjectRef<NoomMedPlanEligibilityConfirmedProto.MedPlanType?>, items: Ref.ObjectRef<ListWithSize.Builder<String>?>, it: Int, v: Any) {
    when (it) {
        2 -> items.element = (items.element ?: ListWithSize.Builder()).apply { this += v as Sequence<String> }
        1 -> medPlanType.element = v as NoomMedPlanEligibilityConfirmedProto.MedPlanType?
    }
}

/**
 * Handles nine fields. Field 2 is a Double, field 8 a billing unit, and field 9 a nested
 * RecommendationContextProto, and the rest are strings. Field numbers above 9 change no holder.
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

/**
 * Field 1 goes into text and field 2 into icon. Any other field number is ignored.
 */
private fun decodeWithImplLambda122(text: Ref.ObjectRef<String?>, icon: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> text.element = v as String?
        2 -> icon.element = v as String?
    }
}

/**
 * Only field 1 is stored, so every other field number leaves logoFile unchanged.
 */
private fun decodeWithImplLambda124(logoFile: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> logoFile.element = v as String?
    }
}

/**
 * Only field 1 is stored, and a repeated field 1 overwrites the earlier value.
 */
private fun decodeWithImplLambda126(encounterSessionId: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> encounterSessionId.element = v as String?
    }
}

/**
 * Here field 1 is held as a String, whereas the nine-field callback holds its field 2 amount as a
 * Double. Field 3 holds a FlowType enum.
 */
private fun decodeWithImplLambda128(priceAmount: Ref.ObjectRef<String?>, currencyCode: Ref.ObjectRef<String?>, flowType: Ref.ObjectRef<FlowTypeEnumProto.FlowType?>, it: Int, v: Any) {
    when (it) {
        1 -> priceAmount.element = v as String?
        2 -> currencyCode.element = v as String?
        3 -> flowType.element = v as FlowTypeEnumProto.FlowType?
    }
}

/**
 * Takes no action for any field number.
 */
private fun decodeWithImplLambda13(it: Int, v: Any) {}

/**
 * Field 2 is a nullable Boolean and field 1 a string. Any other field number is ignored.
 */
private fun decodeWithImplLambda130(course: Ref.ObjectRef<String?>, is_fstd: Ref.ObjectRef<Boolean?>, it: Int, v: Any) {
    when (it) {
        2 -> is_fstd.element = v as Boolean?
        1 -> course.element = v as String?
    }
}

/**
 * Stores field 1 only.
 */
private fun decodeWithImplLambda132(callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> callSid.element = v as String?
    }
}

/**
 * Field 1 goes into phoneNumber and field 2 into callSid.
 */
private fun decodeWithImplLambda134(phoneNumber: Ref.ObjectRef<String?>, callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> callSid.element = v as String?
        1 -> phoneNumber.element = v as String?
    }
}

/**
 * Field 2 is a Double, and fields 1 and 3 are strings.
 */
private fun decodeWithImplLambda136(course: Ref.ObjectRef<String?>, amount: Ref.ObjectRef<Double?>, label: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        2 -> amount.element = v as Double?
        1 -> course.element = v as String?
        3 -> label.element = v as String?
    }
}

/**
 * Stores field 1 only.
 */
private fun decodeWithImplLambda138(callSid: Ref.ObjectRef<String?>, it: Int, v: Any) {
    when (it) {
        1 -> callSid.element = v as String?
    }
}

/**
 * Fields 1 to 3 are strings, and field 4 is stored in accountCreationFlow as a ReferralMethod
 * enum.
 */
private fun decodeWithImplLambda140(priceAmount: Ref.ObjectRef<String?>, currencyCode: Ref.ObjectRef<String?>, email: Ref.ObjectRef<String?>, accountCreationFlow: Ref.ObjectRef<ReferralMethodEnumProto.ReferralMethod?>, it: Int, v: Any) {
    when (it) {
        1 -> priceAmount.element = v as String?
        2 -> currencyCode.element = v as String?
        3 -> email.element = v as String?
        4 -> accountCreationFlow.element = v as ReferralMethodEnumProto.ReferralMethod?
    }
}
