/*
 * Supplies the null fallback, decoding and merging used by TransactionDescriptorProto's companion
 * and plus operator.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName(name = "orDefaultForTransactionDescriptorProto")
public fun TransactionDescriptorProto?.orDefault(): TransactionDescriptorProto =
    this ?: TransactionDescriptorProto.defaultInstance

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun TransactionDescriptorProto.Companion.decodeWithImpl(u: MessageDecoder): TransactionDescriptorProto {
    var name = ""
    var phone = ""
    var url = ""

    // The lambda runs for each field read, and a repeated number overwrites the earlier value;
    // numbers other than 1 to 3 fall through the when.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> phone = fieldValue as String
            3 -> url = fieldValue as String
        }
    }

    return TransactionDescriptorProto(
        name,
        phone,
        url,
        unknownFields
    )
}

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun TransactionDescriptorProto.protoMergeImpl(plus: Message?): TransactionDescriptorProto = (plus as?
    TransactionDescriptorProto)?.let {
    // Takes name, phone and url from the argument as they are, even if empty, and joins both
    // unknownFields maps, with the argument's entry winning on a shared key.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
