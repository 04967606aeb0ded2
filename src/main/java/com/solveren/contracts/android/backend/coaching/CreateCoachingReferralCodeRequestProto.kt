/*
 * Defines a protobuf request message, built on the pbandk library, whose single field (number 1)
 * holds a nested Body carrying three string codes. Each message pairs an immutable data class with
 * a companion object. The companion supplies a lazily built default instance, a decoder entry
 * point and a descriptor. The descriptor maps each field number and JSON name to a Kotlin
 * property, and pbandk's generic encode, decode, merge and size routines work from that mapping.
 * Wire fields the descriptor does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means field 1 was absent, so callers can tell a missing body apart from a Body whose
 * strings are all empty.
 */
@Export
data class CreateCoachingReferralCodeRequestProto(
    val body: CreateCoachingReferralCodeRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging follows protobuf rules: fields set in other replace scalars here, and a present body
     * is merged into this body rather than replacing it.
     */
    override operator fun plus(other: Message?): CreateCoachingReferralCodeRequestProto = protoMergeImpl(other)
    /**
     * Caching the size once is valid only because every property is a val, so the encoded size
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateCoachingReferralCodeRequestProto> {
        /**
         * Built on first use, with body null and no unknown fields.
         */
        val defaultInstance: CreateCoachingReferralCodeRequestProto by lazy { CreateCoachingReferralCodeRequestProto() }

        /**
         * Decoding reads fields by number through the descriptor below; unlisted numbers end up in
         * unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): CreateCoachingReferralCodeRequestProto = CreateCoachingReferralCodeRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes ::descriptor as a property reference rather than the value,
         * which lets a field point back to a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<CreateCoachingReferralCodeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CreateCoachingReferralCodeRequestProto",
                messageClass = CreateCoachingReferralCodeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        value = CreateCoachingReferralCodeRequestProto::body,
                        jsonName = "body"
                    )
                )
            )
    }

    /**
     * All three strings default to "" as proto3 scalars do, and empty strings are not written on
     * the wire, so an unset code and an empty code decode identically.
     */
    @Export
    data class Body(
        val cduAccessCode: String = "",
        val ufcAccessCode: String = "",
        val code: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Scalar merge: any code in other that is non-empty overwrites the matching code here.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Cached for the same reason as the outer message, since all fields are immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }

            /**
             * Fields 1 to 3 map to cduAccessCode, ufcAccessCode and code.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            // Each field carries the custom field option 1052 (varint 2), kept as an unknown field.
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.coaching.CreateCoachingReferralCodeRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::cduAccessCode,
                            jsonName = "cduAccessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "ufc_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::ufcAccessCode,
                            jsonName = "ufcAccessCode",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "code",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::code,
                            jsonName = "code",
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                            )
                        )
                    )
                )
        }
    }
}
