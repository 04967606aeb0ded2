/*
 * Null-to-default, merge and decode helpers for LicenseProto. The decoder collects each wire field
 * into a nullable local and builds one message at the end. The merge copies this message with
 * values taken from another.
 */
package com.solveren.contracts.android.backend.license.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp


/**
 * A null receiver yields the shared defaultInstance, so callers always get a non-null message.
 */
@Export
@JsName("orDefault")
public fun LicenseProto?.orDefault(): LicenseProto = this ?: LicenseProto.defaultInstance

// Messages are merged field by field; set values of the other message win, nested timestamps are merged.
internal fun LicenseProto.protoMergeImpl(plus: Message?): LicenseProto = (plus as? LicenseProto)?.let {
  // A null or non-LicenseProto argument returns this. Strings and active take the other's value
  // unless it is null, so a null other.active keeps this.active. A null timestamp on this side
  // takes the other's timestamp as is. Unknown fields with equal keys take the other's entry.
  it.copy(
      issueDateTime = issueDateTime?.plus(it.issueDateTime) ?: it.issueDateTime,
      expirationDateTime = expirationDateTime?.plus(it.expirationDateTime) ?: it.expirationDateTime,
      revocationDateTime = revocationDateTime?.plus(it.revocationDateTime) ?: it.revocationDateTime,
      licenseUuid = it.licenseUuid ?: licenseUuid,
      claimedByAccessCode = it.claimedByAccessCode ?: claimedByAccessCode,
      active = it.active ?: active,
      revocationReason = it.revocationReason ?: revocationReason,
      revokedBy = it.revokedBy ?: revokedBy,
      productName = it.productName ?: productName,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

internal fun LicenseProto.Companion.decodeWithImpl(u: MessageDecoder): LicenseProto {
  // Null marks a field that is absent from the input.
  var issueDateTime: Timestamp? = null
  var expirationDateTime: Timestamp? = null
  var revocationDateTime: Timestamp? = null
  var licenseUuid: String? = null
  var claimedByAccessCode: String? = null
  var active: Boolean? = null
  var revocationReason: String? = null
  var revokedBy: String? = null
  var productName: String? = null

  // readMessage returns the unknown fields. The lambda assigns each decoded value by its field
  // number, so a number that is read twice keeps the last value.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> licenseUuid = _fieldValue as String
      2 -> claimedByAccessCode = _fieldValue as String
      3 -> issueDateTime = _fieldValue as Timestamp
      4 -> expirationDateTime = _fieldValue as Timestamp
      5 -> active = _fieldValue as Boolean
      6 -> revocationReason = _fieldValue as String
      7 -> revokedBy = _fieldValue as String
      8 -> revocationDateTime = _fieldValue as Timestamp
      9 -> productName = _fieldValue as String
    }
  }

  // The arguments are positional, so they follow the constructor's parameter order, not the field
  // numbers.
  return LicenseProto(
      issueDateTime, expirationDateTime, revocationDateTime, licenseUuid, claimedByAccessCode,
      active, revocationReason, revokedBy, productName, unknownFields
  )
}
