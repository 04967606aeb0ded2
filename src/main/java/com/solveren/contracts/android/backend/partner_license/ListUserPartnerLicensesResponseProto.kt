/*
 * Defines a protobuf response message for the pbandk runtime that carries a list of user partner
 * license messages. Unrecognized wire fields are kept in unknownFields. The companion object
 * supplies decoding, a shared empty default instance and the descriptor that binds field number 1
 * to licenses.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListUserPartnerLicensesResponseProto(
    public val licenses: List<UserPartnerLicenseProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    @Suppress(
        "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE",
        "NOTHING_TO_INLINE"
    )
    override operator fun plus(other: Message?): ListUserPartnerLicensesResponseProto =
        protoMergeImpl(other)

    /**
     * The size is computed once on first access and then cached, which works because every
     * property is a val and the message cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality compares only licenses and unknownFields, in order, so two messages decoded from
     * the same bytes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListUserPartnerLicensesResponseProto) return false
        if (licenses != other.licenses) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Combines the same two properties that equals compares, so equal messages always get equal
     * hashes.
     */
    override fun hashCode(): Int =
        licenses.hashCode() * 31 + unknownFields.hashCode()

    override fun toString(): String =
        "ListUserPartnerLicensesResponseProto(licenses=$licenses, unknownFields=$unknownFields)"

    public companion object : Message.Companion<ListUserPartnerLicensesResponseProto> {
        /**
         * Holds a message with an empty list and no unknown fields, created once on first use.
         */
        public val defaultInstance: ListUserPartnerLicensesResponseProto by lazy { ListUserPartnerLicensesResponseProto() }

        override fun decodeWith(u: MessageDecoder): ListUserPartnerLicensesResponseProto =
            ListUserPartnerLicensesResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListUserPartnerLicensesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner_license.ListUserPartnerLicensesResponseProto",
                messageClass = ListUserPartnerLicensesResponseProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ListUserPartnerLicensesResponseProto, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "licenses",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<UserPartnerLicenseProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = UserPartnerLicenseProto.Companion)
                            ),
                            jsonName = "licenses",
                            value = ListUserPartnerLicensesResponseProto::licenses
                        )
                    )
                }
            )
    }
}
