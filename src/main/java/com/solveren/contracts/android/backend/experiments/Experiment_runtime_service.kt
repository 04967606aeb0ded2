/*
 * Decodes and merges the protobuf request and response messages for two experiment queries: one
 * fetches a user's experiment mappings, the other fetches the users in an experiment. Each
 * decodeWithImpl passes a field callback to MessageDecoder.readMessage, gathers the matched fields
 * into locals, and builds the message together with the unknown fields the decoder returns. Each
 * protoMergeImpl combines the receiver with another message of the same type. The orDefault
 * extensions turn a null message into that type's default instance.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.common.ExperimentMappingProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * The locals start at the values an absent field leaves behind: an empty userId and a null status.
 * If field 1 or field 2 appears more than once, each later value overwrites the earlier one.
 */
internal fun GetAllExperimentMappingsForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllExperimentMappingsForUserRequestProto {
	var userId = ""
	var status: ExperimentMappingProto.Status? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> userId = _fieldValue as String
			2 -> status = _fieldValue as ExperimentMappingProto.Status
		}
	}
	// The decoded user id is passed as accessCode. Unknown fields keep any field numbers that the
	// when does not match.
	return GetAllExperimentMappingsForUserRequestProto(accessCode=userId, status=status, unknownFields=unknownFields)
}

/**
 * Returns the receiver when it is non-null, otherwise defaultInstance. The JsName gives each
 * exported overload its own JavaScript name, since every one of them shares the Kotlin name
 * orDefault.
 */
@Export
@JsName("orDefaultForGetAllExperimentMappingsForUserRequestProto")
fun GetAllExperimentMappingsForUserRequestProto?.orDefault(): GetAllExperimentMappingsForUserRequestProto = this ?: GetAllExperimentMappingsForUserRequestProto.defaultInstance

// The merged message keeps the incoming status unless it is unset.
internal fun GetAllExperimentMappingsForUserRequestProto.protoMergeImpl(plus: Message?): GetAllExperimentMappingsForUserRequestProto = (plus as? GetAllExperimentMappingsForUserRequestProto)?.let { it.copy(status=(it.status ?: status), unknownFields=(unknownFields + it.unknownFields)) } ?: this

@Export
@JsName("orDefaultForGetAllExperimentMappingsForUserResponseProto")
fun GetAllExperimentMappingsForUserResponseProto?.orDefault(): GetAllExperimentMappingsForUserResponseProto = this ?: GetAllExperimentMappingsForUserResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetUsersInExperimentRequestProto")
fun GetUsersInExperimentRequestProto?.orDefault(): GetUsersInExperimentRequestProto = this ?: GetUsersInExperimentRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetUsersInExperimentResponseProto")
fun GetUsersInExperimentResponseProto?.orDefault(): GetUsersInExperimentResponseProto = this ?: GetUsersInExperimentResponseProto.defaultInstance

/**
 * Repeated field 1 can arrive in several chunks. Each chunk appends its sequence to a builder
 * created on first use, so entries keep their wire order. If field 1 never appears, null is passed
 * to fixed.
 */
internal fun GetAllExperimentMappingsForUserResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllExperimentMappingsForUserResponseProto {
	var result: ListWithSize.Builder<ExperimentMappingProto>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> result = (result ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<ExperimentMappingProto> }
		}
	}
	return GetAllExperimentMappingsForUserResponseProto(result=ListWithSize.Builder.fixed(result), unknownFields=unknownFields)
}

/**
 * The lists are joined with the receiver's entries first, so merging result [a] with [b] gives [a,
 * b]. A null plus, or one of another type, returns the receiver unchanged.
 */
internal fun GetAllExperimentMappingsForUserResponseProto.protoMergeImpl(plus: Message?): GetAllExperimentMappingsForUserResponseProto = (plus as? GetAllExperimentMappingsForUserResponseProto)?.let { it.copy(result=(result + it.result), unknownFields=(unknownFields + it.unknownFields)) } ?: this

internal fun GetUsersInExperimentRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUsersInExperimentRequestProto {
	var experimentId = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> experimentId = _fieldValue as String
		}
	}
	return GetUsersInExperimentRequestProto(experimentNameAndVariation=experimentId, unknownFields=unknownFields)
}

/**
 * Every declared field comes from plus, so its experimentNameAndVariation replaces the receiver's.
 * Only the unknown fields are concatenated, with the receiver's first.
 */
internal fun GetUsersInExperimentRequestProto.protoMergeImpl(plus: Message?): GetUsersInExperimentRequestProto = (plus as? GetUsersInExperimentRequestProto)?.let { it.copy(unknownFields=(unknownFields + it.unknownFields)) } ?: this

/**
 * Uses the same chunked append as the mappings response, here collecting strings into result.
 */
internal fun GetUsersInExperimentResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUsersInExperimentResponseProto {
	var result: ListWithSize.Builder<String>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> result = (result ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
		}
	}
	return GetUsersInExperimentResponseProto(result=ListWithSize.Builder.fixed(result), unknownFields=unknownFields)
}

internal fun GetUsersInExperimentResponseProto.protoMergeImpl(plus: Message?): GetUsersInExperimentResponseProto = (plus as? GetUsersInExperimentResponseProto)?.let { it.copy(result=(result + it.result), unknownFields=(unknownFields + it.unknownFields)) } ?: this
