/*
 * Implements merging and decoding for NpsConfigProto, plus a null-safe default accessor.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * When this message holds a dialog definition, it is merged with the other's through its own plus,
 * with ours on the left. If ours is null, the other's is taken. Unknown fields combine, and the
 * other's entries win on duplicate keys. A null or foreign message returns this.
 */
internal fun NpsConfigProto.protoMergeImpl(plus: Message?): NpsConfigProto = (plus as? NpsConfigProto)?.let {
    it.copy(
        npsDialogDefinition = this.npsDialogDefinition?.plus(it.npsDialogDefinition) ?: it.npsDialogDefinition,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun NpsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NpsConfigProto {
    var npsDialogDefinition: NpsDialogDefinitionProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> npsDialogDefinition = fieldValue as NpsDialogDefinitionProto
        }
    }

    return NpsConfigProto(npsDialogDefinition, unknownFields)
}

@Export
@JsName("orDefaultNpsConfigProto")
fun NpsConfigProto?.orDefault(): NpsConfigProto = this ?: NpsConfigProto.defaultInstance
