/*
 * Defines a protobuf message for updating a license: a uuid and an optional nested body holding
 * the license fields. Each message pairs an immutable data class with a companion object whose
 * MessageDescriptor maps each Kotlin property to a field number and wire type. pbandk reads these
 * descriptors to encode, decode, size and merge the messages. Decoding runs from the outer message
 * into the nested body through its companion, and from there into Timestamp for the date fields.
 */
package com.solveren.contracts.android.backend.license.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The uuid is a plain proto3 string with no presence, so an empty uuid cannot be told apart from
 * one that was never sent. A null body means the field is absent on the wire.
 */
@Export
data class UpdateLicenseRequestProto(
    val uuid: String = "",
    val body: UpdateLicenseRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. The other message may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateLicenseRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached for this instance. Every property is a
     * val, so the cached value stays valid for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The string fields behave in two ways. claimedByAccessCode defaults to "" and has no
     * presence. revocationReason, revokedBy and productName are nullable with presence, so null
     * means unset while "" is a real value that is sent. The timestamp fields and active also
     * default to unset or false.
     */
    data class UpdateLicenseRequestBodyProto(
        val claimedByAccessCode: String = "",
        val issueDateTime: Timestamp? = null,
        val expirationDateTime: Timestamp? = null,
        val active: Boolean = false,
        val revocationDateTime: Timestamp? = null,
        val revocationReason: String? = null,
        val revokedBy: String? = null,
        val productName: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging works as in the outer message and goes through protoMergeImpl.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<UpdateLicenseRequestBodyProto> get() = Companion.descriptor
        /**
         * The size is cached lazily, as in the outer message, because the body is also immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * This companion is what the outer descriptor passes as the message type of its body
         * field.
         */
        companion object : Message.Companion<UpdateLicenseRequestBodyProto> {
            override fun decodeWith(u: MessageDecoder): UpdateLicenseRequestBodyProto = decodeWithImpl(u)

            /**
             * The default instance is built once on first use and has every field at its default.
             */
            val defaultInstance: UpdateLicenseRequestBodyProto by lazy { UpdateLicenseRequestBodyProto() }

            /**
             * The wire field numbers do not follow the constructor order. For example,
             * revocation_reason is 5 and revoked_by is 6, while revocationDateTime is 7 even
             * though it comes before them in the constructor. When changing these, keep the
             * numbers stable and never reuse one. Each FieldDescriptor refers to its owning
             * descriptor through the reference Companion::descriptor, so it can name that
             * descriptor while the descriptor is still being built.
             */
            override val descriptor: MessageDescriptor<UpdateLicenseRequestBodyProto> =
                MessageDescriptor(
                    "noom_contracts.backend.license.service.UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto",
                    UpdateLicenseRequestBodyProto::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "claimed_by_access_code",
                            number = 1,
                            type = Type.Primitive.String(),
                            jsonName = "claimedByAccessCode",
                            value = UpdateLicenseRequestBodyProto::claimedByAccessCode
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "issue_date_time",
                            number = 2,
                            type = Type.Message(Timestamp),
                            jsonName = "issueDateTime",
                            value = UpdateLicenseRequestBodyProto::issueDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "expiration_date_time",
                            number = 3,
                            type = Type.Message(Timestamp),
                            jsonName = "expirationDateTime",
                            value = UpdateLicenseRequestBodyProto::expirationDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "active",
                            number = 4,
                            type = Type.Primitive.Bool(),
                            jsonName = "active",
                            value = UpdateLicenseRequestBodyProto::active
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "revocation_reason",
                            number = 5,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "revocationReason",
                            value = UpdateLicenseRequestBodyProto::revocationReason
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "revoked_by",
                            number = 6,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "revokedBy",
                            value = UpdateLicenseRequestBodyProto::revokedBy
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "revocation_date_time",
                            number = 7,
                            type = Type.Message(Timestamp),
                            jsonName = "revocationDateTime",
                            value = UpdateLicenseRequestBodyProto::revocationDateTime
                        ),
                        FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "product_name",
                            number = 8,
                            type = Type.Primitive.String(hasPresence = true),
                            jsonName = "productName",
                            value = UpdateLicenseRequestBodyProto::productName
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<UpdateLicenseRequestProto> {
        /**
         * This is the entry point that pbandk calls to decode an outer message from a
         * MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): UpdateLicenseRequestProto = decodeWithImpl(u)

        /**
         * The default instance is equal to what decoding an empty message produces, given the
         * defaults of "" for uuid and null for body.
         */
        val defaultInstance: UpdateLicenseRequestProto by lazy { UpdateLicenseRequestProto() }

        /**
         * The body field's type is Type.Message(UpdateLicenseRequestBodyProto), which links this
         * descriptor to the nested companion's descriptor. Field numbers 1 and 2 fix the wire
         * format.
         */
        override val descriptor: MessageDescriptor<UpdateLicenseRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.license.service.UpdateLicenseRequestProto",
                UpdateLicenseRequestProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "uuid",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "uuid",
                        value = UpdateLicenseRequestProto::uuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = Type.Message(UpdateLicenseRequestBodyProto),
                        jsonName = "body",
                        value = UpdateLicenseRequestProto::body
                    )
                )
            )
    }
}
