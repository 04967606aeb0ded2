/*
 * Merges and decodes experiment name-and-variation pairs with pbandk. Decoding reads fields 1 and
 * 2 into nullable locals, and merging prefers the incoming message's values.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultExperimentNameAndVariationProto")
public fun ExperimentNameAndVariationProto?.orDefault(): ExperimentNameAndVariationProto = this ?: ExperimentNameAndVariationProto.defaultInstance

internal fun ExperimentNameAndVariationProto.protoMergeImpl(plus: Message?): ExperimentNameAndVariationProto = (plus as? ExperimentNameAndVariationProto)?.let {
    // Example: this name="a" with plus name=null gives "a"; with plus name="b" it gives "b".
    // Unknown field maps are joined, and entries from plus replace duplicate keys.
    it.copy(
        name = plus.name ?: name,
        variation = plus.variation ?: variation,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ExperimentNameAndVariationProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentNameAndVariationProto {
    // Both stay null when their field is absent.
    var name: String? = null
    var variation: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> variation = _fieldValue as String
        }
    }

    return ExperimentNameAndVariationProto(name, variation, unknownFields)
}
