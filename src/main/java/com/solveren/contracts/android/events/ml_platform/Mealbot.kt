/*
 * Decodes, null-defaults and merges MealbotResponseProvidedProto messages with the pbandk runtime.
 * decodeWithImpl reads fields 1 to 14 into locals and collects the five repeated fields in
 * builders. It passes them to the constructor along with the fields no branch recognised.
 * orDefault replaces null with the default instance. protoMergeImpl combines two messages,
 * concatenating lists and unknown fields and preferring the argument for everything else.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decode a [MealbotResponseProvidedProto] from a [u]
 */
@Suppress("UNCHECKED_CAST")
internal fun MealbotResponseProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): MealbotResponseProvidedProto {
    // Non-null locals start at empty string, false or 0, so an absent field decodes as that zero
    // value.
    var messageId: String = ""
    var userId: String = ""
    var message: String = ""
    // Repeated fields stay null until read; each occurrence appends its Sequence to the one
    // builder with addAll, so items build up in read order.
    var chatMessageHistory: ListWithSize.Builder<ChatMessageProto>? = null
    var mealLogs: ListWithSize.Builder<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>? = null
    var filteredAndRerankedRecipeUuids: ListWithSize.Builder<String>? = null
    var promptUuid: String = ""
    var recommendedRecipeIds: ListWithSize.Builder<String>? = null
    var suggestedReplies: ListWithSize.Builder<String>? = null
    var piiDataRemoved: Boolean = false
    var chatGPTRequestTimeMillis: Float = 0f
    var didTimeoutExpire: Boolean = false
    // Only stingLevel and errorMessage are nullable, which lets protoMergeImpl keep the receiver's
    // value when the argument never set them.
    var stingLevel: StingSeverityV1Proto.Value? = null
    var errorMessage: String? = null
    // readMessage hands each field's number and decoded value to the lambda and returns those no
    // branch handles as unknownFields; a scalar that appears twice keeps its last value.
    val unknownFields = u.readMessage(this) { fieldNo, value ->
        when (fieldNo) {
            1 -> messageId = value as String
            2 -> userId = value as String
            3 -> message = value as String
            4 -> chatMessageHistory = (chatMessageHistory ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<ChatMessageProto>) }
            5 -> mealLogs = (mealLogs ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<com.solveren.contracts.android.tools.measurements.MeasurementDataProto>) }
            6 -> promptUuid = value as String
            7 -> recommendedRecipeIds = (recommendedRecipeIds ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<String>) }
            8 -> suggestedReplies = (suggestedReplies ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<String>) }
            9 -> piiDataRemoved = value as Boolean
            10 -> stingLevel = value as StingSeverityV1Proto.Value
            11 -> chatGPTRequestTimeMillis = value as Float
            12 -> didTimeoutExpire = value as Boolean
            13 -> errorMessage = value as String
            // Field 14 is declared among the early locals but matched last; the arms match on
            // number, so their order has no effect.
            14 -> filteredAndRerankedRecipeUuids = (filteredAndRerankedRecipeUuids ?: ListWithSize.Builder()).apply { this.addAll(value as Sequence<String>) }
        }
    }
    // Each builder becomes a fixed list; field numbers 1, 2, 3, 6, 9, 11 and 12 supply accessCode,
    // requestId, modelVersion, responseMessage, dietaryPreferenceUpdateRequested, latencyMs and
    // success respectively, so the named arguments, not the local names, decide where a value
    // lands.
    return MealbotResponseProvidedProto(accessCode = messageId, requestId = userId, modelVersion = message, chatMessageHistory = ListWithSize.Builder.fixed(chatMessageHistory), mealLogs = ListWithSize.Builder.fixed(mealLogs), filteredAndRerankedRecipeUuids = ListWithSize.Builder.fixed(filteredAndRerankedRecipeUuids), responseMessage = promptUuid, recommendedRecipeIds = ListWithSize.Builder.fixed(recommendedRecipeIds), suggestedReplies = ListWithSize.Builder.fixed(suggestedReplies), dietaryPreferenceUpdateRequested = piiDataRemoved, latencyMs = chatGPTRequestTimeMillis, success = didTimeoutExpire, stingLevel = stingLevel, errorMessage = errorMessage, unknownFields = unknownFields)
}

/**
 * Return this [MealbotResponseProvidedProto] as not nullable
 */
@Export
@JsName("orDefaultMealbotResponseProvidedProto")
public fun MealbotResponseProvidedProto?.orDefault(): com.solveren.contracts.android.events.ml_platform.MealbotResponseProvidedProto = this ?: MealbotResponseProvidedProto.defaultInstance

/**
 * Merges [plus] into this [MealbotResponseProvidedProto]: repeated fields and unknown fields are
 * concatenated, optional fields take the value from [plus] if it is set, all other fields come from [plus].
 * If [plus] is not a [MealbotResponseProvidedProto], this instance is returned unchanged.
 */
internal fun MealbotResponseProvidedProto.protoMergeImpl(plus: Message?): MealbotResponseProvidedProto = (plus as? MealbotResponseProvidedProto)?.let {
    // Copying from plus makes plus's scalars win even at their zero values: success true in the
    // receiver and false in plus gives false. Each of the five lists keeps the receiver's items
    // before those of plus.
    it.copy(
    chatMessageHistory = this@protoMergeImpl.chatMessageHistory + plus.chatMessageHistory,
    mealLogs = this@protoMergeImpl.mealLogs + plus.mealLogs,
    filteredAndRerankedRecipeUuids = this@protoMergeImpl.filteredAndRerankedRecipeUuids + plus.filteredAndRerankedRecipeUuids,
    recommendedRecipeIds = this@protoMergeImpl.recommendedRecipeIds + plus.recommendedRecipeIds,
    suggestedReplies = this@protoMergeImpl.suggestedReplies + plus.suggestedReplies,
    stingLevel = plus.stingLevel ?: this@protoMergeImpl.stingLevel,
    errorMessage = plus.errorMessage ?: this@protoMergeImpl.errorMessage,
    unknownFields = this@protoMergeImpl.unknownFields + plus.unknownFields
    )
} ?: this
