/*
 * Defines an immutable protobuf message that records a partner license expiry, and it is encoded
 * and decoded through the pbandk runtime. The data class holds the field values. Its companion's
 * descriptor maps each property to a wire number and JSON name, so the runtime can serialize,
 * parse and merge the message. Parsing enters through the companion's decodeWith, and merging goes
 * through plus.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Three string fields default to empty, but accessCode defaults to null so an absent code can be
 * told apart from an empty one; the descriptor marks that field as having presence.
 */
@Export
data class PartnerLicenseExpiredProto(
        val upid: String = "",
        val partnerSlug: String = "",
        val licenseId: String = "",
        val accessCode: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which is valid because every property
     * is a val and the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PartnerLicenseExpiredProto> get() = Companion.descriptor

    companion object : Message.Companion<PartnerLicenseExpiredProto> {
        /**
         * Wire numbers come from this list, not from constructor order: accessCode is field 1 and
         * upid is field 4. Reordering constructor parameters leaves the encoding unchanged, but
         * renumbering here breaks compatibility with already-encoded data.
         */
        override val descriptor: MessageDescriptor<PartnerLicenseExpiredProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.events.backend.partner_license.PartnerLicenseExpiredProto",
                    messageClass = PartnerLicenseExpiredProto::class,
                    messageCompanion = this,
                    fields = listOf(
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "access_code",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(true),
                                    jsonName = "accessCode",
                                    value = PartnerLicenseExpiredProto::accessCode
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "partner_slug",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "partnerSlug",
                                    value = PartnerLicenseExpiredProto::partnerSlug
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "license_id",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "licenseId",
                                    value = PartnerLicenseExpiredProto::licenseId
                            ),
                            FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "upid",
                                    number = 4,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "upid",
                                    value = PartnerLicenseExpiredProto::upid
                            )
                    )
            )
        /**
         * Built once on first use from all defaults: three empty strings and a null accessCode.
         */
        val defaultInstance by lazy { PartnerLicenseExpiredProto() }
        /**
         * Parsing entry point that passes the decoder straight to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): PartnerLicenseExpiredProto = PartnerLicenseExpiredProto.decodeWithImpl(u)
    }
}
