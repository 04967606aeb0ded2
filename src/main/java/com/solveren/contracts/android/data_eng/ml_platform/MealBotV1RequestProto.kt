/*
 * Defines a protobuf request message, built on the pbandk library, that carries a model version
 * string and an optional nested Body holding an access code, a chat message history and a list of
 * meal logs. Each class pairs its immutable properties with a companion descriptor that maps every
 * property to a field number, wire type and JSON name, and pbandk drives encoding, decoding and
 * merging from those descriptors. Decoding enters through each companion's decodeWith. Merging
 * goes through plus, which returns a new instance rather than changing the receiver.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export

/**
 * A missing body is modelled as null rather than an empty Body, so callers can tell an absent
 * field 2 from one that was sent empty. Wire fields that no descriptor entry matches land in
 * unknownFields and are kept when the message is encoded again.
 */
@Export
data class MealBotV1RequestProto(
    val modelVersion: kotlin.String = "",
    val body: MealBotV1RequestProto.Body? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one and returns a new instance, since every property is a
     * val; the argument may be null.
     */
    operator override fun plus(other: pbandk.Message?): MealBotV1RequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MealBotV1RequestProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached, which holds only because all
     * properties are immutable vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<MealBotV1RequestProto> {
        /**
         * Built lazily with all defaults: an empty model version, a null body and no unknown
         * fields.
         */
        val defaultInstance: MealBotV1RequestProto by lazy { MealBotV1RequestProto() }
        /**
         * Delegates to decodeWithImpl, which reads fields from the decoder and builds the
         * instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MealBotV1RequestProto = MealBotV1RequestProto.decodeWithImpl(u)

        /**
         * The field numbers and types here fix the binary wire format, and jsonName fixes the JSON
         * keys, so changing either breaks data already encoded. The field list receives
         * this::descriptor as a property reference, not a value, because the descriptor is still
         * being built while that list is evaluated.
         */
        override val descriptor: pbandk.MessageDescriptor<MealBotV1RequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealBotV1RequestProto",
                messageClass = MealBotV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "modelVersion",
                        value = MealBotV1RequestProto::modelVersion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = MealBotV1RequestProto::body
                    )
                ),
            )
    }
    /**
     * Both repeated fields default to empty lists and keep the order of elements as decoded.
     */
    @Export
    data class Body(
        val accessCode: kotlin.String = "",
        val chatMessageHistory: kotlin.collections.List<ChatMessageProto> = emptyList(),
        val mealLogs: kotlin.collections.List<MeasurementDataProto> = emptyList(),
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        operator override fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Cached on first access like the outer message's size, which is valid for the same
         * reason: nothing in Body can change after construction.
         */
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<Body> {
            /**
             * Lazily built Body with an empty access code, both lists empty and no unknown fields.
             */
            val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Only access_code carries field options. The chat history and meal logs are described
             * as repeated message fields, so each element is encoded through the companion of its
             * own message type.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.MealBotV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode,
                            // Custom field option 80000, kept as a raw length-delimited value
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    80000 to pbandk.UnknownField(
                                        80000,
                                        listOf(
                                            pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1))
                                        )
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "chat_message_history",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = ChatMessageProto)),
                            jsonName = "chatMessageHistory",
                            value = Body::chatMessageHistory
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_logs",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MeasurementDataProto)),
                            jsonName = "mealLogs",
                            value = Body::mealLogs
                        )
                    ),
                )
        }
    }
}
