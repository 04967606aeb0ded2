/*
 * Defines an immutable protobuf message for the pbandk library that describes a user's partner
 * license: four string identifiers and three optional timestamps. The companion's descriptor ties
 * each Kotlin property to its protobuf field name, wire number, type and JSON name, and pbandk's
 * encoding, decoding and merging are driven by that list. Decoding enters through decodeWith, and
 * merging two messages goes through plus.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Defaults match proto3 unset values: empty strings, and null for the Timestamp messages.
 * unknownFields holds any wire fields whose numbers are not in the descriptor.
 */
@Export
data class UserPartnerLicenseProto(
    val accessCode: String = "",
    val partnerSlug: String = "",
    val licenseId: String = "",
    val activationCode: String = "",
    val createTime: Timestamp? = null,
    val expireTime: Timestamp? = null,
    val revokeTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance that combines this message with other, using protoMergeImpl.
     */
    override operator fun plus(other: Message?): UserPartnerLicenseProto = protoMergeImpl(other)
    /**
     * The size is computed on first read and then cached. This works because every property is a
     * val, so the size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserPartnerLicenseProto> {
        /**
         * The full name string is the message's protobuf type name, not the Kotlin package.
         */
        override val descriptor: MessageDescriptor<UserPartnerLicenseProto> = MessageDescriptor(
            "noom_contracts.backend.partner_license.UserPartnerLicenseProto",
            UserPartnerLicenseProto::class,
            this@Companion,
            buildList<FieldDescriptor<UserPartnerLicenseProto, *>>(7) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = UserPartnerLicenseProto::accessCode
                    )
                )
                // activation_code has wire number 2 even though it is the fourth constructor
                // property. Only the numbers define the encoding, so changing one breaks data that
                // is already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "activation_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activationCode",
                        value = UserPartnerLicenseProto::activationCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_slug",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerSlug",
                        value = UserPartnerLicenseProto::partnerSlug
                    )
                )
                // Timestamp is a message type, so a null value means the field is absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "createTime",
                        value = UserPartnerLicenseProto::createTime
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "expire_time",
                        number = 5,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "expireTime",
                        value = UserPartnerLicenseProto::expireTime
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "revoke_time",
                        number = 6,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "revokeTime",
                        value = UserPartnerLicenseProto::revokeTime
                    )
                )
                // license_id has the highest number, 7. A new field needs a number that has not
                // been used.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "license_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "licenseId",
                        value = UserPartnerLicenseProto::licenseId
                    )
                )
            }
        )
        /**
         * Built lazily, with every field at its default.
         */
        val defaultInstance: UserPartnerLicenseProto by lazy { UserPartnerLicenseProto() }
        /**
         * Reads fields from u through decodeWithImpl and returns a new instance.
         */
        override fun decodeWith(u: MessageDecoder): UserPartnerLicenseProto = decodeWithImpl(u)
    }
}
