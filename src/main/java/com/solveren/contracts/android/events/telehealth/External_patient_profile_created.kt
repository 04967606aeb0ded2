/*
 * Supplies the merge, decode and null-default helpers for ExternalPatientProfileCreatedProto;
 * decoding collects the known fields into locals and builds the message once at the end.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName

// Takes the other message's fields, keeping the unknown fields of both.
internal fun ExternalPatientProfileCreatedProto.protoMergeImpl(plus: pbandk.Message?): ExternalPatientProfileCreatedProto = (plus as? ExternalPatientProfileCreatedProto)?.let {
  // When both messages hold an unknown field with the same number, the other message's entry wins,
  // because Map.plus keeps the right-hand value.
  it.copy(unknownFields = this.unknownFields + plus.unknownFields)
  } ?: this

internal fun ExternalPatientProfileCreatedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExternalPatientProfileCreatedProto {
  var accessCode = ""
  var clinicianVendor = ClinicianVendorEnumProto.Value.fromValue(0)
  var gender = GenderProto.Value.fromValue(0)
  var externalPatientId = ""
  var stateCode = ""

  // The callback gets fields in wire order, so a field repeated in the input keeps its last value;
  // numbers other than 1 to 5 are left to readMessage, whose result becomes unknownFields.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> accessCode = fieldValue as String
      2 -> clinicianVendor = fieldValue as ClinicianVendorEnumProto.Value
      3 -> gender = fieldValue as GenderProto.Value
      4 -> externalPatientId = fieldValue as String
      5 -> stateCode = fieldValue as String
    }
  }

  return ExternalPatientProfileCreatedProto(accessCode, clinicianVendor, gender, externalPatientId, stateCode, unknownFields)
}

@Export
@JsName("orDefaultExternalPatientProfileCreatedProto") 
public fun ExternalPatientProfileCreatedProto?.orDefault(): ExternalPatientProfileCreatedProto = this ?: ExternalPatientProfileCreatedProto.defaultInstance
