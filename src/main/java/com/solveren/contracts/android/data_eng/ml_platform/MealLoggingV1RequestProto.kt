/*
 * Defines a protobuf request message for the pbandk runtime, carrying a model version string and
 * an optional nested Body with meal log text, a session id and an optional user context message.
 * Each message pairs an immutable data class of field values with a companion that supplies a
 * descriptor and a decoder entry point. The descriptor maps each property to its protobuf field
 * number, type and JSON name. Encoding, decoding and merging all read these descriptors, so the
 * field numbers here fix the wire format.
 */
package com.solveren.contracts.android.data_eng.ml_platform

/**
 * Empty string and null are the defaults, so a message built with no arguments matches the
 * companion's defaultInstance.
 */
@pbandk.Export
data class MealLoggingV1RequestProto(
    val modelVersion: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, which combines the fields of another message of this
     * type with this one.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MealLoggingV1RequestProto> get() = Companion.descriptor
    /**
     * The size is computed at most once per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null userContext means the field is absent.
     */
    data class Body(
        val mealLogText: String = "",
        val mealLoggingSessionId: String = "",
        val userContext: MealLoggingUserContextProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The companion acts as the type's factory, so both the top-level descriptor and decoding
         * of field 2 reach Body through it.
         */
        companion object : pbandk.Message.Companion<Body> {
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Fields point back through the property reference this::descriptor rather than the
             * value itself, because the descriptor is still being built while the list is created.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_log_text",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "mealLogText",
                            value = Body::mealLogText
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "meal_logging_session_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "mealLoggingSessionId",
                            value = Body::mealLoggingSessionId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_context",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = MealLoggingUserContextProto
                            ),
                            jsonName = "userContext",
                            value = Body::userContext
                        )
                    )
                )
            /**
             * The default instance is created only on first use.
             */
            val defaultInstance by lazy { Body() }
        }
    }

    companion object : pbandk.Message.Companion<MealLoggingV1RequestProto> {
        /**
         * Decoding is handed to decodeWithImpl, with the descriptor below as the field map.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) =
            MealLoggingV1RequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MealLoggingV1RequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV1RequestProto",
                messageClass = MealLoggingV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "modelVersion",
                        value = MealLoggingV1RequestProto::modelVersion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = MealLoggingV1RequestProto::body
                    )
                )
            )
        /**
         * This instance is equal to MealLoggingV1RequestProto(), since data class equality
         * compares field values.
         */
        val defaultInstance by lazy { MealLoggingV1RequestProto() }
    }
}
