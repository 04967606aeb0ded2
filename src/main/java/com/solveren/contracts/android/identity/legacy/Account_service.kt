/*
 * Adds a null fallback, merging and decoding for CreateAccountRequestProto, whose only read field
 * is an AccountProto at wire number 1.
 */
package com.solveren.contracts.android.identity.legacy

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForCreateAccountRequestProto")
fun CreateAccountRequestProto?.orDefault() = this ?: CreateAccountRequestProto.defaultInstance

/**
 * A null or differently typed argument returns this. Otherwise the two accounts are merged when
 * this side has one. On duplicate keys, the argument's unknown fields win.
 */
internal fun CreateAccountRequestProto.protoMergeImpl(plus: Message?): CreateAccountRequestProto =
    (plus as? CreateAccountRequestProto)?.let {
        it.copy(
            account = account?.plus(it.account) ?: it.account,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun CreateAccountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateAccountRequestProto {
    var account: AccountProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each read overwrites the last, so the final one
            // wins.
            1 -> account = _fieldValue as AccountProto
        }
    }

    return CreateAccountRequestProto(account, unknownFields)
}
