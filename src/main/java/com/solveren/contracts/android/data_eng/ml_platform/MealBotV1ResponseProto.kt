/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a meal bot reply: a
 * request id, the reply text, lists of recipe ids and suggested replies, a flag asking for a
 * dietary preference update, and an optional sting level. The companion's descriptor ties each
 * Kotlin property to its proto field name, wire number and JSON name. Every instance reports that
 * one descriptor, so pbandk can encode, decode, merge and size the message from the field table
 * alone. Decoding enters through the companion's decodeWith, merging through plus, and the encoded
 * size is worked out once per instance.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so an empty message decodes to empty strings, empty lists, false
 * and a null sting level.
 */
@Export
data class MealBotV1ResponseProto(
    val requestId: String = "",
    val responseMessage: String = "",
    val recommendedRecipeIds: List<String> = emptyList(),
    val suggestedReplies: List<String> = emptyList(),
    val dietaryPreferenceUpdateRequested: Boolean = false,
    val stingLevel: StingSeverityV1Proto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The size is computed on first read and then reused for this instance; it relies on the
     * properties never being reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new message built from this one and other by protoMergeImpl; neither input is
     * changed.
     */
    override operator fun plus(other: Message?): MealBotV1ResponseProto = protoMergeImpl(other)

    /**
     * Hands back the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<MealBotV1ResponseProto>
        get() = Companion.descriptor

    companion object : Message.Companion<MealBotV1ResponseProto> {
        /**
         * Built lazily on first use from the all-default constructor.
         */
        val defaultInstance: MealBotV1ResponseProto by lazy { MealBotV1ResponseProto() }

        /**
         * pbandk calls this when turning encoded bytes into a message; the work is left to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): MealBotV1ResponseProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 are the wire tags, so changing one breaks reading of already
         * encoded data. Each field refers back through the property reference this::descriptor
         * rather than its value, because the value is still unset while this list is built. Only
         * sting_level passes true to its type, in line with its nullable property, so null can
         * mean the field was never set.
         */
        override val descriptor: MessageDescriptor<MealBotV1ResponseProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.MealBotV1ResponseProto",
                MealBotV1ResponseProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        value = MealBotV1ResponseProto::requestId,
                        jsonName = "requestId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "response_message",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        value = MealBotV1ResponseProto::responseMessage,
                        jsonName = "responseMessage",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommended_recipe_ids",
                        number = 3,
                        type =
                            FieldDescriptor.Type.Repeated(
                                FieldDescriptor.Type.Primitive.String(
                                    false
                                )
                            ),
                        value = MealBotV1ResponseProto::recommendedRecipeIds,
                        jsonName = "recommendedRecipeIds",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "suggested_replies",
                        number = 4,
                        type =
                            FieldDescriptor.Type.Repeated(
                                FieldDescriptor.Type.Primitive.String(
                                    false
                                )
                            ),
                        value = MealBotV1ResponseProto::suggestedReplies,
                        jsonName = "suggestedReplies",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dietary_preference_update_requested",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(false),
                        value = MealBotV1ResponseProto::dietaryPreferenceUpdateRequested,
                        jsonName = "dietaryPreferenceUpdateRequested",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sting_level",
                        number = 6,
                        type =
                            FieldDescriptor.Type.Enum(
                                StingSeverityV1Proto.Value.Companion, true
                            ),
                        value = MealBotV1ResponseProto::stingLevel,
                        jsonName = "stingLevel",
                    ),
                ),
            )
    }
}
