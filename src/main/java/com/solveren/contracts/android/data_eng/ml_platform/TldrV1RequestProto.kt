/*
 * Defines a protobuf request message with pbandk: an optional model version string and an optional
 * nested Body that carries a user access code and a list of chat messages. Each message class
 * hands merging to protoMergeImpl through plus, exposes its companion's descriptor and caches its
 * encoded size. The companion descriptors list each field's number, wire type, JSON name and
 * property getter, which pbandk uses to encode, decode and merge. Decoding enters through each
 * companion's decodeWith, which calls decodeWithImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export

@Export
data class TldrV1RequestProto(
    val body: Body? = null,
    val modelVersion: String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging another message into this one is handed entirely to protoMergeImpl, so how fields
     * combine is decided there, not here.
     */
    override operator fun plus(other: pbandk.Message?): TldrV1RequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TldrV1RequestProto> get() = Companion.descriptor
    /**
     * The size is worked out once, on first access, and then reused, which holds only because
     * every property is a val and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * userAccessCode defaults to an empty string rather than null, and its descriptor has no
     * presence flag, so an unset code and an empty code cannot be told apart.
     */
    data class Body(
        val userAccessCode: String = "",
        val chatMessageHistory: kotlin.collections.List<com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto> = emptyList(),
        override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        companion object : pbandk.Message.Companion<Body> {
            /**
             * A lazily built Body with every field at its default, made on first use.
             */
            val defaultInstance: Body by lazy { Body() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The user_access_code field carries a custom field option under number 80000, kept as
             * raw unknown-field bytes. chat_message_history is a repeated field of
             * ChatMessageProto values, decoded by that type's companion.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.TldrV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = Body::userAccessCode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    80000 to pbandk.UnknownField(
                                        80000,
                                        listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                    )
                                )
                            )
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "chat_message_history",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion = com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto.Companion
                                )
                            ),
                            jsonName = "chatMessageHistory",
                            value = Body::chatMessageHistory
                        )
                    )
                )
        }
    }
    companion object : pbandk.Message.Companion<TldrV1RequestProto> {
        /**
         * A lazily built request with body and modelVersion both null.
         */
        val defaultInstance: TldrV1RequestProto by lazy { TldrV1RequestProto() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: pbandk.MessageDecoder): TldrV1RequestProto = TldrV1RequestProto.decodeWithImpl(u)

        /**
         * model_version is field 1 and body is field 2, the reverse of the constructor's order, so
         * the field numbers and not the parameter positions define the wire format. hasPresence =
         * true on model_version matches its nullable type, so null means the field is absent.
         */
        override val descriptor: pbandk.MessageDescriptor<TldrV1RequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.TldrV1RequestProto",
                messageClass = TldrV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = TldrV1RequestProto::modelVersion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = Body.Companion
                        ),
                        jsonName = "body",
                        value = TldrV1RequestProto::body
                    )
                )
            )
    }
}
