/*
 * Defines the null-defaulting, merge and decode helpers behind four pbandk message types. Each
 * orDefault turns a null reference into that type's shared default instance. Message classes hand
 * their plus and decodeWith calls to protoMergeImpl and decodeWithImpl, as LlmChatMessageProto
 * does. On decode, the callback copies each recognized field into a local variable, and those
 * locals then build the immutable message. LlmProviderProto and LlmTypeProto declare no fields, so
 * they hold only unknown fields.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver gives the shared default instance, so callers can read fields without null
 * checks.
 */
@Export
@JsName(name = "orDefaultForLlmProviderProto")
fun LlmProviderProto?.orDefault(): LlmProviderProto = this ?: LlmProviderProto.defaultInstance

// Only unknown fields are merged; everything else is taken from the other message.
internal fun LlmProviderProto.protoMergeImpl(plus: Message?): LlmProviderProto = (plus as? LlmProviderProto)?.let {
    // Inside let, the bare unknownFields belongs to the receiver, and map addition lets plus win
    // on a shared number: {3:a}+{3:b,4:c} gives {3:b,4:c}. A null plus, or one of another type,
    // returns the receiver unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun LlmProviderProto.Companion.decodeWithImpl(u: MessageDecoder): LlmProviderProto {
    // No field is known, so the callback ignores every value and the message is built only from
    // what the decoder reports as unknown.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return LlmProviderProto(unknownFields)
}

@Export
@JsName(name = "orDefaultForLlmTypeProto")
fun LlmTypeProto?.orDefault(): LlmTypeProto = this ?: LlmTypeProto.defaultInstance

internal fun LlmTypeProto.protoMergeImpl(plus: Message?): LlmTypeProto = (plus as? LlmTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun LlmTypeProto.Companion.decodeWithImpl(u: MessageDecoder): LlmTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return LlmTypeProto(unknownFields)
}

@Export
@JsName(name = "orDefaultForPromptVariableProto")
fun PromptVariableProto?.orDefault(): PromptVariableProto = this ?: PromptVariableProto.defaultInstance

internal fun PromptVariableProto.protoMergeImpl(plus: Message?): PromptVariableProto = (plus as? PromptVariableProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PromptVariableProto.Companion.decodeWithImpl(u: MessageDecoder): PromptVariableProto {
    var name = ""
    var value = ""

    // A field number seen twice keeps its last value, and an absent field stays the empty string,
    // which matches the constructor defaults.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return PromptVariableProto(name, value, unknownFields)
}

@Export
@JsName(name = "orDefaultForLlmChatMessageProto")
fun LlmChatMessageProto?.orDefault(): LlmChatMessageProto = this ?: LlmChatMessageProto.defaultInstance

internal fun LlmChatMessageProto.protoMergeImpl(plus: Message?): LlmChatMessageProto = (plus as? LlmChatMessageProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun LlmChatMessageProto.Companion.decodeWithImpl(u: MessageDecoder): LlmChatMessageProto {
    var content = ""
    var role: LlmChatMessageProto.Role = LlmChatMessageProto.Role.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> content = _fieldValue as String
            2 -> role = _fieldValue as LlmChatMessageProto.Role
        }
    }
    return LlmChatMessageProto(content, role, unknownFields)
}
