/*
 * Defines a pbandk protobuf request message whose optional body holds an access token string and
 * an expire-scope enum. Each companion's MessageDescriptor lists field numbers, types, JSON names
 * and property getters. pbandk reads these descriptors to encode, decode and merge the messages.
 * Decoding enters through the companion decodeWith, and merging goes through plus. ExpireScope
 * turns wire integers into named objects and keeps unknown numbers as UNRECOGNIZED instead of
 * rejecting them.
 */
package com.solveren.contracts.android.backend.security

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ExpireAccessTokenRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    public override operator fun plus(other: Message?): ExpireAccessTokenRequestProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ExpireAccessTokenRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public data class Body(
        public val accessToken: String = "",
        public val scope: ExpireScope = ExpireScope.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public sealed class ExpireScope(public override val `value`: Int, public override val name: String? = null) :
                Message.Enum {
            /**
             * Equality compares only value, so UNRECOGNIZED(1) equals ACCESS_TOKEN, and hashCode
             * matches this by hashing value alone.
             */
            override fun equals(other: Any?): Boolean = other is ExpireScope && other.value == value

            override fun hashCode(): Int = value.hashCode()

            /**
             * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
             * ExpireAccessTokenRequestProto.Body.ExpireScope.UNRECOGNIZED(value=7).
             */
            override fun toString(): String =
                "ExpireAccessTokenRequestProto.Body.ExpireScope.${name ?: "UNRECOGNIZED"}(value=$value)"

            public object UNKNOWN : ExpireScope(0, "UNKNOWN")

            public object ACCESS_TOKEN : ExpireScope(1, "ACCESS_TOKEN")

            public object ACCESS_AND_REFRESH_TOKEN : ExpireScope(2, "ACCESS_AND_REFRESH_TOKEN")

            /**
             * Holds any wire number outside the known set, so it survives decoding and can be
             * encoded again unchanged.
             */
            public class UNRECOGNIZED(`value`: Int) : ExpireScope(value)

            public companion object : Message.Enum.Companion<ExpireScope> {
                /**
                 * Lists only the named constants, which fromValue and fromName search in this
                 * order; UNRECOGNIZED is never included.
                 */
                public val values: List<ExpireScope> by lazy {
                    listOf(
                        UNKNOWN,
                        ACCESS_TOKEN,
                        ACCESS_AND_REFRESH_TOKEN
                    )
                }

                /**
                 * For example, 2 yields ACCESS_AND_REFRESH_TOKEN, while 5 yields a new
                 * UNRECOGNIZED(5) instance on each call.
                 */
                public override fun fromValue(`value`: Int): ExpireScope = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * An UNRECOGNIZED name is null and is not in values, so only the three listed
                 * names resolve, and every other string throws.
                 */
                public override fun fromName(name: String): ExpireScope = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ExpireScope with name: $name")
            }
        }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            /**
             * Decoding is handed to decodeWithImpl, which fills the properties from the decoder.
             */
            public override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Each FieldDescriptor gets the property reference this::descriptor instead of its
             * value, because this descriptor is still being built when the list is created.
             */
            public override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName =
                """noom_contracts.backend.security.ExpireAccessTokenRequestProto.Body""",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = """access_token""",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = """accessToken""",
                        value = Body::accessToken,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                (1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                ))
                            )
                        )
                    ), FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = """scope""",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ExpireScope),
                        jsonName = """scope""",
                        value = Body::scope,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                (1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                ))
                            )
                        )
                    )
                )
            )
        }
    }

    public companion object : Message.Companion<ExpireAccessTokenRequestProto> {
        public val defaultInstance: ExpireAccessTokenRequestProto by lazy {
            ExpireAccessTokenRequestProto()
        }

        public override fun decodeWith(u: MessageDecoder): ExpireAccessTokenRequestProto =
            ExpireAccessTokenRequestProto.decodeWithImpl(u)

        /**
         * There is only one field, number 1, and it is typed as a nested message decoded through
         * the Body companion.
         */
        public override val descriptor: MessageDescriptor<ExpireAccessTokenRequestProto> =
                MessageDescriptor(
            fullName =
            """noom_contracts.backend.security.ExpireAccessTokenRequestProto""",
            messageClass = ExpireAccessTokenRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = """body""",
                    number = 1,
                    type =
                    FieldDescriptor.Type.Message(messageCompanion = ExpireAccessTokenRequestProto.Body),
                    jsonName = """body""",
                    value = ExpireAccessTokenRequestProto::body
                )
            )
        )
    }
}
