/*
 * Defines a protobuf request message for the pbandk runtime, with an optional nested Body of five
 * string fields. Each companion object holds a descriptor listing field names, numbers, types and
 * property getters, which the runtime reads to encode and decode the message. Merging goes through
 * protoMergeImpl and decoding through decodeWithImpl. Field numbers that decoding does not
 * recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetUhcEnrollmentInformation2RequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, which holds because every property is an
     * immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each string defaults to empty, so an unset field and an empty value cannot be told apart
     * after decoding.
     */
    data class Body(
        val firstName: String = "",
        val lastName: String = "",
        val dateOfBirth: String = "",
        val memberId: String = "",
        val policyId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.backend.enrollment.b2b.GetUhcEnrollmentInformation2RequestProto.Body", Body::class, Body.Companion, listOf(
                    FieldDescriptor(
                        Companion::descriptor, "first_name", 1, FieldDescriptor.Type.Primitive.String(), Body::firstName, jsonName = "firstName"
                    ), FieldDescriptor(
                        Companion::descriptor, "last_name", 2, FieldDescriptor.Type.Primitive.String(), Body::lastName, jsonName = "lastName"
                    ), FieldDescriptor(
                        Companion::descriptor, "date_of_birth", 3, FieldDescriptor.Type.Primitive.String(), Body::dateOfBirth, jsonName = "dateOfBirth"
                    ), FieldDescriptor(
                        Companion::descriptor, "member_id", 4, FieldDescriptor.Type.Primitive.String(), Body::memberId, jsonName = "memberId"
                    ), FieldDescriptor(
                        Companion::descriptor, "policy_id", 5, FieldDescriptor.Type.Primitive.String(), Body::policyId, jsonName = "policyId"
                    )
                )
            )
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    companion object : Message.Companion<GetUhcEnrollmentInformation2RequestProto> {
        val defaultInstance by lazy { GetUhcEnrollmentInformation2RequestProto() }
        /**
         * Each FieldDescriptor receives Companion::descriptor as a property reference rather than
         * a value, so building this list does not read the descriptor while it is still being
         * initialised.
         */
        override val descriptor: MessageDescriptor<GetUhcEnrollmentInformation2RequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.enrollment.b2b.GetUhcEnrollmentInformation2RequestProto",
                GetUhcEnrollmentInformation2RequestProto::class,
                GetUhcEnrollmentInformation2RequestProto.Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "body",
                        1,
                        FieldDescriptor.Type.Message(GetUhcEnrollmentInformation2RequestProto.Body.Companion),
                        GetUhcEnrollmentInformation2RequestProto::body,
                        jsonName = "body"
                    )
                )
            )
        override fun decodeWith(u: MessageDecoder): GetUhcEnrollmentInformation2RequestProto =
            decodeWithImpl(u)
    }
}
