/*
 * Decodes, null-defaults and merges ThirdPartyLLMRequestCompletedProto messages on top of the
 * pbandk runtime. decodeWithImpl collects each field from a MessageDecoder into local variables
 * and then builds an immutable message from them. Repeated fields go into list builders created
 * when first needed, and fields it does not recognise go into the unknown-field map. orDefault
 * swaps a null reference for the default instance. protoMergeImpl builds a new message from its
 * argument, concatenating lists and unknown fields with the receiver's and falling back to the
 * receiver for nullable fields the argument leaves unset.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.PromptVariableProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import com.solveren.contracts.android.data_eng.ml_platform.LlmProviderProto
import com.solveren.contracts.android.data_eng.ml_platform.LlmTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.data_eng.ml_platform.LlmChatMessageProto

/**
 * Decode a [ThirdPartyLLMRequestCompletedProto] from a [u]
 */
@Suppress("UNCHECKED_CAST")
internal fun ThirdPartyLLMRequestCompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ThirdPartyLLMRequestCompletedProto {
    // Non-null fields start at the proto3 zero values, so a field missing from the input decodes
    // as an empty string, 0, 0.0 or false and cannot be told apart from one sent with that value.
    var accessCode: String = ""
    var requestId: String = ""
    var promptName: String = ""
    // Repeated fields stay null until their first element arrives; a field number may appear
    // several times in the input, and each occurrence appends to the same builder.
    var dynamicPromptVariables: pbandk.ListWithSize.Builder<PromptVariableProto>? = null
    var messages: pbandk.ListWithSize.Builder<LlmChatMessageProto>? = null
    // An absent provider decodes as the enum entry for wire value 0.
    var llmProvider: LlmProviderProto.Value = LlmProviderProto.Value.fromValue(0)
    var llmModelName: String = ""
    var inputCharacterCount: Int = 0
    var outputCharacterCount: Int = 0
    var success: Boolean = false
    var latencyMs: Float = 0.0F
    var inputMessages: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    // Nullable fields record presence: null means the field never appeared, which protoMergeImpl
    // relies on to keep the receiver's value.
    var imageUrlPath: String? = null
    var outputMessage: String? = null
    var llmType: LlmTypeProto.Value? = null
    var inputTokenCount: Int? = null
    var outputTokenCount: Int? = null
    var errorMessage: String? = null
    var internalModelName: String? = null
    var internalModelVersion: String? = null

    // readMessage calls the lambda once per field read, passing its number and decoded value, and
    // returns the fields no branch claims; a scalar field that appears twice keeps the last value,
    // since each branch overwrites.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
            2 -> requestId = _fieldValue as String
            3 -> promptName = _fieldValue as String
            // Each occurrence arrives as a Sequence and is appended, so elements of field 15 end
            // up in the order they were read.
            15 -> dynamicPromptVariables = (dynamicPromptVariables ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<PromptVariableProto> }
            16 -> messages = (messages ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<LlmChatMessageProto> }
            6 -> llmProvider = _fieldValue as LlmProviderProto.Value
            7 -> llmModelName = _fieldValue as String
            8 -> inputCharacterCount = _fieldValue as Int
            9 -> outputCharacterCount = _fieldValue as Int
            12 -> success = _fieldValue as Boolean
            14 -> latencyMs = _fieldValue as Float
            // The arms do not follow field-number order; each number matches only its own arm, so
            // reordering the arms changes nothing.
            4 -> inputMessages = (inputMessages ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            20 -> imageUrlPath = _fieldValue as String
            5 -> outputMessage = _fieldValue as String
            19 -> llmType = _fieldValue as LlmTypeProto.Value
            10 -> inputTokenCount = _fieldValue as Int
            11 -> outputTokenCount = _fieldValue as Int
            13 -> errorMessage = _fieldValue as String
            17 -> internalModelName = _fieldValue as String
            18 -> internalModelVersion = _fieldValue as String
        }
    }

    // Each builder is frozen into a list here, and a repeated field that never appeared passes
    // null into fixed.
    return ThirdPartyLLMRequestCompletedProto(accessCode = accessCode, requestId = requestId, promptName = promptName, dynamicPromptVariables = pbandk.ListWithSize.Builder.fixed(dynamicPromptVariables), messages = pbandk.ListWithSize.Builder.fixed(messages), llmProvider = llmProvider, llmModelName = llmModelName, inputCharacterCount = inputCharacterCount, outputCharacterCount = outputCharacterCount, success = success, latencyMs = latencyMs, inputMessages = pbandk.ListWithSize.Builder.fixed(inputMessages), imageUrlPath = imageUrlPath, outputMessage = outputMessage, llmType = llmType, inputTokenCount = inputTokenCount, outputTokenCount = outputTokenCount, errorMessage = errorMessage, internalModelName = internalModelName, internalModelVersion = internalModelVersion, unknownFields = unknownFields)
}

/**
 * Return this [ThirdPartyLLMRequestCompletedProto] as not nullable
 */
@Export
@JsName("orDefaultThirdPartyLLMRequestCompletedProto")
public fun ThirdPartyLLMRequestCompletedProto?.orDefault(): com.solveren.contracts.android.events.ml_platform.ThirdPartyLLMRequestCompletedProto = this ?: ThirdPartyLLMRequestCompletedProto.defaultInstance

/**
 * Merges [plus] into this [ThirdPartyLLMRequestCompletedProto]: repeated fields and unknown fields are
 * concatenated, optional fields take the value from [plus] if it is set, all other fields come from [plus].
 * If [plus] is not a [ThirdPartyLLMRequestCompletedProto], this instance is returned unchanged.
 */
internal fun ThirdPartyLLMRequestCompletedProto.protoMergeImpl(plus: Message?): ThirdPartyLLMRequestCompletedProto = (plus as? ThirdPartyLLMRequestCompletedProto)?.let {
    // The copy starts from plus, so every plain scalar comes from plus even at its zero value: a
    // receiver latencyMs of 12.5 merged with a plus latencyMs of 0.0 gives 0.0. Lists keep the
    // receiver's items first, so messages [a] merged with [b] gives [a, b], and a nullable field
    // falls back to the receiver only when plus holds null.
    it.copy(
    dynamicPromptVariables = this@protoMergeImpl.dynamicPromptVariables + plus.dynamicPromptVariables,
    messages = this@protoMergeImpl.messages + plus.messages,
    inputMessages = this@protoMergeImpl.inputMessages + plus.inputMessages,
    imageUrlPath = plus.imageUrlPath ?: this@protoMergeImpl.imageUrlPath,
    outputMessage = plus.outputMessage ?: this@protoMergeImpl.outputMessage,
    llmType = plus.llmType ?: this@protoMergeImpl.llmType,
    inputTokenCount = plus.inputTokenCount ?: this@protoMergeImpl.inputTokenCount,
    outputTokenCount = plus.outputTokenCount ?: this@protoMergeImpl.outputTokenCount,
    errorMessage = plus.errorMessage ?: this@protoMergeImpl.errorMessage,
    internalModelName = plus.internalModelName ?: this@protoMergeImpl.internalModelName,
    internalModelVersion = plus.internalModelVersion ?: this@protoMergeImpl.internalModelVersion,
    unknownFields = this@protoMergeImpl.unknownFields + plus.unknownFields
    )
} ?: this
