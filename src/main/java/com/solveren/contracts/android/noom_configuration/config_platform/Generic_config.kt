/*
 * Supplies the decode, merge and null-default helpers that the message classes call. Decoding runs
 * pbandk's readMessage loop: recognised fields go into local vars, and everything else comes back
 * as the unknown-field map. Merging uses the right-hand message only when it is the same type;
 * otherwise the receiver is returned unchanged.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun GenericConfigProto.Companion.decodeWithImpl(u: MessageDecoder): GenericConfigProto = GenericConfigProto(
    unknownFields = u.readMessage(this) { _, _ -> }
)

@Export @JsName("orDefaultGenericConfigProto")
public fun GenericConfigProto?.orDefault(): GenericConfigProto = this ?: GenericConfigProto.defaultInstance

/**
 * Map plus lets the right operand win on a shared field number; for example, if key 5 is in both,
 * plus's entry is kept.
 */
internal fun GenericConfigProto.protoMergeImpl(plus: Message?): GenericConfigProto = (plus as? GenericConfigProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

@Export @JsName("orDefaultGenericConfigPatchProto")
public fun GenericConfigPatchProto?.orDefault(): GenericConfigPatchProto = this ?: GenericConfigPatchProto.defaultInstance

internal fun GenericConfigPatchProto.Companion.decodeWithImpl(u: MessageDecoder): GenericConfigPatchProto {
    var patch: GenericConfigProto? = null
    var description: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each later occurrence replaces the earlier one
            // instead of merging with it.
            1 -> patch = fieldValue as GenericConfigProto
            2 -> description = fieldValue as String
        }
    }
    return GenericConfigPatchProto(patch, description, unknownFields)
}

/**
 * Since copy is called on plus, plus's description is the one kept.
 */
internal fun GenericConfigPatchProto.protoMergeImpl(plus: Message?): GenericConfigPatchProto = (plus as? GenericConfigPatchProto)?.copy(
    patch = patch?.plus(plus.patch) ?: plus.patch,
    unknownFields = unknownFields + plus.unknownFields
) ?: this
