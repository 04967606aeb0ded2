/*
 * Models a protobuf request to revoke a user's partner license through the pbandk library. The
 * partner slug and license ID are string fields 1 and 2, and a nested Body message holding an
 * access code is field 3. Each message lists its fields in a descriptor in its companion, and
 * pbandk's decode, merge and size routines read that descriptor. plus merges another message into
 * this one, and protoSize caches the encoded size.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export

@Export
@OptIn(
    pbandk.PublicForGeneratedCode::class
)
/**
 * unknownFields keeps, by field number, any decoded fields the descriptor does not declare, so
 * they are not lost when the message is encoded again.
 */
data class RevokeUserPartnerLicenseRequestProto(
    val partnerSlug: String = "",
    val licenseId: String = "",
    val body: RevokeUserPartnerLicenseRequestProto.Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    @OptIn(
        pbandk.PublicForGeneratedCode::class
    )
    /**
     * Body is carried as field 3 of the outer message, and a null body there means the field is
     * not set.
     */
    data class Body(
        val accessCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        /**
         * Delegates to protoMergeImpl, which walks Body's descriptor fields to build the merged
         * result.
         */
        override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        /**
         * The properties are read-only, so the size from the default computation stays valid once
         * found, and lazy computes it at most once per instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            /**
             * Decoding goes through decodeWithImpl, which fills fields by matching wire numbers to
             * this descriptor.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * messageDescriptor takes a property reference rather than the value because the
             * descriptor is still being built here.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                pbandk.MessageDescriptor(
                    fullName =
                        "noom_contracts.backend.partner_license.RevokeUserPartnerLicenseRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "access_code",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode
                            )
                        )
                )
        }
    }

    override operator fun plus(other: pbandk.Message?): RevokeUserPartnerLicenseRequestProto =
        protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Mirrors Body's companion, but for the outer message.
     */
    companion object : pbandk.Message.Companion<RevokeUserPartnerLicenseRequestProto> {
        val defaultInstance: RevokeUserPartnerLicenseRequestProto by lazy {
            RevokeUserPartnerLicenseRequestProto()
        }
        override fun decodeWith(u: pbandk.MessageDecoder): RevokeUserPartnerLicenseRequestProto =
            RevokeUserPartnerLicenseRequestProto.decodeWithImpl(u)

        /**
         * The numbers 1, 2 and 3 are the wire tags, so changing one breaks decoding of data
         * written with the old numbering.
         */
        override val descriptor: pbandk.MessageDescriptor<RevokeUserPartnerLicenseRequestProto> =
            pbandk.MessageDescriptor(
                fullName =
                    "noom_contracts.backend.partner_license.RevokeUserPartnerLicenseRequestProto",
                messageClass = RevokeUserPartnerLicenseRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "partner_slug",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "partnerSlug",
                            value = RevokeUserPartnerLicenseRequestProto::partnerSlug
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "license_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "licenseId",
                            value = RevokeUserPartnerLicenseRequestProto::licenseId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 3,
                            type =
                                pbandk.FieldDescriptor.Type.Message(
                                    messageCompanion =
                                        RevokeUserPartnerLicenseRequestProto.Body.Companion
                                ),
                            jsonName = "body",
                            value = RevokeUserPartnerLicenseRequestProto::body
                        )
                    )
            )
    }
}
