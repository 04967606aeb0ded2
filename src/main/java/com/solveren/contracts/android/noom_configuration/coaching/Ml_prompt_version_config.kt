/*
 * Provides decoding, merging and null-to-default helpers for the prompt config message, its map
 * entry type and the prompt version message. Each decoder collects known fields into locals inside
 * readMessage, keeps the unknown fields that readMessage returns, and builds the immutable message
 * at the end. Each merge returns the receiver unchanged when the argument is null or of another
 * type.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultMlPromptVersionConfigProto")
fun MlPromptVersionConfigProto?.orDefault(): MlPromptVersionConfigProto = this ?: MlPromptVersionConfigProto.defaultInstance

internal fun MlPromptVersionConfigProto.protoMergeImpl(plus: Message?): MlPromptVersionConfigProto =
    (plus as? MlPromptVersionConfigProto)?.let {
        // Copies from the incoming message, so with Map plus its same-key prompts win: {a:x}
        // merged with {a:y} gives a mapped to y.
        it.copy(
            prompts = prompts + plus.prompts,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun MlPromptVersionConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MlPromptVersionConfigProto {
    // Stays null until field 1 appears, and fixed then turns the accumulated builder into the map
    // passed to the constructor.
    var prompts: MessageMap.Builder<String, MlPromptVersionProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Map entries arrive as a sequence and accumulate across repeated occurrences
            1 -> prompts = (prompts ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, MlPromptVersionProto>>
            }
        }
    }

    return MlPromptVersionConfigProto(MessageMap.Builder.fixed(prompts), unknownFields)
}

@Export
@JsName("orDefaultPromptsEntry")
fun MlPromptVersionConfigProto.PromptsEntry?.orDefault(): MlPromptVersionConfigProto.PromptsEntry = this ?: MlPromptVersionConfigProto.PromptsEntry.defaultInstance

internal fun MlPromptVersionConfigProto.PromptsEntry.protoMergeImpl(plus: Message?): MlPromptVersionConfigProto.PromptsEntry =
    (plus as? MlPromptVersionConfigProto.PromptsEntry)?.let {
        it.copy(
            value = value?.plus(plus.value) ?: plus.value,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MlPromptVersionConfigProto.PromptsEntry.Companion.decodeWithImpl(u: MessageDecoder): MlPromptVersionConfigProto.PromptsEntry {
    // These locals hold the defaults used when field 1 or field 2 is absent from the entry.
    var key = ""
    var value: MlPromptVersionProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as MlPromptVersionProto
        }
    }

    return MlPromptVersionConfigProto.PromptsEntry(key, value, unknownFields)
}

@Export
@JsName("orDefaultMlPromptVersionProto")
fun MlPromptVersionProto?.orDefault(): MlPromptVersionProto = this ?: MlPromptVersionProto.defaultInstance

internal fun MlPromptVersionProto.protoMergeImpl(plus: Message?): MlPromptVersionProto =
    (plus as? MlPromptVersionProto)?.let {
        it.copy(
            modelVersion = plus.modelVersion ?: modelVersion,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MlPromptVersionProto.Companion.decodeWithImpl(u: MessageDecoder): MlPromptVersionProto {
    var modelVersion: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> modelVersion = _fieldValue as String
        }
    }

    return MlPromptVersionProto(modelVersion, unknownFields)
}
