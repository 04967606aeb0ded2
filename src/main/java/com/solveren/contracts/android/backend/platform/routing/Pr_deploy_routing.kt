/*
 * Gives each routing message a null-to-default helper, plus the decode and merge logic its message
 * classes call into. Decoding walks the wire fields through the decoder's readMessage callback. It
 * keeps only the field numbers the message knows, and the rest come back as unknown fields.
 * Merging only happens with a message of the same class; anything else, including null, leaves the
 * receiver unchanged. The set request is the only message that nests another, and its merge
 * recurses into the body.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and otherwise the shared default instance, so callers
 * get a message instead of null; the four helpers below follow the same pattern.
 */
@Export
@JsName(name = "orDefaultPrDeployRouteResponseProto")
public fun PrDeployRouteResponseProto?.orDefault(): PrDeployRouteResponseProto = this ?: PrDeployRouteResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultDeletePrDeployRouteRequestProto")
public fun DeletePrDeployRouteRequestProto?.orDefault(): DeletePrDeployRouteRequestProto = this ?: DeletePrDeployRouteRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPrDeployRouteRequestProto")
public fun GetPrDeployRouteRequestProto?.orDefault(): GetPrDeployRouteRequestProto = this ?: GetPrDeployRouteRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultSetPrDeployRouteRequestProto")
public fun SetPrDeployRouteRequestProto?.orDefault(): SetPrDeployRouteRequestProto = this ?: SetPrDeployRouteRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultSetPrDeployRouteRequestProtoBody")
public fun SetPrDeployRouteRequestProto.Body?.orDefault(): SetPrDeployRouteRequestProto.Body = this ?: SetPrDeployRouteRequestProto.Body.defaultInstance

internal fun PrDeployRouteResponseProto.Companion.decodeWithImpl(protoReader: MessageDecoder): PrDeployRouteResponseProto {
	// Starts at the proto3 default, so a message without field 1 decodes to id 0; if field 1
	// appears more than once, each occurrence overwrites the last, so the final one wins.
	var id = 0
	val unknownFields = protoReader.readMessage(this) { fieldNumber, _fieldValue -> when(fieldNumber) { 1 -> {
		id = _fieldValue as Int
	} } }
	return PrDeployRouteResponseProto(id, unknownFields)
}

// Keeps the other message's fields and combines the unknown fields of both.
internal fun PrDeployRouteResponseProto.protoMergeImpl(plus: Message?): PrDeployRouteResponseProto = (plus as? PrDeployRouteResponseProto)?.let {
	// Because the copy starts from the other message, its id replaces this one even when it is 0:
	// merging id 5 with id 0 gives 0.
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun DeletePrDeployRouteRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): DeletePrDeployRouteRequestProto {
	var name = ""
	// Field numbers other than 1 fall through the when and are kept only in the unknown fields
	// that readMessage returns.
	val unknownFields = protoReader.readMessage(this) { fieldNumber, _fieldValue -> when(fieldNumber) { 1 -> {
		name = _fieldValue as String
	} } }
	return DeletePrDeployRouteRequestProto(name, unknownFields)
}

internal fun DeletePrDeployRouteRequestProto.protoMergeImpl(plus: Message?): DeletePrDeployRouteRequestProto = (plus as? DeletePrDeployRouteRequestProto)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun GetPrDeployRouteRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): GetPrDeployRouteRequestProto {
	var name = ""
	val unknownFields = protoReader.readMessage(this) { fieldNumber, _fieldValue -> when(fieldNumber) { 1 -> {
		name = _fieldValue as String
	} } }
	return GetPrDeployRouteRequestProto(name, unknownFields)
}

internal fun GetPrDeployRouteRequestProto.protoMergeImpl(plus: Message?): GetPrDeployRouteRequestProto = (plus as? GetPrDeployRouteRequestProto)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun SetPrDeployRouteRequestProto.Body.Companion.decodeWithImpl(protoReader: MessageDecoder): SetPrDeployRouteRequestProto.Body {
	var id = 0
	val unknownFields = protoReader.readMessage(this) { fieldNumber, _fieldValue -> when(fieldNumber) { 1 -> {
		id = _fieldValue as Int
	} } }
	return SetPrDeployRouteRequestProto.Body(id, unknownFields)
}

internal fun SetPrDeployRouteRequestProto.Body.protoMergeImpl(plus: Message?): SetPrDeployRouteRequestProto.Body = (plus as? SetPrDeployRouteRequestProto.Body)?.let {
	it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun SetPrDeployRouteRequestProto.Companion.decodeWithImpl(protoReader: MessageDecoder): SetPrDeployRouteRequestProto {
	var name = ""
	// Stays null when field 2 is absent, so a decoded request can lack a body, which is the case
	// the Body orDefault helper above covers.
	var body: SetPrDeployRouteRequestProto.Body? = null
	val unknownFields = protoReader.readMessage(this) { fieldNumber, _fieldValue -> when(fieldNumber) {
		1 -> { name = _fieldValue as String }
		2 -> { body = _fieldValue as SetPrDeployRouteRequestProto.Body }
	} }
	return SetPrDeployRouteRequestProto(name, body, unknownFields)
}

// The body is merged into the existing one when present, otherwise taken from the other message.
internal fun SetPrDeployRouteRequestProto.protoMergeImpl(plus: Message?): SetPrDeployRouteRequestProto = (plus as? SetPrDeployRouteRequestProto)?.let {
	it.copy(
		body = body?.plus(it.body) ?: it.body,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
