/*
 * Decodes and merges the protobuf messages of a web enrollment event built on pbandk, and gives
 * each message type a helper that turns null into a default. Each decodeWithImpl sets up locals
 * with field defaults. It then lets the decoder's readMessage call back once per field read,
 * overwriting the matching local, and builds the message from those locals plus the unknown fields
 * readMessage returns. Each protoMergeImpl copies the other message of the same type and keeps the
 * receiver's values only where a rule below says so. The wrapper event nests a shared-properties
 * message and one of nine event messages chosen through its eventType oneof.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultForNoomB2BEnrollmentIdentifiedEventProto")
fun NoomB2BEnrollmentIdentifiedEventProto?.orDefault() = this ?: NoomB2BEnrollmentIdentifiedEventProto.defaultInstance

/**
 * Applies the same null-to-default rule to the nested shared-properties message. Its JsName adds
 * the nested type's name so it differs from the outer helper.
 */
@Export
@JsName(name = "orDefaultForNoomB2BEnrollmentIdentifiedEventProtoSharedPropertiesProto")
fun NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto?.orDefault() = this ?: NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.defaultInstance

/**
 * This and the following helpers apply the same rule to each of the nine messages that can fill
 * the wrapper's eventType.
 */
@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedPageViewedProto")
fun B2BEnrollmentIdentifiedPageViewedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedPageViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedConsentSetProto")
fun B2BEnrollmentIdentifiedConsentSetProto?.orDefault() = this ?: B2BEnrollmentIdentifiedConsentSetProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedEligibilityCheckedProto")
fun B2BEnrollmentIdentifiedEligibilityCheckedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedEligibilityCheckedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedEnrollmentFlowStartedProto")
fun B2BEnrollmentIdentifiedEnrollmentFlowStartedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedEnrollmentFlowStartedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedErrorPageViewedProto")
fun B2BEnrollmentIdentifiedErrorPageViewedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedErrorPageViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedPasscodeCheckedProto")
fun B2BEnrollmentIdentifiedPasscodeCheckedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedPasscodeCheckedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedSignupSubmittedProto")
fun B2BEnrollmentIdentifiedSignupSubmittedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedSignupSubmittedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedSuccessPageViewedProto")
fun B2BEnrollmentIdentifiedSuccessPageViewedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedSuccessPageViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultForB2BEnrollmentIdentifiedUserExcludedProto")
fun B2BEnrollmentIdentifiedUserExcludedProto?.orDefault() = this ?: B2BEnrollmentIdentifiedUserExcludedProto.defaultInstance

/**
 * Builds the wrapper from a decoder. Field 1 fills sharedProperties, and fields 2 through 10 each
 * select one EventType case. This callback ignores any field number the when does not list.
 */
internal fun NoomB2BEnrollmentIdentifiedEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomB2BEnrollmentIdentifiedEventProto {
    // Stays null when field 1 is absent, so the built message has no shared properties rather than
    // an empty instance.
    var sharedProperties: NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto? = null
    // Holds one case of the oneof, and each of fields 2–10 replaces it. If several arrive, the
    // last one read decides the case: fields 3 then 8 leave a SignupSubmitted value.
    var eventType: NoomB2BEnrollmentIdentifiedEventProto.EventType<*>? = null

    // readMessage invokes the lambda for each field it reads and returns the fields it could not
    // match, which are stored on the result.
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The casts rely on the decoder handing each field number the type declared for it; a
            // different type would throw ClassCastException here.
            1 -> sharedProperties = fieldValue as NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto
            // Each case class wraps the nested message, so the oneof records which field number it
            // came from.
            2 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed(fieldValue as B2BEnrollmentIdentifiedPageViewedProto)
            3 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet(fieldValue as B2BEnrollmentIdentifiedConsentSetProto)
            4 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked(fieldValue as B2BEnrollmentIdentifiedEligibilityCheckedProto)
            5 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted(fieldValue as B2BEnrollmentIdentifiedEnrollmentFlowStartedProto)
            6 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed(fieldValue as B2BEnrollmentIdentifiedErrorPageViewedProto)
            7 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked(fieldValue as B2BEnrollmentIdentifiedPasscodeCheckedProto)
            8 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted(fieldValue as B2BEnrollmentIdentifiedSignupSubmittedProto)
            9 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed(fieldValue as B2BEnrollmentIdentifiedSuccessPageViewedProto)
            10 -> eventType = NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded(fieldValue as B2BEnrollmentIdentifiedUserExcludedProto)
        }
    }

    return NoomB2BEnrollmentIdentifiedEventProto(
        sharedProperties,
        eventType,
        unknownFields
    )
}

/**
 * Merges other into this. A null other, or one of another type, leaves this unchanged. Otherwise
 * the result starts as a copy of other, so any field not named in copy takes other's value.
 */
internal fun NoomB2BEnrollmentIdentifiedEventProto.protoMergeImpl(other: pbandk.Message?): NoomB2BEnrollmentIdentifiedEventProto = (other as? NoomB2BEnrollmentIdentifiedEventProto)?.let {
    // Here it is other; the bare names below refer to the receiver's fields. sharedProperties
    // merges the receiver's value with other's when the receiver has one, and otherwise takes
    // other's, which may itself be null.
    it.copy(
        sharedProperties = sharedProperties?.plus(other.sharedProperties) ?: other.sharedProperties,
        eventType = when {
            // The two nested messages are combined with plus only when both sides hold the same
            // case. For different cases, or a null on either side, the else branch takes other's
            // value unless it is null. For example, receiver ConsentSet with other PasscodeChecked
            // yields PasscodeChecked, while other null keeps ConsentSet.
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPageViewed).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedConsentSet).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEligibilityChecked).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedEnrollmentFlowStarted).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedErrorPageViewed).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedPasscodeChecked).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSignupSubmitted).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedSuccessPageViewed).value)
            eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded && other.eventType is NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded -> NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded((eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded).value + (other.eventType as NoomB2BEnrollmentIdentifiedEventProto.EventType.B2bEnrollmentIdentifiedUserExcluded).value)
            else -> other.eventType ?: eventType
        },
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the shared properties, whose only known content is the userId oneof.
 */
internal fun NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto {
    // Null when neither field 1 nor field 2 is present; if both appear, whichever is read last
    // wins.
    var userId: NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.UserId<*>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // Both cases carry a plain String, so the case class, not the value, tells which kind
            // of id was sent.
            1 -> userId = NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.UserId.B2bUserId(fieldValue as String)
            2 -> userId = NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.UserId.GrowthUserId(fieldValue as String)
        }
    }

    return NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto(
        userId,
        unknownFields
    )
}

/**
 * Merging takes other's userId whenever it has one and keeps the receiver's only when other's is
 * null; the two ids are never combined.
 */
internal fun NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto.protoMergeImpl(other: pbandk.Message?): NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto = (other as? NoomB2BEnrollmentIdentifiedEventProto.SharedPropertiesProto)?.let {
    // Only userId and unknownFields need explicit rules here. In the combined unknown fields,
    // other's entry replaces the receiver's for the same field number.
    it.copy(
        userId = other.userId ?: userId,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the page-viewed event. pageName is non-null and starts at its default, while the
 * lead-source and utm fields stay null unless their field is read.
 */
internal fun B2BEnrollmentIdentifiedPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedPageViewedProto {
    var pageName: String = ""
    // Nullable, unlike pageName, so the merge below can tell an unset value from a set one.
    var leadSource: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmTerm: String? = null
    var utmContent: String? = null

    // Fields 2 through 7 map one-to-one onto the six nullable strings, in the order they are
    // declared above.
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> pageName = fieldValue as String
            2 -> leadSource = fieldValue as String
            3 -> utmSource = fieldValue as String
            4 -> utmMedium = fieldValue as String
            5 -> utmCampaign = fieldValue as String
            6 -> utmTerm = fieldValue as String
            7 -> utmContent = fieldValue as String
        }
    }

    return B2BEnrollmentIdentifiedPageViewedProto(
        pageName,
        leadSource,
        utmSource,
        utmMedium,
        utmCampaign,
        utmTerm,
        utmContent,
        unknownFields
    )
}

/**
 * Because the result starts from other's copy, pageName always comes from other. Each nullable
 * string takes other's value when set and falls back to the receiver's: receiver utmSource "a"
 * with other null gives "a".
 */
internal fun B2BEnrollmentIdentifiedPageViewedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedPageViewedProto = (other as? B2BEnrollmentIdentifiedPageViewedProto)?.let {
    it.copy(
        leadSource = other.leadSource ?: leadSource,
        utmSource = other.utmSource ?: utmSource,
        utmMedium = other.utmMedium ?: utmMedium,
        utmCampaign = other.utmCampaign ?: utmCampaign,
        utmTerm = other.utmTerm ?: utmTerm,
        utmContent = other.utmContent ?: utmContent,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the consent message, whose only field is a repeated string list.
 */
internal fun B2BEnrollmentIdentifiedConsentSetProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedConsentSetProto {
    // Null until the first occurrence of field 1. A builder accumulates entries, so repeated
    // occurrences append rather than replace.
    var categories: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The decoder passes each occurrence as a Sequence, and += adds all its items:
            // occurrences holding [a] and then [b, c] give [a, b, c].
            1 -> categories = (categories ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    // fixed turns the builder into the message's list; when no field 1 was read, the builder
    // passed is null.
    return B2BEnrollmentIdentifiedConsentSetProto(
        pbandk.ListWithSize.Builder.fixed(categories),
        unknownFields
    )
}

/**
 * Unlike singular fields, categories are concatenated with the receiver's entries first: [a]
 * merged with [b] gives [a, b].
 */
internal fun B2BEnrollmentIdentifiedConsentSetProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedConsentSetProto = (other as? B2BEnrollmentIdentifiedConsentSetProto)?.let {
    it.copy(
        categories = categories + other.categories,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the eligibility result. Both fields are non-null and start at false and an empty string.
 */
internal fun B2BEnrollmentIdentifiedEligibilityCheckedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedEligibilityCheckedProto {
    var isEligible: Boolean = false
    var reason: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> isEligible = fieldValue as Boolean
            2 -> reason = fieldValue as String
        }
    }

    return B2BEnrollmentIdentifiedEligibilityCheckedProto(
        isEligible,
        reason,
        unknownFields
    )
}

/**
 * Only unknown fields are combined. isEligible and reason come from other's copy even when other
 * holds the defaults: receiver true with other false gives false.
 */
internal fun B2BEnrollmentIdentifiedEligibilityCheckedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedEligibilityCheckedProto = (other as? B2BEnrollmentIdentifiedEligibilityCheckedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the flow-start event. It has the same six optional strings as the page-viewed event on
 * fields 2–7, after an enum on field 1.
 */
internal fun B2BEnrollmentIdentifiedEnrollmentFlowStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedEnrollmentFlowStartedProto {
    // Starts at the enum's value for 0, which is what an absent field 1 leaves in place.
    var entryPoint: B2BEnrollmentEnumsProto.EntryPoint = B2BEnrollmentEnumsProto.EntryPoint.fromValue(0)
    var leadSource: String? = null
    var utmSource: String? = null
    var utmMedium: String? = null
    var utmCampaign: String? = null
    var utmTerm: String? = null
    var utmContent: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            // The cast shows the decoder has already produced the enum type, so no fromValue call
            // is needed here.
            1 -> entryPoint = fieldValue as B2BEnrollmentEnumsProto.EntryPoint
            2 -> leadSource = fieldValue as String
            3 -> utmSource = fieldValue as String
            4 -> utmMedium = fieldValue as String
            5 -> utmCampaign = fieldValue as String
            6 -> utmTerm = fieldValue as String
            7 -> utmContent = fieldValue as String
        }
    }

    return B2BEnrollmentIdentifiedEnrollmentFlowStartedProto(
        entryPoint,
        leadSource,
        utmSource,
        utmMedium,
        utmCampaign,
        utmTerm,
        utmContent,
        unknownFields
    )
}

/**
 * Follows the same merge rule as the page-viewed event: entryPoint comes from other's copy, and
 * each optional string prefers other's non-null value.
 */
internal fun B2BEnrollmentIdentifiedEnrollmentFlowStartedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedEnrollmentFlowStartedProto = (other as? B2BEnrollmentIdentifiedEnrollmentFlowStartedProto)?.let {
    it.copy(
        leadSource = other.leadSource ?: leadSource,
        utmSource = other.utmSource ?: utmSource,
        utmMedium = other.utmMedium ?: utmMedium,
        utmCampaign = other.utmCampaign ?: utmCampaign,
        utmTerm = other.utmTerm ?: utmTerm,
        utmContent = other.utmContent ?: utmContent,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the error-page event; errorName stays non-null and keeps its default when field 1 is
 * absent.
 */
internal fun B2BEnrollmentIdentifiedErrorPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedErrorPageViewedProto {
    var errorName: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> errorName = fieldValue as String
        }
    }

    return B2BEnrollmentIdentifiedErrorPageViewedProto(
        errorName,
        unknownFields
    )
}

/**
 * errorName always comes from other; the receiver contributes only its unknown fields.
 */
internal fun B2BEnrollmentIdentifiedErrorPageViewedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedErrorPageViewedProto = (other as? B2BEnrollmentIdentifiedErrorPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the passcode check, with an enum on field 1 and a boolean on field 2. Both have
 * defaults, so the result never holds nulls.
 */
internal fun B2BEnrollmentIdentifiedPasscodeCheckedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedPasscodeCheckedProto {
    var inputMethod: B2BEnrollmentEnumsProto.PasscodeInputMethod = B2BEnrollmentEnumsProto.PasscodeInputMethod.fromValue(0)
    var isValid: Boolean = false

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> inputMethod = fieldValue as B2BEnrollmentEnumsProto.PasscodeInputMethod
            2 -> isValid = fieldValue as Boolean
        }
    }

    return B2BEnrollmentIdentifiedPasscodeCheckedProto(
        inputMethod,
        isValid,
        unknownFields
    )
}

/**
 * Both inputMethod and isValid come from other's copy; the receiver contributes only its unknown
 * fields.
 */
internal fun B2BEnrollmentIdentifiedPasscodeCheckedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedPasscodeCheckedProto = (other as? B2BEnrollmentIdentifiedPasscodeCheckedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the signup submission, which mixes non-null scalars with defaults, a repeated list and
 * two nullable strings.
 */
internal fun B2BEnrollmentIdentifiedSignupSubmittedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedSignupSubmittedProto {
    var name: String = ""
    var marketingOptIn: Boolean = false
    var termsAccepted: Boolean = false
    var program: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0)
    // Field numbers do not follow constructor order: coursePacks is field 6 but comes before upid,
    // field 5, in the constructor call. Any change must keep each local matched to its number.
    var coursePacks: pbandk.ListWithSize.Builder<String>? = null
    var upid: String? = null
    var leadSource: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> name = fieldValue as String
            2 -> marketingOptIn = fieldValue as Boolean
            3 -> termsAccepted = fieldValue as Boolean
            4 -> program = fieldValue as B2BEnrollmentEnumsProto.Program
            5 -> upid = fieldValue as String
            // Accumulates like categories above: each occurrence's sequence is appended to one
            // builder.
            6 -> coursePacks = (coursePacks ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            7 -> leadSource = fieldValue as String
        }
    }

    // The arguments follow the constructor's parameter order, with coursePacks before upid.
    return B2BEnrollmentIdentifiedSignupSubmittedProto(
        name,
        marketingOptIn,
        termsAccepted,
        program,
        pbandk.ListWithSize.Builder.fixed(coursePacks),
        upid,
        leadSource,
        unknownFields
    )
}

/**
 * The list concatenates the receiver's entries first, then other's. The two nullable strings
 * prefer other's non-null value, and name, both booleans and program come from other's copy.
 */
internal fun B2BEnrollmentIdentifiedSignupSubmittedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedSignupSubmittedProto = (other as? B2BEnrollmentIdentifiedSignupSubmittedProto)?.let {
    it.copy(
        coursePacks = coursePacks + other.coursePacks,
        upid = other.upid ?: upid,
        leadSource = other.leadSource ?: leadSource,
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes the success-page event, whose one field is an enum that defaults to the value for 0.
 */
internal fun B2BEnrollmentIdentifiedSuccessPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedSuccessPageViewedProto {
    var accountType: B2BEnrollmentEnumsProto.AccountType = B2BEnrollmentEnumsProto.AccountType.fromValue(0)

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> accountType = fieldValue as B2BEnrollmentEnumsProto.AccountType
        }
    }

    return B2BEnrollmentIdentifiedSuccessPageViewedProto(
        accountType,
        unknownFields
    )
}

/**
 * accountType always comes from other, even when other holds the default; only unknown fields are
 * merged.
 */
internal fun B2BEnrollmentIdentifiedSuccessPageViewedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedSuccessPageViewedProto = (other as? B2BEnrollmentIdentifiedSuccessPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this

/**
 * Decodes a message with no declared fields.
 */
internal fun B2BEnrollmentIdentifiedUserExcludedProto.Companion.decodeWithImpl(decoder: MessageDecoder): B2BEnrollmentIdentifiedUserExcludedProto {
    // The callback ignores every call, so the result is built from the returned unknown fields
    // alone.
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return B2BEnrollmentIdentifiedUserExcludedProto(
        unknownFields
    )
}

/**
 * With no fields to merge, the result is other's copy carrying the receiver's unknown fields plus
 * other's. Other's entry wins when both have the same field number.
 */
internal fun B2BEnrollmentIdentifiedUserExcludedProto.protoMergeImpl(other: pbandk.Message?): B2BEnrollmentIdentifiedUserExcludedProto = (other as? B2BEnrollmentIdentifiedUserExcludedProto)?.let {
    it.copy(
        unknownFields = unknownFields + other.unknownFields
    )
} ?: this
