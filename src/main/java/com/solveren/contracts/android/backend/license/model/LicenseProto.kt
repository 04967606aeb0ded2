/*
 * Models a license record as an immutable protobuf message for the pbandk runtime, with nine
 * optional fields plus any unrecognized wire fields kept in unknownFields. The companion's
 * descriptor maps each Kotlin property to its proto name, wire number, JSON name and type, and
 * every instance shares that one table. Decoding enters through the companion's decodeWith and
 * merging through plus, and each delegates to a pbandk helper for this message type.
 */
package com.solveren.contracts.android.backend.license.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is nullable and defaults to null, so null means the field was absent rather than
 * set to an empty string, false or a zero timestamp. Constructor order differs from the wire
 * numbering: for example, licenseUuid is declared fourth but is field 1.
 */
@Export
data class LicenseProto(
    val issueDateTime: Timestamp? = null,
    val expirationDateTime: Timestamp? = null,
    val revocationDateTime: Timestamp? = null,
    val licenseUuid: String? = null,
    val claimedByAccessCode: String? = null,
    val active: Boolean? = null,
    val revocationReason: String? = null,
    val revokedBy: String? = null,
    val productName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl with the other message. Because all properties are
     * vals, the result is a new instance and this one is left unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then reused. Caching works because an
     * instance's fields cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the single companion descriptor instead of holding its own copy.
     */
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<LicenseProto> {
        /**
         * This instance has every field null and no unknown fields, so it stands for an empty
         * message. It is created only when first used.
         */
        val defaultInstance by lazy { LicenseProto() }
        /**
         * This is the decoding entry point, which passes the given decoder to decodeWithImpl to
         * build a LicenseProto.
         */
        override fun decodeWith(u: MessageDecoder) = LicenseProto.decodeWithImpl(u)

        /**
         * Fields are listed in wire-number order, 1 to 9. Each FieldDescriptor receives
         * this::descriptor as a property reference rather than a value, because the descriptor is
         * still being built when the list is created. hasPresence = true on the string and bool
         * fields keeps null distinct from the type's default value. Fields 1, 2 and 5 carry an
         * extra option entry keyed 20210608 with an empty byte value, and the other six fields
         * carry no options.
         */
        override val descriptor: MessageDescriptor<LicenseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.license.model.LicenseProto",
                messageClass = LicenseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "license_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "licenseUuid",
                        value = LicenseProto::licenseUuid,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "claimed_by_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "claimedByAccessCode",
                        value = LicenseProto::claimedByAccessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "issue_date_time",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "issueDateTime",
                        value = LicenseProto::issueDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiration_date_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "expirationDateTime",
                        value = LicenseProto::expirationDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "active",
                        value = LicenseProto::active,
                        options = FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf()))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revocation_reason",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "revocationReason",
                        value = LicenseProto::revocationReason
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revoked_by",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "revokedBy",
                        value = LicenseProto::revokedBy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "revocation_date_time",
                        number = 8,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "revocationDateTime",
                        value = LicenseProto::revocationDateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product_name",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "productName",
                        value = LicenseProto::productName
                    )
                )
            )
    }
}
