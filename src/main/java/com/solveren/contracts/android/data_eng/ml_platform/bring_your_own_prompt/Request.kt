/*
 * Decodes and merges a pbandk protobuf request that holds an optional model version string and a
 * body with one of two prompt-input messages. Decoding stores each field in a local variable
 * through the decoder's callback and builds the immutable message at the end. Merging returns a
 * copy in which the argument's set fields win, nested bodies are merged, and unknown fields from
 * both sides are kept. The orDefault helpers turn a null reference into the shared default
 * instance.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

import pbandk.Export
import pbandk.JsName

/**
 * Lets callers read fields without null checks, because a null receiver yields the default
 * instance.
 */
@Export
@JsName("orDefaultBringYourOwnPromptV1RequestProto")
public fun BringYourOwnPromptV1RequestProto?.orDefault(): BringYourOwnPromptV1RequestProto =
    this ?: BringYourOwnPromptV1RequestProto.defaultInstance

@Export
@JsName("orDefaultBody")
public fun BringYourOwnPromptV1RequestProto.Body?.orDefault(): BringYourOwnPromptV1RequestProto.Body =
    this ?: BringYourOwnPromptV1RequestProto.Body.defaultInstance


internal fun BringYourOwnPromptV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BringYourOwnPromptV1RequestProto.Body {
    // Both oneof cases write this one variable, so if the input has field 1 and then field 2,
    // field 2 wins.
    var promptInput: BringYourOwnPromptV1RequestProto.Body.PromptInput<*>? = null

    // Field numbers other than 1 and 2 match no branch and come back from readMessage as unknown
    // fields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> promptInput = BringYourOwnPromptV1RequestProto.Body.PromptInput.BringYourOwnPromptExampleInput(fieldValue as BringYourOwnPromptExampleInputProto)
            2 -> promptInput = BringYourOwnPromptV1RequestProto.Body.PromptInput.WriteAwayWelcomeMessageInput(fieldValue as WriteAwayWelcomeMessageInputProto)
        }
    }

    return BringYourOwnPromptV1RequestProto.Body(promptInput, unknownFields)
}

/**
 * Field 1 is the model version and field 2 is the body, but the constructor takes the body first.
 */
internal fun BringYourOwnPromptV1RequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BringYourOwnPromptV1RequestProto {
    var body: BringYourOwnPromptV1RequestProto.Body? = null
    var modelVersion: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> modelVersion = fieldValue as String
            2 -> body = fieldValue as BringYourOwnPromptV1RequestProto.Body
        }
    }

    return BringYourOwnPromptV1RequestProto(body, modelVersion, unknownFields)
}

/**
 * A null argument, or one of another message type, leaves this body unchanged.
 */
internal fun BringYourOwnPromptV1RequestProto.Body.protoMergeImpl(plus: pbandk.Message?): BringYourOwnPromptV1RequestProto.Body = (plus as? BringYourOwnPromptV1RequestProto.Body)?.let {
    it.copy(
        // The same oneof case on both sides is merged; otherwise the other side's value wins when set.
        promptInput = when {
            promptInput is BringYourOwnPromptV1RequestProto.Body.PromptInput.BringYourOwnPromptExampleInput &&
            it.promptInput is BringYourOwnPromptV1RequestProto.Body.PromptInput.BringYourOwnPromptExampleInput ->
                BringYourOwnPromptV1RequestProto.Body.PromptInput.BringYourOwnPromptExampleInput(promptInput.value + it.promptInput.value)
            promptInput is BringYourOwnPromptV1RequestProto.Body.PromptInput.WriteAwayWelcomeMessageInput &&
            it.promptInput is BringYourOwnPromptV1RequestProto.Body.PromptInput.WriteAwayWelcomeMessageInput ->
                BringYourOwnPromptV1RequestProto.Body.PromptInput.WriteAwayWelcomeMessageInput(promptInput.value + it.promptInput.value)
            else ->
                it.promptInput ?: promptInput
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun BringYourOwnPromptV1RequestProto.protoMergeImpl(plus: pbandk.Message?): BringYourOwnPromptV1RequestProto = (plus as? BringYourOwnPromptV1RequestProto)?.let {
    // If only one side has a body, that body is kept. If both have one, they merge through the
    // Body merge above. A non-null model version on the argument replaces this one.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        modelVersion = it.modelVersion ?: modelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
