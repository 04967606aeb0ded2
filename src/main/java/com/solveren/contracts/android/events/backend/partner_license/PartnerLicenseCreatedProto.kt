/*
 * Declares the partner-license-created event message, which has five scalar fields and a map of
 * unknown fields. Its companion provides the default instance, the decode entry point and a
 * descriptor that links each field number to a name, type, JSON name and property getter. Merging
 * and decoding are handed to the helper functions protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to its proto3 zero value, so PartnerLicenseCreatedProto() equals the
 * default instance.
 */
@Export
public data class PartnerLicenseCreatedProto(
    val upid: String = "",
    val partnerSlug: String = "",
    val licenseId: String = "",
    val planLength: Int = 0,
    val isRenewing: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Passes the other message, which may be null or of another type, to protoMergeImpl.
     */
    override fun plus(other: Message?): PartnerLicenseCreatedProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached; it cannot go stale because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the companion's single descriptor instead of holding one per message.
     */
    override val descriptor: MessageDescriptor<PartnerLicenseCreatedProto>
        get() = Companion.descriptor

    override fun toString(): String = "PartnerLicenseCreatedProto(upid=$upid, partnerSlug=$partnerSlug, licenseId=$licenseId, planLength=$planLength, isRenewing=$isRenewing, unknownFields=$unknownFields)"

    public companion object : Message.Companion<PartnerLicenseCreatedProto> {
        /**
         * Built on first access and shared after that.
         */
        public val defaultInstance: PartnerLicenseCreatedProto by lazy { PartnerLicenseCreatedProto() }

        override fun decodeWith(u: MessageDecoder): PartnerLicenseCreatedProto = decodeWithImpl(u)

        /**
         * The field list must match the constructor properties by number and type.
         */
        override val descriptor: MessageDescriptor<PartnerLicenseCreatedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.backend.partner_license.PartnerLicenseCreatedProto",
            messageClass = PartnerLicenseCreatedProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "upid",
                        value = PartnerLicenseCreatedProto::upid
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "partner_slug",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partnerSlug",
                        value = PartnerLicenseCreatedProto::partnerSlug
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "license_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "licenseId",
                        value = PartnerLicenseCreatedProto::licenseId
                    )
                )
                // Int32 matches the Int property, and 4 is this field's number on the wire.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "plan_length",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "planLength",
                        value = PartnerLicenseCreatedProto::planLength
                    )
                )
                // jsonName gives the camelCase key, and name keeps the snake_case form.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_renewing",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "isRenewing",
                        value = PartnerLicenseCreatedProto::isRenewing
                    )
                )
            }
        )
    }
}
