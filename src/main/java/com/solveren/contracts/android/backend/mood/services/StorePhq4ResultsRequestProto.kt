/*
 * Defines two immutable pbandk protobuf messages for a PHQ4 result-storing request: an outer
 * message with an access code and an optional body, and a nested body holding a repeated list of
 * Phq4ResponseProto. Each companion's descriptor lists the fields by wire number, JSON name and
 * property getter, and pbandk's generic encode, decode and merge code reads these descriptors.
 * Decoding enters through each companion's decodeWith, and the outer descriptor points at the
 * body's companion so nested bytes decode into StorePhq4ResultsBody.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Absent fields decode to their defaults: an empty accessCode and a null responses. A null
 * responses means field 2 was missing, which differs from a present but empty body. Fields whose
 * numbers are not in the descriptor go into unknownFields, so they survive a decode and re-encode.
 */
@Export
data class StorePhq4ResultsRequestProto(
    val accessCode: String = "",
    val responses: StorePhq4ResultsRequestProto.StorePhq4ResultsBody? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl, so the result is a new instance and the receiver is
     * left unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached per instance, which stays correct only because every property is a
     * read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto> {
        /**
         * Built once on first access and equal to a message with every field at its default.
         */
        val defaultInstance: com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto by lazy { com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto() }
        /**
         * Field numbers 1 and 2 fix the wire format, so changing them breaks compatibility with
         * existing encoded data, while renaming the Kotlin properties does not. The
         * this::descriptor references are property references, which avoid reading descriptor
         * while it is still being built.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.StorePhq4ResultsRequestProto",
                messageClass = com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto::class, messageCompanion = this, fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "responses",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = StorePhq4ResultsRequestProto.StorePhq4ResultsBody
                        ),
                        jsonName = "responses",
                        value = com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto::responses
                    )
                )
            )
        /**
         * Decoding goes through decodeWithImpl, which fills the fields from the descriptor above.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto =
            decodeWithImpl(u)
    }
    /**
     * Wraps the response list in its own message so the request can carry it as a single nested
     * field.
     */
    data class StorePhq4ResultsBody(
        val responses: List<Phq4ResponseProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody> {
            val defaultInstance: com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody by lazy { com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody() }
            /**
             * Each list element is written as its own length-delimited record under field 1 with
             * packed set to false, and decoding appends the records in the order they arrive.
             */
            override val descriptor: MessageDescriptor<com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody",
                    messageClass = com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody::class, messageCompanion = this, fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "responses",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = Phq4ResponseProto
                                ),
                                packed = false
                            ),
                            jsonName = "responses",
                            value = com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody::responses
                        )
                    )
                )
            /**
             * Decoding follows the same route as the outer message and yields an empty list when
             * field 1 is absent.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.backend.mood.services.StorePhq4ResultsRequestProto.StorePhq4ResultsBody =
                decodeWithImpl(u)
        }
    }
}
