/*
 * Decodes, null-defaults and merges AccountUserRowProto, an account row with two timestamps, a
 * user id, product, access code, credential type, principal, email, salt, credentials and an
 * active flag. Decoding fills one nullable local per field number from the readMessage callback
 * and then builds the row together with the returned unknown fields. Merging starts from the
 * incoming row, keeps this row's scalar values wherever the incoming ones are null, merges the two
 * timestamps, and combines the unknown fields.
 */
package com.solveren.contracts.android.backend.security.storage

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Suppress("RedundantVisibilityModifier")

internal fun AccountUserRowProto.Companion.decodeWithImpl(
        u: MessageDecoder
): AccountUserRowProto {
  // Every local starts null, so a field absent from the input stays null in the row, and a number
  // seen twice keeps the value assigned last.
  var serverTimeCreated: Timestamp? = null
  var serverTimeUpdated: Timestamp? = null
  var userId: Int? = null
  var product: ProductEnumProto.Value? = null
  var accessCode: String? = null
  var authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value? = null
  var principal: String? = null
  var email: String? = null
  var salt: String? = null
  var credentials: String? = null
  var isActive: Boolean? = null

  // Numbers do not follow constructor order: the timestamps are 10 and 11 but come first in the
  // row, and each cast relies on the decoder supplying the type the descriptor declares for that
  // number.
  val unknownFields = u.readMessage(AccountUserRowProto) { fieldNumber, fieldValue ->
          when (fieldNumber) {
            1 -> userId = fieldValue as Int?
            2 -> product = fieldValue as ProductEnumProto.Value?
            3 -> accessCode = fieldValue as String?
            4 -> authenticationCredentialsType = fieldValue as AuthenticationCredentialsTypeEnumProto.Value?
            5 -> principal = fieldValue as String?
            6 -> email = fieldValue as String?
            7 -> salt = fieldValue as String?
            8 -> credentials = fieldValue as String?
            9 -> isActive = fieldValue as Boolean?
            10 -> serverTimeCreated = fieldValue as Timestamp?
            11 -> serverTimeUpdated = fieldValue as Timestamp?
          }
        }

  // Arguments are positional, so this order must match the constructor's parameter order,
  // timestamps first and unknown fields last.
  return AccountUserRowProto(
        serverTimeCreated, 
        serverTimeUpdated, 
        userId, 
        product, 
        accessCode, 
        authenticationCredentialsType, 
        principal, 
        email, 
        salt, 
        credentials, 
        isActive, 
        unknownFields)
}


@Suppress("RedundantVisibilityModifier")
@Export
@JsName("orDefaultAccountuserrow")
public fun AccountUserRowProto?.orDefault(): AccountUserRowProto =
    this ?: AccountUserRowProto.defaultInstance

/**
 * A null or differently typed plus leaves this row unchanged.
 */
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")

internal fun AccountUserRowProto.protoMergeImpl(
        plus: Message?
): AccountUserRowProto = (plus as? AccountUserRowProto)?.let {
  // For a scalar, the incoming value wins when set, so this.email "a" merged with it.email null
  // gives "a". A timestamp on this is merged with the incoming one, and otherwise the incoming
  // one, possibly null, is taken.
  it.copy(
    serverTimeCreated = serverTimeCreated?.plus(it.serverTimeCreated) ?: it.serverTimeCreated,
    serverTimeUpdated = serverTimeUpdated?.plus(it.serverTimeUpdated) ?: it.serverTimeUpdated,
    userId = it.userId ?: userId, 
    product = it.product ?: product, 
    accessCode = it.accessCode ?: accessCode, 
    authenticationCredentialsType = it.authenticationCredentialsType ?: authenticationCredentialsType, 
    principal = it.principal ?: principal, 
    email = it.email ?: email, 
    salt = it.salt ?: salt, 
    credentials = it.credentials ?: credentials, 
    isActive = it.isActive ?: isActive,
    unknownFields = unknownFields + it.unknownFields
  )
} ?: this
