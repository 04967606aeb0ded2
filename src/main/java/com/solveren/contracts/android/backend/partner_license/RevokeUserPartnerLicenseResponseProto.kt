/*
 * Protobuf message, built on the pbandk library, that carries one optional license in the response
 * to revoking a user's partner license. The companion's descriptor maps field number 1 to the
 * license property, and decoding goes through decodeWithImpl with that companion. Fields the
 * descriptor does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevokeUserPartnerLicenseResponseProto(
    val license: UserPartnerLicenseProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): RevokeUserPartnerLicenseResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached; all properties are vals, so the cached
     * value stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<com.solveren.contracts.android.backend.partner_license.RevokeUserPartnerLicenseResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<RevokeUserPartnerLicenseResponseProto> {
        /**
         * An instance with a null license and no unknown fields, created on first use.
         */
        val defaultInstance: RevokeUserPartnerLicenseResponseProto by lazy { RevokeUserPartnerLicenseResponseProto() }
        override fun decodeWith(u: MessageDecoder): RevokeUserPartnerLicenseResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<com.solveren.contracts.android.backend.partner_license.RevokeUserPartnerLicenseResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner_license.RevokeUserPartnerLicenseResponseProto",
                messageClass = RevokeUserPartnerLicenseResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "license",
                        number = 1,
                        type = FieldDescriptor.Type.Message(UserPartnerLicenseProto.Companion),
                        jsonName = "license",
                        value = RevokeUserPartnerLicenseResponseProto::license
                    )
                )
            )
    }
}
