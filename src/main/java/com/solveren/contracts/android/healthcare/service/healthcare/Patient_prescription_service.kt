/*
 * Decodes, merges and null-defaults the prescription, prior-authorization, order-status and refill
 * messages used by a healthcare service, as pbandk extension functions on those message types.
 * Each decodeWithImpl collects values from MessageDecoder.readMessage into local variables chosen
 * by field number. It then builds the message from those locals plus the unrecognized fields that
 * readMessage returns. Each protoMergeImpl lays a second message of the same type over the
 * receiver: set optional scalars of the second win, nested messages merge through plus, repeated
 * lists concatenate and unknown-field maps are joined. The orDefault functions turn a null
 * reference into the type's defaultInstance.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.DispensingPharmacyEnumProto
import com.solveren.contracts.android.healthcare.model.PrescribingClinicianProto
import com.solveren.contracts.android.healthcare.model.PrescriptionCatalogEntryProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null and the type's defaultInstance otherwise, so callers
 * can read fields without null checks. Every orDefault in this file has the same Kotlin name, so
 * each one carries its own JsName for export.
 */
@Export
@JsName("orDefaultPatientPrescriptionPharmacyProto")
fun PatientPrescriptionPharmacyProto?.orDefault(): PatientPrescriptionPharmacyProto = this ?: PatientPrescriptionPharmacyProto.defaultInstance

/**
 * Every field of this message is optional, so each local starts as null and stays null when its
 * field number never appears in the input, which keeps an absent value apart from an empty string.
 */
internal fun PatientPrescriptionPharmacyProto.Companion.decodeWithImpl(u: MessageDecoder): PatientPrescriptionPharmacyProto {
  var storeName: String? = null
  var address1: String? = null
  var address2: String? = null
  var city: String? = null
  var state: String? = null
  var zipCode: String? = null

  // readMessage calls the lambda once for each field it reads and returns the fields it did not
  // recognize. Field numbers outside 1 to 6 fall through the when, and the returned map is handed
  // to the constructor so those fields stay on the message.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // When a field number repeats, the later value overwrites the earlier one: storeName entries
      // "A" then "B" leave "B". Each cast throws ClassCastException if the decoder hands over a
      // value of another type.
      1 -> storeName = fieldValue as String
      2 -> address1 = fieldValue as String
      3 -> address2 = fieldValue as String
      4 -> city = fieldValue as String
      5 -> state = fieldValue as String
      6 -> zipCode = fieldValue as String
    }
  }

  // Arguments are positional and here follow field-number order, with the unrecognized fields
  // last.
  return PatientPrescriptionPharmacyProto(storeName, address1, address2, city, state, zipCode, unknownFields)
}

/**
 * Returns a new instance and leaves the receiver as it is; when plus is null or not a
 * PatientPrescriptionPharmacyProto, the receiver itself is returned.
 */
internal fun PatientPrescriptionPharmacyProto.protoMergeImpl(plus: Message?): PatientPrescriptionPharmacyProto = plus?.let {
  (plus as? PatientPrescriptionPharmacyProto)?.let {
    // copy starts from m, so m's set fields win and the receiver only fills m's nulls: with
    // this.city = "X" and m.city = null the result holds "X", and with m.city = "Y" it holds "Y".
    // Unknown fields are joined with Kotlin's Map plus, where an entry of m replaces a receiver
    // entry with the same field number.
    m -> m.copy(
      storeName = m.storeName ?: this@protoMergeImpl.storeName,
      address1 = m.address1 ?: this@protoMergeImpl.address1,
      address2 = m.address2 ?: this@protoMergeImpl.address2,
      city = m.city ?: this@protoMergeImpl.city,
      state = m.state ?: this@protoMergeImpl.state,
      zipCode = m.zipCode ?: this@protoMergeImpl.zipCode,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

@Export
@JsName("orDefaultPriorAuthorizationProto")
fun PriorAuthorizationProto?.orDefault(): PriorAuthorizationProto = this ?: PriorAuthorizationProto.defaultInstance

@Export
@JsName("orDefaultCoachDashboardUserProto")
fun CoachDashboardUserProto?.orDefault(): CoachDashboardUserProto = this ?: CoachDashboardUserProto.defaultInstance

@Export
@JsName("orDefaultPatientPrescriptionProto")
fun PatientPrescriptionProto?.orDefault(): PatientPrescriptionProto = this ?: PatientPrescriptionProto.defaultInstance

@Export
@JsName("orDefaultGetPatientPrescriptionsRequestProto")
fun GetPatientPrescriptionsRequestProto?.orDefault(): GetPatientPrescriptionsRequestProto = this ?: GetPatientPrescriptionsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetPatientPrescriptionsResponseProto")
fun GetPatientPrescriptionsResponseProto?.orDefault(): GetPatientPrescriptionsResponseProto = this ?: GetPatientPrescriptionsResponseProto.defaultInstance

@Export
@JsName("orDefaultPatientPrescriptionExtendedProto")
fun PatientPrescriptionExtendedProto?.orDefault(): PatientPrescriptionExtendedProto = this ?: PatientPrescriptionExtendedProto.defaultInstance

@Export
@JsName("orDefaultGetPatientPrescriptionsV2RequestProto")
fun GetPatientPrescriptionsV2RequestProto?.orDefault(): GetPatientPrescriptionsV2RequestProto = this ?: GetPatientPrescriptionsV2RequestProto.defaultInstance

@Export
@JsName("orDefaultGetPatientPrescriptionsV2ResponseProto")
fun GetPatientPrescriptionsV2ResponseProto?.orDefault(): GetPatientPrescriptionsV2ResponseProto = this ?: GetPatientPrescriptionsV2ResponseProto.defaultInstance

@Export
@JsName("orDefaultOrderStatusProto")
fun OrderStatusProto?.orDefault(): OrderStatusProto = this ?: OrderStatusProto.defaultInstance

/**
 * Only cdu, the two optional strings and the unknown fields are combined here. id, status,
 * drugName, outcome and outcomeDetails are not named in the copy, so they come from plus as they
 * are, even when plus holds 0 or an empty value.
 */
internal fun PriorAuthorizationProto.protoMergeImpl(plus: Message?): PriorAuthorizationProto = plus?.let {
  (plus as? PriorAuthorizationProto)?.let {
    // When the receiver has a cdu it is merged with m's through plus; when the receiver's is null,
    // m's is taken as it is, and when both are null the result stays null.
    m -> m.copy(
      cdu = cdu?.plus(m.cdu) ?: m.cdu,
      coverMyMedsKey = m.coverMyMedsKey ?: this@protoMergeImpl.coverMyMedsKey,
      ufcAccessCode = m.ufcAccessCode ?: this@protoMergeImpl.ufcAccessCode,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * id, status, drugName and the two outcome strings are plain non-null values with fixed starting
 * values, while cdu and the other two strings start as null so that their absence stays visible.
 */
internal fun PriorAuthorizationProto.Companion.decodeWithImpl(u: MessageDecoder): PriorAuthorizationProto {
  var id: Int = 0
  var status: String = ""
  var coverMyMedsKey: String? = null
  var cdu: CoachDashboardUserProto? = null
  var ufcAccessCode: String? = null
  var drugName: String = ""
  var outcome: String = ""
  var outcomeDetails: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as Int
      2 -> status = fieldValue as String
      3 -> coverMyMedsKey = fieldValue as String
      // The nested CoachDashboardUserProto arrives already decoded; a second occurrence of field 4
      // replaces the first here instead of merging with it.
      4 -> cdu = fieldValue as CoachDashboardUserProto
      5 -> ufcAccessCode = fieldValue as String
      6 -> drugName = fieldValue as String
      7 -> outcome = fieldValue as String
      8 -> outcomeDetails = fieldValue as String
    }
  }

  // Constructor order differs from field numbers: cdu (field 4) comes third, and fields 3 and 5
  // sit just before unknownFields, so a new value must be placed by constructor parameter, not by
  // field number.
  return PriorAuthorizationProto(id, status, cdu, drugName, outcome, outcomeDetails, coverMyMedsKey, ufcAccessCode, unknownFields)
}

@Export
@JsName("orDefaultOrderStatusesRequestProto")
fun OrderStatusesRequestProto?.orDefault(): OrderStatusesRequestProto = this ?: OrderStatusesRequestProto.defaultInstance

@Export
@JsName("orDefaultOrderStatusesResponseProto")
fun OrderStatusesResponseProto?.orDefault(): OrderStatusesResponseProto = this ?: OrderStatusesResponseProto.defaultInstance

@Export
@JsName("orDefaultHasUpcomingPrescriptionRequestProto")
fun HasUpcomingPrescriptionRequestProto?.orDefault(): HasUpcomingPrescriptionRequestProto = this ?: HasUpcomingPrescriptionRequestProto.defaultInstance

@Export
@JsName("orDefaultHasUpcomingPrescriptionResponseProto")
fun HasUpcomingPrescriptionResponseProto?.orDefault(): HasUpcomingPrescriptionResponseProto = this ?: HasUpcomingPrescriptionResponseProto.defaultInstance

@Export
@JsName("orDefaultHasDosageChangedRequestProto")
fun HasDosageChangedRequestProto?.orDefault(): HasDosageChangedRequestProto = this ?: HasDosageChangedRequestProto.defaultInstance

@Export
@JsName("orDefaultHasDosageChangedResponseProto")
fun HasDosageChangedResponseProto?.orDefault(): HasDosageChangedResponseProto = this ?: HasDosageChangedResponseProto.defaultInstance

/**
 * Only firstName and lastName can fall back to the receiver; id is not named in the copy and comes
 * from plus as it is.
 */
internal fun CoachDashboardUserProto.protoMergeImpl(plus: Message?): CoachDashboardUserProto = plus?.let {
  (plus as? CoachDashboardUserProto)?.let {
    m -> m.copy(
      firstName = m.firstName ?: this@protoMergeImpl.firstName,
      lastName = m.lastName ?: this@protoMergeImpl.lastName,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

@Export
@JsName("orDefaultScheduledPrescriptionRefillRequestProto")
fun ScheduledPrescriptionRefillRequestProto?.orDefault(): ScheduledPrescriptionRefillRequestProto = this ?: ScheduledPrescriptionRefillRequestProto.defaultInstance

@Export
@JsName("orDefaultScheduledPrescriptionRefillResponseProto")
fun ScheduledPrescriptionRefillResponseProto?.orDefault(): ScheduledPrescriptionRefillResponseProto = this ?: ScheduledPrescriptionRefillResponseProto.defaultInstance

@Export
@JsName("orDefaultCancelPrescriptionRefillsRequestProto")
fun CancelPrescriptionRefillsRequestProto?.orDefault(): CancelPrescriptionRefillsRequestProto = this ?: CancelPrescriptionRefillsRequestProto.defaultInstance

/**
 * id is non-null with a fixed starting value, while the name parts start as null, matching the
 * merge above, where only the names fall back to the receiver.
 */
internal fun CoachDashboardUserProto.Companion.decodeWithImpl(u: MessageDecoder): CoachDashboardUserProto {
  var id: String = ""
  var firstName: String? = null
  var lastName: String? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
      2 -> firstName = fieldValue as String
      3 -> lastName = fieldValue as String
    }
  }

  return CoachDashboardUserProto(id, firstName, lastName, unknownFields)
}

/**
 * writtenDate, pharmacy and priorAuth merge through plus when the receiver has them, and the seven
 * optional scalars take m's value unless it is null; id comes from m alone. Example: receiver
 * refills = 3 with m refills = null gives 3, but m refills = 0 gives 0, since only null falls
 * back.
 */
internal fun PatientPrescriptionProto.protoMergeImpl(plus: Message?): PatientPrescriptionProto = plus?.let {
  (plus as? PatientPrescriptionProto)?.let {
    m -> m.copy(
      writtenDate = writtenDate?.plus(m.writtenDate) ?: m.writtenDate,
      pharmacy = pharmacy?.plus(m.pharmacy) ?: m.pharmacy,
      priorAuth = priorAuth?.plus(m.priorAuth) ?: m.priorAuth,
      daysSupply = m.daysSupply ?: this@protoMergeImpl.daysSupply,
      quantity = m.quantity ?: this@protoMergeImpl.quantity,
      directions = m.directions ?: this@protoMergeImpl.directions,
      clinicianName = m.clinicianName ?: this@protoMergeImpl.clinicianName,
      clinicianNpi = m.clinicianNpi ?: this@protoMergeImpl.clinicianNpi,
      drugExternalId = m.drugExternalId ?: this@protoMergeImpl.drugExternalId,
      refills = m.refills ?: this@protoMergeImpl.refills,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Every field except id is nullable, so a decoded daysSupply or refills of 0 stays distinct from
 * one that never appeared.
 */
internal fun PatientPrescriptionProto.Companion.decodeWithImpl(u: MessageDecoder): PatientPrescriptionProto {
  var id: String = ""
  var writtenDate: Timestamp? = null
  var pharmacy: PatientPrescriptionPharmacyProto? = null
  var priorAuth: PriorAuthorizationProto? = null
  var daysSupply: Int? = null
  var quantity: Float? = null
  var directions: String? = null
  var clinicianName: String? = null
  var clinicianNpi: String? = null
  var drugExternalId: String? = null
  var refills: Int? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
      // Here writtenDate is a wkt Timestamp, whereas PatientPrescriptionExtendedProto below holds
      // a field of the same name as a CivilDateProto.
      2 -> writtenDate = fieldValue as Timestamp
      3 -> daysSupply = fieldValue as Int
      4 -> quantity = fieldValue as Float
      5 -> directions = fieldValue as String
      6 -> clinicianName = fieldValue as String
      7 -> clinicianNpi = fieldValue as String
      // Fields 8 and 10 are nested messages already built by the decoder; a repeated occurrence
      // overwrites the earlier instance.
      8 -> pharmacy = fieldValue as PatientPrescriptionPharmacyProto
      9 -> drugExternalId = fieldValue as String
      10 -> priorAuth = fieldValue as PriorAuthorizationProto
      11 -> refills = fieldValue as Int
    }
  }

  // pharmacy and priorAuth (fields 8 and 10) come right after writtenDate in the constructor, so
  // positions here do not follow field numbers.
  return PatientPrescriptionProto(id, writtenDate, pharmacy, priorAuth, daysSupply, quantity, directions, clinicianName, clinicianNpi, drugExternalId, refills, unknownFields)
}

/**
 * Only the unknown fields are combined, so the merged id is always m's id.
 */
internal fun GetPatientPrescriptionsRequestProto.protoMergeImpl(plus: Message?): GetPatientPrescriptionsRequestProto = plus?.let {
  (plus as? GetPatientPrescriptionsRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * The receiver's prescriptions come first and m's are appended: two entries merged with one gives
 * three in that order, with no duplicate removal.
 */
internal fun GetPatientPrescriptionsResponseProto.protoMergeImpl(plus: Message?): GetPatientPrescriptionsResponseProto = plus?.let {
  (plus as? GetPatientPrescriptionsResponseProto)?.let {
    m -> m.copy(
      prescriptions = prescriptions + m.prescriptions,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Each of the four nested fields merges through plus when the receiver has it and takes m's
 * otherwise; id comes from m.
 */
internal fun PatientPrescriptionExtendedProto.protoMergeImpl(plus: Message?): PatientPrescriptionExtendedProto = plus?.let {
  (plus as? PatientPrescriptionExtendedProto)?.let {
    m -> m.copy(
      prescriptionCatalog = prescriptionCatalog?.plus(m.prescriptionCatalog) ?: m.prescriptionCatalog,
      writtenDate = writtenDate?.plus(m.writtenDate) ?: m.writtenDate,
      prescribingClinician = prescribingClinician?.plus(m.prescribingClinician) ?: m.prescribingClinician,
      pharmacy = pharmacy?.plus(m.pharmacy) ?: m.pharmacy,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Field 1 is the only known number; any other field ends up in unknownFields.
 */
internal fun GetPatientPrescriptionsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPatientPrescriptionsRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return GetPatientPrescriptionsRequestProto(id, unknownFields)
}

/**
 * Each read of field 1 yields a Sequence of prescriptions, which is appended to one builder
 * created on first use. Three entries spread over two occurrences end up as three entries in input
 * order. When field 1 never appears, the builder stays null and is passed to fixed as null.
 */
internal fun GetPatientPrescriptionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPatientPrescriptionsResponseProto {
  var prescriptions: ListWithSize.Builder<PatientPrescriptionProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> prescriptions = (prescriptions ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<PatientPrescriptionProto>) }
    }
  }

  // fixed turns the builder into the list held by the message.
  return GetPatientPrescriptionsResponseProto(ListWithSize.Builder.fixed(prescriptions), unknownFields)
}

/**
 * As with the first request type, only unknown fields are combined and id is m's.
 */
internal fun GetPatientPrescriptionsV2RequestProto.protoMergeImpl(plus: Message?): GetPatientPrescriptionsV2RequestProto = plus?.let {
  (plus as? GetPatientPrescriptionsV2RequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Unlike PatientPrescriptionProto, this form holds the catalog entry and the prescribing clinician
 * as nested messages and writtenDate as a CivilDateProto; all four nested values start as null.
 */
internal fun PatientPrescriptionExtendedProto.Companion.decodeWithImpl(u: MessageDecoder): PatientPrescriptionExtendedProto {
  var id: String = ""
  var prescriptionCatalog: PrescriptionCatalogEntryProto? = null
  var writtenDate: CivilDateProto? = null
  var prescribingClinician: PrescribingClinicianProto? = null
  var pharmacy: PatientPrescriptionPharmacyProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
      2 -> prescriptionCatalog = fieldValue as PrescriptionCatalogEntryProto
      3 -> writtenDate = fieldValue as CivilDateProto
      4 -> prescribingClinician = fieldValue as PrescribingClinicianProto
      5 -> pharmacy = fieldValue as PatientPrescriptionPharmacyProto
    }
  }

  return PatientPrescriptionExtendedProto(id, prescriptionCatalog, writtenDate, prescribingClinician, pharmacy, unknownFields)
}

/**
 * The lists concatenate in the same way as GetPatientPrescriptionsResponseProto, with
 * PatientPrescriptionExtendedProto entries, receiver first.
 */
internal fun GetPatientPrescriptionsV2ResponseProto.protoMergeImpl(plus: Message?): GetPatientPrescriptionsV2ResponseProto = plus?.let {
  (plus as? GetPatientPrescriptionsV2ResponseProto)?.let {
    m -> m.copy(
      prescriptions = prescriptions + m.prescriptions,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Both timestamps merge through plus when the receiver has them, and trackingUrl and
 * dispensingPharmacy fall back to the receiver only when m's is null. location, status,
 * statusDescription and deliveryMethod are non-null and come from m as they are, so the merged
 * status is always m's status.
 */
internal fun OrderStatusProto.protoMergeImpl(plus: Message?): OrderStatusProto = plus?.let {
  (plus as? OrderStatusProto)?.let {
    m -> m.copy(
      dateCreated = dateCreated?.plus(m.dateCreated) ?: m.dateCreated,
      dateUpdated = dateUpdated?.plus(m.dateUpdated) ?: m.dateUpdated,
      trackingUrl = m.trackingUrl ?: this@protoMergeImpl.trackingUrl,
      dispensingPharmacy = m.dispensingPharmacy ?: this@protoMergeImpl.dispensingPharmacy,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * A single known field, read the same way as in GetPatientPrescriptionsRequestProto.
 */
internal fun GetPatientPrescriptionsV2RequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPatientPrescriptionsV2RequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return GetPatientPrescriptionsV2RequestProto(id, unknownFields)
}

/**
 * Repeated field 1 accumulates across occurrences exactly as in the first response decoder, here
 * into PatientPrescriptionExtendedProto entries.
 */
internal fun GetPatientPrescriptionsV2ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPatientPrescriptionsV2ResponseProto {
  var prescriptions: ListWithSize.Builder<PatientPrescriptionExtendedProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> prescriptions = (prescriptions ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<PatientPrescriptionExtendedProto>) }
    }
  }

  return GetPatientPrescriptionsV2ResponseProto(ListWithSize.Builder.fixed(prescriptions), unknownFields)
}

/**
 * Only unknown fields are combined; id is m's.
 */
internal fun OrderStatusesRequestProto.protoMergeImpl(plus: Message?): OrderStatusesRequestProto = plus?.let {
  (plus as? OrderStatusesRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * status starts at the enum entry for value 0, so a message without field 4 still has a non-null
 * status, while dispensingPharmacy starts as null and its absence stays visible.
 */
internal fun OrderStatusProto.Companion.decodeWithImpl(u: MessageDecoder): OrderStatusProto {
  var id: String = ""
  var dateCreated: Timestamp? = null
  var dateUpdated: Timestamp? = null
  var location: String = ""
  var status: PrescriptionOrderStatusEnumProto.Status = PrescriptionOrderStatusEnumProto.Status.fromValue(0)
  var statusDescription: String = ""
  var deliveryMethod: String = ""
  var trackingUrl: String? = null
  var dispensingPharmacy: DispensingPharmacyEnumProto.Value? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
      2 -> dateCreated = fieldValue as Timestamp
      3 -> location = fieldValue as String
      // dateUpdated arrives as field 9 but takes the third constructor position, and trackingUrl
      // (field 5) comes after deliveryMethod, so positions here do not follow field numbers.
      4 -> status = fieldValue as PrescriptionOrderStatusEnumProto.Status
      5 -> trackingUrl = fieldValue as String
      6 -> statusDescription = fieldValue as String
      7 -> deliveryMethod = fieldValue as String
      8 -> dispensingPharmacy = fieldValue as DispensingPharmacyEnumProto.Value
      9 -> dateUpdated = fieldValue as Timestamp
    }
  }

  return OrderStatusProto(id, dateCreated, dateUpdated, location, status, statusDescription, deliveryMethod, trackingUrl, dispensingPharmacy, unknownFields)
}

/**
 * The receiver's statuses come first and m's are appended, with duplicates kept.
 */
internal fun OrderStatusesResponseProto.protoMergeImpl(plus: Message?): OrderStatusesResponseProto = plus?.let {
  (plus as? OrderStatusesResponseProto)?.let {
    m -> m.copy(
      statuses = statuses + m.statuses,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Only unknown fields are combined, so id is m's.
 */
internal fun HasUpcomingPrescriptionRequestProto.protoMergeImpl(plus: Message?): HasUpcomingPrescriptionRequestProto = plus?.let {
  (plus as? HasUpcomingPrescriptionRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * hasUpcomingPrescription is not named in the copy and comes from m: a receiver with true merged
 * with a plus holding false gives false.
 */
internal fun HasUpcomingPrescriptionResponseProto.protoMergeImpl(plus: Message?): HasUpcomingPrescriptionResponseProto = plus?.let {
  (plus as? HasUpcomingPrescriptionResponseProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Only unknown fields are combined; id comes from m.
 */
internal fun HasDosageChangedRequestProto.protoMergeImpl(plus: Message?): HasDosageChangedRequestProto = plus?.let {
  (plus as? HasDosageChangedRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * hasDosageChanged comes from m in the same way, so true merged with false gives false.
 */
internal fun HasDosageChangedResponseProto.protoMergeImpl(plus: Message?): HasDosageChangedResponseProto = plus?.let {
  (plus as? HasDosageChangedResponseProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * One known field; other numbers go to unknownFields.
 */
internal fun OrderStatusesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): OrderStatusesRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return OrderStatusesRequestProto(id, unknownFields)
}

/**
 * Only unknown fields are combined, leaving id as m's.
 */
internal fun ScheduledPrescriptionRefillRequestProto.protoMergeImpl(plus: Message?): ScheduledPrescriptionRefillRequestProto = plus?.let {
  (plus as? ScheduledPrescriptionRefillRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Each read of field 1 appends a Sequence of OrderStatusProto to one builder made on first use, in
 * input order.
 */
internal fun OrderStatusesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): OrderStatusesResponseProto {
  var statuses: ListWithSize.Builder<OrderStatusProto>? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> statuses = (statuses ?: ListWithSize.Builder()).apply { plusAssign(fieldValue as Sequence<OrderStatusProto>) }
    }
  }

  return OrderStatusesResponseProto(ListWithSize.Builder.fixed(statuses), unknownFields)
}

/**
 * nextRefillDate merges through plus when the receiver has one; otherwise m's is taken, which may
 * itself be null.
 */
internal fun ScheduledPrescriptionRefillResponseProto.protoMergeImpl(plus: Message?): ScheduledPrescriptionRefillResponseProto = plus?.let {
  (plus as? ScheduledPrescriptionRefillResponseProto)?.let {
    m -> m.copy(
      nextRefillDate = nextRefillDate?.plus(m.nextRefillDate) ?: m.nextRefillDate,
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Reads field 1 as a string; any other field goes to unknownFields.
 */
internal fun HasUpcomingPrescriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): HasUpcomingPrescriptionRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return HasUpcomingPrescriptionRequestProto(id, unknownFields)
}

/**
 * The flag starts false, so an input without field 1 decodes as false, the same as an explicit
 * false.
 */
internal fun HasUpcomingPrescriptionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): HasUpcomingPrescriptionResponseProto {
  var hasUpcomingPrescription: Boolean = false

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> hasUpcomingPrescription = fieldValue as Boolean
    }
  }

  return HasUpcomingPrescriptionResponseProto(hasUpcomingPrescription, unknownFields)
}

/**
 * Only unknown fields are combined, so id is m's.
 */
internal fun CancelPrescriptionRefillsRequestProto.protoMergeImpl(plus: Message?): CancelPrescriptionRefillsRequestProto = plus?.let {
  (plus as? CancelPrescriptionRefillsRequestProto)?.let {
    m -> m.copy(
      unknownFields = this@protoMergeImpl.unknownFields + m.unknownFields
    )
  }
} ?: this

/**
 * Reads field 1 as a string; any other field goes to unknownFields.
 */
internal fun HasDosageChangedRequestProto.Companion.decodeWithImpl(u: MessageDecoder): HasDosageChangedRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return HasDosageChangedRequestProto(id, unknownFields)
}

/**
 * As with the upcoming-prescription flag, an absent field 1 decodes as false.
 */
internal fun HasDosageChangedResponseProto.Companion.decodeWithImpl(u: MessageDecoder): HasDosageChangedResponseProto {
  var hasDosageChanged: Boolean = false

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> hasDosageChanged = fieldValue as Boolean
    }
  }

  return HasDosageChangedResponseProto(hasDosageChanged, unknownFields)
}

/**
 * Reads field 1 as a string; any other field goes to unknownFields.
 */
internal fun ScheduledPrescriptionRefillRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledPrescriptionRefillRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return ScheduledPrescriptionRefillRequestProto(id, unknownFields)
}

/**
 * nextRefillDate stays null when field 1 is absent, so a caller can tell a missing date from a
 * decoded one.
 */
internal fun ScheduledPrescriptionRefillResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledPrescriptionRefillResponseProto {
  var nextRefillDate: CivilDateProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> nextRefillDate = fieldValue as CivilDateProto
    }
  }

  return ScheduledPrescriptionRefillResponseProto(nextRefillDate, unknownFields)
}

/**
 * Reads field 1 as a string; any other field goes to unknownFields.
 */
internal fun CancelPrescriptionRefillsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelPrescriptionRefillsRequestProto {
  var id: String = ""

  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> id = fieldValue as String
    }
  }

  return CancelPrescriptionRefillsRequestProto(id, unknownFields)
}
