/*
 * Decodes, defaults and merges a protobuf message whose only known field is a repeated string of
 * customer names. Unrecognised fields are carried along as unknown fields.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

internal fun OptumOptOutCustomerNamesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): OptumOptOutCustomerNamesConfigProto {
    var customerNames: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 can occur several times in one stream. Each occurrence appends its strings
            // to a single builder, which is created on first sight, so the order of the wire is
            // kept.
            1 -> customerNames = (customerNames ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
        }
    }

    // If field 1 never appeared, the builder is still null here.
    return OptumOptOutCustomerNamesConfigProto(pbandk.ListWithSize.Builder.fixed(customerNames), unknownFields)
}

@Export
@JsName("orDefaultOptumOptOutCustomerNamesConfigProto")
fun OptumOptOutCustomerNamesConfigProto?.orDefault() = this ?: OptumOptOutCustomerNamesConfigProto.defaultInstance

/**
 * A merge appends the other message's names after this one's. A null argument, or a message of
 * another type, returns this instance unchanged.
 */
internal fun OptumOptOutCustomerNamesConfigProto.protoMergeImpl(plus: pbandk.Message?): OptumOptOutCustomerNamesConfigProto = (plus as? OptumOptOutCustomerNamesConfigProto)?.let {
    it.copy(
        customerNames = customerNames + it.customerNames,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
