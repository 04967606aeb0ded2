/*
 * Decodes and merges the protobuf request and response for an experiment user-count query. Each
 * decodeWithImpl reads fields through MessageDecoder.readMessage into locals and builds the
 * message with the unknown fields the decoder returns. Each protoMergeImpl joins the receiver with
 * a message of the same type, and orDefault replaces null with the default instance.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentArmUserCountProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * An absent field 1 leaves experimentName empty. A repeated field 1 keeps its last value.
 */
internal fun GetExperimentUserCountRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExperimentUserCountRequestProto {
    var experimentName: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> experimentName = _fieldValue as String
        }
    }

    return GetExperimentUserCountRequestProto(experimentName = experimentName, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultForGetExperimentUserCountRequestProto")
fun GetExperimentUserCountRequestProto?.orDefault(): GetExperimentUserCountRequestProto = this ?: GetExperimentUserCountRequestProto.defaultInstance

/**
 * The merged message carries plus's experimentName. The receiver contributes only its unknown
 * fields, which are placed before plus's.
 */
internal fun GetExperimentUserCountRequestProto.protoMergeImpl(plus: Message?): GetExperimentUserCountRequestProto = (plus as? GetExperimentUserCountRequestProto)?.let { it.copy(unknownFields=(unknownFields + it.unknownFields)) } ?: this

@Export
@JsName("orDefaultForGetExperimentUserCountResponseProto")
fun GetExperimentUserCountResponseProto?.orDefault(): GetExperimentUserCountResponseProto = this ?: GetExperimentUserCountResponseProto.defaultInstance

/**
 * totalUserCount stays 0 when field 1 is absent. Chunks of field 2 are appended in arrival order
 * to a builder created when the first chunk arrives.
 */
internal fun GetExperimentUserCountResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetExperimentUserCountResponseProto {
    var totalUserCount: Int = 0
    var experimentArmUserCounts: pbandk.ListWithSize.Builder<ExperimentArmUserCountProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> totalUserCount = _fieldValue as Int
            2 -> experimentArmUserCounts = (experimentArmUserCounts ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ExperimentArmUserCountProto> }
        }
    }

    return GetExperimentUserCountResponseProto(totalUserCount = totalUserCount, experimentArmUserCounts = pbandk.ListWithSize.Builder.fixed(experimentArmUserCounts), unknownFields = unknownFields)
}

/**
 * totalUserCount comes from plus alone, while the arm counts are concatenated: receiver arms [x]
 * merged with plus arms [y, z] give [x, y, z]. A null plus, or one of another type, returns the
 * receiver.
 */
internal fun GetExperimentUserCountResponseProto.protoMergeImpl(plus: Message?): GetExperimentUserCountResponseProto = (plus as? GetExperimentUserCountResponseProto)?.let { it.copy(experimentArmUserCounts=(experimentArmUserCounts + it.experimentArmUserCounts), unknownFields=(unknownFields + it.unknownFields)) } ?: this
