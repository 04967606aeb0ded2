/*
 * Holds a protobuf message, built on the pbandk runtime, that links an access code and a partner
 * slug to a partner user id, with optional created and last-updated timestamps. The companion's
 * descriptor gives each field's wire number, type and JSON name. Merging, sizing and decoding all
 * depend on that descriptor. Wire fields the descriptor doesn't list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The defaults follow proto3: empty strings and the enum entry for 0. The two Timestamp fields are
 * nullable, so null means the field is unset.
 */
@Export
public data class PartnerUserMappingDataRecordProto(
    val accessCode: String = "",
    val partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0),
    val partnerUserId: String = "",
    val created: Timestamp? = null,
    val lastUpdated: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is passed to protoMergeImpl. The data class is immutable, so the merge has to return
     * a new instance.
     */
    override operator fun plus(other: Message?): PartnerUserMappingDataRecordProto = protoMergeImpl(other)
    /**
     * The encoded size is worked out on first use and then cached. This is sound only because
     * every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<PartnerUserMappingDataRecordProto> get() = Companion.descriptor

    public companion object : Message.Companion<PartnerUserMappingDataRecordProto> {
        /**
         * The default instance is built lazily with every field at its default.
         */
        public val defaultInstance: PartnerUserMappingDataRecordProto by lazy { PartnerUserMappingDataRecordProto() }

        /**
         * Decoding is passed to decodeWithImpl, which reads fields from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): PartnerUserMappingDataRecordProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 5 fix the wire format, so changing them breaks existing data. Each
         * field points back through the property reference this::descriptor, so the descriptor is
         * not read before it exists.
         */
        override val descriptor: MessageDescriptor<PartnerUserMappingDataRecordProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner_mapping.PartnerUserMappingDataRecordProto",
                messageClass = PartnerUserMappingDataRecordProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = PartnerUserMappingDataRecordProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_slug",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PartnerSlugEnumProto.Value.Companion),
                        jsonName = "partnerSlug",
                        value = PartnerUserMappingDataRecordProto::partnerSlug
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_user_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerUserId",
                        value = PartnerUserMappingDataRecordProto::partnerUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "created",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "created",
                        value = PartnerUserMappingDataRecordProto::created
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_updated",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "lastUpdated",
                        value = PartnerUserMappingDataRecordProto::lastUpdated
                    )
                )
            )
    }
}
