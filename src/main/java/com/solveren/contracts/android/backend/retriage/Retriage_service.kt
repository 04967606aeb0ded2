/*
 * Supplies the decoding, merging and null-defaulting helpers, built on the pbandk runtime, for a
 * request message, its body, the body's survey map entries and a nested medical data message. Each
 * decodeWithImpl gathers fields through MessageDecoder.readMessage into local variables and only
 * then builds the immutable message. Each protoMergeImpl starts from a copy of the other message,
 * merges nested messages recursively through plus, and combines unknown fields. The request's body
 * arrives from the decoder already decoded, and the body in turn holds the medical data and
 * address messages.
 */
package com.solveren.contracts.android.backend.retriage

import com.solveren.contracts.android.backend.enrollment.b2b.B2BProductOfferingProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.healthcare.DppTriageProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Substitutes the shared default instance for null, so callers can read fields without null
 * checks; JsName gives each overload its own JavaScript name because every one of them is named
 * orDefault in Kotlin.
 */
@Export
@JsName("orDefaultForMigrateUserRequestProto")
public fun MigrateUserRequestProto?.orDefault(): MigrateUserRequestProto = this ?: MigrateUserRequestProto.defaultInstance

// Merges nested messages field by field; the other message's values win otherwise.
internal fun MigrateUserRequestProto.protoMergeImpl(plus: Message?): MigrateUserRequestProto = (plus as? MigrateUserRequestProto)?.let {
  // A null plus, or one of another type, falls through to the elvis and returns this unchanged.
  // When only plus has a body, plus.body is taken; when both have one, the two bodies are merged
  // with this body as the receiver.
  it.copy(
    body = body?.plus(plus.body) ?: plus.body,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MigrateUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MigrateUserRequestProto {
  // Stays null if field 1 never appears, which gives a request with no body.
  var body: MigrateUserRequestProto.Body? = null

  // The lambda runs once for each decoded field, and readMessage returns the fields it kept as
  // unknown; a repeated field 1 overwrites the earlier body.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> body = _fieldValue as MigrateUserRequestProto.Body
    }
  }

  return MigrateUserRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultForMigrateUserRequestProtoBody")
public fun MigrateUserRequestProto.Body?.orDefault(): MigrateUserRequestProto.Body = this ?: MigrateUserRequestProto.Body.defaultInstance

// Optional scalars keep this message's value only where the other one leaves them unset.
internal fun MigrateUserRequestProto.Body.protoMergeImpl(plus: Message?): MigrateUserRequestProto.Body = (plus as? MigrateUserRequestProto.Body)?.let {
  // Fields not listed here, such as userId, dppActivationCycle and weightPerGallonOverride, come
  // straight from plus.
  it.copy(
    survey = survey + plus.survey,
    offering = offering?.plus(plus.offering) ?: plus.offering,
    medRetriageData = medRetriageData?.plus(plus.medRetriageData) ?: plus.medRetriageData,
    scaleShippingAddress = scaleShippingAddress?.plus(plus.scaleShippingAddress) ?: plus.scaleShippingAddress,
    resourceKey = plus.resourceKey ?: resourceKey,
    participantId = plus.participantId ?: participantId,
    wasOfferedDpp = plus.wasOfferedDpp ?: wasOfferedDpp,
    wasOfferedMed = plus.wasOfferedMed ?: wasOfferedMed,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MigrateUserRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): MigrateUserRequestProto.Body {
  // The non-nullable locals start at empty string, zero or the enum of value 0, so an absent field
  // is indistinguishable from an explicit default; the nullable ones record whether the field
  // appeared at all.
  var userId = ""
  var survey: MessageMap.Builder<String, String>? = null
  var offering: B2BProductOfferingProto? = null
  var resourceKey: String? = null
  var dppActivationCycle = 0
  var participantId: String? = null
  var dppCompletionStatus: DppTriageProto.CompletionStatus = DppTriageProto.CompletionStatus.fromValue(0)
  var medRetriageData: MedRetriageDataProto? = null
  var scaleShippingAddress: AddressProto? = null
  var weightPerGallonOverride = ""
  var wasOfferedDpp: Boolean? = null
  var wasOfferedMed: Boolean? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> userId = _fieldValue as String
      // Entries arrive as a sequence and are appended to one builder, created on first use, so
      // repeated occurrences of field 2 accumulate rather than replace each other.
      2 -> survey = (survey ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>> }
      3 -> offering = _fieldValue as B2BProductOfferingProto
      4 -> resourceKey = _fieldValue as String
      5 -> dppActivationCycle = _fieldValue as Int
      6 -> participantId = _fieldValue as String
      7 -> dppCompletionStatus = _fieldValue as DppTriageProto.CompletionStatus
      8 -> medRetriageData = _fieldValue as MedRetriageDataProto
      9 -> scaleShippingAddress = _fieldValue as AddressProto
      10 -> weightPerGallonOverride = _fieldValue as String
      11 -> wasOfferedDpp = _fieldValue as Boolean
      12 -> wasOfferedMed = _fieldValue as Boolean
    }
  }

  // Arguments are positional and follow the constructor's order, not the field numbers:
  // resourceKey and participantId come after weightPerGallonOverride, and because several
  // neighbouring arguments are strings, a reordering could still compile and silently swap values.
  return MigrateUserRequestProto.Body(
    userId,
    MessageMap.Builder.fixed(survey),
    offering,
    dppActivationCycle,
    dppCompletionStatus,
    medRetriageData,
    scaleShippingAddress,
    weightPerGallonOverride,
    resourceKey,
    participantId,
    wasOfferedDpp,
    wasOfferedMed,
    unknownFields
  )
}

@Export
@JsName("orDefaultForMigrateUserRequestProtoBodySurveyEntry")
public fun MigrateUserRequestProto.Body.SurveyEntry?.orDefault(): MigrateUserRequestProto.Body.SurveyEntry = this ?: MigrateUserRequestProto.Body.SurveyEntry.defaultInstance

/**
 * Only unknown fields are combined; key and value are taken from plus whenever plus is a
 * SurveyEntry.
 */
internal fun MigrateUserRequestProto.Body.SurveyEntry.protoMergeImpl(plus: Message?): MigrateUserRequestProto.Body.SurveyEntry = (plus as? MigrateUserRequestProto.Body.SurveyEntry)?.let {
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MigrateUserRequestProto.Body.SurveyEntry.Companion.decodeWithImpl(u: MessageDecoder): MigrateUserRequestProto.Body.SurveyEntry {
  var key = ""
  var `value` = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> key = _fieldValue as String
      2 -> `value` = _fieldValue as String
    }
  }

  return MigrateUserRequestProto.Body.SurveyEntry(key, `value`, unknownFields)
}

@Export
@JsName("orDefaultForMedRetriageDataProto")
public fun MedRetriageDataProto?.orDefault(): MedRetriageDataProto = this ?: MedRetriageDataProto.defaultInstance

internal fun MedRetriageDataProto.protoMergeImpl(plus: Message?): MedRetriageDataProto = (plus as? MedRetriageDataProto)?.let {
  // healthConditions is concatenated with this message's entries first, so [a] merged with [b, a]
  // gives [a, b, a] with no removal of duplicates; homeAddress merges recursively when both
  // messages have one, and all other fields come from plus.
  it.copy(
    homeAddress = homeAddress?.plus(plus.homeAddress) ?: plus.homeAddress,
    healthConditions = healthConditions + plus.healthConditions,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun MedRetriageDataProto.Companion.decodeWithImpl(u: MessageDecoder): MedRetriageDataProto {
  var mealPlanInvitationId = ""
  var homeAddress: AddressProto? = null
  var participantFirstName = ""
  var participantLastName = ""
  var participantMiddleName = ""
  // Collected across every occurrence of field 11 and turned into a fixed list by
  // ListWithSize.Builder.fixed after reading.
  var healthConditions: ListWithSize.Builder<String>? = null
  // age, heightCm and weightKg decode to 0 when absent, which cannot be told apart from an
  // explicit zero.
  var age = 0
  var heightCm = 0
  var weightKg = 0
  var theNext14DoesNotcontainvideosvisitsappointmentsAreYouWillingToRefer = ""
  var anyMedicationsYouCurrentlyTake = ""
  var doYouPreviouslyotherwiseUseInjectableDrugsToTreatDiabetesHypertensionHighCholesterol = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> mealPlanInvitationId = _fieldValue as String
      2 -> homeAddress = _fieldValue as AddressProto
      8 -> participantFirstName = _fieldValue as String
      9 -> participantLastName = _fieldValue as String
      10 -> participantMiddleName = _fieldValue as String
      // Each callback delivers a sequence that is appended to the builder, so values from separate
      // occurrences keep their arrival order.
      11 -> healthConditions = (healthConditions ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      12 -> age = _fieldValue as Int
      13 -> heightCm = _fieldValue as Int
      14 -> weightKg = _fieldValue as Int
      15 -> theNext14DoesNotcontainvideosvisitsappointmentsAreYouWillingToRefer = _fieldValue as String
      16 -> anyMedicationsYouCurrentlyTake = _fieldValue as String
      17 -> doYouPreviouslyotherwiseUseInjectableDrugsToTreatDiabetesHypertensionHighCholesterol = _fieldValue as String
    }
  }

  return MedRetriageDataProto(
    mealPlanInvitationId,
    homeAddress,
    participantFirstName,
    participantLastName,
    participantMiddleName,
    ListWithSize.Builder.fixed(healthConditions),
    age,
    heightCm,
    weightKg,
    theNext14DoesNotcontainvideosvisitsappointmentsAreYouWillingToRefer,
    anyMedicationsYouCurrentlyTake,
    doYouPreviouslyotherwiseUseInjectableDrugsToTreatDiabetesHypertensionHighCholesterol,
    unknownFields
  )
}
