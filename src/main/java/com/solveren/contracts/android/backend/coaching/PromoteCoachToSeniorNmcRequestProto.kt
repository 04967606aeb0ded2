/*
 * Defines a request message whose only field, number 1, is an optional nested Body message, which
 * in turn holds a single string access code. pbandk walks the outer descriptor, hands field 1 to
 * Body's companion for nested decoding, and rebuilds the outer message from the result, and
 * merging and size calculation follow the same descriptors. Both levels keep unrecognized wire
 * fields in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class PromoteCoachToSeniorNmcRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    /**
     * Nested message carried as field 1 of the outer request. It has its own descriptor, size
     * cache and default instance, separate from the outer message.
     */
    data class Body(
        val cduAccessCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor

        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * Field option 1052 is not a typed member of FieldOptions, so it is carried as a raw
             * unknown-field entry that only annotates this descriptor.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.coaching.PromoteCoachToSeniorNmcRequestProto.Body",
                    Body::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            Body.Companion::descriptor,
                            "cdu_access_code",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            Body::cduAccessCode,
                            jsonName = "cduAccessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<PromoteCoachToSeniorNmcRequestProto> {
        val defaultInstance: PromoteCoachToSeniorNmcRequestProto by lazy {
            PromoteCoachToSeniorNmcRequestProto()
        }

        override fun decodeWith(u: MessageDecoder) = PromoteCoachToSeniorNmcRequestProto.decodeWithImpl(u)

        /**
         * Field 1 is declared with Body's companion as its message type, which lets the decoder
         * build a Body from the nested bytes. When the field is absent, body keeps its null
         * default.
         */
        override val descriptor: MessageDescriptor<PromoteCoachToSeniorNmcRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.PromoteCoachToSeniorNmcRequestProto",
                PromoteCoachToSeniorNmcRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        PromoteCoachToSeniorNmcRequestProto.Companion::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(
                            PromoteCoachToSeniorNmcRequestProto.Body
                        ),
                        PromoteCoachToSeniorNmcRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }
}
