/*
 * Carries a batch passcode and a partner slug as a pbandk protobuf request message. Both are
 * proto3 strings without presence, so an unset value is the empty-string default. The companion's
 * descriptor binds them to field numbers 1 and 2 and their JSON names, and pbandk's encoding,
 * decoding and merging read it. decodeWith goes through decodeWithImpl, and plus goes through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export

@Export
data class GenerateUpidForPartnerRequestProto(val batchPasscode: String = "", val partnerSlug: String = "", override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Like the size cache in the other messages, this is safe to memoize because the instance
     * cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GenerateUpidForPartnerRequestProto> {
        val defaultInstance by lazy { GenerateUpidForPartnerRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = GenerateUpidForPartnerRequestProto.decodeWithImpl(u)

        /**
         * Each field points back through the property reference this::descriptor, so the field
         * list can be built before this property has finished initializing. partner_slug also
         * carries a custom field option, number 1052, held as raw unknown-field bytes rather than
         * as a typed option.
         */
        override val descriptor: pbandk.MessageDescriptor<GenerateUpidForPartnerRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.deployments.GenerateUpidForPartnerRequestProto",
            messageClass = GenerateUpidForPartnerRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "batch_passcode",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "batchPasscode",
                    value = GenerateUpidForPartnerRequestProto::batchPasscode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "partner_slug",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "partnerSlug",
                    value = GenerateUpidForPartnerRequestProto::partnerSlug,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(
                            1052 to pbandk.UnknownField(
                                1052,
                                listOf(
                                    pbandk.UnknownField.Value(0, byteArrayOf(2))
                                )
                            )
                        )
                    )
                )
            )
        )
    }
}
