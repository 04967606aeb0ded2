/*
 * Defines a protobuf request message for the pbandk library that wraps an optional Body, which in
 * turn carries an optional user identifier message. Each class pairs immutable data with a
 * companion whose descriptor lists its one field, numbered 1. pbandk uses that descriptor to
 * encode, decode and merge instances, and wire fields it does not recognise are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor yields the empty message; a null
 * body means field 1 was absent.
 */
@Export
public data class GetUserPolicyOptionsV3RequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a message instead of altering this one,
     * whose properties are all vals.
     */
    public override operator fun plus(other: Message?): GetUserPolicyOptionsV3RequestProto =
        protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds only because no property
     * can change afterwards.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetUserPolicyOptionsV3RequestProto>
        get() = Companion.descriptor

    /**
     * A null userIdentifier means its field was not set on the wire.
     */
    public data class Body(
        public val userIdentifier: UserIdentifierProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        public companion object : Message.Companion<Body> {
            /**
             * messageDescriptor is passed as a property reference because this descriptor is still
             * being built when the field is declared.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.privacy.GetUserPolicyOptionsV3RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_identifier",
                            number = 1,
                            type = FieldDescriptor.Type.Message(UserIdentifierProto),
                            jsonName = "userIdentifier",
                            value = Body::userIdentifier
                        )
                    )
                )

            /**
             * Reads fields through the descriptor above.
             */
            public override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            public val defaultInstance: Body by lazy { Body() }
        }
    }

    public companion object : Message.Companion<GetUserPolicyOptionsV3RequestProto> {
        override val descriptor: MessageDescriptor<GetUserPolicyOptionsV3RequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.privacy.GetUserPolicyOptionsV3RequestProto",
                messageClass = GetUserPolicyOptionsV3RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = GetUserPolicyOptionsV3RequestProto::body
                    )
                )
            )

        public override fun decodeWith(u: MessageDecoder): GetUserPolicyOptionsV3RequestProto =
            decodeWithImpl(u)

        /**
         * Created once on first use, so every caller shares one empty instance.
         */
        public val defaultInstance: GetUserPolicyOptionsV3RequestProto by lazy { GetUserPolicyOptionsV3RequestProto() }
    }
}
