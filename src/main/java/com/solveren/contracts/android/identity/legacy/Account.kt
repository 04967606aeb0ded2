/*
 * Decodes, defaults and merges AccountProto messages through pbandk. Decoding fills six locals
 * from field numbers 1 to 6, then builds the message with the unknown fields the decoder returns.
 */
package com.solveren.contracts.android.identity.legacy

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AccountProto.Companion.decodeWithImpl(
  u: MessageDecoder
): AccountProto {
  // Each local keeps its starting value when its field is absent, so an empty input gives empty
  // strings and the enums built from value 0.
  var email = ""
  var emailFingerprint = ""
  var id = ""
  var authenticationCredentialsID = ""
  var product: ProductEnumProto.Value = ProductEnumProto.Value.fromValue(0)
  var credentialsType: AuthenticationCredentialsTypeEnumProto.Value =
    AuthenticationCredentialsTypeEnumProto.Value.fromValue(0)

  // If a field number appears twice, the later assignment replaces the earlier one.
  val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> email = fieldValue as String
      2 -> emailFingerprint = fieldValue as String
      3 -> id = fieldValue as String
      4 -> authenticationCredentialsID = fieldValue as String
      5 -> product = fieldValue as ProductEnumProto.Value
      6 -> credentialsType = fieldValue as AuthenticationCredentialsTypeEnumProto.Value
    }
  }

  return AccountProto(
    email,
    emailFingerprint,
    id,
    authenticationCredentialsID,
    product,
    credentialsType,
    unknownFields
  )
}

@Export
@JsName("orDefaultAccountProto")
fun AccountProto?.orDefault(): AccountProto =
  this ?: AccountProto.defaultInstance

// Takes the other message's fields and combines the unknown fields of both
internal fun AccountProto.protoMergeImpl(
  plus: Message?
): AccountProto = (plus as? AccountProto)?.let {
  // This message's known fields are dropped; its unknown fields come before the other message's.
  it.copy(
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
