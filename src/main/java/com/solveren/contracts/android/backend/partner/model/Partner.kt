/*
 * Reads and merges partner records: one protocol-buffer message type and its two nested message
 * types, using the pbandk runtime. Each of the three types has a null-to-default accessor, a merge
 * that combines two instances into a new copy, and a decoder. Each decoder gathers field values
 * from a MessageDecoder callback and then builds the immutable message in one constructor call.
 * The decoders keep all state in local variables, so calls share nothing, and the merges leave
 * both inputs unchanged.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.backend.common.LocaleProto

import com.solveren.contracts.android.backend.enrollment.deployments.UpfrontEligibilityEnforcementProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver, or the shared empty instance when it is null, so callers can read fields
 * without null checks; the JsName gives each of the three same-named orDefault functions its own
 * exported name.
 */
@Export
@JsName("PartnerProtoOrDefault")
fun PartnerProto?.orDefault(): PartnerProto = this ?: PartnerProto.defaultInstance

// Values set in [plus] take precedence; repeated and unknown fields are concatenated.
internal fun PartnerProto.protoMergeImpl(plus: Message?): PartnerProto = (plus as? PartnerProto)?.let {
    // A null or non-PartnerProto argument returns the receiver unchanged. Copying from the
    // incoming message makes its value win for every non-nullable field not listed below, such as
    // name, slug and the enabled or active flags, even when that value is the default. Example:
    // receiver id 7 with incoming id null gives 7; incoming id 9 gives 9.
    it.copy(
        goLiveDate = goLiveDate?.plus(it.goLiveDate) ?: it.goLiveDate,
        supportedLocales = supportedLocales + it.supportedLocales,
        eligibilityFileLocations = eligibilityFileLocations + it.eligibilityFileLocations,
        lastRevocationProcessed = lastRevocationProcessed?.plus(it.lastRevocationProcessed) ?: it.lastRevocationProcessed,
        id = it.id ?: id,
        displayName = it.displayName ?: displayName,
        defaultBatch = it.defaultBatch ?: defaultBatch,
        division = it.division ?: division,
        divisionalOnlyPartner = it.divisionalOnlyPartner ?: divisionalOnlyPartner,
        requiresShippingAddress = it.requiresShippingAddress ?: requiresShippingAddress,
        offersMed = it.offersMed ?: offersMed,
        maintainOriginalLogo = it.maintainOriginalLogo ?: maintainOriginalLogo,
        offerScaleShipment = it.offerScaleShipment ?: offerScaleShipment,
        offersRetriage = it.offersRetriage ?: offersRetriage,
        licenseTermLength = it.licenseTermLength ?: licenseTermLength,
        sharedEligibilityChecking = it.sharedEligibilityChecking ?: sharedEligibilityChecking,
        offersClaimsBilling = it.offersClaimsBilling ?: offersClaimsBilling,
        emitsEligibilityEvents = it.emitsEligibilityEvents ?: emitsEligibilityEvents,
        ongoingEligibilityEnforcement = it.ongoingEligibilityEnforcement ?: ongoingEligibilityEnforcement,
        accoladePartner = it.accoladePartner ?: accoladePartner,
        customSupportLink = it.customSupportLink ?: customSupportLink,
        offersDiabetesManagement = it.offersDiabetesManagement ?: offersDiabetesManagement,
        medicarePartner = it.medicarePartner ?: medicarePartner,
        optumEngagementEvents = it.optumEngagementEvents ?: optumEngagementEvents,
        webhookResourceId = it.webhookResourceId ?: webhookResourceId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Each local starts at its proto default: an empty string, false, or enum value 0 for plain
 * fields, and null for optional or message fields, so the built message can tell unset from
 * set-to-default.
 */
internal fun PartnerProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerProto {
    var id: Int? = null
    var name = ""
    var displayName: String? = null
    var eligibilityKey = PartnerProto.EligibilityKeyProto.Value.fromValue(0)
    var defaultBatch: Int? = null
    var isEnabled = false
    var isActive = false
    var isTest = false
    var upfrontEligibilityEnforcement = UpfrontEligibilityEnforcementProto.Value.fromValue(0)
    var goLiveDate: CivilDateTimeProto? = null
    var division: String? = null
    var divisionalOnlyPartner: Boolean? = null
    var isPublic = false
    var slug = ""
    var isDeprecated = false
    var isInternal = false
    var supportedLocales: ListWithSize.Builder<LocaleProto>? = null
    var eligibilityFileLocations: ListWithSize.Builder<PartnerProto.EligibilityFileLocationProto>? = null
    var requiresShippingAddress: Boolean? = null
    var offersMed: Boolean? = null
    var maintainOriginalLogo: Boolean? = null
    var offerScaleShipment: Boolean? = null
    var offersRetriage: Boolean? = null
    var licenseTermLength: Int? = null
    var sharedEligibilityChecking: Boolean? = null
    var offersClaimsBilling: Boolean? = null
    var emitsEligibilityEvents: Boolean? = null
    var ongoingEligibilityEnforcement: Boolean? = null
    var lastRevocationProcessed: Timestamp? = null
    var accoladePartner: Boolean? = null
    var customSupportLink: String? = null
    var offersDiabetesManagement: Boolean? = null
    var medicarePartner: Boolean? = null
    var optumEngagementEvents: Boolean? = null
    var webhookResourceId: String? = null
    // readMessage calls the lambda once per decoded field occurrence and returns the unknown
    // fields it collected; a scalar seen twice keeps its last value.
    val unknownFields = u.readMessage(PartnerProto) { fieldNumber, message ->
        when (fieldNumber) {
            // Field numbers 3 and 17 to 19 have no case here, so the lambda does nothing for them.
            1 -> id = (message as Int?)
            2 -> name = (message as String)
            4 -> eligibilityKey = (message as PartnerProto.EligibilityKeyProto.Value)
            5 -> defaultBatch = (message as Int?)
            6 -> isEnabled = (message as Boolean)
            7 -> isActive = (message as Boolean)
            8 -> isTest = (message as Boolean)
            9 -> upfrontEligibilityEnforcement = (message as UpfrontEligibilityEnforcementProto.Value)
            10 -> goLiveDate = (message as CivilDateTimeProto?)
            11 -> division = (message as String?)
            12 -> slug = (message as String)
            13 -> isPublic = (message as Boolean)
            14 -> isDeprecated = (message as Boolean)
            15 -> isInternal = (message as Boolean)
            // Repeated fields append to a builder created on first occurrence, so two occurrences
            // of tag 16 carrying 2 and 3 locales end as one list of 5.
            16 -> supportedLocales = (supportedLocales ?: ListWithSize.Builder()).also { it += (message as Sequence<LocaleProto>) }
            20 -> divisionalOnlyPartner = (message as Boolean?)
            21 -> requiresShippingAddress = (message as Boolean?)
            22 -> offersMed = (message as Boolean?)
            23 -> maintainOriginalLogo = (message as Boolean?)
            24 -> offerScaleShipment = (message as Boolean?)
            25 -> eligibilityFileLocations = (eligibilityFileLocations ?: ListWithSize.Builder()).also { it += (message as Sequence<PartnerProto.EligibilityFileLocationProto>) }
            26 -> offersRetriage = (message as Boolean?)
            27 -> displayName = (message as String?)
            28 -> licenseTermLength = (message as Int?)
            29 -> sharedEligibilityChecking = (message as Boolean?)
            30 -> offersClaimsBilling = (message as Boolean?)
            31 -> emitsEligibilityEvents = (message as Boolean?)
            32 -> ongoingEligibilityEnforcement = (message as Boolean?)
            33 -> lastRevocationProcessed = (message as Timestamp?)
            34 -> accoladePartner = (message as Boolean?)
            35 -> customSupportLink = (message as String?)
            36 -> offersDiabetesManagement = (message as Boolean?)
            37 -> medicarePartner = (message as Boolean?)
            38 -> optumEngagementEvents = (message as Boolean?)
            39 -> webhookResourceId = (message as String?)
        }
    }
    // Arguments are positional and follow the constructor's parameter order, not field-number
    // order: id, field 1, is passed fifteenth. Adding a field therefore means placing it correctly
    // in this call. fixed turns each builder into the final list.
    return PartnerProto(name, eligibilityKey, isEnabled, isActive, isTest, upfrontEligibilityEnforcement, goLiveDate, slug, isPublic, isDeprecated, isInternal, ListWithSize.Builder.fixed(supportedLocales), ListWithSize.Builder.fixed(eligibilityFileLocations), lastRevocationProcessed, id, displayName, defaultBatch, division, divisionalOnlyPartner, requiresShippingAddress, offersMed, maintainOriginalLogo, offerScaleShipment, offersRetriage, licenseTermLength, sharedEligibilityChecking, offersClaimsBilling, emitsEligibilityEvents, ongoingEligibilityEnforcement, accoladePartner, customSupportLink, offersDiabetesManagement, medicarePartner, optumEngagementEvents, webhookResourceId, unknownFields)
}

/**
 * Same null-to-default accessor as above, for the nested eligibility key type.
 */
@Export
@JsName("PartnerProtoEligibilityKeyProtoOrDefault")
fun PartnerProto.EligibilityKeyProto?.orDefault(): PartnerProto.EligibilityKeyProto = this ?: PartnerProto.EligibilityKeyProto.defaultInstance

/**
 * The type declares no fields, so merging only concatenates unknown fields; a null or other-typed
 * argument returns the receiver.
 */
internal fun PartnerProto.EligibilityKeyProto.protoMergeImpl(plus: Message?): PartnerProto.EligibilityKeyProto = (plus as? PartnerProto.EligibilityKeyProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PartnerProto.EligibilityKeyProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerProto.EligibilityKeyProto {
    // With no fields to handle, the callback is empty and the message keeps only what readMessage
    // returns as unknown fields.
    return PartnerProto.EligibilityKeyProto(u.readMessage(PartnerProto.EligibilityKeyProto) { _, _ -> })
}

/**
 * Same null-to-default accessor, for the nested file location type.
 */
@Export
@JsName("PartnerProtoEligibilityFileLocationProtoOrDefault")
fun PartnerProto.EligibilityFileLocationProto?.orDefault(): PartnerProto.EligibilityFileLocationProto = this ?: PartnerProto.EligibilityFileLocationProto.defaultInstance

/**
 * As with the partner merge, name comes from the incoming message even when it is empty, and the
 * timestamp merges recursively when the receiver has one.
 */
internal fun PartnerProto.EligibilityFileLocationProto.protoMergeImpl(plus: Message?): PartnerProto.EligibilityFileLocationProto = (plus as? PartnerProto.EligibilityFileLocationProto)?.let {
    it.copy(
        lastFileIngestedTimestamp = lastFileIngestedTimestamp?.plus(it.lastFileIngestedTimestamp) ?: it.lastFileIngestedTimestamp,
        filenameRegex = it.filenameRegex ?: filenameRegex,
        lastFileIngested = it.lastFileIngested ?: lastFileIngested,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Constructor order differs from tag order here too: the timestamp, tag 4, is the second argument.
 */
internal fun PartnerProto.EligibilityFileLocationProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerProto.EligibilityFileLocationProto {
    // name defaults to the empty string; the other three stay null until their tag is read.
    var name = ""
    var lastFileIngestedTimestamp: CivilDateTimeProto? = null
    var filenameRegex: String? = null
    var lastFileIngested: String? = null
    val unknownFields = u.readMessage(PartnerProto.EligibilityFileLocationProto) { fieldNumber, message ->
        when (fieldNumber) {
            1 -> name = (message as String)
            2 -> filenameRegex = (message as String)
            3 -> lastFileIngested = (message as String)
            4 -> lastFileIngestedTimestamp = (message as CivilDateTimeProto)
        }
    }
    return PartnerProto.EligibilityFileLocationProto(name, lastFileIngestedTimestamp, filenameRegex, lastFileIngested, unknownFields)
}
