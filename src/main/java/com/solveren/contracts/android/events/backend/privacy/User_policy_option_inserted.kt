/*
 * Holds merge, null-to-default and decode logic for UserPolicyOptionInsertedProto. Decoding builds
 * the message from wire field 1, and merging combines nested options.
 */
package com.solveren.contracts.android.events.backend.privacy

import com.solveren.contracts.android.backend.privacy.UserPolicyOptionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * When both messages hold an option, they are merged field by field through plus; otherwise
 * whichever is non-null is kept.
 */
internal fun UserPolicyOptionInsertedProto.protoMergeImpl(plus: Message?): UserPolicyOptionInsertedProto =
    (plus as? UserPolicyOptionInsertedProto)?.let {
        it.copy(
        policyOption = policyOption?.plus(it.policyOption) ?: it.policyOption,
        unknownFields = unknownFields + it.unknownFields
    )
    } ?: this

@Export
@JsName("orDefaultUserPolicyOptionInsertedProto")
public fun UserPolicyOptionInsertedProto?.orDefault(): UserPolicyOptionInsertedProto =
    this ?: UserPolicyOptionInsertedProto.defaultInstance

/**
 * If field 1 never appears, policyOption stays null.
 */
internal fun UserPolicyOptionInsertedProto.Companion.decodeWithImpl(u: MessageDecoder): UserPolicyOptionInsertedProto {
  var policyOption: UserPolicyOptionProto? = null

  val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
      1 -> policyOption = _fieldValue as UserPolicyOptionProto
    }
  }

  return UserPolicyOptionInsertedProto(policyOption, unknownFields)
}
