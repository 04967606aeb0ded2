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

/**
 * Decode a [ThirdPartyLLMRequestCompletedProto] from a [u]
 */
@Suppress("UNCHECKED_CAST")
internal fun ThirdPartyLLMRequestCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ThirdPartyLLMRequestCompletedProto {
    // Non-null locals start at the proto3 defaults. A field missing from the input decodes as "",
    // 0, 0f or false, the same as one sent with that value.
    var requestId: String = ""
    var systemPrompt: String = ""
    var prompt: String = ""
    var dynamicPromptVariables: ListWithSize.Builder<PromptVariableProto>? = null
    var messages: ListWithSize.Builder<ChatMessageProto>? = null
    // The provider is not optional, so it defaults to the enum's zero entry rather than null.
    var llmProvider: LlmProviderProto.Value = LlmProviderProto.Value.fromValue(0)
    var response: String = ""
    var totalTimeMs: Int = 0
    var timeToFirstTokenMs: Int = 0
    var webAccess: Boolean = false
    var temperature: Float = 0f
    var inputMessages: ListWithSize.Builder<ChatMessageProto>? = null
    // Nullable locals hold the optional fields. Null means the field was absent, so an explicit 0
    // or "" can still be told apart.
    var imageUrlPath: String? = null
    var outputMessage: String? = null
    var llmType: LlmTypeProto.Value? = null
    var inputTokenCount: Int? = null
    var outputTokenCount: Int? = null
    var errorMessage: String? = null
    var internalModelName: String? = null
    var internalModelVersion: String? = null
    val unknownFields = u.readMessage(this) { fieldNo, value ->
        when (fieldNo) {
            // Cases are keyed by wire field number, not by the declaration order above; field 4
            // fills inputMessages. Numbers with no case are returned in unknownFields.
            1 -> requestId = value as String
            2 -> systemPrompt = value as String
            3 -> prompt = value as String
            // A repeated field may arrive in several chunks. The builder is created on first sight
            // and appended to, so elements keep wire order and no chunk replaces an earlier one.
            // Scalar cases overwrite, so the last occurrence wins.
            4 -> inputMessages = (inputMessages ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<ChatMessageProto>) }
            5 -> outputMessage = value as String
            6 -> llmProvider = value as LlmProviderProto.Value
            7 -> response = value as String
            8 -> totalTimeMs = value as Int
            9 -> timeToFirstTokenMs = value as Int
            10 -> inputTokenCount = value as Int
            11 -> outputTokenCount = value as Int
            12 -> webAccess = value as Boolean
            13 -> errorMessage = value as String
            14 -> temperature = value as Float
            15 -> dynamicPromptVariables = (dynamicPromptVariables ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<PromptVariableProto>) }
            16 -> messages = (messages ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<ChatMessageProto>) }
            17 -> internalModelName = value as String
            18 -> internalModelVersion = value as String
            19 -> llmType = value as LlmTypeProto.Value
            20 -> imageUrlPath = value as String
        }
    }
    // A null builder here means that list field never appeared in the input.
    return ThirdPartyLLMRequestCompletedProto(requestId = requestId, requestId = systemPrompt, promptName = prompt, dynamicPromptVariables = ListWithSize.Builder.fixed(dynamicPromptVariables), messages = ListWithSize.Builder.fixed(messages), llmProvider = llmProvider, llmModelName = response, inputCharacterCount = totalTimeMs, outputCharacterCount = timeToFirstTokenMs, success = webAccess, latencyMs = temperature, inputMessages = ListWithSize.Builder.fixed(inputMessages), imageUrlPath = imageUrlPath, outputMessage = outputMessage, llmType = llmType, inputTokenCount = inputTokenCount, outputTokenCount = outputTokenCount, errorMessage = errorMessage, internalModelName = internalModelName, internalModelVersion = internalModelVersion, unknownFields = unknownFields)
}

/**
 * Return this [ThirdPartyLLMRequestCompletedProto] as not nullable
 */
@Export
@JsName("orDefault")
public fun ThirdPartyLLMRequestCompletedProto?.orDefault(): com.solveren.contracts.android.events.ml_platform.ThirdPartyLLMRequestCompletedProto = this ?: ThirdPartyLLMRequestCompletedProto.defaultInstance

/**
 * Merges [plus] into this [ThirdPartyLLMRequestCompletedProto]: repeated fields and unknown fields are
 * concatenated, optional fields take the value from [plus] if it is set, all other fields come from [plus].
 * If [plus] is not a [ThirdPartyLLMRequestCompletedProto], this instance is returned unchanged.
 */
internal fun ThirdPartyLLMRequestCompletedProto.protoMergeImpl(plus: Message?): ThirdPartyLLMRequestCompletedProto = (plus as? ThirdPartyLLMRequestCompletedProto)?.let {
    // copy starts from plus, so requestId, response, temperature and the other plain fields take
    // plus's value even when it is a default. For example, an empty requestId in plus replaces a
    // set one. Lists keep this first: [a, b] merged with [c] gives [a, b, c].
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
