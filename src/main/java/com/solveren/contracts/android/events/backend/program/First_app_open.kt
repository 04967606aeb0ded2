/*
 * Provides the decoding, null-defaulting and merging logic behind the message class. Decoding
 * gathers values into local variables while pbandk walks the wire fields, then builds the message
 * once.
 */
package com.solveren.contracts.android.events.backend.program

import pbandk.Export
import pbandk.JsName

@Suppress("UNCHECKED_CAST")
internal fun FirstAppOpenProcessedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): FirstAppOpenProcessedProto {
    var accessCode = ""
    var programUuid = ""
    // The list builders stay null until their field first appears.
    var featureFlags: pbandk.ListWithSize.Builder<String>? = null
    var experimentsAssigned: pbandk.ListWithSize.Builder<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto>? = null

    // `readMessage` calls the lambda for each field it reads and returns the unknown fields, which
    // are passed on to the constructor.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a scalar field appears more than once, the last value overwrites the earlier
            // ones.
            1 -> accessCode = _fieldValue as String
            2 -> programUuid = _fieldValue as String
            // Each occurrence may carry several values, and they are appended in order. An
            // occurrence [x] followed by [y, z] yields [x, y, z].
            3 -> featureFlags = (featureFlags ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
            4 -> experimentsAssigned = (experimentsAssigned ?: pbandk.ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto>) }
        }
    }

    return FirstAppOpenProcessedProto(accessCode, programUuid, pbandk.ListWithSize.Builder.fixed(featureFlags), pbandk.ListWithSize.Builder.fixed(experimentsAssigned), unknownFields)
}

@Export
@JsName("orDefaultForFirstAppOpenProcessedProto")
fun FirstAppOpenProcessedProto?.orDefault(): FirstAppOpenProcessedProto = this ?: FirstAppOpenProcessedProto.defaultInstance

/**
 * The cast yields null for a null or differently typed argument, and `?: this` then returns the
 * receiver unchanged.
 */
internal fun FirstAppOpenProcessedProto.protoMergeImpl(plus: pbandk.Message?): FirstAppOpenProcessedProto = (plus as? FirstAppOpenProcessedProto)?.let {
    it.copy(
        featureFlags = featureFlags + plus.featureFlags,
        experimentsAssigned = experimentsAssigned + plus.experimentsAssigned,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
