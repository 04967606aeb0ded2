/*
 * Models one chat-response event as an immutable pbandk protobuf message, covering request
 * identity, model version, chat history, meal logs, recipe lists, suggested replies, flags,
 * latency, outcome, an optional severity and an optional error. The companion's descriptor is the
 * single map from each Kotlin property to its protobuf name, wire number, type and JSON name, and
 * pbandk's encoders and decoders read and write values through the property references it holds.
 * Wire numbers follow the descriptor, not constructor order: filteredAndRerankedRecipeUuids is
 * declared sixth but is field 14. stingLevel and errorMessage are nullable and marked with
 * presence, so null means unset. The other scalars fall back to "", false or 0.0f, and those
 * defaults can't be told apart from unset. unknownFields holds tags absent from the descriptor.
 */
package com.solveren.contracts.android.events.ml_platform

import pbandk.Export

/** Mealbot Response Provided Event */
@Export
data class MealbotResponseProvidedProto(

    /** The access code associated with the request. */
    val accessCode: kotlin.String = "",
    /** The unique identifier for the request. */
    val requestId: kotlin.String = "",
    /** The version of Mealbot that provided the response. */
    val modelVersion: kotlin.String = "",
    /** The history of the chat. */
    val chatMessageHistory: List<com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto> = emptyList(),
    /** The meal logs. */
    val mealLogs: List<com.solveren.contracts.android.tools.measurements.MeasurementDataProto> = emptyList(),
    /** The recipe uuids left after filtering and reranking. */
    val filteredAndRerankedRecipeUuids: List<kotlin.String> = emptyList(),
    /** The response message from Mealbot. */
    val responseMessage: kotlin.String = "",
    /** The list of recommended recipe ids. Empty list if none. */
    val recommendedRecipeIds: List<kotlin.String> = emptyList(),
    /** The list of suggested/follow-up replies. */
    val suggestedReplies: List<kotlin.String> = emptyList(),
    /** Indicates if dietary preferences update was requested in this chat. */
    val dietaryPreferenceUpdateRequested: kotlin.Boolean = false,
    /** The latency of the Mealbot Response in milliseconds. */
    val latencyMs: kotlin.Float = 0.0f,
    /** Indicates if the response was successful. */
    val success: kotlin.Boolean = false,
    /** The sting severity level. */
    val stingLevel: com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto.Value? = null,
    /** The error message if the response was not successful. */
    val errorMessage: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl under protobuf merge rules, returning a new instance
     * rather than changing this one, so callers must keep the result.
     */
    override operator fun plus(other: pbandk.Message?): MealbotResponseProvidedProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's one descriptor, so per-message code paths such as
     * size, encoding and merging share the same field table.
     */
    override val descriptor: pbandk.MessageDescriptor<MealbotResponseProvidedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed by pbandk on first access and cached per instance, so repeated
     * size queries don't walk the fields again. The cache assumes the list and string values don't
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion is the handle other messages pass as messageCompanion when they embed this
     * type, in the same way ChatMessageProto's and MeasurementDataProto's companions are passed in
     * the descriptor below.
     */
    companion object : pbandk.Message.Companion<MealbotResponseProvidedProto> {
        /**
         * Decoding is delegated to decodeWithImpl, which reads fields by wire number as the
         * descriptor lists them. Tags it doesn't recognise are kept in unknownFields rather than
         * dropped.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MealbotResponseProvidedProto = MealbotResponseProvidedProto.decodeWithImpl(u)

        /**
         * This instance is built lazily, once, with every default: empty strings and lists, false
         * flags, 0.0f latency, and null stingLevel and errorMessage. Comparing a message against
         * it shows whether any field was set.
         */
        val defaultInstance: MealbotResponseProvidedProto by lazy { MealbotResponseProvidedProto() }

        /**
         * Each entry pairs the proto name (snake_case), the wire number, the type and the JSON
         * name (camelCase) with a property reference used to read the value. messageDescriptor
         * takes the reference this@Companion::descriptor, not its value, because descriptor is
         * still being built while this list is evaluated. Changing a number breaks decoding of
         * data already written. Worked tags: latency_ms is field 11 of type Float, so its key byte
         * is (11 << 3) | 5 = 93. Each entry of recommended_recipe_ids, field 7, is written as its
         * own length-delimited record with key (7 << 3) | 2 = 58. Because sting_level and
         * error_message have hasPresence = true, an empty error string that is set is still
         * written, while null is omitted.
         */
        override val descriptor: pbandk.MessageDescriptor<MealbotResponseProvidedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.MealbotResponseProvidedProto",
                messageClass = MealbotResponseProvidedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = MealbotResponseProvidedProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = MealbotResponseProvidedProto::requestId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "model_version",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "modelVersion",
                        value = MealbotResponseProvidedProto::modelVersion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_message_history",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto)),
                        jsonName = "chatMessageHistory",
                        value = MealbotResponseProvidedProto::chatMessageHistory
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "meal_logs",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.tools.measurements.MeasurementDataProto)),
                        jsonName = "mealLogs",
                        value = MealbotResponseProvidedProto::mealLogs
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "response_message",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "responseMessage",
                        value = MealbotResponseProvidedProto::responseMessage
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommended_recipe_ids",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "recommendedRecipeIds",
                        value = MealbotResponseProvidedProto::recommendedRecipeIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "suggested_replies",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "suggestedReplies",
                        value = MealbotResponseProvidedProto::suggestedReplies
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dietary_preference_update_requested",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "dietaryPreferenceUpdateRequested",
                        value = MealbotResponseProvidedProto::dietaryPreferenceUpdateRequested
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "sting_level",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto.Value.Companion, hasPresence = true),
                        jsonName = "stingLevel",
                        value = MealbotResponseProvidedProto::stingLevel
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "latency_ms",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "latencyMs",
                        value = MealbotResponseProvidedProto::latencyMs
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "success",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "success",
                        value = MealbotResponseProvidedProto::success
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error_message",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = MealbotResponseProvidedProto::errorMessage
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "filtered_and_reranked_recipe_uuids",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "filteredAndRerankedRecipeUuids",
                        value = MealbotResponseProvidedProto::filteredAndRerankedRecipeUuids
                    )
                )
            )
    }
}
