/*
 * Defines a pbandk protobuf request message that carries an access code string and an optional
 * nested Body holding a list of feature-flag keys. Each message type pairs an immutable data class
 * with a companion whose MessageDescriptor lists field names, numbers, wire types and JSON names.
 * pbandk uses these descriptors to encode, decode and merge; decoding enters through the
 * companion's decodeWith, and merging goes through plus. Fields read off the wire that this class
 * does not declare are kept in unknownFields.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetMobileFlagsRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges by delegating to protoMergeImpl. Under protobuf merge rules, a set scalar from other
     * replaces this one, nested messages merge recursively and repeated lists are concatenated.
     */
    override operator fun plus(other: Message?): GetMobileFlagsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMobileFlagsRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nested message sent as field 2 of the outer request. When its flags list is empty, proto3
     * writes nothing for that field.
     */
    data class Body(
        val flags: List<FeatureFlagKeyProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Flags is a repeated message field. Packing applies only to scalar numeric types, so
             * packed is false and each FeatureFlagKeyProto is written as its own length-delimited
             * entry.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.feature_flags.GetMobileFlagsRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "flags",
                            number = 1, type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = FeatureFlagKeyProto
                                ),
                                packed = false
                            ),
                            value = Body::flags,
                            jsonName = "flags"
                        )
                    )
                )

            /**
             * A shared Body with every field at its default, built once on first use.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }

    companion object : Message.Companion<GetMobileFlagsRequestProto> {
        /**
         * Decoding entry point used by pbandk; it hands the decoder to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetMobileFlagsRequestProto =
            GetMobileFlagsRequestProto.decodeWithImpl(u)

        /**
         * Field 1, access_code, is a proto3 string whose default is empty. Field 2, body, is a
         * message field, where null means absent on the wire.
         */
        override val descriptor: MessageDescriptor<GetMobileFlagsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.GetMobileFlagsRequestProto",
                messageClass = GetMobileFlagsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GetMobileFlagsRequestProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = GetMobileFlagsRequestProto.Body
                        ),
                        value = GetMobileFlagsRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
        /**
         * A shared request with every field at its default, built once on first use.
         */
        val defaultInstance: GetMobileFlagsRequestProto by lazy { GetMobileFlagsRequestProto() }
    }
}
