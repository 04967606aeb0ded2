/*
 * Supplies the decoding, merging and null-default helpers for the patient demographics messages: a
 * name, the demographics record itself, and the get and patch request and response wrappers. Each
 * decodeWithImpl starts every field at its default and lets the decoder's readMessage feed field
 * number and value pairs into a when that assigns them. It then builds the message from those
 * locals plus the unknown fields that readMessage returns. Each protoMergeImpl returns the
 * receiver unchanged unless the argument is the same message type, and otherwise starts from the
 * argument's values. The orDefault extensions turn a null reference into the type's default
 * instance, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultNameProto")
public fun NameProto?.orDefault(): NameProto = this ?: NameProto.defaultInstance

/**
 * Fields absent from the input keep the empty-string starting value, so input carrying only field
 * 2 decodes with firstName "" and lastName set.
 */
internal fun NameProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NameProto {
  var firstName: String = ""
  var lastName: String = ""

  val unknownFields = u.readMessage(this) { fieldNum, value ->
    when (fieldNum) {
      // The cast throws ClassCastException if the decoder hands over a value of another type for
      // this field number; the same holds for every cast in these decoders.
      1 -> firstName = value as String
      2 -> lastName = value as String
      else -> {}
    }
  }
  return NameProto(firstName, lastName, unknownFields)
}

/**
 * Because the copy is taken from plus, its firstName and lastName replace the receiver's. Only the
 * unknown fields are joined, with the receiver's first.
 */
internal fun NameProto.protoMergeImpl(plus: pbandk.Message?): NameProto =
    (plus as? NameProto)?.let {
      it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultPatientDemographicsProto")
public fun PatientDemographicsProto?.orDefault(): PatientDemographicsProto =
    this ?: PatientDemographicsProto.defaultInstance

@Export
@JsName("orDefaultGetPatientDemographicsRequestProto")
public fun GetPatientDemographicsRequestProto?.orDefault(): GetPatientDemographicsRequestProto =
    this ?: GetPatientDemographicsRequestProto.defaultInstance

@Export
@JsName("orDefaultGetPatientDemographicsResponseProto")
public fun GetPatientDemographicsResponseProto?.orDefault(): GetPatientDemographicsResponseProto =
    this ?: GetPatientDemographicsResponseProto.defaultInstance

@Export
@JsName("orDefaultPatchPatientDemographicsRequestProto")
public fun PatchPatientDemographicsRequestProto?.orDefault(): PatchPatientDemographicsRequestProto =
    this ?: PatchPatientDemographicsRequestProto.defaultInstance

@Export
@JsName("orDefaultPatchPatientDemographicsProto")
public fun PatchPatientDemographicsProto?.orDefault(): PatchPatientDemographicsProto =
    this ?: PatchPatientDemographicsProto.defaultInstance

/**
 * Nested messages merge recursively when the receiver has one and otherwise take plus's. Email and
 * phone keep the receiver's value only when plus's is null: receiver email "a" with plus email
 * null gives "a", while plus email "b" gives "b". Gender is not listed, so it comes from plus
 * through the copy.
 */
internal fun PatientDemographicsProto.protoMergeImpl(plus: pbandk.Message?): PatientDemographicsProto =
    (plus as? PatientDemographicsProto)?.let {
      it.copy(
          name = name?.plus(it.name) ?: it.name,
          dateOfBirth = dateOfBirth?.plus(it.dateOfBirth) ?: it.dateOfBirth,
          homeAddress = homeAddress?.plus(it.homeAddress) ?: it.homeAddress,
          preferredShippingAddress =
              preferredShippingAddress?.plus(it.preferredShippingAddress) ?: it.preferredShippingAddress,
          email = it.email ?: email,
          phone = it.phone ?: phone,
          unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun PatientDemographicsProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): PatientDemographicsProto {
  var name: NameProto? = null
  // The enum starts at the value for number 0, so input without field 4 still yields a non-null
  // gender.
  var gender: GenderProto.Value = GenderProto.Value.fromValue(0)
  var dob: CivilDateProto? = null
  var homeAddress: AddressProto? = null
  var shippingAddress: AddressProto? = null
  var email: String? = null
  var phone: String? = null

  val unknownFields =
      u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
          1 -> name = value as NameProto
          2 -> email = value as String
          3 -> phone = value as String
          4 -> gender = value as GenderProto.Value
          5 -> dob = value as CivilDateProto
          6 -> homeAddress = value as AddressProto
          7 -> shippingAddress = value as AddressProto
          else -> {}
        }
      }

  // Arguments are positional and follow the constructor's order, not the field numbers, so email
  // and phone (fields 2 and 3) go last. Swapping the two address arguments would still compile but
  // store them in the wrong fields.
  return PatientDemographicsProto(
      name, gender, dob, homeAddress, shippingAddress, email, phone, unknownFields)
}

/**
 * patientId comes from plus through the copy, while fieldMask keeps the receiver's value only when
 * plus has none.
 */
internal fun GetPatientDemographicsRequestProto.protoMergeImpl(
    plus: pbandk.Message?
): GetPatientDemographicsRequestProto =
    (plus as? GetPatientDemographicsRequestProto)?.let {
      it.copy(
          fieldMask = it.fieldMask ?: fieldMask,
          unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun GetPatientDemographicsRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetPatientDemographicsRequestProto {
  // patientId starts as an empty string but fieldMask starts as null, so a request without a mask
  // stays distinguishable from one that sent a mask.
  var patientId: String = ""
  var fieldMask: String? = null

  val unknownFields =
      u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
          1 -> patientId = value as String
          2 -> fieldMask = value as String
          else -> {}
        }
      }

  return GetPatientDemographicsRequestProto(patientId, fieldMask, unknownFields)
}

internal fun GetPatientDemographicsResponseProto.protoMergeImpl(
    plus: pbandk.Message?
): GetPatientDemographicsResponseProto =
    (plus as? GetPatientDemographicsResponseProto)?.let {
      // The demographics merge into the receiver's own when it has them, following the
      // demographics merge rule, and otherwise plus's are taken as they are.
      it.copy(
          patientDemographics =
              patientDemographics?.plus(it.patientDemographics) ?: it.patientDemographics,
          unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun GetPatientDemographicsResponseProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): GetPatientDemographicsResponseProto {
  var patientDemographics: PatientDemographicsProto? = null

  val unknownFields =
      u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
          1 -> patientDemographics = value as PatientDemographicsProto
          else -> {}
        }
      }

  return GetPatientDemographicsResponseProto(patientDemographics, unknownFields)
}

internal fun PatchPatientDemographicsRequestProto.protoMergeImpl(
    plus: pbandk.Message?
): PatchPatientDemographicsRequestProto =
    (plus as? PatchPatientDemographicsRequestProto)?.let {
      // The body is merged with the patch-body rule when the receiver has one; patientId comes
      // from plus through the copy.
      it.copy(
          body = body?.plus(it.body) ?: it.body,
          unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun PatchPatientDemographicsRequestProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): PatchPatientDemographicsRequestProto {
  var patientId: String = ""
  var body: PatchPatientDemographicsProto? = null
  val unknownFields =
      u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
          1 -> patientId = value as String
          2 -> body = value as PatchPatientDemographicsProto
          else -> {}
        }
      }
  return PatchPatientDemographicsRequestProto(patientId, body, unknownFields)
}

internal fun PatchPatientDemographicsProto.protoMergeImpl(
    plus: pbandk.Message?
): PatchPatientDemographicsProto =
    (plus as? PatchPatientDemographicsProto)?.let {
      // Only patch is merged recursively; fieldMask comes from plus through the copy, so a later
      // mask replaces an earlier one rather than combining with it.
      it.copy(
          patch = patch?.plus(it.patch) ?: it.patch,
          unknownFields = unknownFields + it.unknownFields)
    } ?: this

internal fun PatchPatientDemographicsProto.Companion.decodeWithImpl(
    u: pbandk.MessageDecoder
): PatchPatientDemographicsProto {
  var patch: PatientDemographicsProto? = null
  // Unlike the get request's mask, this one is non-null, so a patch decoded without field 2
  // carries an empty string rather than null.
  var fieldMask: String = ""
  val unknownFields =
      u.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
          1 -> patch = value as PatientDemographicsProto
          2 -> fieldMask = value as String
          else -> {}
        }
      }
  return PatchPatientDemographicsProto(patch, fieldMask, unknownFields)
}
