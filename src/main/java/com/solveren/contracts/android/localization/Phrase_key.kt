/*
 * Supplies decoding, null fallback and merging for PhraseKeyProto.
 */
package com.solveren.contracts.android.localization

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PhraseKeyProto.Companion.decodeWithImpl(u: MessageDecoder): PhraseKeyProto {
	// Keeps its initial value when field 1 never appears in the input.
	var phrase__ = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// Field numbers other than 1 are returned by readMessage and stored as unknown fields.
			1 -> phrase__ = _fieldValue as kotlin.String
		}
	}

	return PhraseKeyProto(phrase__, unknownFields)
}

@JsName("orDefaultForPhraseKeyProto")
@Export
fun PhraseKeyProto?.orDefault() = this ?: PhraseKeyProto.defaultInstance

// Takes the other message's value and combines the unknown fields of both
internal fun PhraseKeyProto.protoMergeImpl(plus: Message?): PhraseKeyProto = (plus as? PhraseKeyProto)?.let {
	// On a duplicate unknown field number, the map sum keeps the argument's entry. A null or
	// differently typed argument leaves this unchanged.
	it.copy(
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this
