/*
 * Defines a protobuf request message for the pbandk runtime. Its only field, number 1, optionally
 * holds a nested message with three string fields. Each message class supplies its own merge, size
 * and descriptor members. Its companion supplies decoding and a descriptor whose field entries
 * link field numbers, proto names and JSON names to the Kotlin properties. The outer descriptor
 * points at the nested companion, so the nested descriptor describes whatever is read or written
 * under field 1.
 */
package com.solveren.contracts.android.backend.affiliate_marketing

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export

/**
 * body is nullable with a null default, so an absent field 1 and an empty Body are different
 * states, unlike the String fields of Body.
 */
@Export
data class CreatePayPalInfoRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl; this class adds no merge logic of its own.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size comes from the superclass default and is computed on first read, then cached for
     * later reads.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * All three fields are declared without presence, so a field holding the default value cannot
     * be told apart from an unset one.
     */
    data class Body(
        val authorizationCode: String = "",
        val accessCode: String = "",
        val state: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            /**
             * Built lazily with every property at its default.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Field numbers 1 to 3 are the wire identifiers, name is the proto field name, and
             * jsonName is the camelCase key used in JSON.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.backend.affiliate_marketing.CreatePayPalInfoRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "authorization_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "authorizationCode",
                            value = Body::authorizationCode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "accessCode",
                            value = Body::accessCode
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "state",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "state",
                            value = Body::state
                        )
                    )
                )
        }
    }

    companion object : pbandk.Message.Companion<CreatePayPalInfoRequestProto> {
        val defaultInstance by lazy { CreatePayPalInfoRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = CreatePayPalInfoRequestProto.decodeWithImpl(u)

        /**
         * Type.Message takes the Body companion, which gives this field the nested descriptor and
         * decoder.
         */
        override val descriptor: pbandk.MessageDescriptor<CreatePayPalInfoRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.affiliate_marketing.CreatePayPalInfoRequestProto",
                messageClass = CreatePayPalInfoRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = CreatePayPalInfoRequestProto::body
                    )
                )
            )
    }
}
