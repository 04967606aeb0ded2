/*
 * Defines an immutable pbandk protobuf message with five string properties, only one of them
 * nullable. The companion's descriptor ties each property to a wire number and a JSON name, and
 * pbandk uses that table to encode the message and compute its size. Decoding goes through
 * decodeWith and merging through plus, which hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor takes upid first and accessCode last, while the wire numbers run the other way
 * (accessCode is 1 and upid is 5), so positional construction must follow this parameter list, not
 * the descriptor.
 */
@Export
data class PartnerLicenseRevokedProto(
    val upid: String = "",
    val partnerSlug: String = "",
    val licenseId: String = "",
    val actor: String = "",
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * This is the merge operator, so a + b merges b into a through protoMergeImpl.
     */
    override operator fun plus(other: Message?): PartnerLicenseRevokedProto = protoMergeImpl(other)

    /**
     * Returns the shared companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: MessageDescriptor<PartnerLicenseRevokedProto>
        get() = PartnerLicenseRevokedProto.descriptor

    /**
     * pbandk's default size calculation runs once per instance and is then cached; this works
     * because every property is a val and never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PartnerLicenseRevokedProto> {
        /**
         * Built on first access with every default: empty strings, a null accessCode and no
         * unknown fields.
         */
        val defaultInstance: PartnerLicenseRevokedProto by lazy { PartnerLicenseRevokedProto() }

        /**
         * pbandk calls this entry point to turn encoded bytes into an instance.
         */
        override fun decodeWith(u: MessageDecoder): PartnerLicenseRevokedProto = decodeWithImpl(u)

        /**
         * Only access_code has hasPresence set, so a null there means the field is absent. The
         * other strings follow proto3 implicit presence, which means an empty value is not written
         * to the wire.
         */
        override val descriptor: MessageDescriptor<PartnerLicenseRevokedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.partner_license.PartnerLicenseRevokedProto",
            messageClass = PartnerLicenseRevokedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = PartnerLicenseRevokedProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "partner_slug",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "partnerSlug",
                    value = PartnerLicenseRevokedProto::partnerSlug
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "license_id",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "licenseId",
                    value = PartnerLicenseRevokedProto::licenseId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "actor",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "actor",
                    value = PartnerLicenseRevokedProto::actor
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upid",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "upid",
                    value = PartnerLicenseRevokedProto::upid
                )
            )
        )
    }
}
