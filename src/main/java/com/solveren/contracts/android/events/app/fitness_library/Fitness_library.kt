/*
 * Implements decoding, null defaulting and merging for FitnessLibraryOpenedProto, which the
 * message class and its companion call into.
 */
package com.solveren.contracts.android.events.app.fitness_library

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FitnessLibraryOpenedProto.Companion.decodeWithImpl(u: MessageDecoder): FitnessLibraryOpenedProto {
    var source = ""
    var deeplink: String? = null

    // Known fields are captured by number; everything else is returned as unknown fields
    val unknownFields = u.readMessage(this) { i, _fieldValue ->
        when (i) {
            // A field number seen more than once overwrites the earlier value, so the last
            // occurrence wins.
            1 -> source = _fieldValue as String
            2 -> deeplink = _fieldValue as String
        }
    }

    return FitnessLibraryOpenedProto(source, deeplink, unknownFields)
}

@Export
@JsName("ExportedFitnessLibraryOpenedProto")
public fun FitnessLibraryOpenedProto?.orDefault(): FitnessLibraryOpenedProto = this ?: FitnessLibraryOpenedProto.defaultInstance

/**
 * The result keeps plus's source even when it is empty. A null deeplink in plus keeps this one's:
 * this "a" and plus null give "a". For unknown fields, plus wins on equal numbers.
 */
internal fun FitnessLibraryOpenedProto.protoMergeImpl(plus: Message?): FitnessLibraryOpenedProto = (plus as? FitnessLibraryOpenedProto)?.let {
    it.copy(
        deeplink = plus.deeplink ?: deeplink,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
