/*
 * Defines an immutable protobuf request message for the pbandk runtime that wraps one optional
 * Body holding a user identifier, a status enum, an insertion timestamp and three optional
 * strings. Each class pairs its data with a companion whose MessageDescriptor maps properties to
 * wire numbers, types and JSON names. Decoding through decodeWith and merging through plus are
 * both driven by those descriptors, and unrecognized wire fields stay in unknownFields.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Envelope whose only field is body at number 1, so a null body encodes as nothing beyond any
 * unknown fields.
 */
@Export
public data class PostUserPolicyOptionsV3InternalRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, which combines this message with other according to the
     * descriptor and returns this class's type, so callers need no cast.
     */
    override operator fun plus(other: Message?): PostUserPolicyOptionsV3InternalRequestProto = protoMergeImpl(plus = other)

    /**
     * Encoded size, computed once per instance by the Message default and then cached, which
     * relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wire numbers come from the descriptor, not this constructor's order: subdivision is 1,
     * country 2, user_identifier 3, status 4, signature 5, time_inserted 6. status defaults to the
     * enum value for number 0, the proto3 default. The three strings have presence, so null means
     * unset and differs from an empty string.
     */
    public data class Body(
        public val userIdentifier: UserIdentifierProto? = null,
        public val status: StatusEnumProto.Value = StatusEnumProto.Value.fromValue(0),
        public val timeInserted: Timestamp? = null,
        public val subdivision: String? = null,
        public val country: String? = null,
        public val signature: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Same merge delegation as the envelope, applied to Body's six fields and its unknown
         * fields.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(plus = other)

        /**
         * Cached like the envelope's size, which needs it when writing Body as a length-prefixed
         * nested message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Runtime entry point when a Body is read; decodeWithImpl matches tags from u to
             * descriptor numbers.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor refers back through the property reference this::descriptor
             * instead of the value, because the descriptor is still being built while the list is
             * created. name holds the snake_case proto name, and jsonName holds the camelCase key.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.privacy.PostUserPolicyOptionsV3InternalRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "subdivision",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "subdivision",
                            value = Body::subdivision
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "country",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "country",
                            value = Body::country
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_identifier",
                            number = 3,
                            type =
                            FieldDescriptor.Type.Message(messageCompanion =
                            UserIdentifierProto.Companion),
                            jsonName = "userIdentifier",
                            value = Body::userIdentifier
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "status",
                            number = 4,
                            type =
                            FieldDescriptor.Type.Enum(enumCompanion =
                            StatusEnumProto.Value.Companion),
                            jsonName = "status",
                            value = Body::status
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "signature",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "signature",
                            value = Body::signature
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "time_inserted",
                            number = 6,
                            type =
                            FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "timeInserted",
                            value = Body::timeInserted,
                            // Custom field option 1052, kept as an unknown varint field with value 1
                            options =
                            FieldOptions(unknownFields =
                            mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                        )
                    )
                )

            /**
             * All-default Body, created on first access and then shared.
             */
            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<PostUserPolicyOptionsV3InternalRequestProto> {
        override fun decodeWith(u: MessageDecoder): PostUserPolicyOptionsV3InternalRequestProto =
            PostUserPolicyOptionsV3InternalRequestProto.decodeWithImpl(u)

        /**
         * The body field's type points to Body.Companion, so decoding recurses into
         * Body.decodeWith.
         */
        override val descriptor: MessageDescriptor<PostUserPolicyOptionsV3InternalRequestProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.backend.privacy.PostUserPolicyOptionsV3InternalRequestProto",
                messageClass = PostUserPolicyOptionsV3InternalRequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type =
                        FieldDescriptor.Type.Message(messageCompanion =
                        PostUserPolicyOptionsV3InternalRequestProto.Body.Companion),
                        jsonName = "body",
                        value = PostUserPolicyOptionsV3InternalRequestProto::body
                    )
                )
            )

        /**
         * Envelope with a null body and no unknown fields, built lazily once.
         */
        public val defaultInstance: PostUserPolicyOptionsV3InternalRequestProto by lazy {
            PostUserPolicyOptionsV3InternalRequestProto()
        }
    }
}
