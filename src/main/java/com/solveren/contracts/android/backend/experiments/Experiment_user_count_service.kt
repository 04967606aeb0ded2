package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentArmUserCountProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun GetExperimentUserCountRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetExperimentUserCountRequestProto {
	var experimentId = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> experimentId = _fieldValue as String
		}
	}
	return GetExperimentUserCountRequestProto(experimentId=experimentId, unknownFields=unknownFields)
}

@Export
@JsName("orDefaultForGetExperimentUserCountRequestProto")
fun GetExperimentUserCountRequestProto?.orDefault(): GetExperimentUserCountRequestProto = this ?: GetExperimentUserCountRequestProto.defaultInstance

/**
 * experimentId comes from plus unchanged. A null or differently typed plus returns this.
 */
internal fun GetExperimentUserCountRequestProto.protoMergeImpl(plus: Message?): GetExperimentUserCountRequestProto = (plus as? GetExperimentUserCountRequestProto)?.let { it.copy(unknownFields=(unknownFields + it.unknownFields)) } ?: this

@Export
@JsName("orDefaultForGetExperimentUserCountResponseProto")
fun GetExperimentUserCountResponseProto?.orDefault(): GetExperimentUserCountResponseProto = this ?: GetExperimentUserCountResponseProto.defaultInstance

internal fun GetExperimentUserCountResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetExperimentUserCountResponseProto {
	// Stays 0 when field 1 is absent, so a missing count and a count of zero decode alike. A later
	// field 1 replaces an earlier one.
	var userCount = 0
	var experimentArmUserCounts: ListWithSize.Builder<ExperimentArmUserCountProto>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> userCount = _fieldValue as Int
			// Every occurrence appends to the same builder, so arm counts split across records
			// arrive in wire order.
			2 -> experimentArmUserCounts = (experimentArmUserCounts ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExperimentArmUserCountProto> }
		}
	}
	return GetExperimentUserCountResponseProto(userCount=userCount, experimentArmUserCounts=ListWithSize.Builder.fixed(experimentArmUserCounts), unknownFields=unknownFields)
}

/**
 * Arm counts are concatenated with the receiver's first. userCount is taken from plus unchanged.
 */
internal fun GetExperimentUserCountResponseProto.protoMergeImpl(plus: Message?): GetExperimentUserCountResponseProto = (plus as? GetExperimentUserCountResponseProto)?.let { it.copy(experimentArmUserCounts=(experimentArmUserCounts + it.experimentArmUserCounts), unknownFields=(unknownFields + it.unknownFields)) } ?: this
