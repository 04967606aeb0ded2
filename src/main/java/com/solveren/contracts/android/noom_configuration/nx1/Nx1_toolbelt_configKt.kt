/*
 * Supplies the decode, null-default and merge logic that NX1ToolbeltConfigProto's companion and
 * plus delegate to.
 */
package com.solveren.contracts.android.noom_configuration.nx1

import com.solveren.contracts.android.usermodel.experiments.NX1ToolbeltPinsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NX1ToolbeltConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NX1ToolbeltConfigProto {
    var defaultPinState: NX1ToolbeltPinsProto? = null

    // Field 1 arrives already decoded as NX1ToolbeltPinsProto; if it appears more than once, this
    // lambda keeps the last value rather than merging them.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> defaultPinState = fieldValue as NX1ToolbeltPinsProto
        }
    }

    return NX1ToolbeltConfigProto(
        defaultPinState = defaultPinState,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultNX1ToolbeltConfigProto")
fun NX1ToolbeltConfigProto?.orDefault(): NX1ToolbeltConfigProto = this ?: NX1ToolbeltConfigProto.defaultInstance

internal fun NX1ToolbeltConfigProto.protoMergeImpl(plus: Message?): NX1ToolbeltConfigProto = (plus as? NX1ToolbeltConfigProto)?.let {
    it.copy(
        defaultPinState = defaultPinState?.plus(it.defaultPinState) ?: it.defaultPinState,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
