/*
 * Defines the protobuf messages for a license-creation request using pbandk: an outer request that
 * holds an optional body, and a nested body with an access code, issue and expiration timestamps
 * and an optional product name. Each companion publishes a descriptor that lists the field names,
 * numbers, wire types and JSON names. The library's generic decode and merge helpers, reached
 * through decodeWith and plus, work from that descriptor. The outer descriptor names the body's
 * companion as its field type, so decoding a request goes on into the body through the body's own
 * descriptor.
 */
package com.solveren.contracts.android.backend.license.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Immutable wrapper whose only field is body, at field number 1. A null body means the field was
 * absent. Tags that no descriptor names are kept in unknownFields.
 */
@Export data class CreateLicenseRequestProto(
    val body: CreateLicenseRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the library helper and returns a new instance.
     * The receiver is not changed.
     */
    override operator fun plus(other: Message?): CreateLicenseRequestProto = protoMergeImpl(other)
    /**
     * Caches the encoded size after the first access. The cache stays correct only because every
     * field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The request payload.
     */
    data class CreateLicenseRequestBodyProto(
        val claimedByAccessCode: String = "",
        val issueDateTime: Timestamp? = null,
        val expirationDateTime: Timestamp? = null,
        val productName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CreateLicenseRequestBodyProto = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * The companion is what the outer descriptor passes as the body's type, and it is also the
         * entry point for decoding a body on its own.
         */
        companion object : Message.Companion<CreateLicenseRequestBodyProto> {
            val defaultInstance: CreateLicenseRequestBodyProto by lazy {
                CreateLicenseRequestBodyProto()
            }

            /**
             * Delegates to the generic decoder, which maps each incoming tag to a field through
             * descriptor.
             */
            override fun decodeWith(u: MessageDecoder): CreateLicenseRequestBodyProto = decodeWithImpl(u)

            /**
             * The fields use numbers 1, 3, 4 and 5. productName sets hasPresence to true, so a
             * null value stays distinct from a set empty string. claimedByAccessCode does not, so
             * its empty default is not tracked as set.
             */
            override val descriptor: MessageDescriptor<CreateLicenseRequestBodyProto> =
                MessageDescriptor(
                    "noom_contracts.backend.license.service.CreateLicenseRequestProto.CreateLicenseRequestBodyProto",
                    CreateLicenseRequestBodyProto::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "claimed_by_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "claimedByAccessCode",
                            value = CreateLicenseRequestBodyProto::claimedByAccessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "issue_date_time",
                            number = 3,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "issueDateTime",
                            value = CreateLicenseRequestBodyProto::issueDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "expiration_date_time",
                            number = 4,
                            type = FieldDescriptor.Type.Message(Timestamp),
                            jsonName = "expirationDateTime",
                            value = CreateLicenseRequestBodyProto::expirationDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "product_name",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "productName",
                            value = CreateLicenseRequestBodyProto::productName
                        )
                    )
                )
        }
    }

    /**
     * Decoding entry point and metadata for the outer request.
     */
    companion object : Message.Companion<CreateLicenseRequestProto> {
        val defaultInstance: CreateLicenseRequestProto by lazy {
            CreateLicenseRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): CreateLicenseRequestProto = decodeWithImpl(u)

        /**
         * Declares a single message-typed field, body, at number 1, whose nested type comes from
         * the body's companion.
         */
        override val descriptor: MessageDescriptor<CreateLicenseRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.license.service.CreateLicenseRequestProto",
                CreateLicenseRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(CreateLicenseRequestBodyProto),
                        jsonName = "body",
                        value = CreateLicenseRequestProto::body
                    )
                )
            )
    }
}
