/*
 * Decodes, defaults and merges TelehealthMedicalNecessityGeneratedProto messages with pbandk.
 * decodeWithImpl fills four locals from the field stream and builds the message, orDefault
 * replaces null with the shared default instance, and protoMergeImpl combines two messages.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun TelehealthMedicalNecessityGeneratedProto.Companion.decodeWithImpl(u: MessageDecoder):
    TelehealthMedicalNecessityGeneratedProto {
  var caseId: String = ""
  var noomMedicalNecessityId: String = ""
  var accessToken: String = ""
  var safetyNetClinicianVendor: ClinicianVendorEnumProto.Value =
      ClinicianVendorEnumProto.Value.fromValue(0)

  // readMessage calls this lambda once for each decoded field. A repeated field number overwrites
  // its local, so the last value wins, and fields never seen keep the defaults above.
  val unknownFields  = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> caseId = _fieldValue as String
      2 -> noomMedicalNecessityId = _fieldValue as String
      3 -> accessToken = _fieldValue as String
      4 -> safetyNetClinicianVendor = _fieldValue as ClinicianVendorEnumProto.Value
    }
  }

  return TelehealthMedicalNecessityGeneratedProto(caseId, noomMedicalNecessityId, accessToken,
      safetyNetClinicianVendor, unknownFields)
}


@Export
@JsName("orDefaultForTelehealthMedicalNecessityGeneratedProto")
public fun TelehealthMedicalNecessityGeneratedProto?.orDefault() :
    TelehealthMedicalNecessityGeneratedProto =
    this ?: TelehealthMedicalNecessityGeneratedProto.defaultInstance


/**
 * The copy is made from plus, so all four of its fields replace this one's and only the unknown
 * fields are combined, with this message's first. A null or other-typed plus returns this.
 */
internal fun TelehealthMedicalNecessityGeneratedProto.protoMergeImpl(plus: Message?):
    TelehealthMedicalNecessityGeneratedProto = (plus as? TelehealthMedicalNecessityGeneratedProto)?.copy(
    unknownFields = unknownFields + (plus as TelehealthMedicalNecessityGeneratedProto).unknownFields
) ?: this
