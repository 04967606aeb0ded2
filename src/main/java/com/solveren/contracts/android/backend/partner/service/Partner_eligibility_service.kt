/*
 * Turns the partner-eligibility protobuf messages into Kotlin objects and merges two copies of the
 * same message, using pbandk. Each message type gets up to three helpers. orDefault replaces a
 * null reference with the type's default instance. decodeWithImpl gathers values from a
 * MessageDecoder callback into local variables and then builds the immutable message once.
 * protoMergeImpl combines two instances field by field. In a merge, a non-null incoming scalar
 * wins, nested messages are combined through plus(), and repeated lists are joined with the
 * receiver's items first. Every helper works only on its arguments and shares no state.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.curriculum.model.CurriculumProto
import com.solveren.contracts.android.backend.enrollment.b2b.B2BProductOfferingProto
import com.solveren.contracts.android.backend.enrollment.deployments.UpfrontEligibilityEnforcementProto
import com.solveren.contracts.android.backend.partner.model.EligibilityFeaturesProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto

import kotlin.sequences.Sequence

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers read fields without null checks. A null receiver yields the default instance, and a
 * non-null one is returned unchanged. The other orDefault functions below follow the same pattern
 * for their own types.
 */
@Export
@JsName("orDefaultForCheckEligibilityRequestProto")
public fun CheckEligibilityRequestProto?.orDefault(): CheckEligibilityRequestProto =
    this ?: CheckEligibilityRequestProto.defaultInstance

/**
 * When plus is null or of another message type, the receiver comes back unchanged. Otherwise the
 * result is a copy of plus, so any field not named in copy keeps plus's value.
 */
internal fun CheckEligibilityRequestProto.protoMergeImpl(plus: Message?): CheckEligibilityRequestProto =
    (plus as? CheckEligibilityRequestProto)?.let {
    // If this side has a body, it is combined with the incoming one. If not, the incoming body,
    // which may itself be null, is taken directly. Unknown fields are joined as maps, so for a
    // field number present on both sides the incoming entry replaces this side's.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields +
    plus.unknownFields)
} ?: this

/**
 * readMessage calls the lambda once for each field it reads and returns the rest, which is stored
 * as unknownFields. Locals collect the values so that the message is built only once at the end.
 */
internal fun CheckEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckEligibilityRequestProto {
  // Stays null when field 1 never appears, so an empty input decodes to a request without a body.
  var body: CheckEligibilityRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        // The cast relies on the decoder giving the type declared for field 1; any other type
        // throws ClassCastException. If field 1 occurs more than once, the last value read is
        // kept.
        1 -> body = value as CheckEligibilityRequestProto.Body
      }
  }
  return CheckEligibilityRequestProto(body = body, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForCheckEligibilityRequestProtoBody")
public fun CheckEligibilityRequestProto.Body?.orDefault(): CheckEligibilityRequestProto.Body =
    this ?: CheckEligibilityRequestProto.Body.defaultInstance

/**
 * Optional strings follow incoming-wins: this side's value survives only where plus holds null.
 * For example, firstName "Ann" merged with a null incoming firstName stays "Ann", while an
 * incoming "Bo" gives "Bo".
 */
internal fun CheckEligibilityRequestProto.Body.protoMergeImpl(plus: Message?):
    CheckEligibilityRequestProto.Body = (plus as? CheckEligibilityRequestProto.Body)?.let {
    // dateOfBirth is a nested message and is combined through plus(). partnerIdentifier is a oneof
    // and is replaced as a whole: a non-null incoming PartnerId or Upid discards whichever variant
    // this side held.
    it.copy(
    dateOfBirth = dateOfBirth?.plus(plus.dateOfBirth) ?: plus.dateOfBirth, partnerIdentifier =
    plus.partnerIdentifier ?:
    partnerIdentifier, participantId = plus.participantId ?: participantId, email =
    plus.email ?: email, firstName = plus.firstName ?: firstName, lastName =
    plus.lastName ?: lastName, eligibilityId = plus.eligibilityId ?: eligibilityId, leadSource =
    plus.leadSource ?: leadSource, policyId = plus.policyId ?: policyId, unknownFields =
    unknownFields + plus.unknownFields)
} ?: this

/**
 * Fields are matched by wire number, and the numbers follow the schema, not the order of the
 * constructor parameters. Field 7, for instance, fills dateOfBirth, so edits here must keep the
 * numbers as they are.
 */
internal fun CheckEligibilityRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    CheckEligibilityRequestProto.Body {
  var dateOfBirth: CivilDateProto? = null
  // Holds whichever of the two oneof variants, field 1 or field 2, was read last.
  var partnerIdentifier: CheckEligibilityRequestProto.Body.PartnerIdentifier<*>? = null
  var participantId: String? = null
  var email: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var eligibilityId: String? = null
  var leadSource: String? = null
  var policyId: String? = null
  // Field numbers that the when does not list are ignored by this callback.
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        // Fields 1 and 2 both write partnerIdentifier, so the variants overwrite each other in
        // stream order. Field 1 = 42 followed by field 2 = "p" decodes to Upid("p"), and the
        // reverse order gives PartnerId(42).
        1 -> partnerIdentifier = CheckEligibilityRequestProto.Body.PartnerIdentifier.PartnerId(
            (value as Int))
        2 -> partnerIdentifier = CheckEligibilityRequestProto.Body.PartnerIdentifier.Upid((value as
            String))
        3 -> participantId = value as String
        4 -> email = value as String
        5 -> firstName = value as String
        6 -> lastName = value as String
        7 -> dateOfBirth = value as CivilDateProto
        8 -> eligibilityId = value as String
        9 -> leadSource = value as String
        10 -> policyId = value as String
      }
  }
  // Any field absent from the input stays null, which lets a later merge tell a missing value from
  // a present one.
  return CheckEligibilityRequestProto.Body(dateOfBirth = dateOfBirth, partnerIdentifier =
      partnerIdentifier, participantId = participantId, email = email, firstName = firstName,
      lastName = lastName, eligibilityId = eligibilityId, leadSource = leadSource, policyId =
      policyId, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForCheckEligibilityResponseProtoExtrasAddress")
public fun CheckEligibilityResponseProto.Extras.Address?.orDefault():
    CheckEligibilityResponseProto.Extras.Address =
    this ?: CheckEligibilityResponseProto.Extras.Address.defaultInstance

/**
 * Address holds only strings, so merging is incoming-wins on each of the six fields plus the
 * joined unknown fields. No nested message is involved.
 */
internal fun CheckEligibilityResponseProto.Extras.Address.protoMergeImpl(plus: Message?):
    CheckEligibilityResponseProto.Extras.Address =
    (plus as? CheckEligibilityResponseProto.Extras.Address)?.let {
    it.copy(country = plus.country ?: country, region
    = plus.region ?: region, city = plus.city ?: city, addressLine1 = plus.addressLine1 ?:
    addressLine1, addressLine2 = plus.addressLine2 ?: addressLine2, zipcode = plus.zipcode ?:
    zipcode, unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * Each string stays null unless its number, 1 through 6, appears in the input. A repeated number
 * keeps its last value.
 */
internal fun CheckEligibilityResponseProto.Extras.Address.Companion.decodeWithImpl(u:
    MessageDecoder): CheckEligibilityResponseProto.Extras.Address {
  var country: String? = null
  var region: String? = null
  var city: String? = null
  var addressLine1: String? = null
  var addressLine2: String? = null
  var zipcode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> country = value as String
        2 -> region = value as String
        3 -> city = value as String
        4 -> addressLine1 = value as String
        5 -> addressLine2 = value as String
        6 -> zipcode = value as String
      }
  }
  return CheckEligibilityResponseProto.Extras.Address(country = country, region = region, city =
      city, addressLine1 = addressLine1, addressLine2 = addressLine2, zipcode = zipcode,
      unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForCheckEligibilityResponseProto")
public fun CheckEligibilityResponseProto?.orDefault(): CheckEligibilityResponseProto =
    this ?: CheckEligibilityResponseProto.defaultInstance

@Export
@JsName("orDefaultForCheckEligibilityResponseProtoExtras")
public fun CheckEligibilityResponseProto.Extras?.orDefault(): CheckEligibilityResponseProto.Extras =
    this ?: CheckEligibilityResponseProto.Extras.defaultInstance

// Scalar flags and enums are taken from the incoming message as they are.
internal fun CheckEligibilityResponseProto.protoMergeImpl(plus: Message?): CheckEligibilityResponseProto =
    (plus as? CheckEligibilityResponseProto)?.let {
    // dateOfBirth, extras and effectiveDate are nested messages. Each is combined through plus()
    // when this side holds one; otherwise the incoming value, possibly null, is used. partnerId,
    // an Int?, follows the same incoming-wins rule as the strings.
    it.copy(dateOfBirth = dateOfBirth?.plus(plus.dateOfBirth) ?: plus.dateOfBirth,
    extras = extras?.plus(plus.extras) ?: plus.extras,
    effectiveDate = effectiveDate?.plus(plus.effectiveDate) ?: plus.effectiveDate,
    partnerId = plus.partnerId ?: partnerId, upid = plus.upid ?: upid,
    accessCode = plus.accessCode ?: accessCode, eligibilityId = plus.eligibilityId ?:
    eligibilityId, firstName = plus.firstName ?: firstName, lastName = plus.lastName ?:
    lastName, participantId = plus.participantId ?: participantId, email = plus.email ?: email,
    segmentId = plus.segmentId ?: segmentId, segmentName = plus.segmentName ?: segmentName,
    unknownFields = unknownFields + plus.unknownFields)
} ?: this

/**
 * address is combined through plus() when this side has one. For the three strings, a non-null
 * incoming value wins: policyId "P1" here and null incoming stays "P1".
 */
internal fun CheckEligibilityResponseProto.Extras.protoMergeImpl(plus: Message?):
    CheckEligibilityResponseProto.Extras = (plus as? CheckEligibilityResponseProto.Extras)?.let {
    it.copy(address =
    address?.plus(plus.address) ?: plus.address, policyId = plus.policyId ?: policyId, phoneNumber =
    plus.phoneNumber ?: phoneNumber, gender = plus.gender ?: gender, unknownFields =
    unknownFields + plus.unknownFields)
} ?: this

/**
 * Starting values differ by field kind. eligibleForB2C and denyOrOverPromiseAllowed start false
 * and both enums start at fromValue(0), so these always hold a value. All other fields start null
 * and stay null when absent.
 */
internal fun CheckEligibilityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckEligibilityResponseProto {
  var dateOfBirth: CivilDateProto? = null
  var eligibleForB2C = false
  var reason: CheckEligibilityResponseProto.EligibilityReason =
      CheckEligibilityResponseProto.EligibilityReason.fromValue(0)
  var upfrontEnforcement: UpfrontEligibilityEnforcementProto.Value =
      UpfrontEligibilityEnforcementProto.Value.fromValue(0)
  var extras: CheckEligibilityResponseProto.Extras? = null
  var denyOrOverPromiseAllowed = false
  var effectiveDate: CivilDateProto? = null
  var partnerId: Int? = null
  var upid: String? = null
  var accessCode: String? = null
  var eligibilityId: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var participantId: String? = null
  var email: String? = null
  var segmentId: String? = null
  var segmentName: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> eligibleForB2C = value as Boolean
        2 -> reason = value as CheckEligibilityResponseProto.EligibilityReason
        3 -> upfrontEnforcement = value as UpfrontEligibilityEnforcementProto.Value
        4 -> partnerId = value as Int
        5 -> upid = value as String
        6 -> accessCode = value as String
        7 -> eligibilityId = value as String
        8 -> firstName = value as String
        9 -> lastName = value as String
        10 -> dateOfBirth = value as CivilDateProto
        11 -> participantId = value as String
        12 -> email = value as String
        13 -> extras = value as CheckEligibilityResponseProto.Extras
        // Field 14 is read into denyOrOverPromiseAllowed, which is passed to the constructor as
        // medEligible.
        14 -> denyOrOverPromiseAllowed = value as Boolean
        15 -> effectiveDate = value as CivilDateProto
        16 -> segmentId = value as String
        17 -> segmentName = value as String
      }
  }
  // Several locals reach parameters under other names: eligibleForB2C becomes eligible, reason
  // becomes eligibilityReason and upfrontEnforcement becomes eligibilityEnforcementType. A change
  // to one field number must therefore be followed through its local to the parameter.
  return CheckEligibilityResponseProto(dateOfBirth = dateOfBirth, eligible = eligibleForB2C,
      eligibilityReason = reason, eligibilityEnforcementType = upfrontEnforcement, extras = extras,
      medEligible = denyOrOverPromiseAllowed, effectiveDate = effectiveDate, partnerId
      = partnerId, upid = upid, accessCode = accessCode, eligibilityId = eligibilityId, firstName =
      firstName, lastName = lastName, participantId = participantId, email = email, segmentId =
      segmentId, segmentName = segmentName, unknownFields = unknownFields)
}

/**
 * Field 3 carries the nested Address, and fields 1, 2 and 4 carry strings. A missing address stays
 * null rather than becoming an empty Address.
 */
internal fun CheckEligibilityResponseProto.Extras.Companion.decodeWithImpl(u: MessageDecoder):
    CheckEligibilityResponseProto.Extras {
  var address: CheckEligibilityResponseProto.Extras.Address? = null
  var policyId: String? = null
  var phoneNumber: String? = null
  var gender: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> policyId = value as String
        2 -> phoneNumber = value as String
        3 -> address = value as CheckEligibilityResponseProto.Extras.Address
        4 -> gender = value as String
      }
  }
  return CheckEligibilityResponseProto.Extras(address = address, policyId = policyId, phoneNumber =
      phoneNumber, gender = gender, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForCheckRetriageEligibilityRequestProto")
public fun CheckRetriageEligibilityRequestProto?.orDefault(): CheckRetriageEligibilityRequestProto =
    this ?: CheckRetriageEligibilityRequestProto.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityRequestProtoBody")
public fun CheckRetriageEligibilityRequestProto.Body?.orDefault():
    CheckRetriageEligibilityRequestProto.Body =
    this ?: CheckRetriageEligibilityRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityResponseProto")
public fun CheckRetriageEligibilityResponseProto?.orDefault():
    CheckRetriageEligibilityResponseProto =
    this ?: CheckRetriageEligibilityResponseProto.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityResponseProtoTriageCurriculum")
public fun CheckRetriageEligibilityResponseProto.TriageCurriculum?.orDefault():
    CheckRetriageEligibilityResponseProto.TriageCurriculum =
    this ?: CheckRetriageEligibilityResponseProto.TriageCurriculum.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityForAccessCodeRequestProto")
public fun CheckRetriageEligibilityForAccessCodeRequestProto?.orDefault():
    CheckRetriageEligibilityForAccessCodeRequestProto =
    this ?: CheckRetriageEligibilityForAccessCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityForAccessCodeResponseProto")
public fun CheckRetriageEligibilityForAccessCodeResponseProto?.orDefault():
    CheckRetriageEligibilityForAccessCodeResponseProto =
    this ?: CheckRetriageEligibilityForAccessCodeResponseProto.defaultInstance

@Export
@JsName("orDefaultForCheckRetriageEligibilityForAccessCodeResponseProtoTriageCurriculumProto")
public fun CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto?.orDefault():
    CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto =
    this ?: CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto.defaultInstance

@Export
@JsName("orDefaultForRetriageEligibilityByEligibilityInfoRequestProtoBody")
public fun RetriageEligibilityByEligibilityInfoRequestProto.Body?.orDefault():
    RetriageEligibilityByEligibilityInfoRequestProto.Body = this ?:
      RetriageEligibilityByEligibilityInfoRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForRetriageEligibilityForAccessCodeRequestProto")
public fun RetriageEligibilityForAccessCodeRequestProto?.orDefault():
    RetriageEligibilityForAccessCodeRequestProto =
    this ?: RetriageEligibilityForAccessCodeRequestProto.defaultInstance

@Export
@JsName("orDefaultForRetriageEligibilityByEligibilityInfoRequestProto")
public fun RetriageEligibilityByEligibilityInfoRequestProto?.orDefault():
    RetriageEligibilityByEligibilityInfoRequestProto =
    this ?: RetriageEligibilityByEligibilityInfoRequestProto.defaultInstance

@Export
@JsName("orDefaultForRetriageEligibilityResponseProto")
public fun RetriageEligibilityResponseProto?.orDefault(): RetriageEligibilityResponseProto =
    this ?: RetriageEligibilityResponseProto.defaultInstance

@Export
@JsName("orDefaultForRetriageEligibilityResponseProtoUserProfile")
public fun RetriageEligibilityResponseProto.UserProfile?.orDefault():
    RetriageEligibilityResponseProto.UserProfile =
    this ?: RetriageEligibilityResponseProto.UserProfile.defaultInstance

/**
 * Works like the eligibility request merge: the body is combined when both sides have one and
 * otherwise taken from plus.
 */
internal fun CheckRetriageEligibilityRequestProto.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityRequestProto = (plus as? CheckRetriageEligibilityRequestProto)?.let {
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields +
    plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityRequestProto.Body.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityRequestProto.Body =
    (plus as? CheckRetriageEligibilityRequestProto.Body)?.let {
    // partnerIdentfier is a oneof, so an incoming variant replaces this side's variant whole.
    // accessCode, policyId and the other strings follow incoming-wins.
    it.copy(dateOfBirth = dateOfBirth?.plus(plus.dateOfBirth) ?: plus.dateOfBirth, partnerIdentfier =
    plus.partnerIdentfier ?: partnerIdentfier, participantId = plus.participantId ?:
    participantId, email = plus.email ?: email, firstName = plus.firstName ?: firstName,
    lastName = plus.lastName ?: lastName, eligibilityId = plus.eligibilityId ?: eligibilityId,
    policyId = plus.policyId ?: policyId, accessCode = plus.accessCode ?: accessCode,
    unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityResponseProto.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityResponseProto = (plus as? CheckRetriageEligibilityResponseProto)?.let {
    // triageCurriculums is repeated, so the lists are concatenated with this side first: [A]
    // merged with [B, C] gives [A, B, C], and duplicates are kept. currentEntitlements is combined
    // through plus(). retriageEligibilityReason is not named, so it comes from plus.
    it.copy(triageCurriculums = triageCurriculums + plus.triageCurriculums,
    currentEntitlements = currentEntitlements?.plus(plus.currentEntitlements) ?:
    plus.currentEntitlements,
    currentBatchMembership = plus.currentBatchMembership ?: currentBatchMembership, medEligible
    = plus.medEligible ?: medEligible, accessCode = plus.accessCode ?: accessCode,
    unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityResponseProto.TriageCurriculum.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityResponseProto.TriageCurriculum =
    (plus as? CheckRetriageEligibilityResponseProto.TriageCurriculum)?.let {
    // curriculum, the only declared field, comes from plus because the copy starts from it. Only
    // the unknown fields are joined.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityRequestProto {
  var body: CheckRetriageEligibilityRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> body = value as CheckRetriageEligibilityRequestProto.Body
      }
  }
  return CheckRetriageEligibilityRequestProto(body = body, unknownFields = unknownFields)
}

internal fun CheckRetriageEligibilityRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityRequestProto.Body {
  var dateOfBirth: CivilDateProto? = null
  // Holds the last of fields 1 and 2 read, as PartnerId or Upid.
  var partnerIdentfier: CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier<*>? = null
  var participantId: String? = null
  var email: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var eligibilityId: String? = null
  var policyId: String? = null
  var accessCode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        // Field 1 read after field 2 replaces the Upid with a PartnerId, and the reverse order
        // does the opposite.
        1 -> partnerIdentfier =
            CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier.PartnerId((value as Int))
        2 -> partnerIdentfier =
            CheckRetriageEligibilityRequestProto.Body.PartnerIdentfier.Upid((value as String))
        3 -> participantId = value as String
        4 -> email = value as String
        5 -> firstName = value as String
        6 -> lastName = value as String
        7 -> dateOfBirth = value as CivilDateProto
        8 -> eligibilityId = value as String
        9 -> policyId = value as String
        10 -> accessCode = value as String
      }
  }
  return CheckRetriageEligibilityRequestProto.Body(dateOfBirth = dateOfBirth, partnerIdentfier =
      partnerIdentfier, participantId = participantId, email = email, firstName = firstName,
      lastName = lastName, eligibilityId = eligibilityId, policyId = policyId, accessCode =
      accessCode, unknownFields = unknownFields)
}

internal fun CheckRetriageEligibilityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityResponseProto {
  // Starts at the enum entry for value 0, so a response without field 1 still carries a reason.
  var reason: CheckRetriageEligibilityResponseProto.EligibilityReason =
      CheckRetriageEligibilityResponseProto.EligibilityReason.fromValue(0)
  // Created only when the first field 2 arrives, and null for a response without curriculums.
  var triageCurriculums: ListWithSize.Builder<CheckRetriageEligibilityResponseProto.TriageCurriculum>? =
      null
  var currentEntitlements: EntitlementsProto? = null
  var currentBatchMembership: Int? = null
  var medEligible: Boolean? = null
  var accessCode: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> reason = value as CheckRetriageEligibilityResponseProto.EligibilityReason
        // Each field 2 callback delivers a Sequence that is appended to the builder. Curriculums
        // spread over several occurrences are therefore all collected, in stream order.
        2 -> triageCurriculums = (triageCurriculums ?: ListWithSize.Builder()).apply {
            this += (value as Sequence<CheckRetriageEligibilityResponseProto.TriageCurriculum>)
        }
        3 -> currentBatchMembership = value as Int
        4 -> currentEntitlements = value as EntitlementsProto
        5 -> medEligible = value as Boolean
        6 -> accessCode = value as String
      }
  }
  // fixed turns the collected builder, or null when no curriculum arrived, into the list stored on
  // the message.
  return CheckRetriageEligibilityResponseProto(retriageEligibilityReason = reason, triageCurriculums =
      ListWithSize.Builder.fixed(triageCurriculums), currentEntitlements = currentEntitlements,
      currentBatchMembership = currentBatchMembership, medEligible = medEligible, accessCode =
      accessCode, unknownFields = unknownFields)
}

internal fun CheckRetriageEligibilityResponseProto.TriageCurriculum.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityResponseProto.TriageCurriculum {
  // Falls back to the value-0 curriculum entry when field 1 is absent.
  var curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0)
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> curriculum = value as CurriculumProto.Value
      }
  }
  return CheckRetriageEligibilityResponseProto.TriageCurriculum(curriculum = curriculum,
      unknownFields = unknownFields)
}

internal fun CheckRetriageEligibilityForAccessCodeRequestProto.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityForAccessCodeRequestProto =
    (plus as? CheckRetriageEligibilityForAccessCodeRequestProto)?.let {
    // The copy starts from plus and names only unknownFields, so partnerId and accessCode in the
    // result are those of plus.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityForAccessCodeResponseProto.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityForAccessCodeResponseProto =
    (plus as? CheckRetriageEligibilityForAccessCodeResponseProto)?.let {
    // triageCurriculums are concatenated, this side first. currentEntitlements and
    // eligibilityFeatures are combined through plus(), or taken from plus when this side has none.
    // currentBatchMembership and medEligible take plus's value whenever it is non-null.
    it.copy(triageCurriculums = triageCurriculums +
    plus.triageCurriculums, currentEntitlements = currentEntitlements?.plus(
    plus.currentEntitlements) ?: plus.currentEntitlements, eligibilityFeatures =
    eligibilityFeatures?.plus(plus.eligibilityFeatures) ?: plus.eligibilityFeatures,
    currentBatchMembership =
    plus.currentBatchMembership ?: currentBatchMembership, medEligible = plus.medEligible ?:
    medEligible, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto.protoMergeImpl(plus: Message?):
    CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto =
    (plus as? CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto)?.let {
    // As with TriageCurriculum above, curriculum comes from plus and only the unknown fields are
    // joined.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityForAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityForAccessCodeRequestProto {
  // Both fields are non-null. A request without field 1 or 2 decodes to partnerId 0 and an empty
  // accessCode rather than to null.
  var partnerId: Int = 0
  var accessCode = ""
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> partnerId = value as Int
        2 -> accessCode = value as String
      }
  }
  return CheckRetriageEligibilityForAccessCodeRequestProto(partnerId = partnerId, accessCode =
      accessCode, unknownFields = unknownFields)
}

internal fun RetriageEligibilityForAccessCodeRequestProto.protoMergeImpl(plus: Message?):
    RetriageEligibilityForAccessCodeRequestProto =
    (plus as? RetriageEligibilityForAccessCodeRequestProto)?.let {
    // The one declared field, accessCode, comes from plus; this side adds only its unknown fields.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CheckRetriageEligibilityForAccessCodeResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityForAccessCodeResponseProto {
  // Starts at the value-0 entry of the reason enum, so this field is never null after decoding.
  var eligibilityReason:
      CheckRetriageEligibilityForAccessCodeResponseProto.RetriageEligibilityReasonProto =
      CheckRetriageEligibilityForAccessCodeResponseProto.RetriageEligibilityReasonProto.fromValue(0)
  var triageCurriculums:
      ListWithSize.Builder<CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto>? = null
  var currentEntitlements: EntitlementsProto? = null
  var eligibilityFeatures: EligibilityFeaturesProto? = null
  var currentBatchMembership: Int? = null
  var medEligible: Boolean? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> eligibilityReason =
            value as CheckRetriageEligibilityForAccessCodeResponseProto.RetriageEligibilityReasonProto
        // Created on the first field 2 and extended by each later one, as in the
        // CheckRetriageEligibilityResponseProto decoder above.
        2 -> triageCurriculums = (triageCurriculums ?: ListWithSize.Builder()).apply {
            this +=
                (value as Sequence<CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto>)
        }
        3 -> currentBatchMembership = value as Int
        4 -> currentEntitlements = value as EntitlementsProto
        5 -> medEligible = value as Boolean
        6 -> eligibilityFeatures = value as EligibilityFeaturesProto
      }
  }
  // eligibilityFeatures, read from field 6, is a nested message and stays null when absent. The
  // curriculum list is finished by fixed.
  return CheckRetriageEligibilityForAccessCodeResponseProto(retriageEligibilityReason = eligibilityReason,
      triageCurriculums = ListWithSize.Builder.fixed(triageCurriculums), currentEntitlements =
      currentEntitlements, eligibilityFeatures = eligibilityFeatures, currentBatchMembership =
      currentBatchMembership, medEligible = medEligible, unknownFields = unknownFields)
}

internal fun CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto {
  var curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0)
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> curriculum = value as CurriculumProto.Value
      }
  }
  return CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto(curriculum = curriculum,
      unknownFields = unknownFields)
}

/**
 * Reads a single string field. accessCode stays empty when field 1 is missing.
 */
internal fun RetriageEligibilityForAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    RetriageEligibilityForAccessCodeRequestProto {
  var accessCode = ""
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> accessCode = value as String
      }
  }
  return RetriageEligibilityForAccessCodeRequestProto(accessCode = accessCode, unknownFields =
      unknownFields)
}

internal fun RetriageEligibilityByEligibilityInfoRequestProto.protoMergeImpl(plus: Message?):
    RetriageEligibilityByEligibilityInfoRequestProto =
    (plus as? RetriageEligibilityByEligibilityInfoRequestProto)?.let {
    // The body is combined through plus() when this side has one; otherwise plus's body, which may
    // be null, is used.
    it.copy(body = body?.plus(plus.body) ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields)
} ?: this

// The partner id is taken from the incoming message as it is.
internal fun RetriageEligibilityByEligibilityInfoRequestProto.Body.protoMergeImpl(plus: Message?):
    RetriageEligibilityByEligibilityInfoRequestProto.Body =
    (plus as? RetriageEligibilityByEligibilityInfoRequestProto.Body)?.let {
    // dateOfBirth is combined through plus(), and the optional strings keep this side's value only
    // where plus holds null.
    it.copy(
    dateOfBirth = dateOfBirth?.plus(plus.dateOfBirth) ?: plus.dateOfBirth, participantId =
    plus.participantId ?:
    participantId, email = plus.email ?: email, firstName = plus.firstName ?: firstName,
    lastName = plus.lastName ?: lastName, eligibilityId = plus.eligibilityId ?: eligibilityId,
    policyId = plus.policyId ?: policyId, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RetriageEligibilityResponseProto.protoMergeImpl(plus: Message?):
    RetriageEligibilityResponseProto = (plus as? RetriageEligibilityResponseProto)?.let {
    // currentOffering and userProfile are nested messages combined through plus().
    // eligibleRetriageOfferings is concatenated with this side's offerings first.
    // eligibilityReason is not named, so it comes from plus.
    it.copy(currentOffering = currentOffering?.plus(plus.currentOffering) ?:
    plus.currentOffering, eligibleRetriageOfferings = eligibleRetriageOfferings +
    plus.eligibleRetriageOfferings, userProfile = userProfile?.plus(plus.userProfile) ?:
    plus.userProfile,
    currentBatchMembership = plus.currentBatchMembership ?: currentBatchMembership, accessCode =
    plus.accessCode ?: accessCode, partnerSlug = plus.partnerSlug ?: partnerSlug, segmentId =
    plus.segmentId ?: segmentId, segmentName = plus.segmentName ?: segmentName, unknownFields =
    unknownFields + plus.unknownFields)
} ?: this

internal fun RetriageEligibilityByEligibilityInfoRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
    RetriageEligibilityByEligibilityInfoRequestProto {
  var body: RetriageEligibilityByEligibilityInfoRequestProto.Body? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> body = value as RetriageEligibilityByEligibilityInfoRequestProto.Body
      }
  }
  return RetriageEligibilityByEligibilityInfoRequestProto(body = body, unknownFields =
      unknownFields)
}

/**
 * partnerId is a plain field 1 here, not a oneof, and the other numbers differ from the
 * CheckEligibility body: participantId is 2 and dateOfBirth is 6.
 */
internal fun RetriageEligibilityByEligibilityInfoRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
    RetriageEligibilityByEligibilityInfoRequestProto.Body {
  // Non-null with 0 as its value when field 1 is absent.
  var partnerId: Int = 0
  var dateOfBirth: CivilDateProto? = null
  var participantId: String? = null
  var email: String? = null
  var firstName: String? = null
  var lastName: String? = null
  var eligibilityId: String? = null
  var policyId: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> partnerId = value as Int
        2 -> participantId = value as String
        3 -> email = value as String
        4 -> firstName = value as String
        5 -> lastName = value as String
        6 -> dateOfBirth = value as CivilDateProto
        7 -> eligibilityId = value as String
        8 -> policyId = value as String
      }
  }
  return RetriageEligibilityByEligibilityInfoRequestProto.Body(partnerId = partnerId, dateOfBirth =
      dateOfBirth, participantId = participantId, email = email, firstName = firstName, lastName =
      lastName, eligibilityId = eligibilityId, policyId = policyId, unknownFields = unknownFields)
}

// Name and e-mail are taken from the incoming profile as they are.
internal fun RetriageEligibilityResponseProto.UserProfile.protoMergeImpl(plus: Message?):
    RetriageEligibilityResponseProto.UserProfile =
    (plus as? RetriageEligibilityResponseProto.UserProfile)?.let {
    // weight is a oneof, so a non-null incoming WeightInKg or WeightInLb replaces this side's
    // variant whole. sex and gender are nullable enums where a non-null incoming value wins.
    it.copy(dateOfBirth = dateOfBirth?.plus(plus.dateOfBirth) ?: plus.dateOfBirth, sex =
    plus.sex ?: sex, gender =
    plus.gender ?: gender, weight = plus.weight ?: weight, participantId =
    plus.participantId ?: participantId, unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun RetriageEligibilityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
    RetriageEligibilityResponseProto {
  var reason: RetriageEligibilityResponseProto.EligibilityReason =
      RetriageEligibilityResponseProto.EligibilityReason.fromValue(0)
  var currentOffering: B2BProductOfferingProto? = null
  // Collects repeated field 5 and is created on first use.
  var eligibleRetriageOfferings: ListWithSize.Builder<B2BProductOfferingProto>? = null
  var userProfile: RetriageEligibilityResponseProto.UserProfile? = null
  var currentBatchMembership: Int? = null
  var accessCode: String? = null
  var partnerSlug: String? = null
  var segmentId: String? = null
  var segmentName: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> reason = value as RetriageEligibilityResponseProto.EligibilityReason
        2 -> currentBatchMembership = value as Int
        3 -> accessCode = value as String
        4 -> currentOffering = value as B2BProductOfferingProto
        // Appends each Sequence of offerings delivered for field 5, in arrival order.
        5 -> eligibleRetriageOfferings = (eligibleRetriageOfferings ?: ListWithSize.Builder()).apply {
            this += (value as Sequence<B2BProductOfferingProto>)
        }
        6 -> userProfile = value as RetriageEligibilityResponseProto.UserProfile
        7 -> partnerSlug = value as String
        8 -> segmentId = value as String
        9 -> segmentName = value as String
      }
  }
  // When absent, the reason falls back to the value-0 enum entry and fixed builds the list from
  // the builder or from null. Every other field stays null.
  return RetriageEligibilityResponseProto(eligibilityReason = reason, currentOffering = currentOffering,
      eligibleRetriageOfferings = ListWithSize.Builder.fixed(eligibleRetriageOfferings),
      userProfile = userProfile, currentBatchMembership = currentBatchMembership, accessCode =
      accessCode, partnerSlug = partnerSlug, segmentId = segmentId, segmentName = segmentName,
      unknownFields = unknownFields)
}

internal fun RetriageEligibilityResponseProto.UserProfile.Companion.decodeWithImpl(u: MessageDecoder):
    RetriageEligibilityResponseProto.UserProfile {
  var dateOfBirth: CivilDateProto? = null
  // firstName, lastName and email are non-null and start empty. sex, gender, weight, dateOfBirth
  // and participantId start null and stay null when absent.
  var firstName = ""
  var lastName = ""
  var email = ""
  var sex: SexProto.Value? = null
  var gender: GenderProto.Value? = null
  var weight: RetriageEligibilityResponseProto.UserProfile.Weight<*>? = null
  var participantId: String? = null
  val unknownFields = u.readMessage(this) { fieldNumber, value ->
    when (fieldNumber) {
        1 -> sex = value as SexProto.Value
        2 -> gender = value as GenderProto.Value
        // Fields 3 and 4 are the two weight variants, and the one read later wins. For example,
        // 70.0 in field 3 followed by 154.0 in field 4 gives WeightInLb(154.0).
        3 -> weight =
            RetriageEligibilityResponseProto.UserProfile.Weight.WeightInKg((value as Float))
        4 -> weight =
            RetriageEligibilityResponseProto.UserProfile.Weight.WeightInLb((value as Float))
        5 -> dateOfBirth = value as CivilDateProto
        6 -> firstName = value as String
        7 -> lastName = value as String
        8 -> email = value as String
        9 -> participantId = value as String
      }
  }
  return RetriageEligibilityResponseProto.UserProfile(dateOfBirth = dateOfBirth, firstName =
      firstName, lastName = lastName, email = email, sex = sex, gender = gender, weight = weight,
      participantId = participantId, unknownFields = unknownFields)
}
