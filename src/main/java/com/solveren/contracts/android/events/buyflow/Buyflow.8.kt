package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

// Merge helpers and message decoders for the buyflow event protos.
// A merge takes each field from the other message when it is set there, otherwise keeps this one's.

internal fun PlanSwitchCheckoutSucceededProto.protoMergeImpl(plus: Message?): PlanSwitchCheckoutSucceededProto = (plus as? PlanSwitchCheckoutSucceededProto)?.let {
    // The copy starts from the other message, so any field not listed below keeps the other
    // message's value even when it is null. For example, this has newPlanId "a" and oldPlanId "b",
    // and the other has newPlanId null and oldPlanId "c"; the result is "a", "c". Unknown fields
    // are joined with Map plus, so on a shared field number the other message's entry wins.
    it.copy(
        newPlanId = plus.newPlanId
            ?: newPlanId,
        oldPlanId = plus.oldPlanId
            ?: oldPlanId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShareLinkRedirectPageViewedProto.QueryParamsEntry.Companion.decodeWithImpl(u: MessageDecoder): ShareLinkRedirectPageViewedProto.QueryParamsEntry {
    // The read callback is a lambda that assigns to these holders, so each value lives in a Ref
    // rather than a local var.
    var ref: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    // The key and value start as empty strings rather than null, so an entry that omits either
    // field still builds.
    ref.element = ""
    var ref2: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    ref2.element = ""
    // Field numbers not matched in the when are not stored here. The map that readMessage returns
    // becomes unknownFields, so they still survive a re-encode.
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field number repeats in the input, the later occurrence overwrites the earlier
            // one. The !! throws if the decoder passes a null value for a listed field.
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
        }
    })
    return ShareLinkRedirectPageViewedProto.QueryParamsEntry(ref.element, ref2.element, unknownFields)
}

internal fun PremiumMealPageViewedProto.protoMergeImpl(plus: Message?): PremiumMealPageViewedProto = (plus as? PremiumMealPageViewedProto)?.let {
    it.copy(
        dietaryRestrictions = plus.dietaryRestrictions
            ?: dietaryRestrictions,
        mealPlanWeek = plus.mealPlanWeek
            ?: mealPlanWeek,
        pageId = plus.pageId
            ?: pageId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyRedirectCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyRedirectCompletedProto {
    // No initial value is set, so a field absent from the input stays null in the built message.
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    return ShopifyRedirectCompletedProto(shopifyUrl = ref.element, unknownFields = unknownFields)
}

internal fun ShopifyRedirectErroredProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyRedirectErroredProto {
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    return ShopifyRedirectErroredProto(errorReason = ref.element, unknownFields = unknownFields)
}

internal fun PremiumMealPlanRecipePageViewedProto.protoMergeImpl(plus: Message?): PremiumMealPlanRecipePageViewedProto = (plus as? PremiumMealPlanRecipePageViewedProto)?.let {
    it.copy(
        recipeId = plus.recipeId
            ?: recipeId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyUrlGeneratedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyUrlGeneratedProto {
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as String?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as String?)!!
        }
    })
    // Named arguments here make this call independent of the constructor's parameter order.
    return ShopifyUrlGeneratedProto(shopifyUrl = ref.element, utmCampaign = ref2.element, utmContent = ref3.element, utmMedium = ref4.element, utmSource = ref5.element, utmTerm = ref6.element, unknownFields = unknownFields)
}

internal fun RefereeSignupProto.protoMergeImpl(plus: Message?): RefereeSignupProto = (plus as? RefereeSignupProto)?.let {
    it.copy(
        promoCode = plus.promoCode
            ?: promoCode,
        refereeAccessCode = plus.refereeAccessCode
            ?: refereeAccessCode,
        refereeGrowthUserId = plus.refereeGrowthUserId
            ?: refereeGrowthUserId,
        referralMethod = plus.referralMethod
            ?: referralMethod,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ReferralLinkRedirectPageViewedProto.protoMergeImpl(plus: Message?): ReferralLinkRedirectPageViewedProto = (plus as? ReferralLinkRedirectPageViewedProto)?.let {
    // Unlike the single-valued fields, query params are combined from both messages with plus
    // rather than taken from one side.
    it.copy(
        queryParams = queryParams + plus.queryParams,
        isValidReferralCode = plus.isValidReferralCode
            ?: isValidReferralCode,
        referralCode = plus.referralCode
            ?: referralCode,
        shareSource = plus.shareSource
            ?: shareSource,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyUrlGenerationStartedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyUrlGenerationStartedProto {
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as String?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as String?)!!
        }
    })
    // Arguments are positional here as well; ref through ref6 must line up with fields 1 to 6 in
    // the constructor's order.
    return ShopifyUrlGenerationStartedProto(ref.element, ref2.element, ref3.element, ref4.element, ref5.element, ref6.element, unknownFields)
}

// Key and value come from the other entry; only the unknown fields are combined.
internal fun ReferralLinkRedirectPageViewedProto.QueryParamsEntry.protoMergeImpl(plus: Message?): ReferralLinkRedirectPageViewedProto.QueryParamsEntry = (plus as? ReferralLinkRedirectPageViewedProto.QueryParamsEntry)?.let {
    // Because the copy starts from the other entry, its key and value replace this entry's even
    // when they are empty.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ReferralSubmittedProto.protoMergeImpl(plus: Message?): ReferralSubmittedProto = (plus as? ReferralSubmittedProto)?.let {
    it.copy(
        refereeEmailAddress = plus.refereeEmailAddress
            ?: refereeEmailAddress,
        refereePhoneNumber = plus.refereePhoneNumber
            ?: refereePhoneNumber,
        referralEntryPoint = plus.referralEntryPoint
            ?: referralEntryPoint,
        referralMethod = plus.referralMethod
            ?: referralMethod,
        referrerAccessCode = plus.referrerAccessCode
            ?: referrerAccessCode,
        referrerGrowthUserId = plus.referrerGrowthUserId
            ?: referrerGrowthUserId,
        welnovikCampaignId = plus.welnovikCampaignId
            ?: welnovikCampaignId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun SignupCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): SignupCompletedProto {
    // Fourteen holders, one per field number 1 to 14. Types differ by field, and a mismatched cast
    // throws ClassCastException while decoding.
    var ref: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref7: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref8: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref9: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref10: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref11: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    // The enum values arrive already typed from the decoder, so the cast does no conversion from
    // an Int.
    var ref12: Ref.ObjectRef<TierTypeEnumProto.TierType?> = Ref.ObjectRef<TierTypeEnumProto.TierType?>()
    var ref13: Ref.ObjectRef<Int?> = Ref.ObjectRef<Int?>()
    var ref14: Ref.ObjectRef<BillingIntervalProto.Unit?> = Ref.ObjectRef<BillingIntervalProto.Unit?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as Boolean?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as Double?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as Double?)!!
            7 -> ref7.element = (fieldValue as Double?)!!
            8 -> ref8.element = (fieldValue as String?)!!
            9 -> ref9.element = (fieldValue as String?)!!
            10 -> ref10.element = (fieldValue as String?)!!
            11 -> ref11.element = (fieldValue as Double?)!!
            12 -> ref12.element = (fieldValue as TierTypeEnumProto.TierType?)!!
            13 -> ref13.element = (fieldValue as Int?)!!
            14 -> ref14.element = (fieldValue as BillingIntervalProto.Unit?)!!
        }
    })
    // Arguments are positional, so refN must stay in the constructor's field order. A field that
    // is added or reordered in the constructor shifts every later value silently when the types
    // happen to match.
    return SignupCompletedProto(ref.element, ref2.element, ref3.element, ref4.element, ref5.element, ref6.element, ref7.element, ref8.element, ref9.element, ref10.element, ref11.element, ref12.element, ref13.element, ref14.element, unknownFields)
}

internal fun ShareLinkRedirectPageViewedProto.protoMergeImpl(plus: Message?): ShareLinkRedirectPageViewedProto = (plus as? ShareLinkRedirectPageViewedProto)?.let {
    // Query params from both messages are combined with plus; shareSource follows the usual rule,
    // where the other message's value wins when it is set.
    it.copy(
        queryParams = queryParams + plus.queryParams,
        shareSource = plus.shareSource
            ?: shareSource,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

// Key and value come from the other entry; only the unknown fields are combined.
internal fun ShareLinkRedirectPageViewedProto.QueryParamsEntry.protoMergeImpl(plus: Message?): ShareLinkRedirectPageViewedProto.QueryParamsEntry = (plus as? ShareLinkRedirectPageViewedProto.QueryParamsEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyRedirectCompletedProto.protoMergeImpl(plus: Message?): ShopifyRedirectCompletedProto = (plus as? ShopifyRedirectCompletedProto)?.let {
    it.copy(
        shopifyUrl = plus.shopifyUrl
            ?: shopifyUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun SocialShareButtonClickedProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareButtonClickedProto {
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    return SocialShareButtonClickedProto(ref.element, unknownFields)
}

internal fun ShopifyRedirectErroredProto.protoMergeImpl(plus: Message?): ShopifyRedirectErroredProto = (plus as? ShopifyRedirectErroredProto)?.let {
    it.copy(
        errorReason = plus.errorReason
            ?: errorReason,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun SwitchFamilyPlanPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchFamilyPlanPageViewedProto {
    var ref: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as Boolean?)!!
        }
    })
    return SwitchFamilyPlanPageViewedProto(ref.element, unknownFields)
}

internal fun ShopifyUrlGeneratedProto.protoMergeImpl(plus: Message?): ShopifyUrlGeneratedProto = (plus as? ShopifyUrlGeneratedProto)?.let {
    it.copy(
        shopifyUrl = plus.shopifyUrl
            ?: shopifyUrl,
        utmCampaign = plus.utmCampaign
            ?: utmCampaign,
        utmContent = plus.utmContent
            ?: utmContent,
        utmMedium = plus.utmMedium
            ?: utmMedium,
        utmSource = plus.utmSource
            ?: utmSource,
        utmTerm = plus.utmTerm
            ?: utmTerm,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this
